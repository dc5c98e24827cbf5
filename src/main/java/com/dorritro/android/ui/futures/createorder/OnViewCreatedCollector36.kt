/*
 * Navigates from the futures screen to its next destination each time the view model's
 * navigationFlow emits a Unit signal.
 */
package com.dorritro.android.ui.futures.createorder

import androidx.navigation.fragment.findNavController
import app.utils.navigateSafely
import com.dorritro.android.ui.futures.FuturesFragmentDirections
import kotlinx.coroutines.flow.FlowCollector

/**
 * Declared private, so only code in this file can start this collection.
 */
private suspend fun OnViewCreatedCollector36(fragment: CreateOrderFuturesFragment) {
    fragment.viewModelOf().navigationFlow.collect(object : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            fragment.findNavController().navigateSafely(FuturesFragmentDirections.actionFuturesFragmentToNextDestination())
        }
    })
}
