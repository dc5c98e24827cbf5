/*
 * Returns the repository's trendingList flow of string lists directly; the Requirements argument
 * is empty and unused.
 */
package wallet.usecase

import accountrepo.WalletRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ListTagsUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    fun execute(requirements: Requirements): Flow<List<String>> {
        return walletRepository.trendingList
    }

    class Requirements
}
