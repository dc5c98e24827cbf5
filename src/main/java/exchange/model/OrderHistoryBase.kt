package exchange.model

/**
 * Fields shared by the order histories.
 */
abstract class OrderHistoryBase(
    open val orderId: String,
    open val symbol: String,
    open val baseCoin: String,
    open val quoteCoin: String,
    open val side: OrderSide,
    open val orderType: OrderType3,
    open val orderStatus: OrderStatus,
    open val triggerBy: TriggerBy,
    open val price: String,
    open val avgPrice: String,
    open val qty: String,
    open val execQty: String,
    open var createdTime: String,
    open var updatedTime: String
)
