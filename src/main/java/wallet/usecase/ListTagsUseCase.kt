package wallet.usecase

import accountrepo.WalletRepository
import javax.inject.Inject
import rj.f_2

class ListTagsUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    /**
     * Ignores requirements; the trending list call takes no parameters.
     */
    fun execute(requirements: Requirements): f_2<List<String>> {
        return walletRepository.getTrendingList()
    }

    class Requirements
}
