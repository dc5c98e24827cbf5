/*
 * Exposes three optional session settings. Each one is null when its key is absent, so callers can
 * tell an unset value from a set one.
 */
package app.sessions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Session settings read from the AndroidManifest.xml metadata
class ManifestSessionConfig(context: Context) : SessionConfig {
    /**
     * When the application has no metadata, the empty bundle is used and every getter returns
     * null.
     */
    private val metadata: Bundle =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            ?: Bundle.EMPTY

    override val sessionEnabled: Boolean?
        get() = if (metadata.containsKey("firebase_sessions_enabled")) {
            metadata.getBoolean("firebase_sessions_enabled")
        } else {
            null
        }

    override val sessionRestartTimeout: Duration?
        get() = if (metadata.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The metadata value is whole seconds, so 1800 becomes a 30-minute Duration.
            metadata.getInt("firebase_sessions_sessions_restart_timeout").toDuration(DurationUnit.SECONDS)
        } else {
            null
        }

    override val samplingRate: Double?
        get() = if (metadata.containsKey("firebase_sessions_sampling_rate")) {
            metadata.getDouble("firebase_sessions_sampling_rate")
        } else {
            null
        }

    private companion object
}
