package app.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

/**
 * Tracks the running activities lifecycle to detect when the application is in foreground/
 * background.
 *
 * @param appForegroundTracker a [ForegroundListener] to notify when foreground conditions change
 */
class ActivityLifecycleTracker(
    private val appForegroundTracker: ForegroundListener
) : Application.ActivityLifecycleCallbacks {

    /**
     * Count of activities between onActivityStarted and onActivityStopped. Zero means no activity
     * is visible, so the app is in background.
     */
    private var startedActivityCount = 0

    /**
     * Sets this class as a callback for application activities lifecycle.
     */
    fun registerCallbacks(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Called when there is a change in foreground status.
     */
    interface ForegroundListener {

        /**
         * Called when application moves to foreground.
         */
        fun onForegroundEntered(activity: Activity)

        /**
         * Called when application moves to background.
         */
        fun onForegroundExited(activity: Activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        Log.d("BiometricsCheck", "onActivityStarted: numStartedActivities = $startedActivityCount")
        // Fires on the 0 to 1 transition, before incrementing, with the first activity that
        // started.
        if (startedActivityCount == 0) {
            appForegroundTracker.onForegroundEntered(activity)
        }
        startedActivityCount++
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // Fires only when the last started activity stops. Moving between this app's activities
        // does not fire it, because the next one starts before the previous one stops.
        if (--startedActivityCount == 0) {
            appForegroundTracker.onForegroundExited(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
