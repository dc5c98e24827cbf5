/*
 * Delegates fetching banners to the view model and suspends until that call returns.
 */
package com.dorritro.android.ui.home

class StartStepTwo(
    private val viewModel: HomeViewModel
) {
    suspend fun start() {
        viewModel.callFetchBanners()
    }
}
