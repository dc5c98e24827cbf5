/*
 * Fetches this installation's Firebase Installation ID and publishes it as a OneShotEvent on a
 * state flow shared by every caller. loadInstallationId starts a new request on each call and
 * returns the same flow. The flow starts with a null event, which the ID replaces on success,
 * while a failure logs a warning and sets null again.
 */
package app.firebase

import android.util.Log
import app.result.OneShotEvent
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import io.sentry.android.core.SentryLogcatAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class InstallationIdRepository @Inject constructor() {
    class Requirements

    private val installationIdState = MutableStateFlow(OneShotEvent<String?>(null))

    fun loadInstallationId(requirements: Requirements): Flow<OneShotEvent<String?>> {
        FirebaseInstallations.getInstance().id.addOnCompleteListener { handleInstallationIdResult(it) }
        return installationIdState
    }

    private fun handleInstallationIdResult(task: Task<String>) {
        if (task.isSuccessful) {
            Log.d("FirebaseInstallationId", "Installation ID: ${task.result}")
            installationIdState.value = OneShotEvent(task.result)
        } else {
            SentryLogcatAdapter.w("FirebaseInstallationId", "Unable to get Installation ID", task.exception)
            installationIdState.value = OneShotEvent(null)
        }
    }
}
