/*
 * Fetches the security status, saves it through the repository when non-null, and returns it
 * mapped, or a default SecurityStatus on null.
 */
package accountrepo

import app.mapper.CoinBalanceMapper
import exchange.model.SecurityStatus

internal suspend fun securityStatusContinuation(repo: AccountRepositoryImpl): SecurityStatus {
    val response = repo.dataSourceClyV1.getSecurityStatus()
    response?.let { repo.saveSecurityStatus(it) }
    return response?.let { CoinBalanceMapper.toSecurityStatus(it) } ?: SecurityStatus()
}
