/*
 * Passes each base and quote interest rate value unchanged to the fragment's forwardInterestRate
 * method for display handling.
 */
package com.dorritro.android.ui.spot.createorder

import kotlinx.coroutines.flow.FlowCollector
import exchange.model.BaseQuoteInterestRate

internal class ValueEmitter22(
    private val fragment: CreateOrderSpotFragment
) : FlowCollector<BaseQuoteInterestRate> {
    override suspend fun emit(value: BaseQuoteInterestRate) {
        CreateOrderSpotFragment.forwardInterestRate(fragment, value)
    }
}
