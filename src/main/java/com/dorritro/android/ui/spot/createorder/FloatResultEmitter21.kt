/*
 * Pushes percent values from the create-order view model into the fragment's slider, except values
 * already edited by the user.
 */
package com.dorritro.android.ui.spot.createorder

import kotlinx.coroutines.flow.FlowCollector

internal class FloatResultEmitter21(
    private val fragment: CreateOrderSpotFragment
) : FlowCollector<CreateOrderSpotViewModel.InputValue<Float>> {
    override suspend fun emit(value: CreateOrderSpotViewModel.InputValue<Float>) {
        // Values flagged as user-edited are skipped, so the slider is only moved by values the
        // user did not make.
        if (!value.isUserEdited) {
            CreateOrderSpotFragment.forwardSliderValue(fragment, value.value)
        }
    }
}
