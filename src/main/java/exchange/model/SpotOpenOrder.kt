/*
 * Models a spot open order as a mutable data class, handing every constructor field up to
 * OrderBase. mergeFrom folds a partial update into this instance in place. compareExecQty passes
 * the executed and total quantities to FuturesCalc. Because the data class derives equals and
 * hashCode from constructor properties, a merge changes both, so an instance should not be merged
 * while it sits in a hash-based collection.
 */
package exchange.model

import app.utils.FuturesCalc

data class SpotOpenOrder(
    override var orderId: String,
    override var symbol: String,
    override var baseCoin: String,
    override var quoteCoin: String,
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
    var value: String ) : OrderBase(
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
    stopOrderType, triggerPrice) {

    // Takes the other order's values, keeping the current ones where the other's are empty or unknown
    fun mergeFrom(other: SpotOpenOrder): SpotOpenOrder {
        // An empty string, OrderSide.NONE, OrderStatus.UNKNOWN or OrderType3.UNKNOWN counts as "no
        // value" and keeps the current field. baseCoin and quoteCoin are never touched by a merge.
        symbol = if (other.symbol.isEmpty()) symbol else other.symbol
        orderId = if (other.orderId.isEmpty()) orderId else other.orderId
        price = if (other.price.isEmpty()) price else other.price
        qty = if (other.qty.isEmpty()) qty else other.qty
        side = if (other.side == OrderSide.NONE) side else other.side
        orderStatus = if (other.orderStatus == OrderStatus.UNKNOWN) orderStatus else other.orderStatus
        execQty = if (other.execQty.isEmpty()) execQty else other.execQty
        orderType = if (other.orderType == OrderType3.UNKNOWN) orderType else other.orderType
        createdTime = if (other.createdTime.isEmpty()) createdTime else other.createdTime
        updatedTime = if (other.updatedTime.isEmpty()) updatedTime else other.updatedTime
        // Unlike the other fields, executedPercent and stopOrderType are always taken from the
        // other order, so an update with 0 percent resets the progress to 0.
        executedPercent = other.executedPercent
        stopOrderType = other.stopOrderType
        triggerPrice =  if (other.triggerPrice.isEmpty()) triggerPrice else other.triggerPrice
        value =  if (other.value.isEmpty()) value else other.value
        // Returns this same mutated instance rather than a copy.
        return this
    }

    fun compareExecQty(): Int {
        // Hands the executed quantity first and the total quantity second, both as raw strings.
        return FuturesCalc.progressPercent(execQty, qty)
    }
}
