package app.transfer

import com.dorritro.android.ui.base.EventFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object TransferEvents : EventFlow() {
    /**
     * No replay: emit waits for current collectors; with none, the Unit is dropped.
     */
    private val mutableUpdates = MutableSharedFlow<Unit>()
    val updates: SharedFlow<Unit> = mutableUpdates.asSharedFlow()
    suspend fun emit() = mutableUpdates.emit(Unit)
}
