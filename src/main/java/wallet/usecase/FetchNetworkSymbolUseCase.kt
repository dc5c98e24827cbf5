package wallet.usecase

import accountrepo.WalletRepository
import exchange.model.DepositAddress
import javax.inject.Inject
import rj.f_2

class FetchNetworkSymbolUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    fun execute(requirements: Requirements): f_2<DepositAddress> {
        // Named arguments stop network and symbol, both Strings, from being silently swapped.
        return walletRepository.getDepositAddress(network = requirements.network, symbol = requirements.symbol)
    }

    class Requirements(
        val network: String,
        val symbol: String)
}
