/*
 * Adds a stateIn overload that takes initialValue before started and defaults started to the
 * shared five-second WhileSubscribed policy.
 */
package app.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

// Keeps the upstream active for 5 seconds after the last subscriber leaves
private val stopTimeout = SharingStarted.WhileSubscribed(5_000)

/**
 * The resulting StateFlow holds initialValue until the upstream emits its first value.
 */
fun <T> Flow<T>.stateIn(
    scope: CoroutineScope,
    initialValue: T,
    started: SharingStarted = stopTimeout
): StateFlow<T> {
    return this.stateIn(
        scope = scope,
        started = started,
        initialValue = initialValue
    )
}
