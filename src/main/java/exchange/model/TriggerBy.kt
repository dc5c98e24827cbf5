/*
 * Lists the price sources a trigger can follow, each with its value string, long and short label
 * resource ids and an optional analytics event. The companion finds an entry from a value, a label
 * id or a position in a two-item list, and returns UNKNOWN when nothing matches. That list order,
 * MARK_PRICE then LAST_PRICE, is written out again in indexOfTrigger, getShortTitleIds and
 * getTitleIds, so all three must change together.
 */
package exchange.model

import app.utils.AnalyticsEvent

enum class TriggerBy(val value: String,
                     val titleId: Int,
                     val shortTitleId: Int,
                     val analyticsEvent: AnalyticsEvent? = null) {
    LAST_PRICE("LastPrice", R.string.label_last_price, R.string.label_trigger_last_price,
        analyticsEvent = AnalyticsEvent("app_futures_screen_tpsl_last_price_selected")),
    INDEX_PRICE("IndexPrice", R.string.label_index_price, R.string.label_index),
    MARK_PRICE("MarkPrice", R.string.label_mark_price, R.string.label_mark,
        analyticsEvent = AnalyticsEvent("app_futures_screen_tpsl_mark_price_selected")),
    UNKNOWN("Unknown", R.string.label_unknown, R.string.label_unknown);

    companion object {
        /**
         * Scans entries in declaration order and returns the first one whose long label id
         * matches.
         */
        private fun findByTitleId(titleId: Int): TriggerBy {
            values().forEach {
                if (it.titleId == titleId) {
                    return it
                }
            }
            return UNKNOWN
        }

        fun findByShortTitleId(shortTitleId: Int): TriggerBy {
            values().forEach {
                if (it.shortTitleId == shortTitleId) {
                    return it
                }
            }
            return UNKNOWN
        }

        /**
         * Index 0 gives MARK_PRICE and 1 gives LAST_PRICE; any other index throws
         * IndexOutOfBoundsException from the list lookup.
         */
        fun findByShortTitleIndex(index: Int): TriggerBy {
            return findByShortTitleId(getShortTitleIds()[index])
        }

        fun findByTitleIndex(index: Int): TriggerBy {
            return findByTitleId(getTitleIds()[index])
        }

        fun findByValue(value: String): TriggerBy {
            values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return UNKNOWN
        }

        /**
         * A null value becomes an empty string, which no entry's value equals, so the result is
         * UNKNOWN.
         */
        fun fromString(value: String?): TriggerBy = findByValue(value.orEmpty())

        /**
         * INDEX_PRICE and UNKNOWN are not in the list, so they give -1.
         */
        fun indexOfTrigger(triggerBy: TriggerBy): Int {
            return arrayListOf(MARK_PRICE, LAST_PRICE).indexOf(triggerBy)
        }

        fun getShortTitleIds(): List<Int> {
            return arrayListOf<Int>().also {
                it.add(MARK_PRICE.shortTitleId)
                it.add(LAST_PRICE.shortTitleId)
            }
        }

        fun getTitleIds(): List<Int> {
            return arrayListOf<Int>().also {
                it.add(MARK_PRICE.titleId)
                it.add(LAST_PRICE.titleId)
            }
        }
    }
}
