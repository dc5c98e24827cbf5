/*
 * Delegates fetching home buttons to the view model and suspends until that call returns.
 */
package com.dorritro.android.ui.home

class StartStepThree(
    private val viewModel: HomeViewModel
) {
    suspend fun start() {
        viewModel.callFetchHomeButtons()
    }
}
