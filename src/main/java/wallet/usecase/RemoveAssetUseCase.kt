/*
 * Removes the given symbol through the repository's removeFavorite; nothing is returned and the
 * symbol is not validated first.
 */
package wallet.usecase

import accountrepo.WalletRepository
import javax.inject.Inject

class RemoveAssetUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    fun execute(requirements: Requirements) {
        walletRepository.removeFavorite(symbol = requirements.symbol)
    }

    class Requirements(
        val symbol: String)
}
