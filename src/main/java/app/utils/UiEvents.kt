/*
 * Holds two app-wide event streams, one for navigation events and one for analytics events, each
 * exposed read-only while every emit goes through this object.
 */
package app.utils

import com.dorritro.android.utils.NavigationEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object UiEvents {
    /**
     * Default SharedFlow with no replay or buffer: events sent while nobody collects are lost, and
     * emit suspends until every collector has taken the event.
     */
    private val utilsEvents = MutableSharedFlow<NavigationEvent>()
    val utilsFlow = utilsEvents.asSharedFlow()

    suspend fun emit(event: NavigationEvent) {
        utilsEvents.emit(event)
    }

    private val notificationEvents = MutableSharedFlow<AnalyticsEvent>()
    val notificationFlow = notificationEvents.asSharedFlow()

    suspend fun emitNotification(event: AnalyticsEvent) {
        notificationEvents.emit(event)
    }

    // The callers' other names for the two emits, chosen by the event's type.
    suspend fun emit(event: AnalyticsEvent) = emitNotification(event)
    suspend fun send(event: NavigationEvent) = emit(event)
    /**
     * Despite its name, a NavigationEvent sent here ends up on utilsFlow, not notificationFlow.
     */
    suspend fun emitNotification(event: NavigationEvent) = emit(event)
    suspend fun send(event: AnalyticsEvent) = emit(event)
    suspend fun sendEvent(event: NavigationEvent) = emit(event)
    suspend fun sendEvent(event: AnalyticsEvent) = emit(event)
}
