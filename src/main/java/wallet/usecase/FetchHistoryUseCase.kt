package wallet.usecase

import accountrepo.WalletRepository
import exchange.model.HistoryEntry
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchHistoryUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    fun execute(requirements: Requirements): Flow<List<HistoryEntry>> {
        // Page number and size are forwarded unvalidated; zero or negative values are not rejected
        // here.
        return walletRepository.getTransferHistoryList(page = requirements.pageNumber, pageSize = requirements.pageSize)
    }

    class Requirements(
        val pageNumber: Int,
        val pageSize: Int)
}
