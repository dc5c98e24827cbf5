/*
 * Requests the device's FCM registration token from Firebase Messaging and publishes the result as
 * a OneShotEvent on one state flow shared by every caller. Each loadToken call starts a fresh
 * request and returns that same flow. The flow holds a null event until the task completes and
 * gets null again on failure, so null covers both pending and failed.
 */
package app.firebase

import android.util.Log
import app.result.OneShotEvent
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import io.sentry.android.core.SentryLogcatAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class FcmTokenRepository @Inject constructor() {
    class Requirements

    private val tokenState = MutableStateFlow(OneShotEvent<String?>(null))

    fun loadToken(requirements: Requirements): Flow<OneShotEvent<String?>> {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { handleTokenResult(it) }
        return tokenState
    }

    private fun handleTokenResult(task: Task<String>) {
        if (task.isSuccessful) {
            val token = task.result
            Log.d("FirebaseInstallationToken", "token: $token")
            tokenState.value = OneShotEvent(task.result)
        } else {
            SentryLogcatAdapter.w("FirebaseInstallationToken", "Fetching FCM registration token failed", task.exception)
            tokenState.value = OneShotEvent(null)
        }
    }
}
