/*
 * Returns the repository's withdrawAssetList flow of WithdrawAsset lists directly; the
 * Requirements argument has no members and is not read.
 */
package wallet.usecase

import accountrepo.WalletRepository
import exchange.model.WithdrawAsset
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ListTokensUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    fun execute(requirements: Requirements): Flow<List<WithdrawAsset>> {
        return walletRepository.withdrawAssetList
    }

    class Requirements()
}
