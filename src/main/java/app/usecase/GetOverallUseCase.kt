/*
 * Exposes OrderDataSource.getBalances as a Flow of Announcement lists, reachable through either of
 * two field-less requirement types.
 */
package app.usecase

import accountrepo.OrderDataSource
import exchange.model.Announcement
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetOverallUseCase @Inject constructor(
  private val overallRepository: OrderDataSource
) {

  class OverallRequirements

  fun execute(requirements: OverallRequirements): Flow<List<Announcement>> {
    return overallRepository.getBalances()
  }

  class Requirements

  /**
   * Builds a fresh OverallRequirements and calls the other overload, so both overloads end in the
   * same getBalances call.
   */
  fun execute(requirements: Requirements): Flow<List<Announcement>> = execute(OverallRequirements())
}
