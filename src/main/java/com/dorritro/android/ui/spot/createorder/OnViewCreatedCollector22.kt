/*
 * Collects the create-order view model's interestRateState, handing every rate to a ValueEmitter22
 * bound to the fragment.
 */
package com.dorritro.android.ui.spot.createorder

internal suspend fun onViewCreatedCollector22(fragment: CreateOrderSpotFragment) {
    CreateOrderSpotFragment.getCreateOrderViewModelOf(fragment).interestRateState
        .collect(
            ValueEmitter22(fragment)
        )
}
