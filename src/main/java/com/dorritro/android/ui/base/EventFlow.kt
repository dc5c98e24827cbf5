package com.dorritro.android.ui.base

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Payload-free event stream. An emit with no collectors is dropped; otherwise it suspends until
 * all collectors receive it.
 */
open class EventFlow() {
    private val events = MutableSharedFlow<Unit>()
    val eventsFlow = events.asSharedFlow()

    suspend fun emit() {
        events.emit(Unit)
    }
}
