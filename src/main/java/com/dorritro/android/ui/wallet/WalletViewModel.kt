/*
 * Holds the wallet screen's state by running coroutine jobs on the IO dispatcher that collect
 * balance, position and holdings flows from use cases into private MutableStateFlows. It exposes
 * those as read-only StateFlows, plus filtered coin lists and totals derived from them with
 * combine. Which jobs run depends on the selected tab index and on whether the screen is active.
 * setActive, setTabIndex and refresh all cancel every job before starting the ones the tab needs,
 * and each start method cancels the job held in its own field before storing the new one. Search
 * keywords and active-only switches feed the coin filters, and several alias members forward to
 * the same flows and methods.
 */
package com.dorritro.android.ui.wallet

import account.GetAccountSettingsUseCase
import androidx.lifecycle.viewModelScope
import com.dorritro.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import exchange.model.*
import app.position.usecase.PositionsUseCase
import app.result.OneShotEvent
import wallet.usecase.FetchCurrentUseCase
import wallet.usecase.FetchFeeUseCase
import wallet.usecase.FetchSingleUseCase
import wallet.usecase.ListAllHoldingsUseCase
import app.utils.*
import app.utils.stateIn as toStateFlow

@HiltViewModel
class WalletViewModel @Inject constructor(
    private val getTransactionsUseCase: ListAllHoldingsUseCase,
    private val provideAllPositionsUseCase: PositionsUseCase,
    private val getSpotBalanceUseCase: FetchFeeUseCase,
    private val getFundingBalanceUseCase: FetchSingleUseCase,
    private val getFuturesBalanceUseCase: FetchCurrentUseCase,
    private val getSecurityStatusUseCase: GetAccountSettingsUseCase
) : BaseViewModel() {

    /**
     * One handle per data source. Each start method cancels the previous handle before replacing
     * it, and each cancel method nulls it, so each source has at most one tracked collector.
     */
    private var transactionListJob: Job? = null
    private var spotBalanceJob: Job? = null
    private var futuresBalanceJob: Job? = null
    private var positionInfoListJob: Job? = null
    private var fundingBalanceJob: Job? = null

    /**
     * Remembered by setActive so that setTabIndex and refresh can re-run it with the same state;
     * onStop cancels the jobs without changing it.
     */
    private var isActive = false
    /**
     * cancelPositionInfoListJob sets this back to true, and the first positions update sets it to
     * false.
     */
    private var shouldRequestPositions = true
    /**
     * Selects the job set in startJobsForTab: 0 starts four jobs, 1 to 3 start one or two, and any
     * other value starts none.
     */
    private val tabIndex = MutableStateFlow(0)

    private val _balanceVisibleFlow = MutableStateFlow(true)
    val balanceVisibleFlow: StateFlow<Boolean> = _balanceVisibleFlow
    private val _selectedAssetFlow = MutableStateFlow<WithdrawAsset?>(null)
    val selectedAssetFlow: StateFlow<WithdrawAsset?> = _selectedAssetFlow
    private val _positionsFlow = MutableStateFlow<List<PositionInfo>>(ArrayList())
    val positionsFlow: StateFlow<List<PositionInfo>> = _positionsFlow
    private val _holdingsFlow = MutableStateFlow<List<HoldingEntry>>(ArrayList())
    val holdingsFlow: StateFlow<List<HoldingEntry>> = _holdingsFlow
    private val _futuresBalanceFlow = MutableStateFlow(FuturesBalance())
    val futuresBalanceFlow: StateFlow<FuturesBalance> = _futuresBalanceFlow
    private val _withdrawEventFlow = MutableStateFlow(OneShotEvent<Unit>(null))
    internal val transactions get() = _withdrawEventFlow
    val withdrawEventFlow: StateFlow<OneShotEvent<Unit>> = _withdrawEventFlow
    private val _overviewFlow = MutableStateFlow(BalanceOverview())
    val overviewFlow: StateFlow<BalanceOverview> = _overviewFlow
    private val _priceOverviewFlow = MutableStateFlow(BalanceOverview())
    val priceOverviewFlow: StateFlow<BalanceOverview> = _priceOverviewFlow

    private val spotActiveOnly = MutableStateFlow(true)
    private val spotQuery = MutableStateFlow("")
    /**
     * SpotCoinFilter().create recomputes the list whenever the spot overview, the keyword or the
     * active-only switch changes. All three sources are StateFlows, so combine has a value from
     * each at once; ArrayList() is only the initial value.
     */
    val spotCoins: StateFlow<List<WithdrawAsset>> = combine(
        overviewFlow, spotQuery, spotActiveOnly, SpotCoinFilter()::create
    ).toStateFlow(viewModelScope, ArrayList())

    private val fundingActiveOnly = MutableStateFlow(true)
    private val fundingQuery = MutableStateFlow("")
    /**
     * Same scheme as spotCoins, but it is driven by the funding overview, fundingQuery and
     * fundingActiveOnly through FundingCoinFilter.
     */
    val fundingCoins: StateFlow<List<WithdrawAsset>> = combine(
        priceOverviewFlow, fundingQuery, fundingActiveOnly, FundingCoinFilter()::create
    ).toStateFlow(viewModelScope, ArrayList())

    val overviewTotal: StateFlow<TotalValueState> = OverviewMappedFlow(futuresBalanceFlow).toStateFlow(
        viewModelScope, TotalValueState()
    )

    val balanceTotal: StateFlow<TotalValueState> = BalanceMappedFlow(overviewFlow).toStateFlow(
        viewModelScope, TotalValueState()
    )

    val priceTotal: StateFlow<TotalValueState> = PriceMappedFlow(priceOverviewFlow).toStateFlow(
        viewModelScope, TotalValueState()
    )

    /**
     * A change in any one of the three balances recomputes the total, using the latest values of
     * the other two.
     */
    val totalValue: StateFlow<TotalValueState> = combine(
        futuresBalanceFlow,
        overviewFlow,
        priceOverviewFlow,
        OverviewTotalValueCombiner()::combine
    ).toStateFlow(viewModelScope, TotalValueState())


    /**
     * The lambda passed to handleCatchOrCall calls this method again, and that call begins by
     * cancelling the job held in fundingBalanceJob before launching and storing a new one.
     */
    private fun startFundingBalanceJob() {
        cancelFundingBalanceJob()

        fundingBalanceJob = viewModelScope.launch(Dispatchers.IO) {
            getFundingBalanceUseCase
                .execute(FetchSingleUseCase.Requirements())
                .onEach { _priceOverviewFlow.value = it }
                .handleCatchOrCall { startFundingBalanceJob() }
                .collect()
        }
    }

    private fun startFuturesBalanceJob() {
        cancelFuturesBalanceJob()
        futuresBalanceJob = viewModelScope.launch(Dispatchers.IO) {
            // timeout throws if the use case emits nothing for 4000 ms, whether before the first
            // value or between values. That error reaches handleCatchOrCall like any other
            // failure, and the lambda given there starts the job again.
            getFuturesBalanceUseCase.execute(FetchCurrentUseCase.Requirements())
                .timeout(4000.milliseconds)
                .onEach { _futuresBalanceFlow.value = it }
                .handleCatchOrCall { startFuturesBalanceJob() }
                .collect()
        }
    }

    private fun startPositionInfoListJob() {
        cancelPositionInfoListJob()
        // The flag is read into a local before launch, so the request uses the value at start time
        // rather than a later write to the field.
        val requestPositions = shouldRequestPositions
        positionInfoListJob = viewModelScope.launch(Dispatchers.IO) {
            provideAllPositionsUseCase
                .fetchPositions(PositionsUseCase.Requirements(requestPositions))
                .debounce(2000L)
                .onEach {
                    // later updates of this job no longer request the positions again
                    shouldRequestPositions = false
                    // copies: the store updates its positions in place, and an equal list emits nothing
                    _positionsFlow.value = it.values.flatten().map { position -> position.copy() }
                }
                .handleCatchOrCall { startPositionInfoListJob() }
                .collect()
        }
    }

    private fun startSpotBalanceJob() {
        cancelSpotBalanceJob()
        spotBalanceJob = viewModelScope.launch(Dispatchers.IO) {
            getSpotBalanceUseCase
                .execute(FetchFeeUseCase.Requirements())
                .onEach { _overviewFlow.value = it }
                .handleCatchOrCall { startSpotBalanceJob() }
                .collect()
        }
    }

    private fun startTransactionListJob() {
        cancelTransactionListJob()
        transactionListJob = viewModelScope.launch(Dispatchers.IO) {
            getTransactionsUseCase
                .execute(ListAllHoldingsUseCase.Requirements())
                .onEach { _holdingsFlow.value = it }
                .catch { _holdingsFlow.value = ArrayList() }
                .collect()
        }
    }

    private fun cancelFundingBalanceJob() {
        fundingBalanceJob?.cancel()
        fundingBalanceJob = null
    }

    private fun cancelFuturesBalanceJob() {
        futuresBalanceJob?.cancel()
        futuresBalanceJob = null
    }

    private fun cancelPositionInfoListJob() {
        positionInfoListJob?.cancel()
        // The next position job then starts with a request for positions.
        shouldRequestPositions = true
        positionInfoListJob = null
    }

    private fun cancelSpotBalanceJob() {
        spotBalanceJob?.cancel()
        spotBalanceJob = null
    }

    private fun cancelTransactionListJob() {
        transactionListJob?.cancel()
        transactionListJob = null
    }

    /**
     * Cancels all five jobs whatever the tab is. The coroutine from onBtnWithdraw is not held in a
     * field, so it is not cancelled here.
     */
    private fun cancelJobs() {
        cancelTransactionListJob()
        cancelSpotBalanceJob()
        cancelFuturesBalanceJob()
        cancelPositionInfoListJob()
        cancelFundingBalanceJob()
    }

    /**
     * Tab 0 needs holdings, spot, futures and funding; tab 1 needs spot only; tab 2 needs futures
     * plus positions; tab 3 needs funding only.
     */
    private fun startJobsForTab() {
        when (tabIndex.value) {
            0 -> {
                startTransactionListJob()
                startSpotBalanceJob()
                startFuturesBalanceJob()
                startFundingBalanceJob()
            }

            1 -> {
                startSpotBalanceJob()
            }

            2 -> {
                startFuturesBalanceJob()
                startPositionInfoListJob()
            }

            3 -> {
                startFundingBalanceJob()
            }
        }
    }


    fun onBtnWithdraw() {
        // Not stored in a Job field, so only viewModelScope ends it. Each settings value is passed
        // to a WithdrawResultCollector built for this ViewModel, and the empty catch swallows
        // errors.
        viewModelScope.launch(Dispatchers.IO) {
            getSecurityStatusUseCase
                .execute(GetAccountSettingsUseCase.Requirements())
                .onEach { WithdrawResultCollector(this@WalletViewModel)(it) }
                .catch { }
                .collect()
        }
    }

    fun setFundingActiveOnly(checked: Boolean) {
        fundingActiveOnly.value = checked
    }

    /**
     * Because it always cancels first, two calls with true leave one fresh set of jobs, and a call
     * with false leaves none.
     */
    fun setActive(state: Boolean) {
        isActive = state
        cancelJobs()
        if (state) {
            startJobsForTab()
        }
    }

    fun setSpotActiveOnly(checked: Boolean) {
        spotActiveOnly.value = checked
    }

    fun setTabIndex(index: Int) {
        // The same index is ignored. For example, switching from 0 to 2 while active stops the
        // holdings, spot, futures and funding jobs and starts new futures and positions jobs;
        // while inactive it only cancels.
        if (tabIndex.value != index) {
            tabIndex.value = index
            setActive(isActive)
        }
    }

    /**
     * update applies the flip atomically, so two quick toggles bring the value back to where it
     * started.
     */
    fun toggleBalanceVisible() = _balanceVisibleFlow.update {
        !it
    }

    /**
     * When active this restarts the current tab's jobs; when inactive it only cancels them.
     */
    fun refresh() = setActive(isActive)

    /**
     * Handler functions
     */
    fun onStop() = cancelJobs()

    /**
     * State setter functions
     */
    fun setFundingKeyword(keyword: String) {
        fundingQuery.value = keyword
    }

    fun setSpotKeyword(keyword: String) {
        spotQuery.value = keyword
    }

    /**
     * Replaces any earlier selection; the flow holds null until the first call.
     */
    fun selectAsset(asset: WithdrawAsset) {
        _selectedAssetFlow.value = asset
    }

    // The wallet tabs' names for the members above (overview, spot and funding tabs).
    val hideAmountsFlow get() = balanceVisibleFlow
    val balanceVisibility get() = balanceVisibleFlow
    fun balanceVisibility() = balanceVisibleFlow
    val spotBalanceFlow get() = overviewFlow
    val totalBalanceFlow get() = priceOverviewFlow
    val ordersFlow get() = holdingsFlow
    val assetFlow get() = totalValue
    fun balance() = balanceTotal
    val fundingValue get() = priceTotal
    /**
     * Each emission is copied into a new ArrayList, and the result is a plain Flow, not a
     * StateFlow.
     */
    fun assets() = spotCoins.map { ArrayList(it) }
    val highlightedCryptoAssets get() = fundingCoins.map { ArrayList(it) }
    fun toggleBalanceVisibility() = toggleBalanceVisible()
    fun toggleHideAmounts() = toggleBalanceVisible()
    fun refreshBalance() = onBtnWithdraw() // the overview's withdraw button (btnWithdraw)
    fun onWithdrawClicked() = onBtnWithdraw()
    fun onWithdrawClick() = onBtnWithdraw()
    fun setSearchQuery(keyword: String) = setSpotKeyword(keyword)
    fun setBalanceFilter(checked: Boolean) = setSpotActiveOnly(checked)
    fun onAmountChanged(keyword: String) = setFundingKeyword(keyword)
    fun setBalanceVisibility(checked: Boolean) = setFundingActiveOnly(checked)

    data class TotalValueState(
        val currency: String = "",
        val usd: String = ""
    ) {

        // Works on the usd field: a zero value is formatted with scale 6 and returned as is, and
        // any other value is formatted with scale 8 and then passed through normalizeNumber.
        fun formattedBtc(): String = if (usd.isZeroNumber()) {
            usd.formatWithScale("6")
        } else {
            usd.formatWithScale("8").normalizeNumber()
        }

        // Formats the currency field with formatWithScale's default scale.
        fun formattedUsdt(): String = currency.formatWithScale()

        // The tabs' names for the two formatted totals.
        val btc get() = formattedBtc()
        val usdt get() = formattedUsdt()
        val amount get() = formattedBtc()
        val usdAmount get() = formattedUsdt()
        fun amount() = formattedBtc()
        fun usdValue() = formattedUsdt()
    }

    companion object
}
