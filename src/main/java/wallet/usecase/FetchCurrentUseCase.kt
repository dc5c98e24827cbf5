/*
 * Returns the repository's futuresBalance flow directly; the Requirements argument has no members
 * and execute does not read it.
 */
package wallet.usecase

import accountrepo.WalletRepository
import exchange.model.FuturesBalance
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchCurrentUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    fun execute(requirements: Requirements): Flow<FuturesBalance> {
        return walletRepository.futuresBalance
    }

    class Requirements()
}
