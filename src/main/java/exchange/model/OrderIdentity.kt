/*
 * Base type holding an order's id, symbol, coin pair and side, each open so subclasses can
 * override it.
 */
package exchange.model

open class OrderIdentity (
    open val orderId: String,
    open val symbol: String,
    open val baseCoin: String,
    open val quoteCoin: String,
    open val side: OrderSide
) {

}
