/*
 * Returns the symbol items Flow from ItemsRepository as is; Requirements has no fields, so every
 * call behaves the same.
 */
package app.usecase

import accountrepo.ItemsRepository
import exchange.model.AssetPair
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSymbolsUseCase @Inject constructor(
  private val assetRepository: ItemsRepository
) {

  class Requirements

  fun execute(requirements: Requirements): Flow<List<AssetPair>> {
    return assetRepository.fetchSymbolItems()
  }
}
