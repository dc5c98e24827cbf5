package wallet.usecase

import accountrepo.WalletRepository
import exchange.model.Asset
import javax.inject.Inject
import rj.f_2

class ListAccountsUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    /**
     * Ignores requirements; the repository call takes no arguments.
     */
    fun execute(requirements: Requirements): f_2<List<Asset>> {
        return walletRepository.getJalriBexList()
    }

    class Requirements
}
