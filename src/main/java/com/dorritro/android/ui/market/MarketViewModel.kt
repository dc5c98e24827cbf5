/*
 * Drives a market list screen by keeping spot and futures pair lists, quote choices, tab indexes
 * and a search keyword in MutableStateFlows, and combining them into two public StateFlows: the
 * filtered pair list wrapped in a ResultState, and the chip row with its selected index. start()
 * launches one load job for the market implied by the current tab (on the favorites tab, by its
 * sub-tab), cancelling any earlier job first; selectTab and a favorites sub-tab change both call
 * it. Loaded pairs are sorted, stored and their quotes merged, while a null result either marks
 * the list null or, when pairs are already held, schedules a reload one second later. Favorite,
 * unfavorite and pair-click actions resolve the market type from the same tab state and do nothing
 * when none applies.
 */
package com.dorritro.android.ui.market

import androidx.lifecycle.viewModelScope
import com.dorritro.android.ui.base.BaseViewModel
import com.dorritro.android.utils.NavigationEvent
import com.dorritro.android.utils.StartType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import exchange.model.AssetPair
import exchange.model.ProductCategory
import market.request.MarketHistoryUseCase
import market.request.MarketListUseCase
import market.request.MarketPairUseCase
import market.request.MarketPriceUseCase
import app.utils.UiEvents
import app.utils.addIfAbsent
import app.utils.stateIn as toStateFlow
import java.math.BigDecimal

