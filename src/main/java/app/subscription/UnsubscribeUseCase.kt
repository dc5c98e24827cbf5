package app.subscription

import app.repo.socket.SocketRepository
import app.repo.socket.StreamRequest
import javax.inject.Inject

/**
 * Use case responsible for unsubscribing from socket streams.
 */
class UnsubscribeUseCase @Inject constructor(
    private val socketRepository: SocketRepository
) {
    /**
     * Unsubscribes from specified stream requests.
     *
     * @param requirements Contains the subscription types to remove
     */
    suspend fun unsubscribe(requirements: Requirements) {
        // This is the same futures socket manager that SubscriptionSyncUseCase subscribes on, so
        // requests built the same way reach the streams it added.
        val socketManager = socketRepository.getFuturesSocketManager()
        socketManager.unsubscribe(requirements.subscriptionTypes)
    }

    /**
     * Requirements for the unsubscribe operation.
     *
     * @property subscriptionTypes List of subscription types to remove
     */
    data class Requirements(
        val subscriptionTypes: List<StreamRequest>,
    )
}
