/*
 * Suspends while feeding the view model's buttonState flow into a new ButtonStateCollector for the
 * fragment.
 */
package com.dorritro.android.ui.auth.resetpass

internal suspend fun collectButtonState(fragment: ResetPasswordFragment) {
    fragment.viewModel.buttonState.collect(ButtonStateCollector(fragment))
}
