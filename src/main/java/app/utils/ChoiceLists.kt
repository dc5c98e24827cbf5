/*
 * Supplies fixed option lists for pickers: language names paired with two-letter codes, and a set
 * of chart candle periods. Each call builds a new mutable list, so a caller can sort or edit its
 * copy without affecting any other caller.
 */
package app.utils

import app.chart.KLinePeriod
import exchange.model.CommunicationLanguage

object ChoiceLists {
    /**
     * Each entry pairs a display name with a two-letter code, and the list order is the order
     * callers receive.
     */
    fun languages(): ArrayList<CommunicationLanguage> = arrayListOf(
        CommunicationLanguage(
            "English",
            "EN"
        ),
        CommunicationLanguage(
            "Russian",
            "RU"
        ),
        CommunicationLanguage(
            "Spanish",
            "ES"
        ),
        CommunicationLanguage(
            "Persian",
            "FA"
        ),
        CommunicationLanguage(
            "German",
            "DE"
        ),
        CommunicationLanguage(
            "Armenian",
            "HY"
        ),
        CommunicationLanguage(
            "Arabic",
            "AR"
        )
    )

    /**
     * Eight periods, ordered from shortest to longest.
     */
    fun timeIntervals(): ArrayList<KLinePeriod> = arrayListOf(
        KLinePeriod.ONE_MIN,
        KLinePeriod.FIVE_MIN,
        KLinePeriod.THIRTY_MIN,
        KLinePeriod.ONE_HOUR,
        KLinePeriod.FOUR_HOUR,
        KLinePeriod.ONE_DAY,
        KLinePeriod.ONE_WEEK,
        KLinePeriod.ONE_MONTH,
    )
}
