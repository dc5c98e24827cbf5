/*
 * Exposes the repository's getCountries flow of string lists unchanged; the request object carries
 * no fields and is not read.
 */
package app.solsarix

import accountrepo.CoinRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMarginCoinsUseCase @Inject constructor(private val solsaRixRepository: CoinRepository) {

    class GetMarginCoinsRequest

    operator fun invoke(requirements: GetMarginCoinsRequest): Flow<List<String>> {
        return solsaRixRepository.getCountries()
    }

}
