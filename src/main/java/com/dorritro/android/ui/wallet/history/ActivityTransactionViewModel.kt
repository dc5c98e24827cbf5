/*
 * Drives a screen with three paged history lists: deposits, withdrawals and transfers. Each list
 * has its own use case, MutableStateFlow of UiState, page counter, end-of-list flag and Mutex. The
 * selected tab index in pageTriggerStateFlow is combined with each list state, so only the
 * selected list's public flow carries a state and the other two carry null. start() loads the
 * first page of all three lists, onScrollEnded() fetches the next page of the selected list, and
 * onRetry() reloads that list from page one, each on Dispatchers.IO inside the list's mutex.
 */
package com.dorritro.android.ui.wallet.history

import androidx.lifecycle.viewModelScope
import app.utils.copyList
import exchange.model.DepositHistory
import exchange.model.HistoryEntry
import exchange.model.WithdrawHistory
import com.dorritro.android.ui.base.BaseViewModel
import wallet.usecase.FetchHistoryUseCase
import wallet.usecase.FetchPageUseCase
import wallet.usecase.FetchRecordsUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * FetchPageUseCase feeds the deposit list, FetchRecordsUseCase the withdraw list and
 * FetchHistoryUseCase the transfer list.
 */
class ActivityTransactionViewModel @Inject constructor(
    private val getDepositHistoryListUseCase: FetchPageUseCase,
    private val getWithdrawHistoryListUseCase: FetchRecordsUseCase,
    private val getTransferHistoryListUseCase: FetchHistoryUseCase
) : BaseViewModel() {
    companion object{
        /**
         * Sent as pageSize with every request and also used as the threshold: a page with fewer
         * items than this marks the end of that list.
         */
        const val BINANCE_PAGE_SIZE = 50
    }
    /**
     * Loading is shown until a first page succeeds, Empty when page 1 comes back empty, Error when
     * a load fails before any success, and Success holds every page fetched so far.
     */
    sealed interface UiState<out T> {
        object Loading : UiState<Nothing>
        object Empty : UiState<Nothing>
        object Error : UiState<Nothing>
        class Success<T>(val value: T) : UiState<T>
    }

    /** -------------------- Flows & internal state -------------------- */

    //Page trigger
    private val pageTriggerStateFlow = MutableStateFlow(0)
    /**
     * Read-only view that onRetry and onScrollEnded read to decide which list to act on.
     */
    private val pageTriggerFlow = pageTriggerStateFlow.asStateFlow()

    // Deposit
    private val depositHistoryState: MutableStateFlow<UiState<List<DepositHistory>>> =
        MutableStateFlow(UiState.Loading)
    /**
     * Example: while the trigger is 1, this emits null whatever the deposit state is; setting it
     * back to 0 re-emits the current deposit state.
     */
    private val depositHistoryStateFlow: StateFlow<UiState<List<DepositHistory>>?> =
        depositHistoryState.combine(pageTriggerStateFlow) { state, requestedPage ->
            if (requestedPage != 0) null else state
        }.stateIn(null)
    // Withdraw
    private val withdrawHistoryState: MutableStateFlow<UiState<List<WithdrawHistory>>> =
        MutableStateFlow(UiState.Loading)
    private val withdrawHistoryStateFlow: StateFlow<UiState<List<WithdrawHistory>>?> =
        withdrawHistoryState.combine(pageTriggerStateFlow) { state, requestedPage ->
            if (requestedPage != 1) null else state
        }.stateIn(null)

    // Transfer history
    private val transferHistoryState: MutableStateFlow<UiState<List<HistoryEntry>>> =
        MutableStateFlow(UiState.Loading)
    private val transferHistoryStateFlow: StateFlow<UiState<List<HistoryEntry>>?> =
        transferHistoryState.combine(pageTriggerStateFlow) { state, requestedPage ->
            if (requestedPage != 2) null else state
        }.stateIn(null)

    /**
     * Next page to request; starts at 1 and grows only after a full page arrives.
     */
    private var depositHistoryPageNumber :Int = 1
    /**
     * Set once an empty or short page arrives; while true, loadDepositHistory returns without a
     * request, and only onRetry clears it.
     */
    private var depositHistoryListingAtBottom:Boolean = false

    private var withdrawHistoryPageNumber:Int = 1
    private var withdrawHistoryListingAtBottom:Boolean = false

    private var transferHistoryPageNumber:Int = 1
    private var transferHistoryListingAtBottom:Boolean = false

    /**
     * One lock per list, so start, scroll and retry loads of the same list run one after another
     * and each sees the page number the previous one left.
     */
    private val depositHistoryMutex = Mutex()
    private val withdrawHistoryMutex = Mutex()
    private val transferHistoryMutex = Mutex()


    fun getDepositHistoryStateFlow() = depositHistoryStateFlow
    fun getTransferHistoryStateFlow() = transferHistoryStateFlow
    fun getWithdrawHistoryStateFlow() = withdrawHistoryStateFlow

    /**
     * 0, 1 and 2 select deposit, withdraw and transfer; any other value makes all three public
     * flows emit null and makes onRetry and onScrollEnded do nothing.
     */
    fun requestPage(page: Int) {
        pageTriggerStateFlow.value = page
    }

    /**
     * Fetches the page at depositHistoryPageNumber, then either replaces or appends to the list
     * and advances the paging state; callers hold depositHistoryMutex.
     */
    private suspend fun loadDepositHistory() {
        if (depositHistoryListingAtBottom) return
        // A list already on screen stays visible while more pages load; Loading appears only when
        // nothing has succeeded yet.
        if (depositHistoryState.value !is UiState.Success) {
            depositHistoryState.value = UiState.Loading
        }
        getDepositHistoryListUseCase.execute(
            FetchPageUseCase.Requirements(
                pageSize =  BINANCE_PAGE_SIZE,
                pageNumber = depositHistoryPageNumber
            )
        )
            .onEach { list->
                if(depositHistoryPageNumber == 1 && list.isEmpty()) {
                    // Page 1 empty means the whole history is empty, so show Empty and stop
                    // paging.
                    depositHistoryState.value = UiState.Empty
                    depositHistoryListingAtBottom=true
                    return@onEach
                }
                // A later empty page means the previous page was exactly full; the shown list
                // stays as is and paging stops.
                if (depositHistoryPageNumber != 1 && list.isEmpty()) {
                    depositHistoryListingAtBottom=true
                    return@onEach
                }
                // Page 1 replaces the state instead of appending, so a retry does not stack onto
                // the old list. Example: 50 items move the counter to 2; 30 items set the end
                // flag.
                if(depositHistoryPageNumber == 1){
                    depositHistoryState.value = UiState.Success(list)
                    if (list.size < BINANCE_PAGE_SIZE) {
                        depositHistoryListingAtBottom = true
                    } else {
                        depositHistoryPageNumber++
                    }
                    return@onEach
                }
                // Later pages are appended to the current Success list; any other state is left
                // unchanged, yet the counters below still advance.
                depositHistoryState.update { curr ->
                    when (curr) {
                        is UiState.Success -> {
                            val merged = curr.value.copyList { it.copy() } + list
                            UiState.Success(merged)
                        }
                        else -> curr
                    }
                }.also {
                    if (list.size < BINANCE_PAGE_SIZE) {
                        depositHistoryListingAtBottom = true
                    } else {
                        depositHistoryPageNumber++
                    }
                }
            }
            .catch {
                // A failure after a list is shown is swallowed so the list stays visible; the
                // counters did not advance, so the next scroll asks for the same page again.
                if (depositHistoryState.value is UiState.Success) return@catch
                depositHistoryState.value = UiState.Error
            }
            .collect()
    }

    /**
     * Same steps as loadDepositHistory, using the withdraw use case, state, counter and flag;
     * callers hold withdrawHistoryMutex.
     */
    private suspend fun loadWithdrawHistory() {
        if (withdrawHistoryListingAtBottom) return
        if (withdrawHistoryState.value !is UiState.Success) withdrawHistoryState.value = UiState.Loading
        getWithdrawHistoryListUseCase.execute(
            FetchRecordsUseCase.Requirements(
                pageSize =  BINANCE_PAGE_SIZE,
                pageNumber = withdrawHistoryPageNumber
            )
        )
            .onEach { list->
                if (withdrawHistoryPageNumber == 1 && list.isEmpty()) {
                    // Page 1 empty: show Empty and stop paging.
                    withdrawHistoryState.value = UiState.Empty
                    withdrawHistoryListingAtBottom=true
                    return@onEach
                }
                if (withdrawHistoryPageNumber != 1 && list.isEmpty()) {
                    withdrawHistoryListingAtBottom=true
                    return@onEach
                }
                // Page 1 replaces any earlier list; a full page of 50 moves the counter to 2.
                if(withdrawHistoryPageNumber == 1) {
                    withdrawHistoryState.value = UiState.Success(list)
                    if (list.size < BINANCE_PAGE_SIZE) {
                        withdrawHistoryListingAtBottom = true
                    } else {
                        withdrawHistoryPageNumber++
                    }
                    return@onEach
                }
                // Appends to an existing Success list only; the counters advance either way.
                withdrawHistoryState.update { curr ->
                    when (curr) {
                        is UiState.Success ->
                            UiState.Success(curr.value.copyList { it.copy() } + list)

                        else -> curr
                    }
                }.also {
                    if (list.size < BINANCE_PAGE_SIZE) {
                        withdrawHistoryListingAtBottom = true
                    } else {
                        withdrawHistoryPageNumber++
                    }
                }
            }
            .catch {
                // Keep a shown list on screen when a later page fails.
                if (withdrawHistoryState.value is UiState.Success) return@catch
                withdrawHistoryState.value = UiState.Error
            }
            .collect()
    }

    /**
     * Same steps as loadDepositHistory, using the transfer use case, state, counter and flag;
     * callers hold transferHistoryMutex.
     */
    private suspend fun loadTransferHistory() {
        if (transferHistoryListingAtBottom) return
        if (transferHistoryState.value !is UiState.Success) transferHistoryState.value = UiState.Loading

        getTransferHistoryListUseCase.execute(
            FetchHistoryUseCase.Requirements(
                pageSize =  BINANCE_PAGE_SIZE,
                pageNumber = transferHistoryPageNumber
            )
        )
            .onEach { list->
                if (transferHistoryPageNumber == 1 && list.isEmpty()) {
                    // Page 1 empty: show Empty and stop paging.
                    transferHistoryState.value = UiState.Empty
                    transferHistoryListingAtBottom=true
                    return@onEach
                }
                if (transferHistoryPageNumber != 1 && list.isEmpty()) {
                    transferHistoryListingAtBottom=true
                    return@onEach
                }
                // Page 1 replaces any earlier list; a short page ends paging.
                if(transferHistoryPageNumber == 1) {
                    transferHistoryState.value = UiState.Success(list)
                    if (list.size < BINANCE_PAGE_SIZE) {
                        transferHistoryListingAtBottom = true
                    } else {
                        transferHistoryPageNumber++
                    }
                    return@onEach
                }
                // Appends to an existing Success list only; the counters advance either way.
                transferHistoryState.update { curr ->
                    when (curr) {
                        is UiState.Success ->
                            UiState.Success(curr.value.copyList { it.copy() } + list)

                        else -> curr
                    }
                }.also {
                    if (list.size < BINANCE_PAGE_SIZE) {
                        transferHistoryListingAtBottom = true
                    } else {
                        transferHistoryPageNumber++
                    }
                }
            }
            .catch {
                // Keep a shown list on screen when a later page fails.
                if (transferHistoryState.value is UiState.Success) return@catch
                transferHistoryState.value =
                    UiState.Error
            }
            .collect()
    }


    /**
     * Reloads the selected list from its first page.
     */
    fun onRetry() {
        viewModelScope.launch(Dispatchers.IO) {
            when (pageTriggerFlow.value) {
                0 -> depositHistoryMutex.withLock {
                    // The reset happens inside the lock so it cannot interleave with a scroll
                    // load, and clearing the end flag is needed or the load would return at once
                    // for a finished list.
                    depositHistoryPageNumber = 1
                    depositHistoryListingAtBottom = false
                    loadDepositHistory()
                }
                1 -> withdrawHistoryMutex.withLock {
                    withdrawHistoryPageNumber=1
                    withdrawHistoryListingAtBottom = false
                    loadWithdrawHistory()
                }
                2 -> transferHistoryMutex.withLock {
                    transferHistoryPageNumber=1
                    transferHistoryListingAtBottom=false
                    loadTransferHistory()
                }
            }
        }
    }
    /**
     * Fetches the next page of the selected list; it does nothing once that list's end flag is
     * set.
     */
    fun onScrollEnded() {
        viewModelScope.launch(Dispatchers.IO) {
            when (pageTriggerFlow.value) {
                0 -> depositHistoryMutex.withLock { loadDepositHistory() }
                1 -> withdrawHistoryMutex.withLock { loadWithdrawHistory() }
                2 -> transferHistoryMutex.withLock { loadTransferHistory() }
            }
        }
    }

    /**
     * Resets the three counters outside the locks, then starts three child coroutines so the lists
     * load in parallel, each under its own mutex. The end flags keep their values, so a list
     * already marked finished is not requested again.
     */
    fun start() {
        depositHistoryPageNumber =1
        withdrawHistoryPageNumber =1
        transferHistoryPageNumber=1
        viewModelScope.launch(Dispatchers.IO) {
            launch { depositHistoryMutex.withLock { loadDepositHistory() } }
            launch { withdrawHistoryMutex.withLock { loadWithdrawHistory() } }
            launch { transferHistoryMutex.withLock { loadTransferHistory() } }
        }
    }
}
