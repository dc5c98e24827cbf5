package wallet.usecase

import accountrepo.WalletRepository
import exchange.model.HistoryEntry
import javax.inject.Inject
import rj.f_2

class FetchHistoryUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    fun execute(requirements: Requirements): f_2<List<HistoryEntry>> {
        // Offset and limit are forwarded unvalidated; zero or negative values are not rejected
        // here.
        return walletRepository.getTransferHistoryList(offset = requirements.offset, limit = requirements.limit)
    }

    class Requirements(
        val offset: Int,
        val limit: Int)
}
