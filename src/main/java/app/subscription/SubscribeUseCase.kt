package app.subscription

import app.repo.socket.SocketRepository
import app.repo.socket.StreamRequest
import javax.inject.Inject

/**
 * Use case responsible for subscribing to futures socket streams (the counterpart of
 * UnsubscribeUseCase, on the same futures socket manager).
 */
class SubscribeUseCase @Inject constructor(
    private val socketRepository: SocketRepository
) {
    suspend fun subscribe(requirements: Requirements) {
        socketRepository.getFuturesSocketManager().subscribe(requirements.subscriptionTypes)
    }

    data class Requirements(
        val subscriptionTypes: List<StreamRequest>,
    )
}
