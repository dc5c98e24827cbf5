/*
 * Filters a list of withdrawable assets by a search keyword and by whether the list serves the
 * transfer's source or its destination, and publishes the result as a StateFlow. Three
 * MutableStateFlows hold the inputs, which callers push through the setters. A single combine
 * recomputes the filtered list whenever any input changes. Screens read the result from
 * getAssetListStateFlow, which starts as an empty list.
 */
package com.dorritro.android.ui.wallet.transfer.selectasset

import com.dorritro.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import exchange.model.WithdrawAsset
import wallet.usecase.FetchFeeUseCase
import wallet.usecase.FetchSingleUseCase
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class ReselectTransferAssetViewModel @Inject constructor(
    private val getSpotBalanceUseCase: FetchFeeUseCase,
    private val getFundingBalanceUseCase: FetchSingleUseCase
): BaseViewModel() {

    private val assetListStateFlow: StateFlow<ArrayList<WithdrawAsset>>
    /**
     * Starts as true, so the balance filter applies until setTypeIsFrom(false) is called.
     */
    private val typeIsFrom: MutableStateFlow<Boolean> = MutableStateFlow(true)
    private val withdrawAssetsState = MutableStateFlow<List<WithdrawAsset>>(ArrayList())
    private val keywordState = MutableStateFlow("")

    init {
        // All three inputs have initial values, so combine emits as soon as it is collected,
        // without waiting for a setter call.
        assetListStateFlow = (
            combine(withdrawAssetsState, keywordState, typeIsFrom) { withdrawAssets, keyword, typeIsFrom ->
                invokeFilter(withdrawAssets, keyword, typeIsFrom)
            }
        ).stateIn(ArrayList())
    }

    fun getAssetListStateFlow(): StateFlow<ArrayList<WithdrawAsset>> {
        return assetListStateFlow
    }

    fun setWithdrawAssets(withdrawAssets: List<WithdrawAsset>) {
        withdrawAssetsState.value = withdrawAssets
    }

    fun setTypeIsFrom(isFrom: Boolean) {
        typeIsFrom.value = isFrom
    }

    fun setKeyword(keyword: String) {
        keywordState.value = keyword
    }

    /**
     * Builds a fresh ArrayList on each call instead of returning the filtered list directly, so
     * the result has the ArrayList type that assetListStateFlow requires.
     */
    private suspend fun invokeFilter(
        withdrawAssets: List<WithdrawAsset>,
        keyword: String,
        typeIsFrom: Boolean
    ): ArrayList<WithdrawAsset> {
        val list = ArrayList<WithdrawAsset>()

        if (typeIsFrom) {
            // A source wallet can only offer assets that have a balance
            withdrawAssets.filter { it.hasBalanceAtLeastOne() }.filter { asset ->
                matchesKeyword(asset, keyword)
            }.forEach { list.add(it) }
        } else {
            // Destination lists skip the balance check and only apply the keyword.
            withdrawAssets.filter { asset -> matchesKeyword(asset, keyword) }.forEach { list.add(it) }
        }

        return list
    }

    private fun matchesKeyword(asset: WithdrawAsset, keyword: String): Boolean {
        // Case-insensitive substring match against either the symbol or the name, using the
        // default locale. For example, keyword "Et" matches an asset whose symbol is "ETH". An
        // empty keyword matches every asset because contains("") is always true.
        return asset.asset.lowercase(Locale.getDefault()).contains(keyword.lowercase(Locale.getDefault()))
                || asset.name.lowercase(Locale.getDefault()).contains(keyword.lowercase(Locale.getDefault()))
    }
}
