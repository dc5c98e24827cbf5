/*
 * Holds an order-creation request: category, symbol, side, orderType and qty must always be given,
 * and every other field defaults to null, so callers set only what an order needs.
 */
package com.dorritro.android.data.bybit.v5.model.request

data class CreateOrderRequest(
    val category: String,
    val symbol: String,
    val isLeverage: Int? = null,
    val side: String,
    val orderType: String,
    val qty: String,
    val reduceOnly : Boolean? = null,
    val price: String? = null,
    val triggerPrice: String? = null,
    val triggerDirection: Int? = null,
    val triggerBy : String? = null,
    val takeProfit: String? = null,
    val stopLoss: String? = null,
    val tpTriggerBy: String? = null,
    val slTriggerBy: String? = null,
    val closeOnTrigger: Boolean? = null,
    val orderFilter : String? = null,
    val positionIdx: Int? = null,
    val timeInForce : String? = null,
)
