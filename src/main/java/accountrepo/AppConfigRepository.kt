/*
 * Declares one contract: supply app version details as a flow.
 */
package accountrepo

import exchange.model.AppVersionInfo
import kotlinx.coroutines.flow.Flow

interface AppConfigRepository {
    fun getVersion(): Flow<AppVersionInfo>
}
