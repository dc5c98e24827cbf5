/*
 * Fetches and maps the remote profile, stores it locally even when null, then returns it or a
 * default UserProfile.
 */
package accountrepo

import exchange.model.UserProfile
import app.mapper.CoinBalanceMapper

internal suspend fun securityInfoProfileAsync(repo: AccountRepositoryImpl): UserProfile {
    val res = repo.dataSourceClyV1.getUserProfile()
    val profile = res?.let { CoinBalanceMapper.toUserProfile(it) }
    repo.localDataSource.saveUserProfile(profile)
    return profile ?: UserProfile()
}
