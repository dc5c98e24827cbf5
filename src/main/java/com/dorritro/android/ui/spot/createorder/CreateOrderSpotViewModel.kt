package com.dorritro.android.ui.spot.createorder

import app.utils.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import com.dorritro.android.ui.base.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.instruments.spot.SpotInstrumentsInfo
import exchange.model.BaseQuoteInterestRate
import exchange.model.SpotBalance

class CreateOrderSpotViewModel: BaseViewModel() {

    /**
     * This emits only after both flows have emitted once, then again whenever either changes.
     */
    val quoteBalanceStateFlow = combine(spotBalances, selectedInstrument) { balances: List<SpotBalance>, selection: SpotInstrumentsInfo ->
        val quote = selection.quoteCoin
        // An empty coin means no instrument is selected yet, so a default balance is emitted
        // instead of searching.
        if (quote.isNotEmpty()) {
            balances.firstOrNull { it.coin == quote }
                ?: SpotBalance(quote, "0.00", "0.00", "0.00") // will be 0.00 if there is no corresponding quote currency in the user's account
        } else {
            SpotBalance()
        }
    }

    val baseBalanceStateFlow = combine(spotBalances, selectedInstrument) { balances: List<SpotBalance>, selection: SpotInstrumentsInfo ->
        val base = selection.baseCoin
        if (base.isNotEmpty()) {
            balances.firstOrNull { it.coin == base }
                ?: SpotBalance(base, "0.00", "0.00", "0.00")
        } else {
            SpotBalance()
        }
    }

    val baseQuoteInterestRateStateFlow = combine(baseInterestRate, quoteInterestRate) { baseCurrency: String, quoteCurrency: String ->
        BaseQuoteInterestRate(baseCurrency, quoteCurrency)
    }

    fun startPrivate() {
        viewModelScope.launch {
            // The two fetches run concurrently as children of one job, so startPrivate returns
            // without waiting for either.
            launch { runSpotBalancesFetch() }
            launch { runPrivateSecondFetch() }
        }
    }

    fun startPrivateMarginJob() {
        viewModelScope.launch {
            launch { runOutstandingFetch() }
            launch { refetchLtv() }
        }
    }

    fun startPublic() {
        viewModelScope.launch {
            launch { runBaseInterestRate() }
            launch { runQuoteInterestRate() }
        }
    }

    fun cancelAll() {
        viewModelScope.launch {
            // The success event is sent for every emitted value, whether true or false. Only
            // upstream errors reach catch, and collection then ends without rethrowing.
            cancelAllOrders()
                .onEach { _: Boolean ->
                    sendAnalyticsEvent(AnalyticsEvent("app_spot_screen_cancel_all_orders_succeeded"))
                }
                .catch { error ->
                    sendAnalyticsEvent(AnalyticsEvent("app_spot_screen_cancel_all_orders_failed"))
                    postError(error)
                }
                .collect()
        }
    }
}
