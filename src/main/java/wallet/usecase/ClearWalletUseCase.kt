/*
 * Clears the repository's local snapshot through clearLocalSnapshot; the empty Requirements
 * argument is never read.
 */
package wallet.usecase

import accountrepo.WalletRepository
import javax.inject.Inject

class ClearWalletUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    fun execute(requirements: Requirements) {
        walletRepository.clearLocalSnapshot()
    }

    class Requirements
}
