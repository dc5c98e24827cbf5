/*
 * Delegates fetching announcements to the view model and suspends until that call returns.
 */
package com.dorritro.android.ui.home

class StartStepFour(
    private val viewModel: HomeViewModel
) {
    suspend fun start() {
        viewModel.callFetchAnnouncements()
    }
}
