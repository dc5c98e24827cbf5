/*
 * Suspends while collecting the view model's state, handing each value to a StateEmitter for this
 * fragment.
 */
package com.dorritro.android.ui.auth.resetpass

internal suspend fun ResetPasswordFragment.StateCollector() {
    viewModel.state().collect(StateEmitter(this))
}
