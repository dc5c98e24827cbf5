/*
 * Starts asset collection on the view model through a plain, non-suspending call.
 */
package com.dorritro.android.ui.home

class StartStepFive(
    private val viewModel: HomeViewModel
) {
    fun start() {
        viewModel.callStartAssetsCollection()
    }
}
