/*
 * Models one futures open order, passing its common fields to OrderBase and keeping futures-only
 * ones such as take-profit, stop-loss, trigger source, the reduce-only flag and the position
 * index. merge lets a partial update refresh an existing order in place: it overwrites fields one
 * by one from a newer copy and returns the same instance, so every holder of a reference sees the
 * change.
 */
package exchange.model

data class FuturesOpenOrder(
    override var orderId: String,
    override var symbol: String,
    override val baseCoin: String,
    override val quoteCoin: String,
    override var price: String,
    override var qty: String,
    override var execQty: String,
    override var executedPercent: Int,
    override var side: OrderSide,
    override var orderStatus: OrderStatus,
    override var orderType: OrderType3,
    override var createdTime: String,
    override var updatedTime: String,
    override var stopOrderType: StopOrderType,
    override var triggerPrice: String,
    private var avgPrice: String,
    private var cumExecValue: String,
    private var cumExecFee: String,
    var takeProfit: String,
    var stopLoss: String,
    var triggerBy: TriggerBy,
    private var reduceOnly: Boolean,
    val positionIdx: Int,
) : OrderBase(
    orderId,
    symbol,
    baseCoin,
    quoteCoin,
    price,
    qty,
    execQty,
    executedPercent,
    side,
    orderStatus,
    createdTime,
    updatedTime,
    orderType,
    stopOrderType,
    triggerPrice,
) {

    /**
     * Read-only view of reduceOnly, which only merge changes.
     */
    val isReduceOnly: Boolean
        get() = reduceOnly

    /**
     * Takes over the values of [other], keeping the current ones where [other]
     * has an empty string or an unknown enum value.
     */
    fun merge(other: FuturesOpenOrder): FuturesOpenOrder {
        // baseCoin, quoteCoin and positionIdx are vals and are not merged, so they keep their
        // first values. For example, a stored price "100" merged with an empty price stays "100",
        // while a price of "101" replaces it.
        symbol = other.symbol.ifEmpty { symbol }
        orderId = other.orderId.ifEmpty { orderId }
        price = other.price.ifEmpty { price }
        qty = other.qty.ifEmpty { qty }
        side = if (other.side == OrderSide.NONE) side else other.side
        orderStatus = if (other.orderStatus == OrderStatus.UNKNOWN) orderStatus else other.orderStatus
        avgPrice = other.avgPrice.ifEmpty { avgPrice }
        execQty = other.execQty.ifEmpty { execQty }
        cumExecValue = other.cumExecValue.ifEmpty { cumExecValue }
        cumExecFee = other.cumExecFee.ifEmpty { cumExecFee }
        orderType = if (other.orderType == OrderType3.UNKNOWN) orderType else other.orderType
        stopOrderType = if (other.stopOrderType == StopOrderType.UNKNOWN) stopOrderType else other.stopOrderType
        triggerPrice = other.triggerPrice.ifEmpty { triggerPrice }
        takeProfit = other.takeProfit.ifEmpty { takeProfit }
        stopLoss = other.stopLoss.ifEmpty { stopLoss }
        triggerBy = if (other.triggerBy == TriggerBy.UNKNOWN) triggerBy else other.triggerBy
        // Unlike the string and enum fields, this Boolean and executedPercent below are copied
        // with no fallback, so a false or 0 from a partial update replaces the stored value.
        reduceOnly = other.reduceOnly
        createdTime = other.createdTime.ifEmpty { createdTime }
        updatedTime = other.updatedTime.ifEmpty { updatedTime }
        executedPercent = other.executedPercent
        return this
    }
}
