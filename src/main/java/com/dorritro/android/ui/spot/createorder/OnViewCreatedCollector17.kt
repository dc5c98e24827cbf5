/*
 * Collects the create-order view model's loginRequiredEvent with the shared EmptyEventEmitter17
 * object, which needs no fragment reference.
 */
package com.dorritro.android.ui.spot.createorder

internal suspend fun onViewCreatedCollector17(fragment: CreateOrderSpotFragment) {
    CreateOrderSpotFragment.getCreateOrderViewModelOf(fragment).loginRequiredEvent
        .collect(
            EmptyEventEmitter17
        )
}
