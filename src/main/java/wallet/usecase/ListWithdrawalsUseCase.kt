package wallet.usecase

import accountrepo.WalletRepository
import javax.inject.Inject
import rj.f_2

class ListWithdrawalsUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    /**
     * Returns the repository's favorite symbols; the requirements argument is ignored.
     */
    fun execute(requirements: Requirements): f_2<List<String>> {
        return walletRepository.getFavoriteSymbols()
    }

    class Requirements
}
