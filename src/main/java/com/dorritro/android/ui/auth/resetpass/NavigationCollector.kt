/*
 * Hands every ScreenState emission to the fragment's renderScreen; the collector holds no state
 * and filters nothing, so repeated states are rendered again.
 */
package com.dorritro.android.ui.auth.resetpass

import kotlinx.coroutines.flow.FlowCollector

internal class NavigationCollector(private val fragment: ResetPasswordFragment) : FlowCollector<ResetPasswordViewModel.ScreenState> {
    override suspend fun emit(event: ResetPasswordViewModel.ScreenState) {
        fragment.renderScreen(event)
    }
}
