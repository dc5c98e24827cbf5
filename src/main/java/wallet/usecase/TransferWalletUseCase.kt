/*
 * Moves an amount of one asset between two AccountType accounts by calling confirmTransfer and
 * returning its Flow<Unit> unchanged.
 */
package wallet.usecase

import accountrepo.WalletRepository
import exchange.model.AccountType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TransferWalletUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    fun execute(requirements: Requirements): Flow<Unit> {
        // Named arguments tie fromAccount and toAccount to their parameters; equal source and
        // target accounts, or an amount string such as "0", are passed on unchecked.
        return walletRepository.confirmTransfer(
            fromAccountType = requirements.fromAccount,
            toAccountType = requirements.toAccount,
            asset = requirements.asset,
            amount = requirements.amount)
    }

    class Requirements(
        val fromAccount: AccountType,
        val toAccount: AccountType,
        val asset: String,
        val amount: String)
}
