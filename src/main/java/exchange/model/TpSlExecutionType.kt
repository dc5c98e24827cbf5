package exchange.model

/**
 * The price that triggers a TP/SL or conditional order, as the v5 API spells it.
 */
enum class TpSlExecutionType(val value: String) {
    LAST_PRICE("LastPrice"),
    INDEX_PRICE("IndexPrice"),
    MARK_PRICE("MarkPrice")
}
