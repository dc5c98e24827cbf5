/*
 * Returns the repository's app version flow directly, and ignores the request object it is given,
 * which has no members.
 */
package appconfig

import accountrepo.AppConfigRepository
import exchange.model.AppVersionInfo
import kotlinx.coroutines.flow.Flow

import javax.inject.Inject

class AppConfigUseCase @Inject constructor(
    private val appConfigRepository: AppConfigRepository
) {
    class AppConfigRequest
    fun getAppVersion(request: AppConfigRequest): Flow<AppVersionInfo> {
        return appConfigRepository.getVersion()
    }
}
