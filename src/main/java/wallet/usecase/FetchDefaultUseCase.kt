/*
 * Returns the repository's futuresTransferAsset flow of WithdrawAsset directly; the Requirements
 * argument has no members and is not read.
 */
package wallet.usecase

import accountrepo.WalletRepository
import exchange.model.WithdrawAsset
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchDefaultUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    fun execute(requirements: Requirements): Flow<WithdrawAsset> {
        return walletRepository.futuresTransferAsset
    }

    class Requirements()
}
