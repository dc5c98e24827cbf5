/*
 * Submits a withdrawal by handing the eight Requirements fields to withdrawAsset and returning its
 * Flow<Unit> unchanged.
 */
package wallet.usecase

import accountrepo.WalletRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SendTransferUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    fun execute(requirements: Requirements): Flow<Unit> {
        // Arguments are positional, so their order must stay in step with withdrawAsset's
        // parameter list; label, memo, reference and tag may be null, and amount stays a string
        // that is not parsed here.
        return walletRepository.withdrawAsset(requirements.label,
            requirements.memo,
            requirements.reference,
            requirements.address,
            requirements.tag,
            requirements.amount,
            requirements.asset,
            requirements.network)
    }

    class Requirements(
        val label: String?,
        val memo: String?,
        val reference: String?,
        val address: String,
        val tag: String?,
        val amount: String,
        val asset: String,
        val network: String)
}
