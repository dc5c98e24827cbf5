/*
 * No-argument callback that asks the fragment's view model to clear the order form.
 */
package com.dorritro.android.ui.spot.createorder

class ClearFormLambda(private val fragment: CreateOrderSpotFragment) : () -> Unit {
    fun clearForm() {
        fragment.viewModel.clearForm()
    }

    override fun invoke() {
        clearForm()
    }
}
