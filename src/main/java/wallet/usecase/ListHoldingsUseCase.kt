/*
 * Returns HoldingEntry lists from getTransactions for the one asset named in Requirements; the
 * asset string goes through unchecked, so an empty name reaches the repository.
 */
package wallet.usecase

import accountrepo.WalletRepository
import exchange.model.HoldingEntry
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ListHoldingsUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    fun execute(requirements: Requirements): Flow<List<HoldingEntry>> {
        return walletRepository.getTransactions(asset = requirements.asset)
    }

    class Requirements(
        val asset: String)
}
