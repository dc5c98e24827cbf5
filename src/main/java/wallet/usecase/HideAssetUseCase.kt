/*
 * Adds the given symbol through the repository's addFavorite; the symbol is not validated and
 * execute returns nothing to the caller.
 */
package wallet.usecase

import accountrepo.WalletRepository
import javax.inject.Inject

class HideAssetUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    fun execute(requirements: SaveSearchAssetRequirements) {
        walletRepository.addFavorite(symbol = requirements.symbol)
    }

    class SaveSearchAssetRequirements(
        val symbol: String)
}
