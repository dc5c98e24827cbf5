/*
 * Reports any failure from the security status stream to the view model; the collector argument is
 * never used.
 */
package com.dorritro.android.ui.home

import kotlinx.coroutines.flow.FlowCollector
import exchange.model.SecurityStatus

class WithdrawErrorHandler(
    private val viewModel: HomeViewModel
) {
    suspend fun handle(collector: FlowCollector<SecurityStatus>, throwable: Throwable) {
        viewModel.postError(throwable)
    }
}
