/*
 * Acts on a security status: with Google 2FA enabled it sets a one-shot transactions event,
 * otherwise it posts an auth-not-enabled error.
 */
package com.dorritro.android.ui.wallet

import errors.ErrorMessage
import exchange.model.SecurityStatus
import app.result.OneShotEvent

class WithdrawResultCollector(private val model: WalletViewModel) {
    operator fun invoke(result: SecurityStatus) {
        if (result.isGoogle2faAuthEnabled) {
            model.transactions.value = OneShotEvent(Unit)
        } else {
            model.postError(ErrorMessage.Companion.googleAuthNotEnabled())
        }
    }
}
