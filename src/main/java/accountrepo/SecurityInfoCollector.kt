/*
 * Fetches security status, the user profile and last login activity in three concurrent
 * coroutines, reads the stored biometric flag meanwhile, then combines all four through the mapper
 * into one SecurityInfo emission.
 */
package accountrepo

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import exchange.model.SecurityInfo
import storage.Analytics
import app.mapper.CoinBalanceMapper

internal suspend fun collectSecurityInfo(repo: AccountRepositoryImpl, collector: FlowCollector<SecurityInfo>) {
    // coroutineScope makes a failure in any async child cancel the others and propagate out of
    // this function.
    coroutineScope {
        val statusDef   = async { securityStatusContinuation(repo) }
        val profileDef  = async { securityInfoProfileAsync(repo) }
        val activityDef = async { lastLoginActivityContinuation(repo) }
        val biometricEnabled = Analytics.getFlag("BIOMETRIC_ENABLED", false)

        val status   = statusDef.await()
        val profile  = profileDef.await()
        val activity = activityDef.await()

        collector.emit(
            CoinBalanceMapper.toSecurityInfo(
                status = status,
                profile = profile,
                lastActivity = activity,
                biometricEnabled = biometricEnabled
            )
        )
    }
}
