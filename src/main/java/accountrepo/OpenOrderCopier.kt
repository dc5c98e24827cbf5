/*
 * Function object that returns a copy of the given futures open order.
 */
package accountrepo

import exchange.model.FuturesOpenOrder

internal object OpenOrderCopier : (FuturesOpenOrder) -> FuturesOpenOrder {
    override fun invoke(openOrder: FuturesOpenOrder) = openOrder.copy()
}
