/*
 * Passes the timestamp from Requirements to OrderDataSource.getOrderCount and returns the
 * resulting Flow of Long values unchanged.
 */
package app.usecase

import accountrepo.OrderDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLastUpdateUseCase @Inject constructor(
  private val overallRepository: OrderDataSource
) {
  data class Requirements(val timestamp: Long)

  fun execute(requirements: Requirements): Flow<Long> {
    return overallRepository.getOrderCount(requirements.timestamp)
  }
}
