/*
 * Drives the withdraw view model's validation with a fixed USDT network on TRX, a minimum of 10
 * and a free balance of 100, and reads the state the view model's state flow holds afterwards.
 * Both use cases sit on sources that never answer, so each result comes from the validation rules
 * alone. Each check call overwrites the previous state, and every assertion reads whatever the
 * latest call left.
 */
package com.dorritro.android.ui.wallet

import account.GetAccountDetailsUseCase
import android.os.Looper
import com.dorritro.android.R
import com.dorritro.android.ui.wallet.withdraw.withdrawasset.WithdrawAssetViewModel
import com.dorritro.android.ui.wallet.withdraw.withdrawasset.WithdrawAssetViewModel.ValidationState
import exchange.model.AssetNetwork
import exchange.model.WithdrawAsset
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wallet.usecase.SendTransferUseCase

/** The withdraw form's checks, in their order: address, its network pattern, then the amount between the minimum and the free balance. */
@RunWith(RobolectricTestRunner::class)
class WithdrawValidationTest {

    private val viewModel = WithdrawAssetViewModel(
        GetAccountDetailsUseCase(silentAccount()), SendTransferUseCase(silentWallet())
    )
    /**
     * The pattern takes T and then 33 letters or digits, 34 characters in all.
     */
    private val network = AssetNetwork(asset = "USDT", network = "TRX", addressRegex = "^T[0-9A-Za-z]{33}$", minWithdraw = "10")
    private val asset = WithdrawAsset(name = "Tether", asset = "USDT", freeBalance = "100")
    /**
     * T plus 33 a's fits the TRX pattern, so the amount cases get past the address checks.
     */
    private val address = "T" + "a".repeat(33)

    private fun check(address: String, amount: String): ValidationState {
        viewModel.validateWithdraw(network, asset, address, "", amount)
        // Running the main looper's queued tasks lets any work the view model posted there finish
        // before the state is read.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.validationStateFlow.value
    }

    @Test
    fun amountMustLieBetweenTheMinimumAndTheFreeBalance() {
        // Both limits are inclusive: 9.99 falls under the minimum of 10 and 100.01 over the free
        // balance of 100, while 10 and 100 both pass.
        assertEquals(ValidationState.NotValid(R.string.wallet_withdraw_amount_less_than_minimum), check(address, "9.99"))
        assertEquals(ValidationState.NotValid(R.string.wallet_withdraw_amount_more_than_balance), check(address, "100.01"))
        // An amount that is not a number gets its own message instead of a range message.
        assertEquals(ValidationState.NotValid(R.string.wallet_withdraw_amount_not_valid), check(address, "ten"))
        assertEquals(ValidationState.Valid, check(address, "10"))
        assertEquals(ValidationState.Valid, check(address, "100"))
    }

    @Test
    fun addressMustBeGivenAndFitTheNetwork() {
        assertEquals(ValidationState.NotValid(R.string.wallet_withdraw_address_not_valid), check("", "50"))
        // A non-empty address that misses the pattern gets the network message, with true as its
        // second argument.
        assertEquals(ValidationState.NotValid(R.string.wallet_withdraw_address_not_valid_with_network, true), check("0xabc", "50"))
    }
}
