/*
 * Renders each OrderType from the account flow by passing it straight to the fragment's
 * renderAccount, with no filtering or transformation.
 */
package com.dorritro.android.ui.futures.createorder

import model.OrderType
import kotlinx.coroutines.flow.FlowCollector

internal class AccountEmitter(
    private val fragment: CreateOrderFuturesFragment
) : FlowCollector<OrderType> {
    override suspend fun emit(value: OrderType) {
        fragment.renderAccount(value)
    }
}
