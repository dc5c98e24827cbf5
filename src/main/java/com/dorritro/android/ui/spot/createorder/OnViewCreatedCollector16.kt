/*
 * Collects the create-order view model's submitState, handing every state to a StateEmitter16
 * bound to the fragment.
 */
package com.dorritro.android.ui.spot.createorder

internal suspend fun onViewCreatedCollector16(fragment: CreateOrderSpotFragment) {
    CreateOrderSpotFragment.getCreateOrderViewModelOf(fragment).submitState
        .collect(
            StateEmitter16(fragment)
        )
}
