/*
 * Hands each signupButtonFlow emission to an EnabledFlagCollector bound to this fragment.
 */
package com.dorritro.android.ui.auth.signup

internal suspend fun SignupFragment.collectSignupButtonState() {
    viewModel.signupButtonFlow.collect(EnabledFlagCollector(this))
}
