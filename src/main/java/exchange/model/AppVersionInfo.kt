/*
 * Pairs the current release's details with the minimum version, both defaulting to empty
 * instances.
 */
package exchange.model

data class AppVersionInfo(
    val currentVersion: CurrentVersion = CurrentVersion(),
    val minimumVersion: MinimumVersion = MinimumVersion()
)
