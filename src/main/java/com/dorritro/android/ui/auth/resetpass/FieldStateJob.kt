/*
 * Suspends while feeding the view model's fieldState flow into a FieldStateCollector bound to the
 * fragment.
 */
package com.dorritro.android.ui.auth.resetpass

internal suspend fun collectFieldState(fragment: ResetPasswordFragment) {
    fragment.viewModel.fieldState.collect(FieldStateCollector(fragment))
}
