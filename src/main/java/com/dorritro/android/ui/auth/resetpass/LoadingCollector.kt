/*
 * Forwards each loading flag to the fragment's showLoading, so both true and false reach it.
 */
package com.dorritro.android.ui.auth.resetpass

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingCollector(private val fragment: ResetPasswordFragment) : FlowCollector<Boolean> {
    override suspend fun emit(loading: Boolean) {
        fragment.showLoading(loading)
    }
}
