/*
 * Fetches app version data from the account API each time the flow is collected and emits one
 * mapped result.
 */
package accountrepo

import app.mapper.AppVersionMapper
import exchange.model.AppVersionInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import api.AccountApi

class AppConfigRepositoryImpl @Inject constructor(
    private val dataSourceClyV1: AccountApi
): AppConfigRepository, SessionStore() {
    override fun getVersion(): Flow<AppVersionInfo> = flow {
        emit(
            dataSourceClyV1.getAppVersion()?.let {
                AppVersionMapper.toAppVersion(it)
            } ?: AppVersionInfo()
        )
    }
}
