package exchange.model

/**
 * Shared order fields; all are read-only and set only through the constructor.
 */
abstract class OrderBase(
    val orderId: String,
    val symbol : String,
    val baseCoin: String,
    val quoteCoin : String,
    val price : String,
    val qty : String,
    val execQty : String,
    val positionIdx : Int,
    val side : OrderSide,
    val orderStatus : OrderStatus,
    val createdTime : String,
    val updatedTime : String,
    val orderType: OrderType,
    val stopOrderType : StopOrderType,
    val triggerPrice: String

) {

}
