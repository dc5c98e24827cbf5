package wallet.usecase

import accountrepo.WalletRepository
import exchange.model.WithdrawAsset
import javax.inject.Inject
import rj.f_2

class FetchDefaultUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    /**
     * Requirements carries nothing; the futures transfer asset call takes no parameters.
     */
    fun execute(requirements: Requirements): f_2<WithdrawAsset> {
        return walletRepository.getFuturesTransferAsset()
    }

    class Requirements()
}
