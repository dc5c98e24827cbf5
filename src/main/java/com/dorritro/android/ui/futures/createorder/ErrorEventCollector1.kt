/*
 * Flow collector that hands every one-shot open-orders event, unchanged and on the collecting
 * coroutine, to the fragment's onOpenOrdersEvent handler.
 */
package com.dorritro.android.ui.futures.createorder

import kotlinx.coroutines.flow.FlowCollector
import app.result.OneShotEvent

/**
 * 把收到的事件转交给 Fragment 处理
 *
 * [ErrorEventCollector1]
 */
internal class ErrorEventCollector1(private val fragment: CreateOrderFuturesFragment) :
    FlowCollector<OneShotEvent<Unit>> {
    override suspend fun emit(value: OneShotEvent<Unit>) {
        fragment.onOpenOrdersEvent(value)
    }
}
