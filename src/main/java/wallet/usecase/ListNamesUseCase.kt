package wallet.usecase

import accountrepo.WalletRepository
import javax.inject.Inject
import rj.f_2

class ListNamesUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    /**
     * Ignores requirements and returns whatever list the repository supplies.
     */
    fun execute(requirements: Requirements): f_2<List<String>> {
        return walletRepository.getWatchlistSymbols()
    }

    class Requirements
}
