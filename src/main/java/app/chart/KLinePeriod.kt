/*
 * Defines the chart candle intervals, each pairing a string code with a label resource, and maps a
 * code back to its interval.
 */
package app.chart

/**
 * K线周期
 * @param value 周期值
 * @param nameId 周期名称资源id
 */
enum class KLinePeriod(val value: String, val nameId: Int) {
    ONE_MIN("1", R.string.one_min),
    THREE_MIN("3", R.string.three_min),
    FIVE_MIN("5", R.string.five_min),
    FIFTEEN_MIN("15", R.string.fifteen_min),
    THIRTY_MIN("30", R.string.thirty_min),
    ONE_HOUR("60", R.string.one_hour),
    TWO_HOUR("120", R.string.two_hour),
    FOUR_HOUR("240", R.string.four_hour),
    SIX_HOUR("360", R.string.six_hour),
    TWELVE_HOUR("720", R.string.twelve_hour),
    ONE_DAY("D", R.string.one_day),
    ONE_WEEK("W", R.string.one_week),
    ONE_MONTH("M", R.string.one_month);

    companion object {
        /**
         * Scans entries in declaration order for an exact code match; an unknown, empty or
         * differently cased code such as "d" returns ONE_HOUR instead of failing.
         */
        fun fromValue(value: String): KLinePeriod {
            entries.forEach { period ->
                if (period.value == value) {
                    return period
                }
            }
            return ONE_HOUR
        }
    }
}
