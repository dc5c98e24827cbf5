/*
 * Returns the repository's transactions flow of HoldingEntry lists with no asset argument, unlike
 * getTransactions; the Requirements argument holds nothing.
 */
package wallet.usecase

import accountrepo.WalletRepository
import exchange.model.HoldingEntry
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ListAllHoldingsUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    fun execute(requirements: Requirements): Flow<List<HoldingEntry>> {
        return walletRepository.transactions
    }

    class Requirements()
}
