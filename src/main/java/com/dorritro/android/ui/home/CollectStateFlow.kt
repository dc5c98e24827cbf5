/*
 * Passes each loadingEvents emission from the fragment's view model to EmitThirdFlagCollector.
 */
package com.dorritro.android.ui.home

suspend fun CollectStateFlow(fragment: HomeFragment) {
    fragment.viewModel.loadingEvents.collect(EmitThirdFlagCollector(fragment))
}
