/*
 * Filters a list of deposit assets by a search keyword and turns the result into a sorted list
 * with letter headers, and loads or changes search history and a trending list through injected
 * use cases. setDepositAssets and setKeyword feed two state flows that the init block combines, so
 * each change to either reruns the filter and publishes a new AssetListData to filteredAssets.
 * Until setDepositAssets is called, filteredAssets stays null. The history and trending loaders
 * run only when the screen calls them, and each writes what its use case emits into its own state
 * flow.
 */
package com.dorritro.android.ui.wallet.deposit.selectasset

import androidx.lifecycle.viewModelScope
import exchange.model.Asset
import com.dorritro.android.ui.base.BaseViewModel
import wallet.usecase.ClearWalletUseCase
import wallet.usecase.ListNamesUseCase
import wallet.usecase.ListTagsUseCase
import wallet.usecase.RemoveAssetUseCase
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SelectJalriBexViewModel @Inject constructor(
    private val getDepositSearchHistoryUseCase: ListNamesUseCase,
    private val clearSearchHistoryUseCase: ClearWalletUseCase,
    private val saveDepositSearchHistoryUseCase: RemoveAssetUseCase,
    private val getTrendingListUseCase: ListTagsUseCase
) : BaseViewModel() {

    /**
     * headers holds only the letter headers, while assetListData mixes header strings and Asset
     * items in display order, so readers must check each element's type.
     */
    data class AssetListData(
        val headers: List<String> = mutableListOf(),
        val assetListData: List<Any> = mutableListOf()
    )

    private val _searchHistory = MutableStateFlow<List<String>?>(null)
    val searchHistoryList: StateFlow<List<String>?>
        get() = _searchHistory

    private val _trendingSymbols = MutableStateFlow<List<String>?>(null)
    val trendingSymbols: StateFlow<List<String>?>
        get() = _trendingSymbols

    /**
     * Null means no assets have been given yet, and the combine block then publishes nothing.
     */
    private val _depositAssets = MutableStateFlow<List<Asset>?>(null)

    /**
     * An empty string means no filtering.
     */
    private val _keyword = MutableStateFlow("")
    private val _filteredAssets = MutableStateFlow<AssetListData?>(null)
    val filteredAssets: StateFlow<AssetListData?>
        get() = _filteredAssets

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // combine emits after both flows have a value and again on each change; the work is
            // the side effect on _filteredAssets, and collect() keeps this running until
            // viewModelScope is cancelled.
            combine(_depositAssets, _keyword) { depositAssets, keyword ->
                depositAssets?.run {
                    // Copying into an ArrayList lets removeAll run without touching the list held
                    // in _depositAssets.
                    ArrayList(this).let { output ->
                        // Keep assets whose symbol or name contains the keyword, ignoring case
                        output.removeAll {
                            if (keyword.isEmpty()) {
                                return@removeAll false
                            }
                            // Example: keyword "bt" keeps symbol "BTC" because "btc" contains
                            // "bt", but removes symbol "ETH" named "Ether".
                            return@removeAll !(it.asset.lowercase(Locale.getDefault()).contains(
                                keyword.lowercase(Locale.getDefault())
                            ) || it.name.lowercase(Locale.getDefault()) .contains(keyword.lowercase(
                                Locale.getDefault()))
                                    )

                        }
                        _filteredAssets.value = output.groupAssetsByInitial()
                    }

                }
            }.collect()
        }
    }

    // Sorts assets by symbol and puts an upper-case header before each new initial letter
    private fun ArrayList<Asset>.groupAssetsByInitial(): AssetListData {
        // Example: symbols "eth", "BTC", "Bnb" sort to "Bnb", "BTC", "eth", giving assetListData
        // ["B", Bnb, BTC, "E", eth] and headers ["B", "E"]; an empty list gives two empty lists.
        val sortedItems = sortedWith(AssetSymbolComparator)
        val headers = mutableListOf<String>()
        val assetListData: MutableList<Any> = mutableListOf()
        for (i in sortedItems.indices) {
            if (i == 0) {
                assetListData.add(sortedItems[i].asset[0].toString().uppercase(Locale.ROOT))
                headers.add(sortedItems[i].asset[0].toString().uppercase(Locale.ROOT))
            } else {
                // Sorting ignores case and keeps symbols with the same first letter together, so a
                // header is added only where that letter changes.
                if (!sortedItems[i].asset[0].equals(sortedItems[i - 1].asset[0], ignoreCase = true)) {
                    assetListData.add(sortedItems[i].asset[0].toString().uppercase(Locale.ROOT))
                    headers.add(sortedItems[i].asset[0].toString().uppercase(Locale.ROOT))
                }
            }
            assetListData.add(sortedItems[i])
        }
        return AssetListData(headers, assetListData)
    }

    /**
     * Runs in the background without refreshing searchHistoryList, so getSearchHistory must be
     * called again to show the change.
     */
    fun clearSearchHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            clearSearchHistoryUseCase.execute(ClearWalletUseCase.Requirements())
        }
    }

    /**
     * On an error the stack trace is printed and collection ends, leaving the last emitted value,
     * or null, in _searchHistory.
     */
    fun getSearchHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            getDepositSearchHistoryUseCase.execute(ListNamesUseCase.Requirements())
                .onEach {
                    _searchHistory.value = it
                }.catch { e ->
                    e.printStackTrace()
                }
                .collect()
        }
    }

    fun getTrendingList() {
        viewModelScope.launch(Dispatchers.IO) {
            getTrendingListUseCase.execute(ListTagsUseCase.Requirements())
                .onEach {
                    _trendingSymbols.value = it
                }.catch { e ->
                    e.printStackTrace()
                }
                .collect()
        }
    }


    fun setDepositAssets(depositAssets: List<Asset>) {
        _depositAssets.value = depositAssets
    }

    /**
     * Passes the symbol to RemoveAssetUseCase in the background; nothing is returned or published.
     */
    fun saveJalriBex(symbol: String) {
        viewModelScope.launch(Dispatchers.IO) {
            saveDepositSearchHistoryUseCase.execute(RemoveAssetUseCase.Requirements(symbol))
        }
    }

    fun setKeyword(keyword: String) {
        _keyword.value = keyword
    }

    /**
     * Symbols equal apart from case compare as 0, and sortedWith is stable, so such assets keep
     * their input order.
     */
    private object AssetSymbolComparator : Comparator<Asset> {
        /**
         * String ordering that ignores case.
         */
        override fun compare(a: Asset, b: Asset): Int = a.asset.compareTo(b.asset, ignoreCase = true)
    }
}
