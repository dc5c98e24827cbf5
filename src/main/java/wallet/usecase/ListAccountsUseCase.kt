package wallet.usecase

import accountrepo.WalletRepository
import exchange.model.Asset
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ListAccountsUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    /**
     * Ignores requirements; the repository call takes no arguments.
     */
    fun execute(requirements: Requirements): Flow<List<Asset>> {
        return walletRepository.jalriBexList
    }

    class Requirements
}
