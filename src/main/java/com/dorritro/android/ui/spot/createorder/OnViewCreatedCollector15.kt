/*
 * Collects the create-order view model's totalInputFlow, handing every value to an
 * ErrorEventCollector5 bound to the fragment.
 */
package com.dorritro.android.ui.spot.createorder

internal suspend fun onViewCreatedCollector15(fragment: CreateOrderSpotFragment) {
    CreateOrderSpotFragment.getCreateOrderViewModelOf(fragment).totalInputFlow
        .collect(
            ErrorEventCollector5(fragment)
        )
}
