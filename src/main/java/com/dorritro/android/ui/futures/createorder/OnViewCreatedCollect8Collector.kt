/*
 * Builds a collector that navigates the fragment to the futures destination when a one-shot event
 * carries a value.
 */
package com.dorritro.android.ui.futures.createorder

import androidx.navigation.fragment.findNavController
import app.result.OneShotEvent
import app.utils.navigateSafely
import com.dorritro.android.ui.futures.FuturesFragmentDirections
import kotlinx.coroutines.flow.FlowCollector

fun OnViewCreatedCollect8Collector(
    fragment: CreateOrderFuturesFragment
) = FlowCollector<OneShotEvent<Unit>> { event ->
    if (event.takeValue() != null) {
        fragment.findNavController().navigateSafely(FuturesFragmentDirections.navigateToFutures())
    }
}
