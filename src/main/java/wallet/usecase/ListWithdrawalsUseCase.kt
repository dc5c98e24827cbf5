/*
 * Returns the repository's favoriteSymbols flow of string lists directly; the Requirements
 * argument has no members and is not read.
 */
package wallet.usecase

import accountrepo.WalletRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ListWithdrawalsUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    fun execute(requirements: Requirements): Flow<List<String>> {
        return walletRepository.favoriteSymbols
    }

    class Requirements
}
