package exchange.model

/**
 * The v5 execType of an execution; unknown strings map to UNKNOWN.
 */
enum class ExecType(val value: String) {
    TRADE("Trade"),
    ADL_TRADE("AdlTrade"),
    FUNDING("Funding"),
    BUST_TRADE("BustTrade"),
    DELIVERY("Delivery"),
    SETTLE("Settle"),
    BLOCK_TRADE("BlockTrade"),
    MOVE_POSITION("MovePosition"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun fromValue(value: String): ExecType = entries.find { it.value == value } ?: UNKNOWN
    }
}
