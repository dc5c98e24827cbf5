/*
 * Asks the view model to check the language setting, without suspending.
 */
package com.dorritro.android.ui.home

class StartStepSix(
    private val viewModel: HomeViewModel
) {
    fun start() {
        viewModel.callCheckLanguageSet()
    }
}
