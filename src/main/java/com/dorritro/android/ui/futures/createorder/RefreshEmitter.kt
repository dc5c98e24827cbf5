/*
 * Navigates to the refresh destination once for every Unit emitted, ignoring the value, through
 * the fragment's nav controller.
 */
package com.dorritro.android.ui.futures.createorder

import androidx.navigation.fragment.findNavController
import app.utils.navigateSafely
import com.dorritro.android.ui.futures.FuturesFragmentDirections
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshEmitter(
    private val fragment: CreateOrderFuturesFragment
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        fragment.findNavController().navigateSafely(FuturesFragmentDirections.actionToRefresh())
    }
}
