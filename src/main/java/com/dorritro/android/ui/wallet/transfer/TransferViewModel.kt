/*
 * Tracks the source and destination wallets of a transfer and publishes the balance asset of the
 * current source wallet. The two-element `_wallets` list holds the source at index 0 and the
 * destination at index 1. Every selection method rewrites that list and then calls
 * `updateBalances`, which loads a balance from the use case matching the source into one of three
 * per-wallet flows. A `combine` started in `init` copies the source's flow into
 * `spotUsdtAssetFlow`, while `transferResultFlow` and `walletFlow` carry transfer outcomes and
 * asset-picker requests to the UI.
 */
package com.dorritro.android.ui.wallet.transfer

import androidx.lifecycle.viewModelScope
import com.dorritro.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import exchange.model.AccountType
import exchange.model.WithdrawAsset
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import wallet.usecase.FetchDefaultUseCase
import wallet.usecase.FetchSingleUseCase
import wallet.usecase.ListTokensUseCase

@HiltViewModel
class TransferViewModel @Inject constructor(
    getFundingBalanceUseCase: FetchSingleUseCase,
    getWithdrawAssetListUseCase: ListTokensUseCase,
    getFuturesTransferAssetUseCase: FetchDefaultUseCase
) : BaseViewModel() {

    private val withdrawAssetListUseCase = getWithdrawAssetListUseCase
    private val futuresTransferAssetUseCase = getFuturesTransferAssetUseCase

    private val fundingBalanceUseCase = getFundingBalanceUseCase

    /**
     * Index 0 is the source and index 1 the destination, starting as Spot to USD-M Futures. Every
     * branch below matches these labels as exact strings.
     */
    private val _wallets = MutableStateFlow(
        listOf("Spot", "USD-M Futures")
    )

    val walletOptionsFlow: StateFlow<List<String>>
        get() = _wallets

    /**
     * An unrecognised label falls back to `SPOT`, so a source label such as "Margin" would report
     * `AccountType.SPOT`.
     */
    val fromWalletType: AccountType
        get() = when (_wallets.value[0]) {
            "Spot" -> AccountType.SPOT
            "Funding" -> AccountType.FUNDING
            "USD-M Futures" -> AccountType.FUTURES
            else -> AccountType.SPOT
        }

    /**
     * The same mapping as `fromWalletType`, with the same `SPOT` fallback, applied to index 1.
     */
    val toWalletType: AccountType
        get() = when (_wallets.value[1]) {
            "Spot" -> AccountType.SPOT
            "Funding" -> AccountType.FUNDING
            "USD-M Futures" -> AccountType.FUTURES
            else -> AccountType.SPOT
        }

    /**
     * Each loader writes only to its own wallet's flow, and the `combine` in `init` decides which
     * of them is shown.
     */
    private val _futuresAsset = MutableStateFlow(WithdrawAsset())
    private val _spotAsset = MutableStateFlow(WithdrawAsset())
    private val _fundingAsset = MutableStateFlow(WithdrawAsset())
    /**
     * Despite its name, this mirrors the asset of whichever wallet is the source. It holds
     * Tether/USDT until the first load completes.
     */
    private val _spotUsdtAsset = MutableStateFlow(WithdrawAsset("Tether", "USDT"))
    val spotUsdtAssetFlow: StateFlow<WithdrawAsset>
        get() = _spotUsdtAsset

    /**
     * Stays null until `onTransferResult` is first called.
     */
    private val _transferResult = MutableStateFlow<TransferResult?>(null)
    val transferResultFlow: StateFlow<TransferResult?>
        get() = _transferResult

    sealed interface TransferResult {
        object Idle : TransferResult
        data class Success(
            val amount: String,
            val from: String,
            val to: String,
            val asset: String,
        ) : TransferResult
    }

    /**
     * With the default replay of zero, an emission made while nothing is collecting is lost.
     */
    private val _walletChannel = MutableSharedFlow<String>()

    /**
     * These are the remembered Spot and Funding choices. Each serves as the lookup key in its
     * balance list and as the fallback value when that list lacks the asset.
     */
    private var spotSelectedAsset = WithdrawAsset("Tether", "USDT")
    private var fundingSelectedAsset = WithdrawAsset("Tether", "USDT")

    init {
        viewModelScope.launch {
            launch {
                updateBalances()
            }

            // The block reruns whenever any of the four flows changes, so a late balance for a
            // non-source wallet also triggers it. Only the source's flow is ever copied, and an
            // unknown source label copies nothing.
            launch {
                // Mirror the asset of the current source wallet
                combine(_wallets, _futuresAsset, _spotAsset, _fundingAsset) { wallets, futures, spot, funding ->
                    when(wallets[0]){
                        "Spot" -> _spotUsdtAsset.value = spot
                        "USD-M Futures" -> _spotUsdtAsset.value = futures
                        "Funding" -> _spotUsdtAsset.value = funding
                    }
                }.collect()
            }
        }


    }

    val walletFlow: SharedFlow<String>
        get() = _walletChannel

    /**
     * Offers the two labels other than the other side's wallet, so the same wallet is never listed
     * against itself.
     */
    val fromWalletOptions: List<String>
        get() = when (_wallets.value[1]) {
            "Spot" -> listOf("USD-M Futures", "Funding")
            "USD-M Futures" -> listOf("Spot", "Funding")
            "Funding" -> listOf("USD-M Futures", "Spot")
            else -> listOf("USD-M Futures", "Funding")
        }

    /**
     * This is keyed on the source and mirrors `fromWalletOptions`; for example, a Funding source
     * offers USD-M Futures and Spot.
     */
    val toWalletOptions: List<String>
        get() = when (_wallets.value[0]) {
            "Spot" -> listOf("USD-M Futures", "Funding")
            "USD-M Futures" -> listOf("Spot", "Funding")
            "Funding" -> listOf("USD-M Futures", "Spot")
            else -> listOf("USD-M Futures", "Funding")
        }

    private fun getFundingUsdtAsset() {
        viewModelScope.launch(Dispatchers.IO) {
            // Takes a single snapshot with firstOrNull() rather than observing later balance changes.
            fundingBalanceUseCase.execute(FetchSingleUseCase.Requirements())
                .onEach { fundingBalances ->
                    _fundingAsset.value = fundingBalances.assetsBalances.firstOrNull {
                        // The match is by asset symbol. If no balance matches, the selected asset
                        // itself is stored, so the choice still shows without balance data.
                        it.asset == fundingSelectedAsset.asset
                    } ?: fundingSelectedAsset
                }.catch {
                    // After an error the flow completes and `firstOrNull()` returns null, leaving
                    // `_fundingAsset` at its previous value.
                    it.printStackTrace()

                }
                .firstOrNull()
        }
    }

    private fun getFuturesTransferAsset() {
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike the Spot and Funding loaders, this collects every emission until the flow
            // ends or the scope is cancelled, and it discards errors silently.
            futuresTransferAssetUseCase.execute(FetchDefaultUseCase.Requirements())
                .onEach { asset ->
                    _futuresAsset.value = asset
                }.catch {}
                .collect()
        }
    }

    private fun getSpotUsdtAsset() {
        viewModelScope.launch(Dispatchers.IO) {
            // Same pattern as the Funding loader: it reads only the first emission and falls back
            // to the selected asset when no entry matches.
            withdrawAssetListUseCase.execute(ListTokensUseCase.Requirements()).onEach { withdrawAssets ->
                _spotAsset.value = withdrawAssets.firstOrNull { it.asset == spotSelectedAsset.asset } ?: spotSelectedAsset
            }.catch {
                it.printStackTrace()
            }.firstOrNull()
        }
    }

    /**
     * This reads a single snapshot of the current value rather than observing changes.
     */
    val spotUsdtSymbol: String?
        get() = _spotUsdtAsset.value.asset

    private fun updateBalances() {
        // The list is read before launching, so the loader is chosen by the source as it stands at
        // call time. Each loader then launches its own IO coroutine.
        val wallets = _wallets.value
        viewModelScope.launch(Dispatchers.IO) {
            when (wallets[0]) {
                "Spot" -> getSpotUsdtAsset()
                "Funding" -> getFundingUsdtAsset()
                "USD-M Futures" -> getFuturesTransferAsset()
            }
        }
    }

    fun swapWallets() {
        // For example, [Spot, USD-M Futures] becomes [USD-M Futures, Spot], and the balance then
        // loads for the new source.
        _wallets.value = _wallets.value.reversed()
        updateBalances()
    }

    val fromWallet: String
        get() = _wallets.value[0]
    val toWallet: String
        get() = _wallets.value[1]

    fun selectFromWallet(wallet: String) {
        _wallets.value = listOf(wallet, toWallet)
        // Choosing USD-M Futures on either side resets both remembered selections to USDT.
        if (wallet == "USD-M Futures") {
            spotSelectedAsset = WithdrawAsset("Tether", "USDT")
            fundingSelectedAsset = WithdrawAsset("Tether", "USDT")
        }
        updateBalances()
    }

    fun selectAsset(accountType: String, selectedAsset: WithdrawAsset) {
        // Any other account type leaves both selections untouched but still triggers a reload.
        if(accountType == "Spot") {
            spotSelectedAsset = selectedAsset
        }else if(accountType == "Funding") {
            fundingSelectedAsset = selectedAsset
        }

        updateBalances()
    }

    fun selectToWallet(wallet: String) {
        _wallets.value = listOf(fromWallet, wallet)

        if (wallet == "USD-M Futures") {
            spotSelectedAsset = WithdrawAsset("Tether", "USDT")
            fundingSelectedAsset = WithdrawAsset("Tether", "USDT")
        }
        updateBalances()
    }

    fun onChangeAssetClicked() {
        // This only emits when neither side is USD-M Futures, and it carries the source label.
        if (fromWallet != "USD-M Futures" && toWallet != "USD-M Futures") {
            viewModelScope.launch {
                _walletChannel.emit(fromWallet)
            }
        }
    }

    fun onTransferResult(transferResult: TransferResult) {
        // The reload runs asynchronously, so the result may be published before the refreshed
        // balance arrives.
        updateBalances()
        _transferResult.value = transferResult
    }

    fun onTransfer(
        fromWallet: String,
        toWallet: String,
        selectedAsset: String
    ) {
        // Both sides are set at once. A pair without USD-M Futures applies the chosen asset to the
        // source through `selectAsset`, which reloads. Otherwise both selections reset to USDT
        // before the reload.
        _wallets.value = listOf(fromWallet, toWallet)
        if (fromWallet != "USD-M Futures" && toWallet != "USD-M Futures") {
            // The asset is built with only its `asset` field set and is used as the lookup key
            // when balances load.
            selectAsset(fromWallet, WithdrawAsset(asset = selectedAsset))
        } else {
            spotSelectedAsset = WithdrawAsset("Tether", "USDT")
            fundingSelectedAsset = WithdrawAsset("Tether", "USDT")
            updateBalances()
        }
    }

    companion object {

    }
}
