/*
 * Collects the spot view model's orderActionFlow, handing every event to a SpotEventEmitter2 bound
 * to the fragment.
 */
package com.dorritro.android.ui.spot.createorder

internal suspend fun onViewCreatedCollector2(fragment: CreateOrderSpotFragment) {
    CreateOrderSpotFragment.getSpotViewModelOf(fragment).orderActionFlow
        .collect(
            SpotEventEmitter2(fragment)
        )
}
