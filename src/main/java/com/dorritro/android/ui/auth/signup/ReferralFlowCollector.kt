/*
 * Pushes each referral value to the fragment, ignoring emissions flagged with isShowError.
 */
package com.dorritro.android.ui.auth.signup

import kotlinx.coroutines.flow.collect

internal suspend fun SignupFragment.collectReferralFlow() {
    viewModel.referralFlow.collect {
        if (!it.isShowError) {
            setReferralTextFor(it.value)
        }
    }
}
