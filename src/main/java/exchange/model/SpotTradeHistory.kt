/*
 * Holds one executed spot trade, built as a TradeRecord plus a private execution id and a fee
 * title.
 */
package exchange.model

/**
 * The first twelve values go to TradeRecord in the same order. execId and feeTitle stay here, yet
 * both still count in the data class equals and hashCode.
 */
data class SpotTradeHistory(
    override val orderId: String,
    override val symbol: String,
    override val baseCoin: String,
    override val quoteCoin: String,
    override val side: OrderSide,
    override val orderType: OrderType3,
    override val orderPrice: String,
    override val orderQty: String,
    override val execFee: String,
    override val execPrice: String,
    override val execQty: String,
    override val execTime: String,
    private val execId: String,
    val feeTitle: String
) : TradeRecord(
    orderId, symbol, baseCoin, quoteCoin, side, orderType, orderPrice, orderQty, execFee, execPrice,
    execQty, execTime
)
