/*
 * Holds the withdraw screen's state as StateFlows: the loaded asset list, the networks for one
 * asset, the selected asset and network, and a result record. getAssetList fills assetList, and
 * onAssetChanges loads the networks for an asset on the IO dispatcher, cancelling any earlier
 * network load first. Selecting an asset clears the selected network. selectAssetByCode searches
 * the loaded list, so it selects null until getAssetList has emitted.
 */
package com.dorritro.android.ui.wallet.withdraw

import androidx.lifecycle.viewModelScope
import exchange.model.AssetNetwork
import exchange.model.TransferType
import exchange.model.WithdrawAsset
import com.dorritro.android.ui.base.BaseViewModel
import wallet.usecase.FetchAssetBalancesUseCase
import wallet.usecase.ListTokensUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class WithdrawViewModel @Inject constructor(
    private val getWithdrawAssetListUseCase: ListTokensUseCase,
    private val getAssetNetworksUseCase: FetchAssetBalancesUseCase
) : BaseViewModel() {

    private val mutableAssetList = MutableStateFlow<List<WithdrawAsset>>(mutableListOf())
    val assetList: StateFlow<List<WithdrawAsset>>
        get() = mutableAssetList

    private val mutableNetworkList = MutableStateFlow<List<AssetNetwork>>(mutableListOf())
    val networkList: StateFlow<List<AssetNetwork>>
        get() = mutableNetworkList

    private val mutableSelectedAsset = MutableStateFlow<WithdrawAsset?>(null)
    val selectedAsset: StateFlow<WithdrawAsset?>
        get() = mutableSelectedAsset

    private val mutableSelectedNetwork = MutableStateFlow<AssetNetwork?>(null)
    val selectedNetwork: StateFlow<AssetNetwork?>
        get() = mutableSelectedNetwork

    /**
     * Holds the running network load so the next onAssetChanges can cancel it, leaving at most one
     * network fetch collecting at a time.
     */
    private var networkJob: Job? = null

    fun onAssetChanges(asset: WithdrawAsset?) {
        networkJob?.cancel()
        // A null asset still starts a fetch, with an empty code in place of the asset.
        networkJob = viewModelScope.launch(Dispatchers.IO) {
            getAssetNetworksUseCase.execute(
                FetchAssetBalancesUseCase.Requirements(
                    asset?.asset ?: "",
                    TransferType.WITHDRAW
                )
            )
                .onEach {
                    // Each emission replaces the whole network list.
                    mutableNetworkList.value = it
                }
                // On a failed fetch the network list is emptied.
                .catch { mutableNetworkList.value = mutableListOf(); throw it }
                .handleCatchOrCall {
                    // errors while loading the networks are ignored
                }
                .collect()
        }
    }



    fun selectAssetByCode(asset: String) {
        mutableSelectedNetwork.value = null
        // find returns the first match or null, so an unknown code, or a call made before assets
        // load, selects null.
        mutableSelectedAsset.value = mutableAssetList.value.find { it.asset == asset }
    }

    fun selectAsset(asset: WithdrawAsset) {
        // The network is cleared before the asset changes, so observers never see the new asset
        // paired with the previous asset's network.
        mutableSelectedNetwork.value = null
        mutableSelectedAsset.value = asset
    }



    fun selectNetwork(network: AssetNetwork) {
        // Any network is accepted; it is not checked against networkList.
        mutableSelectedNetwork.value = network
    }


    private val mutableWithdrawResult = MutableStateFlow<WithdrawResult?>(null)
    val withdrawResult: StateFlow<WithdrawResult?>
        get() = mutableWithdrawResult

    fun updateWithdrawResult(withdrawResult: WithdrawResult) {
        mutableWithdrawResult.value = withdrawResult
    }

    /**
     * Defaults let a result be built from confirmed alone.
     */
    data class WithdrawResult(
        val confirmed: Boolean,
        // string resource id of the default error message
        val errorMessage: Int = 2132018010,
        val amount: String = "",
        val network: String = "",
        val asset: String = ""
    )

    fun getAssetList() {
        /**
         * No job is kept here, so repeated calls load in parallel and whichever emits last sets
         * assetList.
         */
        viewModelScope.launch(Dispatchers.IO) {
            getWithdrawAssetListUseCase.execute(
                ListTokensUseCase.Requirements()
            )
                .onEach {
                    mutableAssetList.value = it
                }
                .handleCatchOrCall {
                    // On failure assetList keeps its previous value.
                    it.printStackTrace()
                }.collect()
        }
    }
}
