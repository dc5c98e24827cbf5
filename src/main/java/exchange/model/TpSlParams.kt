package exchange.model

/**
 * Take profit or stop loss; multiplier is the price direction for a long position.
 */
enum class TpSlParams(val multiplier: Int) {
    TAKE_PROFIT(1),
    STOP_LOSS(-1)
}
