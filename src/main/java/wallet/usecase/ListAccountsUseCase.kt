/*
 * Exposes the repository's jalriBexList flow of JalriBex lists directly; the Requirements class
 * has no members and execute does not read it.
 */
package wallet.usecase

import accountrepo.WalletRepository
import exchange.model.JalriBex
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ListAccountsUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    fun execute(requirements: Requirements): Flow<List<JalriBex>> {
        return walletRepository.jalriBexList
    }

    class Requirements
}
