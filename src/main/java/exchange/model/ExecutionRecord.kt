package exchange.model

/**
 * One futures order of the order history; prices are rounded to the tick size.
 */
data class ExecutionRecord(
    val orderId: String,
    val symbol: String,
    val baseAsset: String,
    val quoteAsset: String,
    val side: OrderSide,
    val stopOrderType: StopOrderType,
    val orderType: OrderType3,
    val orderStatus: OrderStatus,
    val triggerBy: TriggerBy,
    val orderPrice: String,
    val avgPrice: String,
    val orderQty: String,
    val cumExecQty: String,
    val cumExecValue: String,
    val cumExecFee: String,
    val leavesQty: String,
    val leavesValue: String,
    val reduceOnly: Boolean,
    val time: String,
    val time2: String
)
