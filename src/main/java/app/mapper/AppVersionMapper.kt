/*
 * Turns an AppVersionResponse into an AppVersionInfo by building the current and minimum Android
 * version records separately, each from its own branch of the response's android block. A missing
 * branch yields that model's default constructor. Inside a present branch, null fields become an
 * empty string, an empty list or -1.
 */
package app.mapper

import com.dorritro.android.data.dorritro.model.response.AppVersionResponse
import exchange.model.AppVersionInfo
import exchange.model.CurrentVersion
import exchange.model.MinimumVersion

object AppVersionMapper {
    private fun toCurrentVersion(response: AppVersionResponse): CurrentVersion {
        // If either android or current is null, the default CurrentVersion is returned instead of
        // partial data.
        val current = response.android?.current ?: return CurrentVersion()

        return CurrentVersion(
            downloadUrl = current.downloadUrl ?: "",
            changelog = current.changelog?.map { it ?: "" } ?: arrayListOf(),
            version = current.version ?: "",
            initialRelease = current.initialRelease ?: -1,
            endOfLife = current.endOfLife ?: -1,
        )
    }

    private fun toMinimumVersion(response: AppVersionResponse): MinimumVersion {
        val minimum = response.android?.minimum ?: return MinimumVersion()

        return MinimumVersion(
            downloadUrl = minimum.downloadUrl ?: "",
            changeLog = minimum.changelog?.map { it ?: "" } ?: arrayListOf(),
            initialRelease = minimum.initialRelease ?: -1,
            version = minimum.version ?: "",
            endOfLife = minimum.endOfLife ?: -1,
        )
    }

    fun toAppVersion(appVersionResponse: AppVersionResponse): AppVersionInfo {
        return AppVersionInfo(
            currentVersion = this.toCurrentVersion(appVersionResponse),
            minimumVersion = toMinimumVersion(appVersionResponse)
        )
    }
}
