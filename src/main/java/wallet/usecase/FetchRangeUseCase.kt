package wallet.usecase

import accountrepo.WalletRepository
import exchange.model.PnlAnalysis
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchRangeUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    fun execute(requirements: Requirements): Flow<PnlAnalysis> {
        // Longs become decimal strings, so startDate 1001 gives startTime "1001"; their order
        // is not checked.
        return walletRepository.getPnlAnalytics(startTime = requirements.startDate.toString(), endTime = requirements.endDate.toString())
    }

    class Requirements(
        val startDate: Long,
        val endDate: Long)
}
