package wallet.usecase

import accountrepo.WalletRepository
import exchange.model.HoldingEntry
import javax.inject.Inject
import rj.f_2

class ListHoldingsUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    fun execute(requirements: Requirements): f_2<List<HoldingEntry>> {
        // Passes asset unchanged; ListAllHoldingsUseCase makes the same request without a filter.
        return walletRepository.getAssetTransactions(asset = requirements.asset)
    }

    class Requirements(
        val asset: String)
}
