/*
 * Maps cancel-reason strings to enum constants, each holding its exact string and a display title,
 * and falls back to UNKNOWN when a string matches no constant.
 */
package exchange.model

enum class CancelReason(val value: String, val title: String) {
    CANCEL_BY_USER(value = "CancelByUser", title = "Cancel By User"),
    CANCEL_BY_REDUCE_ONLY(
        value = "CancelByReduceOnly", title = "Cancel By Reduce Only"
    ),
    CANCEL_BY_PREPARE_LIQ(
        value = "CancelByPrepareLiq", title = "Cancel By Prepare Liq"
    ),
    CANCEL_BY_PREPARE_ADL(
        value = "CancelByPrepareAdl", title = "Cancel By Prepare Adl"
    ),
    CANCEL_BY_ADMIN(value = "CancelByAdmin", title = "Cancel By Admin"),
    CANCEL_BY_TPSL_TS_CLEAR(
        value = "CancelByTpSlTsClear", title = "Cancel By TpSl Ts Clear"
    ),
    CANCEL_BY_PZ_SIDE_CH(
        value = "CancelByPzSideCh", title = "Cancel By Pz Side Ch"
    ),
    UNKNOWN(value = "Unknown", title = "Unknown");


    companion object {
        /**
         * Scans every constant and compares strings exactly, so case matters: "cancelbyuser"
         * matches nothing and returns UNKNOWN. Any unmatched string gives UNKNOWN instead of
         * throwing.
         */
        fun fromValue(value: String): CancelReason {
            CancelReason.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
