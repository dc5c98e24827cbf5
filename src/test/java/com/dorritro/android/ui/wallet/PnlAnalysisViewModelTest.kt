package com.dorritro.android.ui.wallet

import accountrepo.WalletRepository
import api.AccountApi
import com.dorritro.android.ui.base.BaseViewModel
import com.dorritro.android.ui.idleMain
import com.dorritro.android.ui.wallet.pnlanalysis.PNLAnalysisViewModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wallet.usecase.FetchRangeUseCase

/** The profit analysis: a fetch that fails ends the loading, so the screen drops its progress bars, and posts its error. */
@RunWith(RobolectricTestRunner::class)
class PnlAnalysisViewModelTest {

    @Test
    fun aFailedFetchEndsTheLoadingAndPostsItsError() {
        var posted = ""
        BaseViewModel.validationErrorData.observeForever { event -> event.value?.let { posted = it.message } }
        val offline = Proxy.newProxyInstance(AccountApi::class.java.classLoader, arrayOf(AccountApi::class.java)) { _, _, _ ->
            throw IllegalStateException("offline")
        } as AccountApi
        val viewModel = PNLAnalysisViewModel(FetchRangeUseCase(WalletRepository(offline, silent(), silent(), silent())))
        // The fetch runs on the default dispatcher; its error reaches the screens on the main thread.
        val end = System.currentTimeMillis() + 10_000
        while ((viewModel.uiState.value != null || posted != "offline") && System.currentTimeMillis() < end) {
            idleMain()
            Thread.sleep(20)
        }
        assertNull(viewModel.uiState.value)
        assertEquals("offline", posted)
    }
}
