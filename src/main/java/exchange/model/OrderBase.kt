package exchange.model

/**
 * Shared order fields; subclasses override them, with setters where they merge updates.
 */
abstract class OrderBase(
    open val orderId: String,
    open val symbol : String,
    open val baseCoin: String,
    open val quoteCoin : String,
    open val price : String,
    open val qty : String,
    open val execQty : String,
    open val executedPercent : Int,
    open val side : OrderSide,
    open val orderStatus : OrderStatus,
    open val createdTime : String,
    open val updatedTime : String,
    open val orderType: OrderType3,
    open val stopOrderType : StopOrderType,
    open val triggerPrice: String

) {

}
