/*
 * Forwards the requested stream subscriptions to the spot socket manager taken from the injected
 * repository, with Requirements wrapping the request list.
 */
package app.socket

import app.repo.socket.SocketRepository
import app.repo.socket.StreamRequest
import javax.inject.Inject

class SocketSubscriber @Inject constructor(
    private val socketRepository: SocketRepository
) {

    suspend fun subscribe(requirements: Requirements) {
        socketRepository.getSpotSocketManager().subscribe(requirements.subscriptionTypes)
    }

    data class Requirements(
        val subscriptionTypes: List<StreamRequest>
    )
}
