/*
 * Returns OrderDataSource.getWallets as a Flow of Banner lists with no transformation;
 * Requirements has no fields.
 */
package app.usecase

import accountrepo.OrderDataSource
import exchange.model.Banner
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetHistoryUseCase @Inject constructor(
  private val overallRepository: OrderDataSource
) {

  class Requirements

  fun execute(requirements: Requirements): Flow<List<Banner>> {
    return overallRepository.getWallets()
  }
}
