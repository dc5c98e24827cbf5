/*
 * A process-wide bus of four Unit signal streams, each exposed read-only. MutableSharedFlow has no
 * replay or buffer by default, so emit suspends until every current collector has received the
 * signal, and a signal sent while nothing is collecting is lost.
 */
package app.positionlist

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object ActionBus {
    private val _refreshFlow = MutableSharedFlow<Unit>()
    val refreshFlow = _refreshFlow.asSharedFlow()

    suspend fun emitRefresh() = _refreshFlow.emit(Unit)

    private val _reloadFlow = MutableSharedFlow<Unit>()
    val reloadFlow = _reloadFlow.asSharedFlow()

    suspend fun emitReload() = _reloadFlow.emit(Unit)

    private val _clearFlow = MutableSharedFlow<Unit>()
    val clearFlow = _clearFlow.asSharedFlow()

    suspend fun emitClear() = _clearFlow.emit(Unit)

    private val _retryFlow = MutableSharedFlow<Unit>()
    val retryFlow = _retryFlow.asSharedFlow()

    suspend fun emitRetry() = _retryFlow.emit(Unit)
}
