/*
 * Collects the create-order view model's marginBorrowEvent, handing every event to a
 * ResourceEmitter20 bound to the fragment.
 */
package com.dorritro.android.ui.spot.createorder

internal suspend fun onViewCreatedCollector20(fragment: CreateOrderSpotFragment) {
    CreateOrderSpotFragment.getCreateOrderViewModelOf(fragment).marginBorrowEvent
        .collect(
            ResourceEmitter20(fragment)
        )
}
