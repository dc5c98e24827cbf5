package wallet.usecase

import accountrepo.WalletRepository
import exchange.model.WithdrawHistory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchRecordsUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    fun execute(requirements: Requirements): Flow<List<WithdrawHistory>> {
        // Offset and limit pass through unvalidated, so zero or negative values reach the
        // repository.
        return walletRepository.getWithdrawHistoryList(offset = requirements.offset, limit = requirements.limit)
    }

    class Requirements(
        val offset: Int,
        val limit: Int)
}
