package wallet.usecase

import accountrepo.WalletRepository
import exchange.model.DepositHistory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchPageUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    fun execute(requirements: Requirements): Flow<List<DepositHistory>> {
        // Page number and size pass through unvalidated, so zero or negative values reach the
        // repository.
        return walletRepository.getDepositHistoryList(page = requirements.pageNumber, pageSize = requirements.pageSize)
    }

    class Requirements(
        val pageNumber: Int,
        val pageSize: Int)
}
