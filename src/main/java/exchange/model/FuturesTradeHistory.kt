/*
 * Describes one futures fill by extending TradeRecord. The twelve shared fields are overridden
 * here and passed to its constructor in the same order. Futures-only data, such as stop order
 * type, leftover quantity, exec type and value, mark price, fee rate, closed size and open or
 * close kind, lives only on this class.
 */
package exchange.model

data class FuturesTradeHistory(
    override val orderId: String,
    override val symbol: String,
    override val baseCoin: String,
    override val quoteCoin: String,
    override val side: OrderSide,
    override val orderType: OrderType3,
    val stopOrderType: StopOrderType,
    override val orderPrice: String,
    override val orderQty: String,
    val leaveQty: String,
    override val execFee: String,
    override val execPrice: String,
    override val execQty: String,
    val execType: ExecType,
    val execValue: String,
    override val execTime: String,
    val markPrice: String,
    val feeRate: String,
    val closedSize: String,
    val openClose: ClosedPositionType
): TradeRecord(
    orderId, symbol, baseCoin, quoteCoin, side, orderType, orderPrice, orderQty, execFee, execPrice, execQty, execTime
)
