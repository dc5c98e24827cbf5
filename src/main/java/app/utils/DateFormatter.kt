package app.utils

import java.util.Calendar

/**
 * Dates for lists and the date-range filters, in the device's default time zone. Days run from
 * 00:00:00.000 to 23:59:59.999; months count from zero, as DatePickerDialog gives them.
 */
object DateFormatter {

    fun format(timeMillis: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
        formatDate(timeMillis, pattern)

    fun formatDate(timeMillis: Long): String = format(timeMillis, "yyyy-MM-dd")

    fun startOfDayMillis(year: Int, month: Int, day: Int): Long =
        Calendar.getInstance().apply { clear(); set(year, month, day) }.timeInMillis

    fun endOfDayMillis(year: Int, month: Int, day: Int): Long =
        startOfDayMillis(year, month, day + 1) - 1

    fun startOfDaysAgo(days: Int): Long {
        val cal = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -days) }
        return startOfDayMillis(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
    }

    fun daysAgo(days: Int): Long = startOfDaysAgo(days)

    fun endOfToday(): Long = startOfDaysAgo(-1) - 1

    fun today(): Long = endOfToday()

    fun monthStart(): Long {
        val cal = Calendar.getInstance()
        return startOfDayMillis(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), 1)
    }

    // The filters' "all" range starts at the epoch.
    fun allTimeStart(): Long = 0L
}
