/*
 * Collects string input values and forwards to the fragment's total-amount text only those whose
 * userEdited flag is false.
 */
package com.dorritro.android.ui.spot.createorder

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorEventCollector5(private val fragment: CreateOrderSpotFragment) : FlowCollector<CreateOrderSpotViewModel.InputValue<String>> {
    override suspend fun emit(value: CreateOrderSpotViewModel.InputValue<String>) {
        if (!value.userEdited) forwardTotalAmountText(fragment, value.value)
    }
}
