/*
 * Declares how callers control the spot, futures and private sockets. It covers starting and
 * stopping each socket, reaching its manager, and one flow that signals subscription responses.
 */
package app.repo.socket

import app.socket.futures.FuturesSocketManager
import app.socket.spot.SpotSocketManager
import kotlinx.coroutines.flow.Flow
import seldevia.SeldeViaProvider

interface SocketRepository {

    // region [Public API]
    // Connect
    fun connectAll()
    fun connectSpot()
    fun connectFutures()
    fun getSpotSocketManager(): SpotSocketManager
    fun getFuturesSocketManager(): FuturesSocketManager

    // Private Socket
    fun connectPrivate()
    fun getPrivateSocketManager(): SeldeViaProvider

    // Disconnect

    fun disconnectFutures()

    fun getSocketResponses(): Flow<Unit>

    fun disconnectPrivate()
    fun disconnectSpot()
    // endregion
}
