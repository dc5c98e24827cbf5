/*
 * Calls resetLocalState on the repository; the ClearSearchHistoryRequirements argument has no
 * members and is ignored.
 */
package wallet.usecase

import accountrepo.WalletRepository
import javax.inject.Inject

class LockWalletUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    fun execute(requirements: ClearSearchHistoryRequirements) {
        walletRepository.resetLocalState()
    }

    class ClearSearchHistoryRequirements
}
