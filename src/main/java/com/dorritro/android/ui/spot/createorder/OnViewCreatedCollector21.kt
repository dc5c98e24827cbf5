/*
 * Collects the create-order view model's percentState, handing every value to a
 * FloatResultEmitter21 bound to the fragment.
 */
package com.dorritro.android.ui.spot.createorder

internal suspend fun onViewCreatedCollector21(fragment: CreateOrderSpotFragment) {
    CreateOrderSpotFragment.getCreateOrderViewModelOf(fragment).percentState
        .collect(
            FloatResultEmitter21(fragment)
        )
}
