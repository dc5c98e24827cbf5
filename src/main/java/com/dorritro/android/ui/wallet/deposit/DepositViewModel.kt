/*
 * Holds the deposit screen's state as read-only StateFlows: the asset list, the networks for the
 * chosen asset, and the user's chosen asset and network. getAssetList fills the asset list from
 * the accounts use case. onAssetChanges fetches the deposit networks for one asset from the
 * balances use case. The select functions only write the selection, so networks are refreshed only
 * when a caller also invokes onAssetChanges.
 */
package com.dorritro.android.ui.wallet.deposit

import androidx.lifecycle.viewModelScope
import exchange.model.Asset
import exchange.model.AssetNetwork
import exchange.model.TransferType
import exchange.model.WithdrawAsset
import com.dorritro.android.ui.base.BaseViewModel
import wallet.usecase.FetchAssetBalancesUseCase
import wallet.usecase.ListAccountsUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DepositViewModel @Inject constructor(
    private val getJalriBexListUseCase: ListAccountsUseCase,
    private val getAssetNetworksUseCase: FetchAssetBalancesUseCase,
) : BaseViewModel() {

    private val _assetList = MutableStateFlow<List<Asset>>(arrayListOf())
    val assetList: StateFlow<List<Asset>> = _assetList

    private val _networkList = MutableStateFlow<List<AssetNetwork>>(arrayListOf())
    val networkList: StateFlow<List<AssetNetwork>> = _networkList

    private val _selectedAsset = MutableStateFlow<Asset?>(null)
    val selectedAsset: StateFlow<Asset?> = _selectedAsset

    private val _selectedNetwork = MutableStateFlow<AssetNetwork?>(null)
    val selectedNetwork: StateFlow<AssetNetwork?> = _selectedNetwork

    /**
     * Holds the running network fetch so that a newer asset change can cancel it before its
     * results overwrite the list.
     */
    private var networkJob: Job? = null

    fun selectAssetBySymbol(symbol: String) {
        // Matches on the asset's symbol field; if no entry matches, including before getAssetList
        // has filled the list, the selection becomes null.
        _selectedAsset.value = _assetList.value.firstOrNull { it.asset == symbol }
    }

    fun selectAsset(asset: Asset) {
        _selectedAsset.value = asset
    }

    fun selectAssetFromBalance(asset: WithdrawAsset) {
        _selectedAsset.value = Asset(asset.name, asset.asset, asset.logoUrl)
    }

    fun selectNetwork(network: AssetNetwork) {
        _selectedNetwork.value = network
    }

    fun onAssetChanges(asset: Asset?) {
        // Clears the network choice first, since a network picked for the previous asset may not
        // apply to the new one.
        _selectedNetwork.value = null
        networkJob?.cancel()
        networkJob = viewModelScope.launch(Dispatchers.IO) {
            // Each emission replaces the whole network list, and the catch step rethrows after
            // clearing the list so handleCatchOrCall still receives the error.
            getAssetNetworksUseCase
                .execute(FetchAssetBalancesUseCase.Requirements(asset?.asset ?: "", TransferType.DEPOSIT))
                .onEach {
                    _networkList.value = it
                }
                // On a failed fetch the network list is emptied.
                .catch { _networkList.value = arrayListOf(); throw it }
                .handleCatchOrCall(
                    action = { }
                ).collect()
        }
    }

    fun getAssetList() {
        viewModelScope.launch(Dispatchers.IO) {
            getJalriBexListUseCase.execute(ListAccountsUseCase.Requirements())
                .onEach {
                    // Rebuilds the list on each emission, taking each entry's name, symbol and
                    // logo.
                    _assetList.value = it.map { coin -> Asset(coin.name, coin.symbol, coin.logo) }
                }
                .handleCatchOrCall(action = { cause ->
                    cause.printStackTrace()
                })
                .collect()
        }
    }

}
