/*
 * Singleton event source: navigation re-exposes the inherited eventsFlow, and updates carries Unit
 * signals sent by emitClose.
 */
package app.transfer

import com.dorritro.android.ui.base.EventFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object TransferEvents : EventFlow() {
    val instance get() = this
    // Back presses from the nested transfer screens
    val navigation get() = eventsFlow

    private val mutableUpdates = MutableSharedFlow<Unit>()
    val updates: SharedFlow<Unit> = mutableUpdates.asSharedFlow()
    /**
     * The flow has no replay or buffer, so a signal sent while nothing collects is dropped.
     */
    suspend fun emitClose() = mutableUpdates.emit(Unit)
}
