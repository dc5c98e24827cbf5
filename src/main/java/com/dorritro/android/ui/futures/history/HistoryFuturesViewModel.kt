/*
 * Holds the four lists of the futures history screen (open orders, order history, trade history
 * and closed PnL), each as a LoadState in its own private MutableStateFlow. The public flows
 * combine each list with the selected tab index and pass the state only when its tab is selected,
 * null otherwise. init starts all four loaders at once; after that, refresh, onRetry and
 * onScrollEnded act only on the selected tab, under one mutex. The three history lists are paged,
 * each with its own page counter and end flag. Open orders are collected until the flow completes,
 * in a job that the next load cancels.
 */
package com.dorritro.android.ui.futures.history

import androidx.lifecycle.viewModelScope
import com.dorritro.android.ui.base.BaseViewModel
import app.core.AppState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import exchange.model.ExecutionRecord
import exchange.model.FuturesClosedPnlHistory
import exchange.model.FuturesOpenOrder
import exchange.model.FuturesTradeHistory
import exchange.model.ProductCategory
import app.position.usecase.ExecutionListUseCase
import app.position.usecase.OrderStatusUseCase
import app.position.usecase.PositionListUseCase
import app.position.usecase.SettleCoinListUseCase
import app.position.usecase.TransactionListUseCase
import app.utils.copyList
import app.utils.stateIn as stateInScope

/**
 * Each use case is called through execute with a requirements object and returns a flow; the
 * loaders below turn its emissions into a LoadState for one list.
 */
