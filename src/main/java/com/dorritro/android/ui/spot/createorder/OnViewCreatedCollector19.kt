/*
 * Collects the create-order view model's borrowEvent, handing every event to a ResourceEmitter19
 * bound to the fragment.
 */
package com.dorritro.android.ui.spot.createorder

internal suspend fun onViewCreatedCollector19(fragment: CreateOrderSpotFragment) {
    CreateOrderSpotFragment.getCreateOrderViewModelOf(fragment).borrowEvent
        .collect(
            ResourceEmitter19(fragment)
        )
}
