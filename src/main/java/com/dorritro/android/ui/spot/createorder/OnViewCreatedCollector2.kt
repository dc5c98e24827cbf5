package com.dorritro.android.ui.spot.createorder

/**
 * Listens to the spot screen's view model, not the create-order one.
 */
private suspend fun onViewCreatedCollector2(fragment: CreateOrderSpotFragment) {
    CreateOrderSpotFragment.getSpotViewModelOf(fragment).orderActionFlow
        .collect(
            SpotEventEmitter2(fragment)
        )
}
