package app.subscription

import accountrepo.TradingRepository
import app.repo.socket.SocketRepository
import app.repo.socket.StreamRequest
import app.utils.isNonZeroNumber
import javax.inject.Inject

/**
 * Use case responsible for synchronizing user's position subscriptions with the socket streams.
 * Subscribes ticker streams for all held positions.
 */
class SubscriptionSyncUseCase @Inject constructor(
    private val socketRepository: SocketRepository,
    private val positionRepository: TradingRepository
) {
    /**
     * Synchronizes subscriptions for all currently held positions.
     * Only positions with non-zero size are included in subscriptions.
     *
     * @param params Parameters for the sync operation (currently unused)
     */
    suspend fun syncSubscriptions(params: SyncParams) {
        // Duplicate symbols are not merged: each held position yields its own ticker request.
        val positions = positionRepository.getAssetList()

        // Positions with zero size are dropped, so only symbols actually held get a ticker stream.
        val subscriptions = positions
            .filter { position -> position.size.isNonZeroNumber() }
            .map { position -> StreamRequest.TickerStreamRequest(position.symbol) }

        // The same futures socket manager is used in UnsubscribeUseCase, so streams added here can
        // be removed there.
        val socketManager = socketRepository.getFuturesSocketManager()
        socketManager.subscribe(subscriptions)
    }

    /**
     * Parameters for synchronizing subscription data.
     * Currently empty.
     */
    class SyncParams
}
