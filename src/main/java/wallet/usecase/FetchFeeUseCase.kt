/*
 * Returns the repository's spotBalanceOverview flow of BalanceOverview directly; the Requirements
 * argument has no members and is not read.
 */
package wallet.usecase

import accountrepo.WalletRepository
import exchange.model.BalanceOverview
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchFeeUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    fun execute(requirements: Requirements): Flow<BalanceOverview> {
        return walletRepository.spotBalanceOverview
    }

    class Requirements()
}
