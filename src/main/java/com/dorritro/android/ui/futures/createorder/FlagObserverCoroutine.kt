/*
 * Mirrors the futures view model's loading flag into the order view model; invoke suspends while
 * it collects.
 */
package com.dorritro.android.ui.futures.createorder

/**
 * 加载状态为 true 时先刷新行情信息，再把加载状态同步给 ViewModel
 *
 * [FlagObserverCoroutine]
 */
class FlagObserverCoroutine(private val fragment: CreateOrderFuturesFragment) {
    suspend operator fun invoke() {
        fragment.futuresViewModelOf().loadingFlow.collect { isLoading ->
            if (isLoading) {
                // A true flag first refreshes instrument info from the current ticker value,
                // before setLoading runs.
                fragment.updateInstrumentInfo(fragment.futuresViewModelOf().tickerFlow.value)
            }
            fragment.viewModelOf().setLoading(isLoading)
        }
    }
}