class MarketViewModel @Inject constructor(
    private val updatePairsUseCase: MarketListUseCase,
    private val favPairUseCase: MarketHistoryUseCase,
    private val cancelPairFairUseCase: MarketPriceUseCase,
    private val storeCurrentPairUseCase: MarketPairUseCase
) : BaseViewModel() {


    /**
     * Starts as an empty list; null marks a failed load with nothing cached, which matchPairs
     * passes through so the UI shows Idle.
     */
    private val futuresPairs = MutableStateFlow<List<AssetPair>?>(ArrayList())
    private val spotPairs = MutableStateFlow<List<AssetPair>?>(ArrayList())
    private val futuresQuotes = MutableStateFlow(arrayListOf<String>().also {
        it.addIfAbsent("USDT")
    })
    /**
     * Fetched quote assets are appended after these three seeds by addSpotQuotes, so the order
     * here fixes the first chips and index 0.
     */
    private val spotQuotes = MutableStateFlow(arrayListOf<String>().also {
        it.addIfAbsent("USDT")
        it.addIfAbsent("USDC")
        it.addIfAbsent("BTC")
    })
    private val tabNames = MutableStateFlow(arrayListOf<String>().also {
        it.addIfAbsent("Spot")
        it.addIfAbsent("Futures")
    })

    // 0 = favorites, 1 = spot, 2 = futures
    private val selectedTabInx = MutableStateFlow(0)
    /**
     * -1 means no quote picked; the first successful load moves it to 0.
     */
    private val spotQuoteInx = MutableStateFlow(-1)
    private val futuresQuoteInx = MutableStateFlow(-1)

    // Inside the favorites tab: 0 = spot, 1 = futures
    private val spotFavoriteTabInx = MutableStateFlow(0)
    private val keyword = MutableStateFlow("")
    private val loading = MutableStateFlow(true)

    /**
     * Holds the single running load; stop() cancels it so switching tabs never leaves two loads
     * writing into the lists.
     */
    private var startJob: Job? = null

    /**
     * Pairs the list with the quote name at futuresQuoteInx, e.g. index 0 gives "USDT"; the quote
     * list is read through .value, so only a list or index change re-emits.
     */
    private val futuresPairListState = combine(
        futuresPairs,
        futuresQuoteInx
    ) { futuresPairs, futuresQuoteInx ->
        val selectedQuote = if (futuresQuotes.value.isEmpty() || futuresQuoteInx == -1) "" else
            futuresQuotes.value[futuresQuoteInx]
        PairListState(futuresPairs, selectedQuote)
    }.flowOn(Dispatchers.Default).toStateFlow(viewModelScope, PairListState())

    private val spotPairListState = combine(
        spotPairs,
        spotQuoteInx
    ) { spotPairs, spotQuoteInx ->
        val selectedQuote = if (spotQuotes.value.isEmpty() || spotQuoteInx == -1) "" else
            spotQuotes.value[spotQuoteInx]
        PairListState(spotPairs, selectedQuote)
    }.flowOn(Dispatchers.Default).toStateFlow(viewModelScope, PairListState())

    /**
     * Packs both indexes into one value so the pair-list combine below stays at five inputs.
     */
    private val selectedInxCombineState = combine(
        selectedTabInx,
        spotFavoriteTabInx
    ) { selectedTabInx, selectedFavoriteTabInx ->
        SelectedInxCombine(selectedTabInx, selectedFavoriteTabInx)
    }.flowOn(Dispatchers.Default).toStateFlow(viewModelScope, SelectedInxCombine())


    /**
     * Tab 0 shows favorites of the market picked by the sub-tab, ignoring quotes; tabs 1 and 2
     * filter by quote and keyword. Loading wins over any list, a null list gives Idle, and an
     * empty list is still Success.
     */
    val pairListUiStateFlow: StateFlow<ResultState<List<AssetPair>>> = combine(
        loading,
        futuresPairListState,
        spotPairListState,
        selectedInxCombineState,
        keyword
    ) { loading, futuresPairState, spotPairState, selectedInxCombine, keyword ->
        val list = when (selectedInxCombine.selectedTabInx) {
            0 -> when (selectedInxCombine.selectedFavoriteTabInx) {
                0 -> matchPairs(spotPairState.pairs, spotPairState.selectedQuote, keyword, true)
                1 -> matchPairs(futuresPairState.pairs, futuresPairState.selectedQuote, keyword, true)
                else -> ArrayList()
            }
            1 -> matchPairs(spotPairState.pairs, spotPairState.selectedQuote, keyword, false)
            2 -> matchPairs(futuresPairState.pairs, futuresPairState.selectedQuote, keyword, false)
            else -> ArrayList()
        }
        when {
            loading -> ResultState.Loading
            list != null -> ResultState.Success(list)
            else -> ResultState.Idle
        }
    }.flowOn(Dispatchers.Default).toStateFlow(viewModelScope, ResultState.Loading)

    /**
     * Tab 0 shows the two market names as chips with the favorites sub-tab selected; selected
     * indexes are read at emission time, so this re-emits only when a chip list or the tab
     * changes.
     */
    val quoteListStateFlow = combine(
        tabNames,
        spotQuotes,
        futuresQuotes,
        selectedTabInx
    ) { tabNames, spotQuotes, futuresQuotes, selectedTabInx ->
        when (selectedTabInx) {
            0 -> QuoteListState(tabNames, spotFavoriteTabInx.value)
            1 -> QuoteListState(spotQuotes, spotQuoteInx.value)
            2 -> QuoteListState(futuresQuotes, futuresQuoteInx.value)
            else -> QuoteListState()
        }
    }.flowOn(Dispatchers.Default).toStateFlow(viewModelScope, QuoteListState())

    val selectedTabInxFlow: StateFlow<Int> = selectedTabInx

    /**
     * Collecting the returned flow is what runs the use case; its results are discarded.
     */
    fun cancelPairFav(symbol: String) {
        viewModelScope.launch(Dispatchers.Default) {
            val marketType = getCurrentMarketType() ?: return@launch
            cancelPairFairUseCase.execute(MarketPriceUseCase.PriceParams(marketType, symbol))
                .collect()
        }
    }

    fun favPair(symbol: String) {
        viewModelScope.launch(Dispatchers.Default) {
            val marketType = getCurrentMarketType() ?: return@launch
            favPairUseCase.execute(MarketHistoryUseCase.HistoryParams(marketType, symbol))
                .collect()
        }
    }

    /**
     * Stores the clicked pair, then each emission sends a navigation event chosen by market: spot
     * and futures use different event types.
     */
    fun onAssetPairClick(assetPair: AssetPair) {
        viewModelScope.launch(Dispatchers.Default) {
            val marketType = getCurrentMarketType() ?: return@launch
            storeCurrentPairUseCase.execute(
                MarketPairUseCase.PairParams(
                    marketType,
                    assetPair.tickSizeFilter,
                    assetPair.baseAsset,
                    assetPair.quoteAsset
                )
            ).onEach {
                when (marketType) {
                    ProductCategory.SPOT -> {
                        UiEvents.emit(
                            NavigationEvent.StartTypeAction(StartType.Default)
                        )
                    }
                    ProductCategory.FUTURES -> {
                        UiEvents.emit(
                            NavigationEvent.OpenWithType(StartType.Default)
                        )
                    }
                    else -> {
                        Unit
                    }
                }

            }.collect()
        }
    }


    /**
     * No range check: a value outside 0..2 makes start() launch a job that loads nothing and the
     * pair list becomes empty.
     */
    fun selectTab(i: Int) {
        selectedTabInx.value = i
        start()
    }

    /**
     * Cancelling first means only the latest tab selection writes loading and pair state; sub-tab
     * values other than 0 or 1 load nothing.
     */
    fun start() {
        stop()
        startJob = viewModelScope.launch(Dispatchers.Default) {
            when (selectedTabInx.value) {
                0 -> {
                    when (spotFavoriteTabInx.value) {
                        0 -> loadSpotPairs()
                        1 -> loadFuturesPairs()
                    }
                }
                1 -> loadSpotPairs()
                2 -> loadFuturesPairs()
            }
        }
    }

    fun stop() {
        startJob?.cancel()
        startJob = null
    }

    // Stops the current load and starts it again after one second.
    private fun restart() {
        // The delay runs in its own coroutine, so stop() can cancel startJob, which may be the
        // very job whose callback called restart, without cancelling this wait.
        viewModelScope.launch(Dispatchers.Default) {
            stop()
            delay(1000L)
            start()
        }
    }

    /**
     * Only the favorites sub-tab switches markets and needs a reload; quote changes just refilter
     * through the combined flows.
     */
    fun selectQuote(i: Int) {
        when (selectedTabInx.value) {
            0 -> {
                spotFavoriteTabInx.value = i
                start()
            }
            1 -> {
                spotQuoteInx.value = i
            }
            2 -> {
                futuresQuoteInx.value = i
            }
        }
    }

    fun setKeyword(keyword: String) {
        this.keyword.value = keyword
    }

    private fun getCurrentMarketType(): ProductCategory? {
        return when (selectedTabInx.value) {
            0 -> when (spotFavoriteTabInx.value) {
                0 -> ProductCategory.SPOT
                1 -> ProductCategory.FUTURES
                else -> null
            }
            1 -> ProductCategory.SPOT
            2 -> ProductCategory.FUTURES
            else -> null
        }
    }

    /**
     * Favorites mode keeps favorite pairs whose tickSizeFilter contains the keyword ignoring case;
     * otherwise the quote must also match, e.g. keyword "eth" with quote "USDT" keeps
     * tickSizeFilter "ETHUSDT" quoted in "usdt". Null input returns null so the failure state
     * reaches the UI.
     */
    private fun matchPairs(list: List<AssetPair>?, selectedQuote: String, keyword: String, fav: Boolean): List<AssetPair>? {
        if (list == null) return null
        return ArrayList<AssetPair>().also { resultList ->
            list.forEach {
                if ((fav && it.isPairFavorite && it.tickSizeFilter.contains(
                        keyword,
                        true
                    )) || (!fav && it.tickSizeFilter.contains(
                        keyword,
                        true
                    ) && it.quoteAsset.equals(selectedQuote, true))
                ) {
                    resultList.add(it)
                }
            }
        }
    }

    /**
     * Each emission goes to setState; an exception, including one thrown by setState, reports null
     * once and ends the flow. This suspends until the flow completes, keeping startJob busy
     * meanwhile.
     */
    private suspend fun fetchPairs(
        marketType: ProductCategory,
        setState: (List<AssetPair>?) -> Unit
    ) {
        updatePairsUseCase.execute(MarketListUseCase.ListParams(marketType))
            .onEach {
                setState(it)
            }
            .catch {
                setState(null)

            }
            .collect()
    }

    private suspend fun loadFuturesPairs() {
        // The spinner shows only when nothing is cached, so a refresh keeps the old list visible.
        if (futuresPairs.value.isNullOrEmpty()) loading.value = true
        fetchPairs(ProductCategory.FUTURES) {
            loading.value = false
            if (it != null) {
                addFuturesQuotes(it)
                // Futures sort by tickSizeFilter as plain string order.
                futuresPairs.value = it.sortedWith { o1, o2 ->
                    o1.tickSizeFilter.compareTo(
                        o2.tickSizeFilter
                    )
                }
            } else {
                // A null result with an empty cache becomes null (Idle); with cached pairs the old
                // list stays and a retry is scheduled; an already null cache stays null.
                if (futuresPairs.value?.isEmpty() == true) futuresPairs.value = null
                else if (futuresPairs.value?.isNotEmpty() == true) restart()
            }
        }
    }

    private suspend fun loadSpotPairs() {
        if (spotPairs.value.isNullOrEmpty()) loading.value = true
        fetchPairs(ProductCategory.SPOT) {
            loading.value = false
            if (it != null) {
                addSpotQuotes(it)
                // Spot sorts by quoteVolume descending as decimals, so "10.5" precedes "3"; a
                // non-numeric value throws, which the catch in fetchPairs turns into a null
                // result.
                spotPairs.value = it.sortedWith { o1, o2 ->
                    BigDecimal(o2.quoteVolume).compareTo(
                        BigDecimal(o1.quoteVolume)
                    )
                }
            } else {
                if (spotPairs.value?.isEmpty() == true) spotPairs.value = null
                else if (spotPairs.value?.isNotEmpty() == true) restart()
            }
        }
    }

    private fun addFuturesQuotes(list: List<AssetPair>) {
        val curQuoteList = ArrayList(futuresQuotes.value)
        // Picks the first quote on the first successful load and republishes a copy of the list.
        if (curQuoteList.isNotEmpty() && futuresQuoteInx.value == -1) futuresQuoteInx.value = 0
        futuresQuotes.value = curQuoteList
    }

    /**
     * Appends new quote assets in first-seen order, e.g. the seeds plus pairs quoted in ETH and
     * BTC give USDT, USDC, BTC, ETH.
     */
    private fun addSpotQuotes(list: List<AssetPair>) {
        val curQuoteList = ArrayList(spotQuotes.value)
        list.forEach {
            curQuoteList.addIfAbsent(it.quoteAsset)
        }
        if (curQuoteList.isNotEmpty() && spotQuoteInx.value == -1) spotQuoteInx.value = 0
        spotQuotes.value = curQuoteList
    }

    /**
     * Defaults to an empty list rather than null so the initial state is not mistaken for a failed
     * load.
     */
    data class PairListState(val pairs: List<AssetPair>? = ArrayList(), val selectedQuote: String = "")

    data class SelectedInxCombine(val selectedTabInx: Int = 0, val selectedFavoriteTabInx: Int = 0)

    sealed class ResultState<out R> {
        class Success<out T>(val value: T) : ResultState<T>()
        object Idle : ResultState<Nothing>()
        object Loading : ResultState<Nothing>()
    }

    /**
     * selectedInx -1 means no chip is selected.
     */
    data class QuoteListState(val quotes: List<String> = ArrayList(), val selectedInx: Int = -1)

    companion object {
    }
}
