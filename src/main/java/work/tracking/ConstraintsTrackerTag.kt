/*
 * Supplies a single prefixed log tag, computed once, to Java and Kotlin callers.
 */
package work.tracking

import androidx.work.Logger

object ConstraintsTrackerTag {
    private val TAG = Logger.tagWithPrefix("WorkConstraintsTracker")

    @JvmStatic
    fun tag(): String = TAG
}
