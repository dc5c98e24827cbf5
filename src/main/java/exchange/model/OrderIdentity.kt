package exchange.model

/**
 * All fields are private, so subclasses and callers cannot read them back.
 */
open class OrderIdentity (
    private val orderId: String,
    private val symbol: String,
    private val baseCoin: String,
    private val quoteCoin: String,
    private val side: OrderSide
) {

}
