/*
 * Drives a withdrawal form: it loads the user's daily withdraw limit, recomputes fee figures as
 * the amount or network changes, checks the form inputs and submits the transfer. Results reach
 * the UI through state flows for the limit, fee and validation, and through a shared flow for
 * one-off withdraw results. start() must run for the limit to load, and setNetwork() should come
 * before updateAmount(), because the fee math reads the selected network.
 */
package com.dorritro.android.ui.wallet.withdraw.withdrawasset

import account.GetAccountDetailsUseCase
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseViewModel
import com.dorritro.android.ui.wallet.withdraw.WithdrawViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import exchange.model.AssetNetwork
import exchange.model.WithdrawAsset
import app.utils.FuturesCalc
import app.utils.countDecimalDigits
import app.utils.isNumeric
import app.utils.normalizeNumber
import wallet.usecase.SendTransferUseCase

class WithdrawAssetViewModel @Inject constructor(
    private val getUserProfileUseCase: GetAccountDetailsUseCase,
    private val withdrawAssetUseCase: SendTransferUseCase
) : BaseViewModel() {

    /**
     * NotValid carries a string resource id plus an isLong flag for the message, and Valid means
     * every check passed.
     */
    sealed interface ValidationState {
        data class NotValid(val messageId: Int, val isLong: Boolean = false) : ValidationState
        object Valid : ValidationState
    }

    private var startJob: Job? = null

    /**
     * Starts as NotValid with the address message, so the form reads as invalid until
     * validateWithdraw runs.
     */
    private val validationState: MutableStateFlow<ValidationState> =
        MutableStateFlow(ValidationState.NotValid(R.string.wallet_withdraw_address_not_valid))
    val validationStateFlow: StateFlow<ValidationState> = validationState

    /**
     * Created with no replay and no buffer, so emit suspends until every current collector takes
     * the result, and a result emitted with no collector is lost.
     */
    private val withdrawEvents = MutableSharedFlow<WithdrawViewModel.WithdrawResult>()
    val withdrawEventFlow: SharedFlow<WithdrawViewModel.WithdrawResult> = withdrawEvents.asSharedFlow()


    private val withdrawLimit = MutableStateFlow("")
    val withdrawLimitFlow: StateFlow<String> = withdrawLimit.asStateFlow()

    /**
     * First is a fee figure as a normalized number string, and second is the asset symbol of the
     * selected network.
     */
    private val feeInfo = MutableStateFlow<Pair<String, String>>(Pair("", ""))
    val feeInfoFlow: StateFlow<Pair<String, String>> = feeInfo.asStateFlow()

    private val amountFee = MutableStateFlow("")
    val amountFeeFlow: StateFlow<String> = amountFee.asStateFlow()

    /**
     * Written only by setNetwork and read by updateAmount; while it is null the fee inputs are
     * empty strings and the precision falls back to "4".
     */
    private var selectedNetwork: AssetNetwork? = null

    private suspend fun getWithdrawLimit() {
        // Formats the limit as "used / total currency", so used 10, total 100 and currency BTC
        // give "10 / 100 BTC".
        getUserProfileUseCase.execute(GetAccountDetailsUseCase.Requirements())
            .onEach { userProfile ->
                withdrawLimit.value =
                    "${userProfile.dailyWithdraw.used} / ${userProfile.dailyWithdraw.total} ${userProfile.dailyWithdraw.currency}"
            }
            .handleCatchOrCall {
                // Retry after a short pause when loading fails
                delay(3000)
                // Each failure starts a new nested call after 3000 ms, and this runs inside
                // startJob, so cancelStart ends the loop during the delay.
                getWithdrawLimit()
            }
            .collect()
    }

    /**
     * The order matters: feeInfo is written first and amountFee then reads feeInfo.value.first, so
     * amountFee always uses the fee just computed for this amount.
     */
    fun updateAmount(amount: String) {
        val multipliedFee = selectedNetwork?.withdrawPercentageFee ?: ""
        val feeAmount = selectedNetwork?.totalFee ?: ""
        val precisionString = selectedNetwork?.multiplier?.let { countDecimalDigits(it) } ?: "4"
        feeInfo.value =
            Pair(normalizeNumber(FuturesCalc.applyFee(amount, multipliedFee, feeAmount, precisionString)), selectedNetwork?.asset ?: "")
        // An empty amount still updates feeInfo above, but amountFee is pinned to "0.00".
        amountFee.value = if (amount.isEmpty()) {
            "0.00"
        } else {
            normalizeNumber(FuturesCalc.multiplyByPrice(amount, feeInfo.value.first,
                countDecimalDigits(feeInfo.value.first)))
        }
    }

    fun setNetwork(network: AssetNetwork?) {
        selectedNetwork = network
        // Shows the network's flat totalFee until the next updateAmount call replaces it with an
        // amount-based figure.
        feeInfo.value = Pair(selectedNetwork?.totalFee ?: "", selectedNetwork?.asset ?: "")
    }

    fun start() {
        // Cancelling first keeps repeated start calls from stacking several limit loaders.
        cancelStart()

        startJob = viewModelScope.launch(Dispatchers.IO) {
            // The loader is a child of startJob, so cancelling startJob also cancels it.
            launch {
                getWithdrawLimit()
            }
        }

    }

    fun cancelStart() {
        startJob?.cancel()
        startJob = null
    }

    /**
     * Runs the checks in order and emits only the first failure, for example amount "0.5" against
     * minWithdraw "1" emits the less-than-minimum message.
     */
    fun validateWithdraw(
        assetNetwork: AssetNetwork,
        asset: WithdrawAsset,
        address: String,
        memo: String,
        amountStr: String
    ) {
        viewModelScope.launch {
            if (address.isEmpty()) {
                validationState.emit(ValidationState.NotValid(R.string.wallet_withdraw_address_not_valid))
                return@launch
            }
            // matches needs the whole address to fit the network's regex, not just a part of it.
            if (!address.matches(assetNetwork.addressRegex.toRegex())) {
                validationState.emit(
                    ValidationState.NotValid(
                        R.string.wallet_withdraw_address_not_valid_with_network,
                        true
                    )
                )
                return@launch
            }
            // An empty memo passes even when the network defines a memo regex.
            if (!TextUtils.isEmpty(assetNetwork.memoRegex) && !TextUtils.isEmpty(memo) &&
                !memo.matches(assetNetwork.memoRegex.toRegex())
            ) {
                validationState.emit(
                    ValidationState.NotValid(
                        R.string.wallet_withdraw_memo_not_valid,
                        true
                    )
                )
                return@launch
            }
            if (!amountStr.isNumeric()) {
                validationState.emit(ValidationState.NotValid(R.string.wallet_withdraw_amount_not_valid))
                return@launch
            }
            val amountDecimal = amountStr.toBigDecimal()
            val minWithdrawDecimal = assetNetwork.minWithdraw.toBigDecimal()
            // BigDecimal comparison operators use compareTo, so "1.0" and "1" count as equal and
            // scale does not matter.
            if (amountDecimal < minWithdrawDecimal) {
                validationState.emit(ValidationState.NotValid(R.string.wallet_withdraw_amount_less_than_minimum))
                return@launch
            }
            // An amount equal to the free balance is allowed.
            if (amountDecimal > asset.freeBalanceDecimal) {
                validationState.emit(ValidationState.NotValid(R.string.wallet_withdraw_amount_more_than_balance))
                return@launch
            }
            validationState.emit(ValidationState.Valid)
        }
    }

    fun withdrawAsset(
        label: String?,
        memo: String?,
        reference: String?,
        address: String,
        network: String,
        tag: String?,
        amount: String,
        asset: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The arguments are passed by position, with network last after asset.
            withdrawAssetUseCase.execute(
                SendTransferUseCase.Requirements(
                    label,
                    memo,
                    reference,
                    address,
                    tag,
                    amount,
                    asset,
                    network
                )
            )
                .onEach {
                    // Each value from the use case yields a confirmed result that repeats the
                    // caller's amount, network and asset, not data from the response.
                    withdrawEvents.emit(
                        WithdrawViewModel.WithdrawResult(
                            confirmed = true,
                            amount = amount,
                            network = network,
                            asset = asset
                        )
                    )
                }
                .catch {
                    // After reporting the error, emits a result that sets only confirmed = false.
                    postError(it)
                    it.printStackTrace()
                    withdrawEvents.emit(WithdrawViewModel.WithdrawResult(confirmed = false))
                }
                .collect()
        }
    }

}
