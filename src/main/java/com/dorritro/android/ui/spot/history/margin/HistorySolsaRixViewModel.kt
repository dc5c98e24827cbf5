/*
 * Loads three margin lists (outstanding loans, cleared history and repayment history) in parallel
 * and exposes each one to the screen as a flow of tab state. Each list lives in its own UiState
 * flow, which is combined with the shared selected tab index into a TabItemUiState. init cancels
 * any running loads and starts all three again. refresh raises the loading flag first, and the
 * loaders clear it when results arrive. A full repayment reloads only the outstanding list.
 */
package com.dorritro.android.ui.spot.history.margin

import app.utils.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import exchange.model.MarginClearedHistory
import exchange.model.MarginOutstanding
import exchange.model.RepaymentHistory
import app.solsarix.GetMarginAssetListUseCase
import app.solsarix.GetMarginLoanListUseCase
import app.solsarix.GetMarginPairsUseCase
import app.solsarix.RepayUseCase

class HistorySolsaRixViewModel @Inject constructor(
    private val provideOutstandingListUseCase: GetMarginAssetListUseCase,
    private val getAllMarginClearedHistoryUseCase: GetMarginPairsUseCase,
    private val getAllRepaymentHistoryUseCase: GetMarginLoanListUseCase,
    private val sendRepayCoinUseCase: RepayUseCase
) : BaseViewModel() {

    /**
     * Each list is in exactly one of these states; Empty is chosen over Success when the loaded
     * list has no items.
     */
    sealed interface UiState<out T> {
        object Loading : UiState<Nothing>
        object Empty : UiState<Nothing>
        object Error : UiState<Nothing>
        class Success<T>(val value: T) : UiState<T>
    }
    private var initJob: Job? = null
    private var outstandingJob: Job? = null

    /**
     * All three combined flows share this index, so a tab change re-emits every tab's state with
     * the new index.
     */
    private val selectedIndex = MutableStateFlow(0)
    private val isLoading = MutableStateFlow(false)
    private val isLoadingState: StateFlow<Boolean> = isLoading

    private val outstandingState = MutableStateFlow<UiState<List<MarginOutstanding>>>(UiState.Loading)
    /**
     * Until the first combined value arrives, collectors see the default TabItemUiState, which is
     * Loading with index 0.
     */
    private val outstandingStateFlow = outstandingState.combine(selectedIndex) { state, inx ->
        TabItemUiState(state, inx)
    }.stateIn(TabItemUiState())

    private val clearedState = MutableStateFlow<UiState<List<MarginClearedHistory>>>(UiState.Loading)
    private val clearedStateFlow = clearedState.combine(selectedIndex) { state, inx ->
        TabItemUiState(state, inx)
    }.stateIn(TabItemUiState())

    private val repaymentState = MutableStateFlow<UiState<List<RepaymentHistory>>>(UiState.Loading)
    private val repaymentStateFlow = repaymentState.combine(selectedIndex) { state, inx ->
        TabItemUiState(state, inx)
    }.stateIn(TabItemUiState())


    fun getClearedStateFlow() = clearedStateFlow
    fun getOutstandingStateFlow() = outstandingStateFlow
    fun getIsLoadingState() = isLoadingState

    fun getRepaymentStateFlow() = repaymentStateFlow

    /**
     * provideOutstanding can run from init's coroutine and from a repayment callback on IO
     * threads, so the cancel-and-replace of outstandingJob is kept under one lock.
     */
    @Synchronized
    private fun cancelOutstandingJob(){
        outstandingJob?.cancel()
        outstandingJob = null
    }

    /**
     * Cancelling initJob also cancels the cleared and repayment loaders, which are its child
     * coroutines. The outstanding job is launched directly in viewModelScope and is not a child of
     * initJob, so it must be cancelled separately.
     */
    fun cancelInitJobs() {
        cancelOutstandingJob()
        initJob?.cancel()
        initJob = null
    }

    private suspend fun getAllMarginClearedHistory() {
        // A list that is already shown stays as Success during a reload instead of falling back to
        // Loading.
        if (clearedState.value !is UiState.Success) {
            clearedState.value = UiState.Loading
        }
        getAllMarginClearedHistoryUseCase(params = GetMarginPairsUseCase.GetMarginPairsRequest())
            .onEach {
                // Whichever loader emits first clears the flag that refresh raised.
                isLoading.value = false
                clearedState.value =
                    if (it.isEmpty()) UiState.Empty else UiState.Success(it)
            }
            .catch {
                isLoading.value = false
                clearedState.value = UiState.Error
            }
            .collect()
    }

    private suspend fun getAllRepaymentHistory() {
        if (repaymentState.value !is UiState.Success) {
            repaymentState.value = UiState.Loading
        }
        getAllRepaymentHistoryUseCase(params = GetMarginLoanListUseCase.GetMarginLoanListRequest())
            .onEach {
                isLoading.value = false
                repaymentState.value = if (it.isEmpty()) UiState.Empty else UiState.Success(it)
            }
            .catch {
                repaymentState.value = UiState.Error
            }
            .collect()
    }

    @Synchronized
    private fun provideOutstanding() {
        cancelOutstandingJob()
        // The job is started in viewModelScope rather than the caller's scope, so this method
        // returns at once and the load outlives initJob.
        outstandingJob = viewModelScope.launch(Dispatchers.IO) {
            if (outstandingState.value !is UiState.Success) {
                outstandingState.value = UiState.Loading
            }
            provideOutstandingListUseCase(params = GetMarginAssetListUseCase.AssetListRequest())
                .onEach {
                    isLoading.value = false
                    outstandingState.value = if (it.isEmpty()) UiState.Empty else UiState.Success(it)
                }
                .catch {
                    outstandingState.value = UiState.Error
                }
                .collect()
        }
    }

    fun selectTab(inx: Int) {
        selectedIndex.value = inx
    }

    /**
     * The flag stays true until a loader emits or the cleared-history load fails.
     */
    fun refresh(){
        isLoading.value = true
        init()
    }

    /**
     * Asks for full repayment of the coin, so no quantity is given. On each emission it logs
     * success, reloads only the outstanding list and posts the success message. On failure it logs
     * the failure and passes the error to postError.
     */
    fun onRepayOutstanding(outstanding: MarginOutstanding) {
        viewModelScope.launch(Dispatchers.IO) {
            sendRepayCoinUseCase(
                RepayUseCase.RepayRequest2(
                    coin = outstanding.coin,
                    completeRepayment = true,
                    qty = null
                )
            )
                .onEach {
                    sendAnalyticsEvent(AnalyticsEvent("app_margin_screen_full_repayment_succeeded"))
                    provideOutstanding()
                    postCode(R.string.transaction_success)
                }
                .catch {
                    sendAnalyticsEvent(AnalyticsEvent("app_margin_screen_full_repayment_failed"))
                    postError(it)
                }
                .collect()
        }
    }


    /**
     * Pairs one tab's list state with the currently selected tab index. The defaults are Loading
     * and 0.
     */
    data class TabItemUiState<T>(
        val uiState: UiState<T> = UiState.Loading,
        val selectedInx : Int = 0
    )

    /**
     * Cancels earlier loads before starting new ones, so repeated calls do not stack collectors.
     * The first inner launch finishes almost at once because provideOutstanding starts its own
     * job.
     */
    fun init() {
        cancelInitJobs()
        initJob = viewModelScope.launch(Dispatchers.IO) {
            launch { provideOutstanding() }
            launch { getAllMarginClearedHistory() }
            launch { getAllRepaymentHistory() }
        }
    }

    /**
     * Behaves exactly like init.
     */
    fun reinit(){
        init()
    }

    companion object
}
