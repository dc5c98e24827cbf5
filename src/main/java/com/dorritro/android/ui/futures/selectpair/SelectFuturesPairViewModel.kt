/*
 * Backs a screen for choosing a futures asset pair. It streams the futures pair list from a use
 * case, keeps the latest copy in allPairs, and publishes a filtered list through a state flow.
 * Changing the tab or the search keyword reruns the filter, and so does each new list emission;
 * every run replaces the state with Success. providePairList stores the stream's job so that
 * reloadPairs or cancelPairListJob can stop it. The favorite and unfavorite calls each launch a
 * one-off flow collection on the main dispatcher.
 */
package com.dorritro.android.ui.futures.selectpair

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.dorritro.android.ui.base.BaseViewModel
import javax.inject.Inject
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import exchange.model.AssetPair
import exchange.model.ProductCategory
import market.request.MarketHistoryUseCase
import market.request.MarketListUseCase
import market.request.MarketPriceUseCase

class SelectFuturesPairViewModel @Inject constructor(
    private val updatePairsUseCase: MarketListUseCase,
    private val favPairUseCase: MarketHistoryUseCase,
    private val cancelPairFairUseCase: MarketPriceUseCase
) :
    BaseViewModel() {

    /**
     * Order matters: applyFilter treats the entry "Favorite" specially and uses any other entry's
     * text as the quote asset to match.
     */
    private val tabs = arrayListOf("Favorite", "USDT")
    fun getTabs(): ArrayList<String> = tabs

    private val stateFlow = MutableStateFlow<UiState<List<AssetPair>>>(UiState.Idle)
    private val uiState: StateFlow<UiState<List<AssetPair>>> = stateFlow


    fun getUiState(): StateFlow<UiState<List<AssetPair>>> = uiState

    /**
     * Must stay within the range of tabs, since applyFilter indexes tabs with it directly.
     */
    private var tabIndex: Int = 0

    fun getTabIndex() = tabIndex

    private var allPairs = listOf<AssetPair>()
    private var filterKeyword: String = ""


    /**
     * Holds only the most recent stream; each providePairList run overwrites it.
     */
    private var pairListJob: Job? = null

    /**
     * Cancelling before restarting keeps two streams from both writing allPairs; false only stops
     * the current stream.
     */
    fun reloadPairs(reload: Boolean) {
        if (reload) {
            cancelPairListJob()
            providePairList()
        } else {
            cancelPairListJob()
        }
    }

    fun providePairList() {
        viewModelScope.launch(Dispatchers.Main) {
            // Keeps a previously shown Success list on screen while refetching; any other state
            // resets to Idle.
            stateFlow.update {
                if (it is UiState.Success) it
                else UiState.Idle
            }

            pairListJob = launch {
                updatePairsUseCase.execute(
                    MarketListUseCase.ListParams(
                        ProductCategory.FUTURES
                    )
                )
                    .catch {
                        // With nothing loaded yet, an error leaves the state at Loading and
                        // nothing retries.
                        if (allPairs.isEmpty()) {
                            stateFlow.value = UiState.Loading
                        } else {
                            // Pairs were already loaded: retry after a short pause
                            delay(1000L)
                            providePairList()
                        }
                    }
                    .collect {
                        allPairs = it
                        applyFilter()
                    }
            }
        }
    }


    fun cancelPairListJob() {
        pairListJob?.cancel()
    }

    fun setTabIndex(w: Int) {
        tabIndex = w
        applyFilter()
    }

    fun setSearchKeyword(keyword: String) {
        filterKeyword = keyword
        applyFilter()
    }

    fun cancelPairFav(symbol: String) {
        viewModelScope.launch(Dispatchers.Main) {
            cancelPairFairUseCase.execute(MarketPriceUseCase.PriceParams(ProductCategory.FUTURES, symbol))
                .collect()
        }
    }

    fun favPair(symbol: String) {
        viewModelScope.launch(Dispatchers.Main) {
            favPairUseCase.execute(
                MarketHistoryUseCase.HistoryParams(ProductCategory.FUTURES, symbol)
            )
                .collect()
        }
    }


    /**
     * Ignores the tab. It keeps pairs whose tickSizeFilter contains the keyword, compared in
     * lowercase, and whose quote asset is USDT in any case.
     */
    private fun filterByKeyword(): ArrayList<AssetPair> {
        val newList = arrayListOf<AssetPair>()

        for (pair in allPairs) {

            if (pair.tickSizeFilter.lowercase(Locale.getDefault())
                    .contains(filterKeyword.lowercase(Locale.getDefault())) && pair.quoteAsset.equals(
                    "USDT",
                    ignoreCase = true
                )
            ) {

                newList.add(pair)
            }

        }

        return newList
    }

    private fun applyFilter() {

        val data: ArrayList<AssetPair> = arrayListOf()

        // A non-empty keyword bypasses the tab, so searching from Favorite still returns
        // non-favorite USDT pairs. Example: with tabIndex 1, the tab is "USDT", so pairs with
        // quoteAsset "usdt" are kept.
        if (TextUtils.isEmpty(filterKeyword)) {
            if (tabs[tabIndex] == "Favorite") {
                for (assetPair in allPairs) {
                    if (assetPair.isPairFavorite)
                        data.add(assetPair)
                }
            } else {
                for (assetPair in allPairs) {
                    if (assetPair.quoteAsset.equals(tabs[tabIndex], ignoreCase = true))
                        data.add(assetPair)
                }
            }
        } else {
            data.clear()
            data.addAll(filterByKeyword())
        }
        // Success is a plain class compared by identity, so each call emits to collectors, even
        // when the list is unchanged.
        stateFlow.value = UiState.Success(data)
    }


    /**
     * Idle and Loading carry no data; only Success holds the filtered list.
     */
    sealed class UiState<out T> {
        object Idle : UiState<Nothing>()
        object Loading : UiState<Nothing>()
        class Success<T>(val data: T) : UiState<T>()
    }
}
