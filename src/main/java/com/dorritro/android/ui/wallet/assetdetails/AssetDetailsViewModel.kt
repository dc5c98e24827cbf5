/*
 * Backs an asset details screen by collecting use-case flows into state the UI observes: trading
 * pairs for a quote asset, holding entries for an asset, and a one-shot withdraw event. Each
 * public method launches a coroutine on Dispatchers.IO in viewModelScope, collects a flow, and
 * reports errors through postError. The pair-list and holdings collections are kept in job fields,
 * so a new request cancels the previous one. Pair clicks and the withdraw check are not tracked,
 * so repeated taps can run side by side.
 */
package com.dorritro.android.ui.wallet.assetdetails

import account.GetAccountSettingsUseCase
import androidx.lifecycle.viewModelScope
import com.dorritro.android.ui.base.BaseViewModel
import com.dorritro.android.utils.NavigationEvent
import com.dorritro.android.utils.StartType
import errors.ErrorMessage
import app.utils.UiEvents
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import market.request.MarketPairUseCase
import market.request.MarketSearchUseCase
import exchange.model.AssetPair
import exchange.model.HoldingEntry
import exchange.model.ProductCategory
import app.result.OneShotEvent
import wallet.usecase.ListHoldingsUseCase

class AssetDetailsViewModel @Inject constructor(
    private val updatePairsUseCase: MarketSearchUseCase,
    private val getTransactionsUseCase: ListHoldingsUseCase,
    private val storeCurrentPairUseCase: MarketPairUseCase,
    private val getSecurityStatusUseCase: GetAccountSettingsUseCase,
) : BaseViewModel() {

    private var currentJob: Job? = null
    private var transactionListJob: Job? = null

    private val pairsState: MutableStateFlow<List<AssetPair>> =
        MutableStateFlow(mutableListOf())
    val pairs: StateFlow<List<AssetPair>> = pairsState

    private val transactionsState: MutableStateFlow<List<HoldingEntry>> =
        MutableStateFlow(mutableListOf())
    val transactions: StateFlow<List<HoldingEntry>> = transactionsState

    /**
     * Starts empty with OneShotEvent(null), so observers get no withdraw event until onBtnWithdraw
     * finds 2FA enabled.
     */
    private val _withdrawState = MutableStateFlow<OneShotEvent<Unit>>(OneShotEvent(null))
    val withdrawState: StateFlow<OneShotEvent<Unit>> = _withdrawState

    /**
     * Each call starts its own collection and stops the earlier one.
     */
    fun getTransactionList(asset: String) {
        // Cancelling first stops the earlier asset's collector from overwriting transactions after
        // a newer asset has been requested.
        transactionListJob?.cancel()
        transactionListJob = viewModelScope.launch(Dispatchers.IO) {
            // Each emission replaces the whole list. After an error, postError runs, the
            // collection ends and the last list stays visible.
            getTransactionsUseCase.execute(ListHoldingsUseCase.Requirements(asset))
                .onEach { result ->
                    transactionsState.value = result
                }
                .catch { postError(it) }
                .collect()
        }
    }

    fun onAssetPairClick(assetPair: AssetPair) {
        viewModelScope.launch(Dispatchers.IO) {
            // The navigation event is emitted inside collect, so it fires once for each value the
            // store flow emits, after the pair has been stored.
            storeCurrentPairUseCase.execute(
                MarketPairUseCase.PairParams(
                    productCategory = ProductCategory.SPOT,
                    symbol = assetPair.tickSizeFilter,
                    baseAsset = assetPair.symbol,
                    quoteAsset = assetPair.quoteAsset
                )
            )
                .collect {
                    UiEvents.emit(NavigationEvent.StartTypeAction(StartType.Default))
                }
        }
    }

    fun onBtnWithdraw() {
        viewModelScope.launch(Dispatchers.IO) {
            getSecurityStatusUseCase.execute(GetAccountSettingsUseCase.GetAccountSettingsRequirements())
                .onEach { status ->
                    if (status.isGoogle2faAuthEnabled) {
                        _withdrawState.value = OneShotEvent(Unit)
                    } else {
                        postError(ErrorMessage.generalError)
                    }
                }
                .catch { postError(it) }
                .collect()
        }
    }

    fun providePairList(symbol: String) {
        // Only one pair-list collection runs at a time.
        currentJob?.cancel()
        currentJob = viewModelScope.launch(Dispatchers.IO) {
            // This inner launch is a child of currentJob, so cancelling currentJob here or in
            // cancelPairList also stops the search collection.
            launch {
                updatePairsUseCase.execute(
                    MarketSearchUseCase.SearchParams(
                        quoteAssetSymbol = symbol,
                        productCategory = ProductCategory.SPOT
                    )
                )
                    .catch { postError(it) }
                    .collect { pairsState.value = it }
            }
        }
    }
    /**
     * Does nothing before the first providePairList call, and pairs keeps its last value.
     */
    fun cancelPairList() {
        currentJob?.cancel()
    }

}
