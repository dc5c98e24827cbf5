package wallet.usecase

import accountrepo.WalletRepository
import exchange.model.FuturesBalance
import javax.inject.Inject
import rj.f_2

class FetchCurrentUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    /**
     * Requirements carries nothing; the futures balance call takes no parameters.
     */
    fun execute(requirements: Requirements): f_2<FuturesBalance> {
        return walletRepository.getFuturesBalance()
    }

    class Requirements()
}
