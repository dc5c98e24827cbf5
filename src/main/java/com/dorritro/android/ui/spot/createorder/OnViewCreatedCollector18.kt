/*
 * Collects the create-order view model's marginTradeEvent, handing every event to a
 * ResourceEmitter18 bound to the fragment.
 */
package com.dorritro.android.ui.spot.createorder

internal suspend fun onViewCreatedCollector18(fragment: CreateOrderSpotFragment) {
    CreateOrderSpotFragment.getCreateOrderViewModelOf(fragment).marginTradeEvent
        .collect(
            ResourceEmitter18(fragment)
        )
}
