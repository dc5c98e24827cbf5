/*
 * Fetches the user's last login activity and maps it; a null response yields a default
 * LoginActivity instead.
 */
package accountrepo

import app.mapper.CoinBalanceMapper
import exchange.model.LoginActivity

internal suspend fun lastLoginActivityContinuation(repo: AccountRepositoryImpl): LoginActivity {
    val response = repo.dataSourceClyV1.getUserLastLoginActivity()
    return response?.let { CoinBalanceMapper.toLoginActivity(it) } ?: LoginActivity()
}
