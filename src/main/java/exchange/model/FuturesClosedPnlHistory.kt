/*
 * Records the closed PnL of one futures position. The order identity fields are passed up to
 * OrderIdentity, and the entry, exit, size, fee and PnL figures are kept as strings. Only
 * createdTime and updatedTime can be reassigned; every other field is fixed when the object is
 * built.
 */
package exchange.model

data class FuturesClosedPnlHistory(
    override val orderId: String,
    override val symbol: String,
    override val baseCoin: String,
    override val quoteCoin: String,
    override val side: OrderSide,
    val orderType: OrderType3,
    val execType: ExecType,
    val openClose: ClosedPositionType,
    val qty: String,
    val orderPrice: String,
    val cumEntryValue: String,
    val avgEntryPrice: String,
    val cumExitValue: String,
    val avgExitPrice: String,
    val closedSize: String,
    val closedPnl: String,
    val fillCount: String,
    val leverage: String,
    var createdTime: String,
    var updatedTime: String,
) : OrderIdentity(orderId, symbol, baseCoin, quoteCoin, side)
