/*
 * Hands any Throwable it is invoked with to the model's postError, adding nothing.
 */
package com.dorritro.android.ui.wallet

class WithdrawErrorHandler(private val model: WalletViewModel) {
    operator fun invoke(error: Throwable) {
        model.postError(error)
    }
}
