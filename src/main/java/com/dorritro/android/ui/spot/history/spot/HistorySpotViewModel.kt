/*
 * Loads the three lists of a spot-trading history screen (open orders, order history and trade
 * history) and publishes each as a UiState flow that is non-null only while its tab is selected.
 * init starts all three loads at once, onRetry reloads the selected tab from its first page, and
 * onScrollEnded asks for the next page. Every loader clears the shared refreshing flag when it
 * gets a response or fails. Order and trade history loads each run under their own mutex, so their
 * page counters and stop flags are changed by one load at a time, while open orders replace any
 * running load by cancelling its job.
 */
package com.dorritro.android.ui.spot.history.spot

import androidx.lifecycle.viewModelScope
import app.position.usecase.OrderStatusUseCase
import spotusecase.SpotOpenOrderUseCase
import spotusecase.SpotOrderHistoryUseCase
import spotusecase.SpotTradeHistoryUseCase
import app.utils.AnalyticsEvent
import app.utils.copyList
import com.dorritro.android.ui.base.BaseViewModel
import exchange.model.ProductCategory
import exchange.model.SpotOpenOrder
import exchange.model.SpotOrderHistory
import exchange.model.SpotTradeHistory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class HistorySpotViewModel @Inject constructor(
    private val provideSpotOpenOrderUseCase: SpotOpenOrderUseCase,
    private val getSpotOrderHistoryUseCase: SpotOrderHistoryUseCase,
    private val getSpotTradeHistoryUseCase: SpotTradeHistoryUseCase,
    private val cancelOrderUseCase: OrderStatusUseCase
) : BaseViewModel() {

    /**
     * Loading shows before the first result and Empty marks an empty response. History loaders set
     * Error only when no Success is showing, so a failed reload keeps the old list. Open orders
     * switch to Error on any failure.
     */
    sealed interface UiState<out T> {
        object Loading : UiState<Nothing>
        object Error : UiState<Nothing>
        object Empty : UiState<Nothing>
        class Success<T>(val value: T) : UiState<T>
    }

    /**
     * Set after the first response, which turns later getOrderHistory calls into no-ops until
     * onRetry clears it, so order history is fetched as one page of up to 1000 rows.
     */
    private var orderHistoriesLoaded = false
    /**
     * Becomes true once trade history runs out, either on an empty page or on a page shorter than
     * 50 rows. After that, scroll events fetch nothing more.
     */
    private var tradeHistoriesEnded = false

    /**
     * Holds the running open-orders collection so that a new load cancels it first and an older
     * stream cannot overwrite newer state.
     */
    private var openOrdersJob: Job? = null

    private val orderHistoryMutex = Mutex()
    private val tradeHistoryMutex = Mutex()

    private val _openOrdersState = MutableStateFlow<UiState<List<SpotOpenOrder>>>(UiState.Loading)
    private val _orderHistoriesState = MutableStateFlow<UiState<List<SpotOrderHistory>>>(UiState.Loading)
    private val _tradeHistoriesState = MutableStateFlow<UiState<List<SpotTradeHistory>>>(UiState.Loading)

    /**
     * Tab index, where 0 is open orders, 1 is order history and 2 is trade history, matching the
     * filters in the combines below.
     */
    private val _selectedTab = MutableStateFlow(0)

    /**
     * Set to true only by onRetryRequested and cleared by any loader's response or error.
     */
    private val _refreshing = MutableStateFlow(false)

    // Each list state is only exposed while its tab is selected, otherwise null
    val openOrdersStateFlow = _openOrdersState.combine(_selectedTab) { state, tab ->
        if (tab != 0) null else state
    }.stateIn(null)
    val orderHistoriesStateFlow = _orderHistoriesState.combine(_selectedTab) { state, tab ->
        if (tab != 1) null else state
    }.stateIn(null)
    val tradeHistoriesStateFlow = _tradeHistoriesState.combine(_selectedTab) { state, tab ->
        if (tab != 2) null else state
    }.stateIn(null)
    val selectedTabFlow: StateFlow<Int> = _selectedTab

    val refreshingFlow: StateFlow<Boolean> = _refreshing

    private var orderHistoryPage = 1
    private var tradeHistoryPage = 1

    /**
     * Returns as soon as the job is launched and does not wait for the stream, so callers that
     * hold no lock are never blocked by it.
     */
    private suspend fun getOpenOrders() {
        openOrdersJob?.cancel()
        openOrdersJob = viewModelScope.launch(Dispatchers.IO) {
            // During a reload the current list stays on screen instead of falling back to a
            // spinner.
            if (_openOrdersState.value !is UiState.Success) {
                _openOrdersState.value = UiState.Loading
            }
            provideSpotOpenOrderUseCase.execute(params = SpotOpenOrderUseCase.Params(false))
                .onEach { response ->
                    _refreshing.value = false
                    _openOrdersState.value = if (response.isEmpty()) {
                        UiState.Empty
                    } else {
                        UiState.Success(response)
                    }
                }
                .catch {
                    _refreshing.value = false
                    _openOrdersState.value = UiState.Error
                }
                .collect()
        }
    }

    private suspend fun getOrderHistory() {
        if (orderHistoriesLoaded) return
        if (_orderHistoriesState.value !is UiState.Success) {
            _orderHistoriesState.value = UiState.Loading
        }
        getSpotOrderHistoryUseCase.execute(params = SpotOrderHistoryUseCase.Params(pageSize = 1000, pageNo = orderHistoryPage))
            .onEach { response ->
                _refreshing.value = false
                _orderHistoriesState.value = if (response.isEmpty()) {
                    UiState.Empty
                } else {
                    UiState.Success(response)
                }
                orderHistoriesLoaded = true
            }
            .catch {
                _refreshing.value = false
                if (_orderHistoriesState.value !is UiState.Success) {
                    _orderHistoriesState.value = UiState.Error
                }
            }.collect()
    }

    private suspend fun getTradeHistory() {
        if (tradeHistoriesEnded) return
        if (_tradeHistoriesState.value !is UiState.Success) {
            _tradeHistoriesState.value = UiState.Loading
        }
        getSpotTradeHistoryUseCase.execute(SpotTradeHistoryUseCase.Params(pageSize = 50, pageNo = tradeHistoryPage))
            .onEach { response ->
                _refreshing.value = false
                // Example: page 1 returns 50 rows, so Success is set and the page becomes 2. Page
                // 2 returns 20 rows, which are appended, and loading ends. If page 2 is empty
                // instead, loading ends and the list is left as it was.
                if (tradeHistoryPage == 1 && response.isEmpty()) {
                    _tradeHistoriesState.value = UiState.Empty
                    tradeHistoriesEnded = true
                } else if (tradeHistoryPage != 1 && response.isEmpty()) {
                    tradeHistoriesEnded = true
                } else if (tradeHistoryPage == 1) {
                    _tradeHistoriesState.value = UiState.Success(response)
                    if (response.size < 50) {
                        tradeHistoriesEnded = true
                    } else {
                        tradeHistoryPage += 1
                    }
                } else {
                    _tradeHistoriesState.update { state ->
                        if (state is UiState.Success) {
                            // Builds a new list from copies of the shown items plus the new page,
                            // so the StateFlow sees a different value and emits it.
                            val newList = state.value.copyList { it.copy() } + response
                            UiState.Success(newList)
                        } else {
                            state
                        }
                    }
                    if (response.size < 50) {
                        tradeHistoriesEnded = true
                    } else {
                        tradeHistoryPage += 1
                    }
                }
            }
            .catch {
                _refreshing.value = false
                if (_tradeHistoriesState.value !is UiState.Success) {
                    _tradeHistoriesState.value = UiState.Error
                }
            }
            .collect()
    }

    /**
     * Only the page counters are reset here. A repeated call therefore refetches a history list
     * only if its loaded or ended flag is still false.
     */
    fun init() {
        orderHistoryPage = 1
        tradeHistoryPage = 1
        // The three child coroutines run concurrently, and each history load waits for its own
        // mutex.
        viewModelScope.launch(Dispatchers.IO) {
            launch { getOpenOrders() }
            launch { orderHistoryMutex.withLock { getOrderHistory() } }
            launch { tradeHistoryMutex.withLock { getTradeHistory() } }
        }
    }

    fun onCancelOpenOrder(openOrder: SpotOpenOrder) {
        viewModelScope.launch(Dispatchers.IO) {
            // The result is only reported through analytics events and postError, and the
            // open-orders list is not reloaded here.
            cancelOrderUseCase.execute(
                requirements = OrderStatusUseCase.OrderStatusRequirements(
                    productCategory = ProductCategory.SPOT,
                    symbol = openOrder.symbol,
                    orderId = openOrder.orderId,
                    stopOrderType = openOrder.stopOrderType
                )
            ).onEach {
                sendAnalyticsEvent(AnalyticsEvent("app_spot_screen_cancel_order_succeeded"))
            }.catch {
                sendAnalyticsEvent(AnalyticsEvent("app_spot_screen_cancel_order_failed"))
                postError(it)
            }.collect()
        }
    }

    fun selectTab(tab: Int) {
        _selectedTab.value = tab
    }

    fun onRetryRequested() {
        // Pull-to-refresh path: the flag is raised before the reload so that the loader's response
        // or failure can lower it.
        _refreshing.value = true
        onRetry()
    }

    fun onRetry() {
        viewModelScope.launch(Dispatchers.IO) {
            when (_selectedTab.value) {
                0 -> { getOpenOrders() }
                // The reset and the fetch happen inside one lock, so a scroll-triggered load
                // cannot run between them with stale page or flag values.
                1 -> orderHistoryMutex.withLock {
                    orderHistoryPage = 1
                    orderHistoriesLoaded = false
                    getOrderHistory()
                }
                2 -> tradeHistoryMutex.withLock {
                    tradeHistoryPage = 1
                    tradeHistoriesEnded = false
                    getTradeHistory()
                }
            }
        }
    }

    /**
     * Open orders have no paging, so tab 0 does nothing here. For tab 1 the loaded flag makes the
     * call a no-op after the first success.
     */
    fun onScrollEnded() {
        viewModelScope.launch(Dispatchers.IO) {
            when (_selectedTab.value) {
                1 -> orderHistoryMutex.withLock { getOrderHistory() }
                2 -> tradeHistoryMutex.withLock { getTradeHistory() }
            }
        }
    }
}
