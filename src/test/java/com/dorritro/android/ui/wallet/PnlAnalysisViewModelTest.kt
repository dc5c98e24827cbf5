package com.dorritro.android.ui.wallet

import accountrepo.WalletRepository
import api.AccountApi
import com.dorritro.android.ui.wallet.pnlanalysis.PNLAnalysisViewModel
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wallet.usecase.FetchRangeUseCase

/** The profit analysis: a fetch that fails ends the loading, so the screen drops its progress bars. */
@RunWith(RobolectricTestRunner::class)
class PnlAnalysisViewModelTest {

    @Test
    fun aFailedFetchEndsTheLoading() {
        val offline = Proxy.newProxyInstance(AccountApi::class.java.classLoader, arrayOf(AccountApi::class.java)) { _, _, _ ->
            throw IOException("offline")
        } as AccountApi
        val viewModel = PNLAnalysisViewModel(FetchRangeUseCase(WalletRepository(offline, silent(), silent(), silent())))
        // The fetch runs on the default dispatcher.
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.uiState.value != null && System.currentTimeMillis() < end) Thread.sleep(20)
        assertNull(viewModel.uiState.value)
    }
}
