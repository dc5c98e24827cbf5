/*
 * Backs a two-tab dialog where tab 0 borrows a coin and tab 1 repays one, each tab keeping its own
 * selected coin and coin-info fetch state. initialize stores the two coins and, in spot mode only,
 * starts the spot balance and coin-info fetches; refresh replays it with the current values.
 * selectCoin, selectTab and the amount methods change shared state, and submitRequest sends the
 * request for the active tab using the current amount. coinBalanceFlow derives the displayed
 * balance from the balances, both selected coins and the active tab, while the margin-able coin
 * list loads once from init.
 */
package com.dorritro.android.ui.spot.createorder.dialog.borrowrepay

import androidx.lifecycle.viewModelScope
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import exchange.model.BorrowCoinInfo
import exchange.model.RepayCoinInfo
import exchange.model.SpotBalance
import spotbalance.SpotBalancesUseCase
import app.solsarix.BorrowUseCase
import app.solsarix.GetMarginCoinDetailUseCase
import app.solsarix.GetMarginCoinStatusUseCase
import app.solsarix.GetMarginCoinsUseCase
import app.solsarix.RepayUseCase
import app.utils.AnalyticsEvent
import app.utils.formatWithScale
import app.utils.isStablecoin

class BorrowRepayViewModel @Inject constructor(
    private val provideSpotBalancesUseCase: SpotBalancesUseCase,
    private val getBorrowCoinInfoUseCase: GetMarginCoinDetailUseCase,
    private val getRepayCoinInfoUseCase: GetMarginCoinStatusUseCase,
    private val getAllMarginAbleCoinsUseCase: GetMarginCoinsUseCase,
    private val sendBorrowCoinUseCase: BorrowUseCase,
    private val sendRepayCoinUseCase: RepayUseCase
) : BaseViewModel() {

    /**
     * isTyped is true only when the value comes from updateAmount; fillMaxAmount and clearing
     * leave it false, so observers can tell user typing from values set by the code.
     */
    class AmountInput<T>(
        val value: T,
        val isTyped: Boolean = false
    )

    /**
     * Kept so refresh can call initialize again with the same mode.
     */
    private var isSpotMode = false

    /**
     * Each fetch job is held so that starting the same fetch again cancels the earlier one, and so
     * cancelJobs can stop all three.
     */
    private var borrowInfoJob: Job? = null
    private var repayInfoJob: Job? = null
    private var spotBalanceJob: Job? = null

    private val borrowSelectedCoin = MutableStateFlow("")
    private val repaySelectedCoin = MutableStateFlow("")
    /**
     * 0 means the borrow tab. getMaxAmount and coinBalanceFlow treat any other value as repay,
     * while selectCoin and submitRequest act only on 0 and 1.
     */
    private val selectedTab = MutableStateFlow(0)
    val selectedTabStateFlow: StateFlow<Int> = selectedTab
    private val borrowCoinInfoFlow = MutableStateFlow<FetchState<BorrowCoinInfo>>(FetchState.Idle)
    val borrowCoinInfoStateFlow: StateFlow<FetchState<BorrowCoinInfo>> = borrowCoinInfoFlow
    private val repayCoinInfoFlow = MutableStateFlow<FetchState<RepayCoinInfo>>(FetchState.Idle)
    val repayCoinInfoStateFlow: StateFlow<FetchState<RepayCoinInfo>> = repayCoinInfoFlow
    private val spotBalances = MutableStateFlow<List<SpotBalance>>(mutableListOf())

    /**
     * A coin missing from the balances gives a placeholder whose free amount is "0.00" rather than
     * no value, so the UI always has a balance to show.
     */
    private val borrowBalanceFlow =
        spotBalances.combine(borrowSelectedCoin) { balances, coin ->
            balances.find { it.coin == coin } ?: SpotBalance(freeAvailableCoin = "0.00")
        }.stateIn(SpotBalance())
    private val repayBalanceFlow =
        spotBalances.combine(repaySelectedCoin) { balances, coin ->
            balances.find { it.coin == coin } ?: SpotBalance(freeAvailableCoin = "0.00")
        }.stateIn(SpotBalance())
    /**
     * Re-emits whenever balances, either selected coin or the tab changes. Only the active tab's
     * balance is shown, and stablecoin amounts are reformatted with scale "2".
     */
    val coinBalanceFlow =
        combine(borrowBalanceFlow, repayBalanceFlow, selectedTabStateFlow) { borrowBalance, repayBalance, tab ->
            val coinBalance = if (tab == 0) borrowBalance else repayBalance
            if (coinBalance.coin.isStablecoin()) {
                coinBalance.copy(freeAvailableCoin = coinBalance.freeAvailableCoin.formatWithScale("2"))
            } else {
                coinBalance
            }
        }
            .stateIn(SpotBalance())

    private val amountInputState = MutableStateFlow(AmountInput(""))
    val amountInputStateFlow: StateFlow<AmountInput<String>> = amountInputState
    private val marginAbleCoinsState = MutableStateFlow<List<String>>(mutableListOf())
    val marginAbleCoinsStateFlow: StateFlow<List<String>> = marginAbleCoinsState
    private val requestState = MutableStateFlow<RequestState>(RequestState.Idle)
    val requestStateFlow: StateFlow<RequestState> = requestState

    init {
        // Runs on the IO dispatcher so the coin-list request stays off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            getAllMarginAbleCoins()
        }
    }

    /**
     * On failure the error is posted, then after a one-second pause the function calls itself from
     * inside catch. It keeps retrying until it succeeds or viewModelScope is cancelled, and each
     * retry nests inside the previous one.
     */
    private suspend fun getAllMarginAbleCoins() {
        getAllMarginAbleCoinsUseCase.invoke(GetMarginCoinsUseCase.GetMarginCoinsRequest())
            .onEach { setMarginAbleCoins(it) }
            .catch {
                postError(it)
                delay(1000)
                getAllMarginAbleCoins()
            }
            .collect()
    }

    /**
     * Cancelling the previous job first stops a result for an earlier coin from overwriting the
     * newer one. The coin is read when the coroutine runs, so it uses the value set just before
     * the call.
     */
    private fun fetchBorrowCoinInfo(force: Boolean = false) {
        borrowInfoJob?.cancel()
        borrowInfoJob = viewModelScope.launch(Dispatchers.IO) {
            // Without force, data already loaded stays visible during a reload instead of
            // switching to Loading. selectCoin forces the change because the old data belongs to
            // another coin.
            if (force || borrowCoinInfoFlow.value !is FetchState.Success) {
                borrowCoinInfoFlow.value = FetchState.Loading
            }
            getBorrowCoinInfoUseCase.invoke(
                GetMarginCoinDetailUseCase.CoinDetailRequest(
                    getBorrowSelectedCoin()
                )
            ).onEach {
                borrowCoinInfoFlow.value = FetchState.Success(it)
            }.catch {
                postError(it)
                borrowCoinInfoFlow.value = FetchState.Failure
            }.collect()
        }
    }

    /**
     * Mirrors fetchBorrowCoinInfo for the repay coin, with its own job and state.
     */
    private fun fetchRepayCoinInfo(force: Boolean = false) {
        repayInfoJob?.cancel()
        repayInfoJob = viewModelScope.launch(Dispatchers.IO) {
            if (force || repayCoinInfoFlow.value !is FetchState.Success) {
                repayCoinInfoFlow.value = FetchState.Loading
            }
            getRepayCoinInfoUseCase.invoke(
                GetMarginCoinStatusUseCase.CoinStatusRequest(
                    getRepaySelectedCoin()
                )
            ).onEach { repayCoinInfoFlow.value = FetchState.Success(it) }
                .catch {
                    postError(it)
                    repayCoinInfoFlow.value = FetchState.Failure
                }
                .collect()
        }
    }

    /**
     * Errors are not posted here. After five seconds the function calls itself, which cancels the
     * failing job and starts a new collection.
     */
    private fun fetchSpotBalance() {
        spotBalanceJob?.cancel()
        spotBalanceJob = viewModelScope.launch(Dispatchers.IO) {
            provideSpotBalancesUseCase.invoke(SpotBalancesUseCase.SpotBalancesRequest(false))
                .onEach { spotBalances.value = it }
                .catch {
                    delay(5000)
                    fetchSpotBalance()
                }
                .collect()
        }
    }

    /**
     * The amount is read when the coroutine runs and is sent as typed. Every emission from the use
     * case counts as success, and this job is not tracked, so cancelJobs does not stop it.
     */
    private fun sendBorrowRequest() {
        viewModelScope.launch(Dispatchers.IO) {
            requestState.value = RequestState.Submitting
            sendBorrowCoinUseCase.invoke(
                BorrowUseCase.BorrowRequest2(
                    getBorrowSelectedCoin(),
                    amountInputState.value.value
                )
            )
                .onEach {
                    sendAnalyticsEvent(AnalyticsEvent("app_margin_loan_screen_borrowing_succeeded"))
                    requestState.value = RequestState.Succeeded
                    postCode(R.string.cm_borrwo_succesful)
                }
                .catch {
                    sendAnalyticsEvent(AnalyticsEvent("app_margin_loan_screen_borrowing_failed"))
                    requestState.value = RequestState.Failure
                    postError(it)
                }.collect()
        }
    }

    /**
     * Same flow as sendBorrowRequest, but for the repay coin with a fixed false third argument.
     * Here the state changes before the analytics event is sent.
     */
    private fun sendRepayRequest() {
        viewModelScope.launch(Dispatchers.IO) {
            requestState.value = RequestState.Submitting
            sendRepayCoinUseCase.invoke(
                RepayUseCase.RepayRequest2(
                    getRepaySelectedCoin(), amountInputState.value.value, false
                )
            ).onEach {
                requestState.value = RequestState.Succeeded
                postCode(R.string.cm_repay_succesful)
                sendAnalyticsEvent(AnalyticsEvent("app_margin_loan_screen_repayment_succeeded"))
            }.catch {
                requestState.value = RequestState.Failure
                postError(it)
                sendAnalyticsEvent(AnalyticsEvent("app_margin_loan_screen_repayment_failed"))
            }.collect()
        }
    }

    /**
     * Nulling the jobs after cancelling keeps later fetches from cancelling jobs that are already
     * finished.
     */
    private fun cancelJobs() {
        borrowInfoJob?.cancel()
        borrowInfoJob = null
        repayInfoJob?.cancel()
        repayInfoJob = null
        spotBalanceJob?.cancel()
        spotBalanceJob = null
    }

    private fun setMarginAbleCoins(coins: List<String>) {
        marginAbleCoinsState.value = coins
    }

    private fun getBorrowSelectedCoin(): String {
        return borrowSelectedCoin.value
    }

    private fun getRepaySelectedCoin(): String {
        return repaySelectedCoin.value
    }

    /**
     * Returns "" until the active tab's info is in the Success state. Otherwise it returns
     * maxLoanAmount for tab 0 and totalDebt for any other tab.
     */
    fun getMaxAmount(): String {
        return if (selectedTab.value == 0) {
            val borrowDataFetchState = borrowCoinInfoFlow.value
            val borrowCoinInfo = if (borrowDataFetchState is FetchState.Success) {
                borrowDataFetchState.dataModel
            } else {
                null
            }
            borrowCoinInfo?.maxLoanAmount ?: ""
        } else {
            val repayDataFetchState = repayCoinInfoFlow.value
            val borrowCoinInfo = if (repayDataFetchState is FetchState.Success) {
                repayDataFetchState.dataModel
            } else {
                null
            }
            borrowCoinInfo?.totalDebt ?: ""
        }
    }

    fun getSelectedCoin(): String {
        return if (selectedTab.value == 0) getBorrowSelectedCoin() else getRepaySelectedCoin()
    }

    /**
     * Null means the list has not loaded yet. A coin absent from a loaded list gives -1 from
     * indexOf.
     */
    fun getSelectedCoinIndex(): Int? {
        return if (marginAbleCoinsState.value.isNotEmpty()) {
            marginAbleCoinsState.value.indexOf(getSelectedCoin())
        } else {
            null
        }
    }

    fun updateAmount(amount: String) {
        amountInputState.value = AmountInput(amount, true)
    }

    /**
     * An index past the end is ignored. With three coins, index 3 is greater than 2 and returns.
     * Picking the coin already selected does nothing, so the typed amount is kept.
     */
    fun selectCoin(coinIndex: Int) {
        val coinsList = marginAbleCoinsState.value
        if (coinIndex > coinsList.size - 1) return
        val coinSymbol = coinsList[coinIndex]
        if (selectedTab.value == 0 &&
            getBorrowSelectedCoin() != coinSymbol
        ) {
            borrowSelectedCoin.value = coinSymbol
            clearAmountInput()
            fetchBorrowCoinInfo(force = true)
        } else if (
            selectedTab.value == 1 &&
            getRepaySelectedCoin() != coinSymbol
        ) {
            repaySelectedCoin.value = coinSymbol
            clearAmountInput()
            fetchRepayCoinInfo(force = true)
        }
    }

    /**
     * Any tab other than 0 or 1 submits nothing.
     */
    fun submitRequest() {
        when (selectedTab.value) {
            0 -> {
                sendBorrowRequest()
            }

            1 -> {
                sendRepayRequest()
            }
        }
    }

    /**
     * Sets "" when the info has not loaded, and marks the value as not typed.
     */
    fun fillMaxAmount() {
        amountInputState.value = AmountInput(getMaxAmount())
    }

    /**
     * Changing tab only clears the amount. Each tab's coin info is left as it is and is not
     * fetched again.
     */
    fun selectTab(tab: Int) {
        selectedTab.value = tab
        clearAmountInput()
    }

    private fun clearAmountInput() {
        amountInputState.value = AmountInput("")
    }

    /**
     * Calls initialize with the current mode and coins, so its fetches run without force and
     * loaded data stays visible while reloading.
     */
    fun refresh() {
        initialize(isSpotMode, getBorrowSelectedCoin(), getRepaySelectedCoin())
    }

    /**
     * The amount is cleared on every call. Outside spot mode no data is fetched and any running
     * fetches are cancelled, but the coin-list loading started in init continues.
     */
    fun initialize(isSpotMode: Boolean, borrowSelectedCoin: String, repaySelectedCoin: String) {
        this.isSpotMode = isSpotMode
        this.borrowSelectedCoin.value = borrowSelectedCoin
        this.repaySelectedCoin.value = repaySelectedCoin
        clearAmountInput()
        if (isSpotMode) {
            fetchSpotBalance()
            fetchBorrowCoinInfo()
            fetchRepayCoinInfo()
        } else {
            cancelJobs()
        }
    }

    /**
     * Idle is the state before the first fetch, and Success carries the loaded data that
     * getMaxAmount reads.
     */
    sealed interface FetchState<out T> {
        data class Success<T>(val dataModel: T) : FetchState<T>
        object Idle : FetchState<Nothing>
        object Loading : FetchState<Nothing>
        object Failure : FetchState<Nothing>
    }

    /**
     * The shown code moves this state only to Submitting, Succeeded or Failure. Nothing here sets
     * it back to Idle.
     */
    sealed interface RequestState {
        object Idle : RequestState
        object Submitting : RequestState
        object Failure : RequestState
        object Succeeded : RequestState
    }
}
