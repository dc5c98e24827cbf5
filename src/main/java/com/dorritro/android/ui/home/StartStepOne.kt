/*
 * Delegates the logged-in refresh to the view model and suspends until that call returns.
 */
package com.dorritro.android.ui.home

class StartStepOne(
    private val viewModel: HomeViewModel
) {
    suspend fun start() {
        viewModel.callRefreshLoggedIn()
    }
}
