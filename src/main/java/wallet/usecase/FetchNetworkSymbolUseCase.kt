/*
 * Requests a DepositAddress flow for one network and symbol pair by passing both strings by name
 * to getDepositAddress, with no trimming or checks, so an empty string reaches the repository.
 */
package wallet.usecase

import accountrepo.WalletRepository
import exchange.model.DepositAddress
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchNetworkSymbolUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    fun execute(requirements: Requirements): Flow<DepositAddress> {
        return walletRepository.getDepositAddress(network = requirements.network, symbol = requirements.symbol)
    }

    class Requirements(
        val network: String,
        val symbol: String)
}
