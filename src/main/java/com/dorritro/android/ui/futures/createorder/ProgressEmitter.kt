/*
 * Reacts to one-shot Signal events by returning to the transfer screen and then opening the
 * progress destination. Only events whose takeValue yields a non-null Signal cause navigation; the
 * Signal itself is not used beyond that check.
 */
package com.dorritro.android.ui.futures.createorder

import androidx.navigation.fragment.findNavController
import com.dorritro.android.R
import app.result.OneShotEvent
import app.utils.navigateSafely
import com.dorritro.android.ui.futures.FuturesFragmentDirections
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import signal.repo.Signal

internal class ProgressEmitter(
    private val fragment: CreateOrderFuturesFragment
) : FlowCollector<OneShotEvent<Signal>> {
    override suspend fun emit(value: OneShotEvent<Signal>) {
        // A null from takeValue skips the whole block, so nothing is popped or navigated.
        value.takeValue()?.let {
            // Pop back to the transfer screen, wait a second, then navigate on.
            fragment.findNavController().popBackStack(R.id.transferFragment, false)
            delay(1000)
            fragment.findNavController().navigateSafely(FuturesFragmentDirections.actionToProgress())
        }
    }
}
