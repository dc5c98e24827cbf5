/*
 * Forwards an asset name and transfer type from Requirements, by name, to getAssetNetworkList and
 * returns that flow of AssetNetwork lists unchanged; neither value is checked here, so an empty
 * asset string reaches the repository.
 */
package wallet.usecase

import accountrepo.WalletRepository
import exchange.model.AssetNetwork
import exchange.model.TransferType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchAssetBalancesUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    fun execute(requirements: Requirements): Flow<List<AssetNetwork>> {
        return walletRepository.getAssetNetworkList(asset = requirements.asset, type = requirements.type)
    }

    class Requirements(
        val asset: String,
        val type: TransferType)
}
