/*
 * Keeps the state for choosing an asset to withdraw. Callers push the asset list, the search
 * keyword and the active flag into three state flows. These are combined into a filtered list that
 * the screen observes through getAssetListFlow. Search history is loaded into its own state flow,
 * and it is saved and cleared through the injected use cases. All of that work is launched on the
 * IO dispatcher in viewModelScope, so it ends when the view model is cleared.
 */
package com.dorritro.android.ui.wallet.withdraw.selectasset

import androidx.lifecycle.viewModelScope
import com.dorritro.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import exchange.model.WithdrawAsset
import javax.inject.Inject
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import wallet.usecase.HideAssetUseCase
import wallet.usecase.ListWithdrawalsUseCase
import wallet.usecase.LockWalletUseCase
import app.utils.stateIn as toStateFlow

@HiltViewModel
class SelectWithdrawAssetViewModel @Inject constructor(
    private val getWithdrawSearchHistoryUseCase: ListWithdrawalsUseCase,
    private val clearSearchHistoryUseCase: LockWalletUseCase,
    private val saveWithdrawAssetUseCase: HideAssetUseCase
) : BaseViewModel() {

    /**
     * Starts as true, so the balance filter applies until setSearchActive(false) is called.
     */
    private val searchActive = MutableStateFlow(true)

    private val assetsState = MutableStateFlow<List<WithdrawAsset>>(arrayListOf())
    private val keywordState = MutableStateFlow("")
    /**
     * Must stay below the three flows it combines, since property initializers run in order and
     * would otherwise read null. The list is recomputed whenever any one of the three inputs
     * changes.
     */
    private val assetListStateFlow: StateFlow<ArrayList<WithdrawAsset>> =
        combine(assetsState, keywordState, searchActive, ::filterAssets)
            .toStateFlow(viewModelScope, arrayListOf())

    private val searchHistoryState = MutableStateFlow<List<String>>(arrayListOf())
    /**
     * This is the same instance as searchHistoryState, exposed only through its read-only type.
     */
    private val searchHistoryFlow: StateFlow<List<String>> = searchHistoryState


    fun getSearchHistory() {
        // Each emission replaces the whole history list. An error is printed and ends this
        // collection without reaching the caller. Each call starts a new collector.
        viewModelScope.launch(Dispatchers.IO) {
            getWithdrawSearchHistoryUseCase.execute(ListWithdrawalsUseCase.Requirements())
                .onEach { searchHistoryState.value = it }
                .catch { it.printStackTrace() }
                .collect()
        }
    }

    fun getSearchHistoryFlow(): StateFlow<List<String>> = searchHistoryFlow

    fun setSearchActive(value: Boolean) {
        searchActive.value = value
    }

    fun setWithdrawAssets(withdrawAssets: List<WithdrawAsset>) {
        this.assetsState.value = withdrawAssets
    }

    /**
     * The result is not read here, so searchHistoryState does not change until getSearchHistory
     * runs again.
     */
    fun saveWithdrawAsset(symbol: String) {
        viewModelScope.launch(Dispatchers.IO) {
            saveWithdrawAssetUseCase.execute(HideAssetUseCase.SaveSearchAssetRequirements(symbol))
        }
    }

    fun setKeyword(keyword: String) {
        this.keywordState.value = keyword
    }

    /**
     * Like saveWithdrawAsset, this leaves searchHistoryState untouched.
     */
    fun clearSearchHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            clearSearchHistoryUseCase.execute(LockWalletUseCase.ClearSearchHistoryRequirements())
        }
    }

    fun getAssetListFlow(): StateFlow<ArrayList<WithdrawAsset>> = assetListStateFlow


    // Keeps assets whose symbol or name contains the keyword; when active, only those with a balance
    private fun filterAssets(
        assets: List<WithdrawAsset>,
        keyword: String,
        isActive: Boolean
    ): ArrayList<WithdrawAsset> {
        var data = assets

        if (isActive) {
            data = assets.filter { it.hasBalanceAtLeastOne() }
        }

        val filteredData = ArrayList<WithdrawAsset>()
        // The match ignores case under the default locale. For keyword "ET", an asset "eth" named
        // "Ethereum" is kept and "btc" named "Bitcoin" is dropped. An empty keyword matches every
        // asset, because contains("") is always true.
        data.filterTo(filteredData) {
            it.asset.lowercase(Locale.getDefault()).contains(keyword.lowercase(Locale.getDefault())) ||
                    it.name.lowercase(Locale.getDefault())
                        .contains(keyword.lowercase(Locale.getDefault()))
        }

        return filteredData
    }

}
