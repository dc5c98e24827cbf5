package com.dorritro.android.ui.wallet

import com.dorritro.android.ui.wallet.transfer.TransferViewModel
import exchange.model.AccountType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wallet.usecase.FetchDefaultUseCase
import wallet.usecase.FetchSingleUseCase
import wallet.usecase.ListTokensUseCase

/** A transfer never has the same wallet on both sides: each picker leaves out the other side's wallet. */
@RunWith(RobolectricTestRunner::class)
class TransferWalletsTest {

    private val viewModel = silentWallet().let {
        TransferViewModel(FetchSingleUseCase(it), ListTokensUseCase(it), FetchDefaultUseCase(it))
    }

    @Test
    fun pickersLeaveOutTheOtherSide() {
        viewModel.onTransfer("Spot", "Funding", "USDT")
        // Choosing the source offers everything but the destination, and the other way round.
        assertFalse("Funding" in viewModel.fromWalletOptions)
        assertFalse("Spot" in viewModel.toWalletOptions)

        viewModel.swapWallets()
        assertEquals(AccountType.FUNDING, viewModel.fromWalletType)
        assertEquals(AccountType.SPOT, viewModel.toWalletType)
        assertFalse("Spot" in viewModel.fromWalletOptions)
        assertFalse("Funding" in viewModel.toWalletOptions)
    }
}
