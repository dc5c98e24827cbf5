/*
 * Implements SocketRepository by passing each connect and disconnect call to the lifecycle object
 * for spot, futures or private sockets. The injected managers are returned to callers as they are,
 * and are used here only to read their subscription responses.
 */
package app.repo.socket

import app.socket.futures.FuturesSocketManager
import app.socket.spot.SpotSocketManager
import com.dorritro.android.data.repo.socket.futures.FuturesSocketLifecycle
import com.dorritro.android.data.repo.socket.prv.PrivateSocketLifecycle
import com.dorritro.android.data.repo.socket.spot.SpotSocketLifecycle
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import seldevia.SeldeViaProvider
import user.UserTokenGateway

class SocketRepositoryImpl @Inject constructor(
    private val spotSocketManager: SpotSocketManager,
    private val futuresSocketManager: FuturesSocketManager,
    private val privateSocketManager: SeldeViaProvider,

    private val futuresSocketLifecycle: FuturesSocketLifecycle,
    private val spotSocketLifecycle: SpotSocketLifecycle,
    private val privateSocketLifecycle: PrivateSocketLifecycle,
    private val localDataSource: UserTokenGateway,
) : SocketRepository {

    // region [Public API]

    override fun connectAll() {
        // The sockets start in the order spot, futures, private. The calls are made one after
        // another, so if one start throws, the later sockets are not started.
        connectSpot()
        connectFutures()
        connectPrivate()
    }

    override fun getSpotSocketManager(): SpotSocketManager = spotSocketManager
    override fun getFuturesSocketManager(): FuturesSocketManager = futuresSocketManager

    override fun disconnectFutures() {
        futuresSocketLifecycle.stop()
    }

    // endregion

    // region [Connection Logic]

    override fun connectFutures() {
        futuresSocketLifecycle.start()
    }

    override fun connectPrivate() {
        privateSocketLifecycle.start()
    }

    override fun getPrivateSocketManager(): SeldeViaProvider {
        return privateSocketManager
    }

    /**
     * The flow emits its first Unit only after all three response flows have each emitted once.
     * After that it emits Unit on every emission from any of them. The values are discarded, so
     * collectors learn only that some response arrived.
     */
    override fun getSocketResponses(): Flow<Unit> = combine(
        spotSocketManager.subscriptionResponses(),
        futuresSocketManager.subscriptionResponses(),
        privateSocketManager.subscriptionResponses()
    ) { a, b, c -> Unit }

    override fun disconnectPrivate() {
        privateSocketLifecycle.stop()
    }


    override fun disconnectSpot() {
        spotSocketLifecycle.stop()
    }



    override fun connectSpot() {
        spotSocketLifecycle.start()
    }

    // endregion

}
