package wallet.usecase

import accountrepo.WalletRepository
import exchange.model.BalanceOverview
import javax.inject.Inject
import rj.f_2

class FetchSingleUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    /**
     * Requirements carries nothing; the funding overview call takes no parameters.
     */
    fun execute(requirements: Requirements): f_2<BalanceOverview> {
        return walletRepository.getFundingBalanceOverview()
    }

    class Requirements()
}
