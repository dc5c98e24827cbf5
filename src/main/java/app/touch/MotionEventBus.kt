package app.touch

import android.view.MotionEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * A global event bus for broadcasting MotionEvent instances.
 */
object MotionEventBus {
    /**
     * No replay or buffer: emit suspends until every subscriber takes the event, and an event sent
     * with no subscriber is lost.
     */
    private val _events = MutableSharedFlow<MotionEvent>()
    val events: SharedFlow<MotionEvent> = _events

    suspend fun emit(event: MotionEvent) {
        _events.emit(event)
    }
}
