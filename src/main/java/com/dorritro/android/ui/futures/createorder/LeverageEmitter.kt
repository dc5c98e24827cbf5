/*
 * Turns each emitted Int into a navigation to the leverage destination, passing that value as the
 * action's argument through the fragment's nav controller. Every emission navigates again, so the
 * same value emitted twice triggers two navigation attempts.
 */
package com.dorritro.android.ui.futures.createorder

import androidx.navigation.fragment.findNavController
import app.utils.navigateSafely
import com.dorritro.android.ui.futures.FuturesFragmentDirections
import kotlinx.coroutines.flow.FlowCollector

internal class LeverageEmitter(
    private val fragment: CreateOrderFuturesFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.findNavController().navigateSafely(
            FuturesFragmentDirections.actionToLeverage(value)
        )
    }
}
