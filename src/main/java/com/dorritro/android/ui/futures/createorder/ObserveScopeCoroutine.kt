/*
 * Starts three coroutines in the given scope. The first forwards network connection changes to the
 * order view model. The second redraws the order-book-type icon and the summed-amount caption. The
 * third feeds the order book state, summed amount and book type into placeOrder on the IO
 * dispatcher. The first two run on the scope's own dispatcher, so the binding updates use that
 * thread.
 */
package com.dorritro.android.ui.futures.createorder

import com.dorritro.android.ui.futures.FuturesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import exchange.model.OrderBookType
import kotlinx.coroutines.Dispatchers
import app.utils.normalizeNumber

/**
 * 观察范围协程
 *
 * [ObserveScopeCoroutine]
 */
class ObserveScopeCoroutine(private val fragment: CreateOrderFuturesFragment) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            // Each connection event's inner value is passed on as it arrives.
            fragment.networkMonitor.connectionEvents().collect { value ->
                fragment.viewModelOf().onConnectionChanged(value.value)
            }
        }
        scope.launch {
            // combine waits until both flows have emitted once, then reruns on each new text or
            // book type.
            combine(
                fragment.futuresViewModelOf().sumAmountFilterFlow,
                fragment.futuresViewModelOf().orderBookTypeFlow,
            ) { text: String, currentOrderBookType: OrderBookType ->
                fragment.bindingOf().icon8.setImageResource(currentOrderBookType.icon)
                // An empty summed amount shows "--" and disables both the caption and the icon
                // until a non-empty amount arrives.
                if (text.isEmpty()) { // 为空
                    fragment.bindingOf().caption19.text = "--"
                    fragment.bindingOf().caption19.isEnabled = false
                    fragment.bindingOf().icon8.isEnabled = false
                } else {
                    fragment.bindingOf().caption19.text = normalizeNumber(text)
                    fragment.bindingOf().caption19.isEnabled = true
                    fragment.bindingOf().icon8.isEnabled = true
                }

            }.collect()
        }
        // placeOrder runs on every change of any of the three flows, once all have emitted. The view model
        // is looked up here, on the main thread: a first lookup on IO made a second one beside the main thread's.
        val viewModel = fragment.viewModelOf()
        // IO keeps placeOrder off the scope's thread; the view model is reached only through the
        // captured reference.
        scope.launch(Dispatchers.IO) {
            combine(
                fragment.futuresViewModelOf().orderBookUiState,
                fragment.futuresViewModelOf().sumAmountFilterFlow,
                fragment.futuresViewModelOf().orderBookTypeFlow
            ) { orderBook: FuturesViewModel.OrderBookState, sumAmount: String, currentOrderBookType: OrderBookType ->
                viewModel.placeOrder(orderBook, sumAmount, currentOrderBookType)
            }.collect()
        }
    }
}
