/*
 * Returns OrderDataSource.getPositions as a Flow of HomeButton lists unchanged; Requirements has
 * no fields, so calls do not differ.
 */
package app.usecase

import accountrepo.OrderDataSource
import exchange.model.HomeButton
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetOrdersUseCase @Inject constructor(
  private val overallRepository: OrderDataSource
) {

  class Requirements

  fun execute(requirements: Requirements): Flow<List<HomeButton>> {
    return overallRepository.getPositions()
  }
}