@HiltViewModel
class HistoryFuturesViewModel @Inject constructor(
    private val getFuturesOpenOrdersUseCase: SettleCoinListUseCase,
    private val getFuturesOrderHistoryUseCase: ExecutionListUseCase,
    private val getFuturesTradeHistoryUseCase: TransactionListUseCase,
    private val getFuturesClosePnlHistoryUseCase: PositionListUseCase,
    private val cancelOrderUseCase: OrderStatusUseCase,
) : BaseViewModel() {
    /**
     * UI state of one list. Empty means the first page came back with no items. Error is set only
     * while no Success is showing, so a failed reload or next page keeps the list already shown.
     */
    sealed interface LoadState<out T> {
        object Loading : LoadState<Nothing>

        object Empty : LoadState<Nothing>

        object Error : LoadState<Nothing>

        /**
         * A plain class, not a data class, so every new Success is unequal to the last one and the
         * StateFlow emits it even when the list content is the same.
         */
        class Success<T>(val value: T) : LoadState<T>
    }

    /**
     * Each list starts at Loading until its first load from init finishes.
     */
    private val _openOrders = MutableStateFlow<LoadState<List<FuturesOpenOrder>>>(LoadState.Loading)
    private val _orderHistory = MutableStateFlow<LoadState<List<ExecutionRecord>>>(LoadState.Loading)
    private val _tradeHistory = MutableStateFlow<LoadState<List<FuturesTradeHistory>>>(LoadState.Loading)
    private val _closedPnl = MutableStateFlow<LoadState<List<FuturesClosedPnlHistory>>>(LoadState.Loading)

    /**
     * Tab index: 0 open orders, 1 order history, 2 trade history, 3 closed PnL; the same numbers
     * choose the loader in onRetry and onScrollEnded.
     */
    private val _selectedTab = MutableStateFlow(0)
    private val _isRefreshing = MutableStateFlow(false)

    /**
     * Combining with _selectedTab re-emits the current state on every tab change. A list that is
     * not on the selected tab gives null. The initial value is null until the first emission.
     */
    val openOrders =
        combine(_openOrders, _selectedTab) { state, tab ->
            state.takeIf { tab == 0 }
        }.stateInViewModel(null)

    val orderHistory =
        combine(_orderHistory, _selectedTab) { state, tab ->
            state.takeIf { tab == 1 }
        }.stateInViewModel(null)

    val tradeHistory =
        combine(_tradeHistory, _selectedTab) { state, tab ->
            state.takeIf { tab == 2 }
        }.stateInViewModel(null)

    val closedPnl =
        combine(_closedPnl, _selectedTab) { state, tab ->
            state.takeIf { tab == 3 }
        }.stateInScope(viewModelScope, null)

    val isRefreshing: StateFlow<Boolean> = _isRefreshing
    val selectedTab: StateFlow<Int> = _selectedTab

    /**
     * Set once a history list has reached its last page; its loader returns at once while the flag
     * is set, and only onRetry clears it.
     */
    private var orderHistoryEnd = false
    private var tradeHistoryEnd = false
    private var closedPnlEnd = false
    /**
     * Job collecting the open orders flow, kept so that a new load can cancel the running
     * collection before starting another.
     */
    private var openOrdersJob: Job? = null
    /**
     * Serializes onRetry and onScrollEnded so that two loads of one list never read and advance
     * the same page counter at the same time.
     */
    private val pageMutex = Mutex()

    /**
     * Next page number to request, starting at 1; it moves up only after a full page of PAGE_SIZE
     * items.
     */
    private var orderHistoryPage = 1
    private var tradeHistoryPage = 1
    private var closedPnlPage = 1

    /**
     * Returns as soon as the job is launched, so a caller's mutex does not cover the request
     * itself. Unlike the history loaders, it collects every emission and replaces the whole list
     * each time instead of paging.
     */
    private suspend fun getOpenOrders() {
        openOrdersJob?.cancel()
        openOrdersJob =
            viewModelScope.launch(Dispatchers.IO) {
                // Loading is shown only on a first load or after Empty or Error; an existing list
                // stays visible while it reloads.
                if (_openOrders.value !is LoadState.Success) {
                    _openOrders.value = LoadState.Loading
                }
                // The currency is read from AppState when the job starts, so a later change needs
                // a new load.
                getFuturesOpenOrdersUseCase.execute(
                    requirements = SettleCoinListUseCase.SettleCoinRequirements(AppState.currency),
                )
                    .onEach { orders ->
                        _isRefreshing.value = false
                        if (orders.isEmpty()) {
                            _openOrders.value = LoadState.Empty
                        } else {
                            _openOrders.value = LoadState.Success(orders)
                        }
                    }
                    .catch { error ->
                        _isRefreshing.value = false
                        // A failure after data has arrived keeps that data instead of replacing it
                        // with Error.
                        if (_openOrders.value !is LoadState.Success) {
                            _openOrders.value = LoadState.Error
                        }
                    }
                    .collect()
            }
    }

    /**
     * Loads one page. firstOrNull takes the first emission and then cancels the flow, so each call
     * adds at most one page. With PAGE_SIZE 50: page 1 returns 50 records, becomes Success and the
     * counter moves to 2; page 2 returns 20, which are appended for 70 items, and the end flag is
     * set.
     */
    private suspend fun getOrderHistory() {
        if (orderHistoryEnd) return

        if (_orderHistory.value !is LoadState.Success) {
            _orderHistory.value = LoadState.Loading
        }

        getFuturesOrderHistoryUseCase.execute(
            requirements = ExecutionListUseCase.ExecutionPageRequirements(limit = PAGE_SIZE, pageNo = orderHistoryPage),
        )
            .onEach { records ->
                _isRefreshing.value = false
                when {
                    orderHistoryPage == 1 && records.isEmpty() -> {
                        _orderHistory.value = LoadState.Empty
                        orderHistoryEnd = true
                    }

                    // An empty later page only ends paging; the list already shown stays as it is.
                    orderHistoryPage != 1 && records.isEmpty() -> {
                        orderHistoryEnd = true
                    }

                    // The first page replaces whatever was shown, which is how onRetry's reset to
                    // page 1 drops earlier pages.
                    orderHistoryPage == 1 -> {
                        _orderHistory.value = LoadState.Success(records)
                        if (records.size < PAGE_SIZE) {
                            orderHistoryEnd = true
                        } else {
                            orderHistoryPage++
                        }
                    }

                    else -> {
                        // Appends only onto an existing Success; any other state is returned
                        // unchanged and this page is not shown.
                        _orderHistory.update { prevState ->
                            if (prevState is LoadState.Success) {
                                // The earlier items plus this page go into a new mutable list
                                // inside a new Success, leaving the previous list object
                                // untouched.
                                val updatedList = prevState.value.copyList { it.copy() }.toMutableList()
                                updatedList.addAll(records)
                                LoadState.Success(updatedList)
                            } else {
                                prevState
                            }
                        }
                        // A short page means there is nothing more; a full page may have more, so
                        // the next call asks for the following page. A total that is an exact
                        // multiple of 50 needs one extra call, which comes back empty and takes
                        // the empty later-page branch.
                        if (records.size < PAGE_SIZE) {
                            orderHistoryEnd = true
                        } else {
                            orderHistoryPage++
                        }
                    }
                }
            }
            .catch { error ->
                if (_orderHistory.value !is LoadState.Success) {
                    // The error is swallowed here, so firstOrNull returns null and the line below
                    // still runs.
                    _orderHistory.value = LoadState.Error
                }
            }
            .firstOrNull()
        // Cleared again once the flow ends, which covers a flow that finished with no emission or
        // with an error.
        _isRefreshing.value = false
    }

    /**
     * Same paging as getOrderHistory, with its own page counter, end flag and state flow.
     */
    private suspend fun getTradeHistory() {
        if (tradeHistoryEnd) return

        if (_tradeHistory.value !is LoadState.Success) {
            _tradeHistory.value = LoadState.Loading
        }

        getFuturesTradeHistoryUseCase.execute(
            requirements = TransactionListUseCase.TransactionPageRequirements(limit = PAGE_SIZE, pageNo = tradeHistoryPage),
        )
            .onEach { transactions ->
                _isRefreshing.value = false
                when {
                    tradeHistoryPage == 1 && transactions.isEmpty() -> {
                        _tradeHistory.value = LoadState.Empty
                        tradeHistoryEnd = true
                    }

                    tradeHistoryPage != 1 && transactions.isEmpty() -> {
                        tradeHistoryEnd = true
                    }

                    tradeHistoryPage == 1 -> {
                        _tradeHistory.value = LoadState.Success(transactions)
                        if (transactions.size < PAGE_SIZE) {
                            tradeHistoryEnd = true
                        } else {
                            tradeHistoryPage++
                        }
                    }

                    else -> {
                        _tradeHistory.update { prevState ->
                            if (prevState is LoadState.Success) {
                                val updatedList = prevState.value.copyList { it.copy() }.toMutableList()
                                updatedList.addAll(transactions)
                                LoadState.Success(updatedList)
                            } else {
                                prevState
                            }
                        }
                        if (transactions.size < PAGE_SIZE) {
                            tradeHistoryEnd = true
                        } else {
                            tradeHistoryPage++
                        }
                    }
                }
            }
            .catch { error ->
                if (_tradeHistory.value !is LoadState.Success) {
                    _tradeHistory.value = LoadState.Error
                }
            }
            .firstOrNull()
        _isRefreshing.value = false
    }

    /**
     * Same paging as getOrderHistory, applied to closed PnL with its own counter, end flag and
     * state flow.
     */
    private suspend fun getClosedPnl() {
        if (closedPnlEnd) return

        if (_closedPnl.value !is LoadState.Success) {
            _closedPnl.value = LoadState.Loading
        }

        getFuturesClosePnlHistoryUseCase.execute(
            requirements = PositionListUseCase.PositionPageRequirements(limit = PAGE_SIZE, pageNo = closedPnlPage),
        )
            .onEach { positions ->
                _isRefreshing.value = false
                when {
                    closedPnlPage == 1 && positions.isEmpty() -> {
                        _closedPnl.value = LoadState.Empty
                        closedPnlEnd = true
                    }

                    closedPnlPage != 1 && positions.isEmpty() -> {
                        closedPnlEnd = true
                    }

                    closedPnlPage == 1 -> {
                        _closedPnl.value = LoadState.Success(positions)
                        if (positions.size < PAGE_SIZE) {
                            closedPnlEnd = true
                        } else {
                            closedPnlPage++
                        }
                    }

                    else -> {
                        _closedPnl.update { prevState ->
                            if (prevState is LoadState.Success) {
                                val updatedList = prevState.value.copyList { it.copy() }.toMutableList()
                                updatedList.addAll(positions)
                                LoadState.Success(updatedList)
                            } else {
                                prevState
                            }
                        }
                        if (positions.size < PAGE_SIZE) {
                            closedPnlEnd = true
                        } else {
                            closedPnlPage++
                        }
                    }
                }
            }
            .catch { error ->
                if (_closedPnl.value !is LoadState.Success) {
                    _closedPnl.value = LoadState.Error
                }
            }
            .firstOrNull()
        _isRefreshing.value = false
    }

    /**
     * Resets the three page counters and runs the four loaders as parallel child coroutines,
     * outside the mutex.
     */
    fun init() {
        orderHistoryPage = 1
        tradeHistoryPage = 1
        closedPnlPage = 1
        viewModelScope.launch(Dispatchers.IO) {
            launch { getOpenOrders() }
            launch { getOrderHistory() }
            launch { getTradeHistory() }
            launch { getClosedPnl() }
        }
    }

    /**
     * Reads symbol, order id and position index from the order and sends one cancel request,
     * taking only the first result of the flow.
     */
    fun onCancelOpenOrder(openOrder: FuturesOpenOrder) {
        viewModelScope.launch(Dispatchers.IO) {
            val symbol = openOrder.symbol
            val orderId = openOrder.orderId
            val positionIdx = openOrder.positionIdx
            // Only take-profit and stop-loss orders are cancelled with their stop order type
            val stopOrderType = openOrder.stopOrderType
                .takeIf { it.isTakeProfit || it.isStopLoss }
            // A refused cancel shows its error; the open orders list is not changed here.
            cancelOrderUseCase.execute(
                requirements = OrderStatusUseCase.OrderStatusRequirements(
                    productCategory = ProductCategory.FUTURES,
                    symbol = symbol,
                    orderId = orderId,
                    stopOrderType = stopOrderType,
                    positionIdx = positionIdx,
                )
            )
                .onEach { }
                .catch { postError(it) }
                .firstOrNull()
        }
    }

    /**
     * Only changes the index: the combined flows re-emit, so the new tab's list appears and the
     * others become null. No load is started.
     */
    fun selectTab(tab: Int) {
        _selectedTab.value = tab
    }

    /**
     * The flag is cleared when the selected tab's loader finishes: on data, on error, or when no
     * page arrives.
     */
    fun refresh() {
        // Set before onRetry launches its coroutine, so the indicator is on before any loader can
        // clear it.
        _isRefreshing.value = true
        onRetry()
    }

    /**
     * Reloads the selected tab from the start. For the history tabs, the counter goes back to 1
     * and the end flag is cleared, so the first page replaces the shown list; tab 0 restarts the
     * open orders collection.
     */
    fun onRetry() {
        viewModelScope.launch(Dispatchers.IO) {
            pageMutex.withLock<Unit> {
            // The tab is read inside the lock, so a tab change while waiting for the lock reloads
            // the tab selected at that moment.
            when (_selectedTab.value) {
                0 -> getOpenOrders()
                1 -> {
                    orderHistoryPage = 1
                    orderHistoryEnd = false
                    getOrderHistory()
                }

                2 -> {
                    tradeHistoryPage = 1
                    tradeHistoryEnd = false
                    getTradeHistory()
                }

                3 -> {
                    closedPnlPage = 1
                    closedPnlEnd = false
                    getClosedPnl()
                }
            }
            }
        }
    }

    /**
     * Asks for the next page of the selected tab, which does nothing for a history list whose end
     * flag is set. Tab 0 restarts the open orders collection, since that list is not paged.
     */
    fun onScrollEnded() {
        viewModelScope.launch(Dispatchers.IO) {
            pageMutex.withLock<Unit> {
            when (_selectedTab.value) {
                0 -> getOpenOrders()
                1 -> getOrderHistory()
                2 -> getTradeHistory()
                3 -> getClosedPnl()
            }
            }
        }
    }

    companion object {
        /**
         * Sent as the limit on every history request, and used as the full-page test that decides
         * whether there may be another page.
         */
        const val PAGE_SIZE = 50
    }
}
