package accountrepo

import exchange.model.FuturesClosedPnlHistory
import exchange.model.FuturesTradeHistory
import exchange.model.MarginMode
import exchange.model.PositionInfo
import exchange.model.SpotTradeHistory
import kotlinx.coroutines.flow.Flow

/**
 * Every call except getAssetList returns a Flow; getAssetList returns its list directly.
 */
interface TradingRepository {
    fun submitOrder(
        symbol: String,
        side: String,
        orderType: String,
        currentMarketPrice: String,
        quantity: String,
        reduceOnly: Int
    ): Flow<Unit>

    /**
     * The three history queries take the same pair of Int filters and differ only in the history
     * type they return.
     */
    fun getOrderHistory(leverage: Int, side: Int): Flow<List<FuturesClosedPnlHistory>>
    fun getWalletHistory(leverage: Int, side: Int): Flow<List<FuturesTradeHistory>>
    fun getTradeHistory(leverage: Int, side: Int): Flow<List<SpotTradeHistory>>
    fun updateAccountSettings(
        unified: Boolean,
        hedge: Boolean,
        symbols: String,
        leverage: String
    ): Flow<Unit>


    fun setLeverage(symbol: String, leverage: String, reduceOnly: Int): Flow<Unit>

    fun setPositionAddMargin(symbol: String, margin: String, positionIdx: Int): Flow<Unit>


    fun amendOrder(
        symbol: String,
        leverage: MarginMode,
        orderID: String,
        currentMarketPrice: String,
    ): Flow<Unit>

    fun getAssetList(): List<PositionInfo>
    fun getPositionsBySymbol(symbol: String): Flow<List<PositionInfo>>
    fun getPositionInfo(
        orderType: Boolean,
        symbol: String,
        reduceOnly: Int
    ): Flow<PositionInfo>

    fun cancelOrder(orderId: String, symbol: String, orderType: String): Flow<Unit>
    /**
     * Positions come back grouped under String keys.
     */
    fun getBalancesByCoin(walletBalances: Boolean): Flow<Map<String, List<PositionInfo>>>
}
