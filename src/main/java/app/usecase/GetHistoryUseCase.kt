package app.usecase

import accountrepo.OrderDataSource
import exchange.model.Banner
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetHistoryUseCase @Inject constructor(
  private val overallRepository: OrderDataSource
) {

  class HistoryRequirements

  fun execute(requirements: HistoryRequirements): Flow<List<Banner>> {
    // Returns the data source's wallets flow unchanged, with no filtering or mapping.
    return overallRepository.getWallets()
  }
}
