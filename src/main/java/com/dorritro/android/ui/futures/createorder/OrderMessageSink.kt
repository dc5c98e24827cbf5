/*
 * Opens the position screen for every PositionInfo emitted, using its symbol and positionIdx.
 * Nothing is filtered or deduplicated, so a repeated value navigates again.
 */
package com.dorritro.android.ui.futures.createorder

import androidx.navigation.fragment.findNavController
import app.utils.navigateSafely
import com.dorritro.android.ui.futures.FuturesFragmentDirections
import exchange.model.PositionInfo
import kotlinx.coroutines.flow.FlowCollector

internal class OrderMessageSink(private val fragment: CreateOrderFuturesFragment) : FlowCollector<PositionInfo> {
    override suspend fun emit(value: PositionInfo) {
        fragment.findNavController().navigateSafely(
            FuturesFragmentDirections.positionDirections(value.symbol, value.positionIdx),
        )
    }
}
