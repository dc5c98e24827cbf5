package wallet.usecase

import accountrepo.WalletRepository
import exchange.model.WithdrawHistory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchRecordsUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    fun execute(requirements: Requirements): Flow<List<WithdrawHistory>> {
        // Page number and size pass through unvalidated, so zero or negative values reach the
        // repository.
        return walletRepository.getWithdrawHistoryList(page = requirements.pageNumber, pageSize = requirements.pageSize)
    }

    class Requirements(
        val pageNumber: Int,
        val pageSize: Int)
}
