/*
 * Keeps one process-wide clock offset used to estimate server time, and formats timestamps and
 * durations as fixed-width text in the US locale. Call setClockOffset before relying on
 * serverTimeMillis. The formatting functions ignore the offset.
 */
package app.utils

import java.text.SimpleDateFormat
import java.util.Locale

object TimeFormatter {

    /**
     * How far the local clock runs ahead of the server's, shared by all callers. Until
     * setClockOffset runs, serverTimeMillis returns milliseconds since the epoch.
     */
    private var clockOffset = 0L

    /**
     * The offset is subtracted: a local time of 1000500 with an offset of 500 gives 1000000.
     */
    fun serverTimeMillis(): Long = System.currentTimeMillis() - clockOffset

    fun formatTimestamp(timeStamp: Long): String {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. It
        // uses the device's default time zone.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        return formatter.format(timeStamp)
    }

    fun formatDuration(milliseconds: Long, showHours: Boolean = true, showMinutes: Boolean = true): String {
        // Fractions of a second are dropped: 3725000 ms is 3725 s, which formats as "01:02:05".
        // Hiding hours does not fold them into minutes, so the same value with showHours false
        // gives "02:05".
        val totalSeconds = milliseconds / 1000
        val hours = (totalSeconds / 3600).toInt()
        val minutes = (totalSeconds % 3600).toInt() / 60
        val seconds = (totalSeconds % 60).toInt()
        var formatted = ""
        if (showHours) {
            formatted += String.format(Locale.US, "%02d:", hours)
        }
        if (showMinutes) {
            formatted += String.format(Locale.US, "%02d:", minutes)
        }
        formatted += String.format(Locale.US, "%02d", seconds)
        return formatted
    }

    fun setClockOffset(time: Long) {
        clockOffset = time
    }
}
