package exchange.model

/**
 * Fields shared by the spot and futures trade histories.
 */
abstract class TradeRecord(
    open val orderId: String,
    open val symbol: String,
    open val baseCoin: String,
    open val quoteCoin: String,
    open val side: OrderSide,
    open val orderType: OrderType3,
    open val orderPrice: String,
    open val orderQty: String,
    open val execFee: String,
    open val execPrice: String,
    open val execQty: String,
    open val execTime: String
)
