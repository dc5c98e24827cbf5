package wallet.usecase

import accountrepo.WalletRepository
import exchange.model.HoldingEntry
import javax.inject.Inject
import rj.f_2

class ListAllHoldingsUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    /**
     * Unfiltered counterpart of ListHoldingsUseCase; the requirements argument is ignored.
     */
    fun execute(requirements: Requirements): f_2<List<HoldingEntry>> {
        return walletRepository.getTransactions()
    }

    class Requirements()
}
