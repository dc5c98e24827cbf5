package market.ticker

/** A class represent for ticker price change**/
enum class PriceChangeState {
    /**
     * INIT is a third state, distinct from either direction.
     */
    INIT,
    INCREASED,
    DECREASED
}
