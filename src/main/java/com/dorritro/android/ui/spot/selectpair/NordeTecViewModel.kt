/*
 * Streams spot asset pairs, builds quote-asset tabs from them, and publishes a filtered,
 * volume-sorted list as a PairListState. providePairList runs one collection job on the IO
 * dispatcher. Each emission replaces allPairs, then updateTabs merges in new quote assets and
 * filterPairs rebuilds the visible list from allPairs, the selected tab and the search keyword.
 * selectTab and updateSearch rerun filterPairs on the stored pairs, so changing the tab or the
 * search needs no new fetch.
 */
package com.dorritro.android.ui.spot.selectpair

import androidx.lifecycle.viewModelScope
import app.utils.addIfAbsent
import app.utils.addIfAbsentAt
import com.dorritro.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import exchange.model.AssetPair
import exchange.model.ProductCategory
import market.request.MarketHistoryUseCase
import market.request.MarketListUseCase
import market.request.MarketPriceUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import javax.inject.Inject

@HiltViewModel
class NordeTecViewModel @Inject constructor(
    private val updatePairsUseCase: MarketListUseCase,
    private val favPairUseCase: MarketHistoryUseCase,
    private val cancelPairFairUseCase: MarketPriceUseCase
) : BaseViewModel() {
    /**
     * Holds the one active collection, so providePairList and cancelPairList can stop it.
     */
    private var pairListJob: Job? = null
    private var allPairs: List<AssetPair> = emptyList()

    /**
     * -1 means no tab is chosen yet; updateTabs sets it to 0 once tabs exist.
     */
    private var selectedIndex = -1

    private val _pairs: MutableStateFlow<PairListState<List<AssetPair>>> = MutableStateFlow(PairListState.Loading)
    val pairs: StateFlow<PairListState<List<AssetPair>>> = _pairs

    /**
     * Favorite goes first at index 0, so the list starts as Favorite, USDT, USDC, BTC before any
     * pairs arrive.
     */
    private val _tabs: MutableStateFlow<List<String>> = MutableStateFlow(ArrayList<String>().apply {
        addIfAbsentAt(0, FAVORITE)
        addIfAbsent(USDT)
        addIfAbsent(USDC)
        addIfAbsent(BTC)
    })
    val favorites: StateFlow<List<String>> = _tabs

    private val currentTabs: List<String> get() = _tabs.value

    private var searchKeyword = ""

    /**
     * Starts collecting pair list updates
     */
    fun providePairList() {
        // Cancelling first keeps a single collection running when the list becomes visible again.
        pairListJob?.cancel()
        pairListJob = viewModelScope.launch(Dispatchers.IO) {
            // An earlier Success is kept while reloading, so shown data does not drop back to
            // Loading.
            _pairs.update {
                if (it is PairListState.Success) it else PairListState.Loading
            }
                updatePairsUseCase.execute(MarketListUseCase.ListParams(ProductCategory.SPOT))
                    .catch {
                        // If no pairs were ever received, the failure is published as Empty;
                        // otherwise the old list stays and loading restarts after one second.
                        if (allPairs.isEmpty()) {
                            _pairs.value = PairListState.Empty
                        } else {
                            //error happened then wait some time to retry
                            delay(1000)
                            providePairList()
                        }
                    }
                    .collect(object : FlowCollector<List<AssetPair>> {
                        override suspend fun emit(value: List<AssetPair>) {
                            allPairs = value
                            updateTabs()
                            filterPairs()
                        }
                    })
        }
    }

    fun cancelPairList() {
        pairListJob?.cancel()
    }

    fun setPairListVisible(visible: Boolean) {
        if (visible) {
            providePairList()
        } else {
            cancelPairList()
        }
    }

    fun favPair(symbol: String) {
        // The flow is collected only for its effects and its values are not read; this view
        // model's pair state changes only through later list emissions.
        viewModelScope.launch(Dispatchers.IO) {
            favPairUseCase.execute(
                MarketHistoryUseCase.HistoryParams(
                    category = ProductCategory.SPOT,
                    symbol = symbol,
                )
            ).collect()
        }
    }

    fun cancelPairFav(symbol: String) {
        viewModelScope.launch(Dispatchers.IO) {
            cancelPairFairUseCase.execute(
                MarketPriceUseCase.PriceParams(
                    category = ProductCategory.SPOT,
                    instrument = symbol,
                )
            ).collect()
        }
    }

    private fun updateTabs() {
        // Existing tabs keep their positions, and each new quote asset is added at the end in the
        // order the pairs list it.
        val tabs = ArrayList(_tabs.value)
        allPairs.forEach { pair -> tabs.addIfAbsent(pair.quoteAsset) }
        if (tabs.isNotEmpty() && selectedIndex == -1) {
            selectedIndex = 0
        }
        _tabs.value = tabs
    }

    fun selectTab(index: Int) {
        selectedIndex = index
        filterPairs()
    }

    fun updateSearch(keyword: String) {
        searchKeyword = keyword
        filterPairs()
    }

    private fun filterPairs() {
        if (currentTabs.isEmpty()) {
            return
        }
        val show = mutableListOf<AssetPair>()
        // With no keyword, the Favorite tab shows pairs with isPairFavorite set and any other tab
        // shows pairs whose quote asset matches it, ignoring case. A non-empty keyword ignores the
        // tab and shows every pair whose tickSizeFilter contains it, ignoring case. For example,
        // the keyword "eth" on the USDT tab shows pairs whose tickSizeFilter contains "ETH",
        // whatever their quote asset.
        allPairs.forEach { pair ->
            if (currentTabs[selectedIndex] == FAVORITE
                && pair.isPairFavorite
                && searchKeyword.isEmpty()
            ) {
                show.add(pair)
            } else if (currentTabs[selectedIndex] != FAVORITE
                && pair.quoteAsset.equals(currentTabs[selectedIndex], true)
                && searchKeyword.isEmpty()
            ) {
                show.add(pair)
            } else if (searchKeyword.isNotEmpty() && pair.tickSizeFilter.contains(searchKeyword, true)) {
                show.add(pair)
            }
        }
        if (show.size > 1) {
            show.sortWith(VolumeComparator())
        }
        _pairs.value = PairListState.Success(show)
    }

    /**
     * Loading comes before the first data, Success carries the filtered list (which may be empty),
     * and Empty means loading failed with no pairs stored.
     */
    sealed class PairListState<out T> {
        object Loading : PairListState<Nothing>()
        class Success<out T>(val value: T) : PairListState<T>()
        object Empty : PairListState<Nothing>()
    }

    // Sorts pairs by quote volume, highest first
    private class VolumeComparator : Comparator<AssetPair> {
        /**
         * Parsing to BigDecimal compares the values as numbers, so "90" sorts after "250.5", while
         * comparing them as strings would put it first.
         */
        override fun compare(p1: AssetPair, p2: AssetPair): Int {
            val v2 = p2.quoteVolume.toBigDecimal()
            val v1 = p1.quoteVolume.toBigDecimal()
            return compareValues(v2, v1)
        }
    }

    companion object {
        /**
         * filterPairs also uses this label as a marker: on this tab it matches pairs by
         * isPairFavorite instead of by quote asset.
         */
        private const val FAVORITE = "Favorite"

        private const val USDT = "USDT"
        private const val USDC = "USDC"
        private const val BTC = "BTC"
    }
}
