package com.dorritro.android.ui.auth.resetpass

import app.result.OneShotEvent
import com.dorritro.android.ui.auth.AuthViewModel
import kotlinx.coroutines.flow.FlowCollector

// Forwards each not yet handled auth event to the reset view model.
internal class AuthStateCollector(private val fragment: ResetPasswordFragment) : FlowCollector<OneShotEvent<AuthViewModel.AuthItem>> {
    /**
     * Events for which takeValue returns null are skipped and never reach the view model.
     */
    override suspend fun emit(eventItem: OneShotEvent<AuthViewModel.AuthItem>) {
        eventItem.takeValue()?.let { authItem ->
            fragment.resetViewModel.setAuthItem(authItem)
        }
    }
}
