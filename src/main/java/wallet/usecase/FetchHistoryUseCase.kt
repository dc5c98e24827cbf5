package wallet.usecase

import accountrepo.WalletRepository
import exchange.model.HistoryEntry
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchHistoryUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    fun execute(requirements: Requirements): Flow<List<HistoryEntry>> {
        // Offset and limit are forwarded unvalidated; zero or negative values are not rejected
        // here.
        return walletRepository.getTransferHistoryList(offset = requirements.offset, limit = requirements.limit)
    }

    class Requirements(
        val offset: Int,
        val limit: Int)
}
