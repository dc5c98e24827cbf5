/*
 * Starts sixteen collectors for this fragment, each in its own coroutine in the given scope, so
 * they run side by side; cancelling that scope stops every one of them.
 */
package com.dorritro.android.ui.auth.resetpass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun ResetPasswordFragment.ViewCreatedCollector(
    coroutineScope: CoroutineScope
) {
    // Separate launches matter because a collect call usually suspends until its flow ends, which
    // would hold back each collector after it if they were called in sequence.
    coroutineScope.launch {
        CollectAuthEventsJob()
    }

    coroutineScope.launch {
        CollectInputJob()
    }

    coroutineScope.launch {
        CollectValidationJob()
    }

    coroutineScope.launch {
        CollectResendJob()
    }

    coroutineScope.launch {
        CollectTimerJob()
    }

    coroutineScope.launch {
        CollectCodeJob()
    }

    coroutineScope.launch {
        CollectEmailJob()
    }

    coroutineScope.launch {
        CollectPasswordJob()
    }

    coroutineScope.launch {
        StateCollector()
    }

    coroutineScope.launch {
        CollectResetStateJob()
    }

    coroutineScope.launch {
        CollectResetEventsJob()
    }

    coroutineScope.launch {
        CollectErrorEventsJob()
    }

    coroutineScope.launch {
        CollectLoadingJob()
    }

    coroutineScope.launch {
        CollectNavigationJob()
    }

    coroutineScope.launch {
        CollectMessageJob()
    }

    coroutineScope.launch {
        CollectFormJob()
    }
}
