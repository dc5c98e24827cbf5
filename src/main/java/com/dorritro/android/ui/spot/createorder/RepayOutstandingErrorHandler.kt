/*
 * On a failed full repayment, sends an analytics event through the view model, then posts the
 * throwable to it as an error.
 */
package com.dorritro.android.ui.spot.createorder

import app.utils.AnalyticsEvent
import kotlinx.coroutines.flow.FlowCollector

class RepayOutstandingErrorHandler(
    private val viewModel: CreateOrderSpotViewModel
) {
    suspend fun handle(
        collector: FlowCollector<Unit>,
        throwable: Throwable
    ) {
        viewModel.sendAnalyticsEvent(AnalyticsEvent("app_margin_screen_full_repayment_failed"))
        viewModel.postError(throwable)
    }
}
