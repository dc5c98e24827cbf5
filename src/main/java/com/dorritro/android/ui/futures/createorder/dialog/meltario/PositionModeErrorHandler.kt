package com.dorritro.android.ui.futures.createorder.dialog.meltario

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles a failed position mode change: it reports the error and then sets the state back to idle.
 */
class PositionModeErrorHandler(
    private val viewModel: MeltaRioViewModel,
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {

    /**
     * Nothing is emitted to the collector, so a failure yields no value downstream.
     */
    override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        viewModel.handleError(error)
        // Idle is set only after the error is reported.
        viewModel.stateLiveData.value = MeltaRioViewModel.Status.Idle
    }
}
