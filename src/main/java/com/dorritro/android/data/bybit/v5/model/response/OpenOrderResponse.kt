/*
 * Models one open-order record from a Bybit v5 response, with every field nullable and most of
 * them raw strings, and adds display helpers and a cancellation check. isCanceled parses
 * orderStatus once through OrderStatus.fromValue and passes that value to private predicates.
 * These combine cancelType, stopOrderType and category with the parsed status.
 */
package com.dorritro.android.data.bybit.v5.model.response

import exchange.model.CancelReason
import exchange.model.OrderStatus
import exchange.model.ProductCategory
import exchange.model.StopOrderType

data class OpenOrderResponse(
    val symbol: String?,
    val orderType: String?,
    val orderLinkId: String?,
    val orderId: String?,
    val cancelType: String?,
    val avgPrice: String?,
    val stopOrderType: String?,
    val lastPriceOnCreated: String?,
    val orderStatus: String?,
    val takeProfit: String?,
    val cumExecValue: String?,
    val triggerDirection: Long?,
    val isLeverage: String?,
    val rejectReason: String?,
    val price: String?,
    val orderIv: String?,
    val createdTime: String?,
    val tpTriggerBy: String?,
    val positionIdx: Long?,
    val timeInForce: String?,
    val leavesValue: String?,
    val updatedTime: String?,
    val category: String?,
    val side: String?,
    val triggerPrice: String?,
    val cumExecFee: String?,
    val leavesQty: String?,
    val slTriggerBy: String?,
    val closeOnTrigger: Boolean?,
    val cumExecQty: String?,
    val reduceOnly: Boolean?,
    val qty: String?,
    val stopLoss: String?,
    val triggerBy: String?,
    val placeType: String?
) {
    /**
     * Inserts a slash before each "USDT", so "BTCUSDT" becomes "BTC/USDT"; a null symbol stays
     * null.
     */
    val editedSymbol: String? get() = this.symbol?.replace("USDT", "/USDT")

    val isSideSell: Boolean get() = this.side == "Sell"
    /**
     * Null price or qty is printed as the text "null", e.g. "(p:null | q:0.5)".
     */
    val orderData: String get() = "(p:${this.price} | q:${this.qty})"
    private fun isCanceledByCancelType(): Boolean {
        // Any cancelType that maps to something other than UNKNOWN counts as canceled, whatever
        // the status; a missing value is looked up as an empty string.
        return CancelReason.fromValue(this.cancelType ?: "") != CancelReason.UNKNOWN
    }
    private fun isCanceledByOrderStat(orderStatus: OrderStatus): Boolean {
        // These five statuses, FILLED among them, all count as canceled here.
        return orderStatus == OrderStatus.CANCELED ||
               orderStatus == OrderStatus.FILLED ||
               orderStatus == OrderStatus.PARTIALLY_FILLED_CANCELED ||
               orderStatus == OrderStatus.REJECTED ||
               orderStatus == OrderStatus.ORDER_FAILED
    }
    private fun isOrderCanceled(orderStatus: OrderStatus): Boolean {
        // True only when stopOrderType is set, matches neither the TP/SL nor the stop value
        // (ignoring case), and the order is still untriggered.
        return this.stopOrderType != null
                && StopOrderType.TPSL_ORDER.value.equals(this.stopOrderType, ignoreCase = true).not()
                && StopOrderType.STOP.value.equals(this.stopOrderType, ignoreCase = true).not()
                && orderStatus == OrderStatus.UNTRIGGERED
    }
    private fun isSpot(): Boolean {
        return this.category != null && ProductCategory.SPOT.value.equals(this.category, ignoreCase = true);
    }
    private fun isSpotCanceled(orderStatus: OrderStatus): Boolean {
        // Each branch requires the spot category, so a non-spot order is reported canceled only
        // through cancelType or status.
        return (isSpot() && isOrderCanceled(orderStatus))
                || (isSpot() && isTpSlCanceled(orderStatus))
                || (isSpot() && isStopCanceled(orderStatus))
    }
    private fun isStopCanceled(orderStatus: OrderStatus): Boolean {
        return this.stopOrderType != null
                && StopOrderType.STOP.value.equals(this.stopOrderType, ignoreCase = true)
                && orderStatus == OrderStatus.TRIGGERED
    }
    private fun isTpSlCanceled(orderStatus: OrderStatus): Boolean {
        return this.stopOrderType != null
                && StopOrderType.TPSL_ORDER.value.equals(this.stopOrderType, ignoreCase = true)
                && orderStatus == OrderStatus.TRIGGERED
    }
    fun isCanceled(): Boolean {
        // A missing status is parsed from an empty string.
        val orderStatus = OrderStatus.fromValue(this.orderStatus ?: "")
        return isCanceledByCancelType() || isCanceledByOrderStat(orderStatus) || isSpotCanceled(orderStatus)
    }
}
