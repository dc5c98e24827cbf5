/*
 * Runs a transfer of an asset between two account types and reports the outcome on a shared flow.
 * confirmTransfer first rejects a zero balance, then sendRequest runs the use case. Each value the
 * use case emits becomes a Success event. A rejected balance or a failure becomes an Idle event
 * followed by postError. The flow keeps no replay, so events emitted while nothing is collecting
 * are dropped.
 */
package com.dorritro.android.ui.wallet.transfer.transferasset

import androidx.lifecycle.viewModelScope
import errors.ErrorMessage
import com.dorritro.android.R
import app.utils.isZeroNumber
import exchange.model.AccountType
import com.dorritro.android.ui.base.BaseViewModel
import com.dorritro.android.ui.wallet.transfer.TransferViewModel
import wallet.usecase.TransferWalletUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TransferAssetViewModel @Inject constructor(
    private val confirmTransferUseCase: TransferWalletUseCase
) : BaseViewModel() {

    private val eventFlow = MutableSharedFlow<TransferViewModel.TransferResult>()

    /**
     * Suspends until the use case flow finishes, because collect() drives it here instead of
     * launching it elsewhere.
     */
    private suspend fun sendRequest(accountTypeFrom: AccountType,
                                    accountTypeTo: AccountType,
                                    amount: String,
                                    walletFrom: String,
                                    walletTo: String,
                                    asset: String) {
        val requirements = TransferWalletUseCase.Requirements(
            accountTypeFrom, accountTypeTo, asset, amount
        )
        // If the use case emits twice, two Success events go out. If it completes without
        // emitting, no event is sent at all.
        confirmTransferUseCase.execute(requirements)
            .onEach {
                eventFlow.emit(
                    TransferViewModel.TransferResult.Success(amount, walletFrom, walletTo, asset)
                )
            }
            .catch { exception ->
                eventFlow.emit(TransferViewModel.TransferResult.Idle)
                postError(exception)
            }
            .collect()
    }

    /**
     * Returns null when the balance passes. For example, a balance that isZeroNumber treats as
     * zero gives the insufficient-balance message.
     */
    private fun validateBalance(balance: String): ErrorMessage? {
        return if (balance.isZeroNumber()) {
            ErrorMessage("Insufficient balance", R.string.ins_insufficient_balance)
        } else {
            null
        }
    }

    fun confirmTransfer(balance: String,
                        fromAccountType: AccountType,
                        toAccountType: AccountType,
                        amount: String,
                        from: String,
                        to: String,
                        asset: String) {
        // Validation and the request run on the IO dispatcher inside viewModelScope, so they are
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val error = validateBalance(balance)
            if (error != null) {
                eventFlow.emit(TransferViewModel.TransferResult.Idle)
                postError(error)
            } else {
                sendRequest(fromAccountType, toAccountType, amount, from, to, asset)
            }
        }
    }

    /**
     * Collectors only get a read-only view and only see events emitted after they subscribe.
     */
    fun getEventFlow(): SharedFlow<TransferViewModel.TransferResult> = eventFlow.asSharedFlow()
}
