/*
 * Returns the repository's watchlistSymbols flow of string lists directly; the Requirements
 * argument is empty and unused.
 */
package wallet.usecase

import accountrepo.WalletRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ListNamesUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    fun execute(requirements: Requirements): Flow<List<String>> {
        return walletRepository.watchlistSymbols
    }

    class Requirements
}
