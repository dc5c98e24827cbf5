/*
 * Declares trading operations for the repository layer. Callers can place and amend orders and
 * change leverage, margin and account settings. They can page through closed PnL, futures trade
 * and spot trade histories, and read position info singly, by symbol or grouped by key. Most calls
 * return a Flow, but getAssetList returns its list directly.
 */
package accountrepo

import exchange.model.FuturesClosedPnlHistory
import exchange.model.FuturesTradeHistory
import exchange.model.MarginMode
import exchange.model.PositionInfo
import exchange.model.SpotTradeHistory
import kotlinx.coroutines.flow.Flow

interface TradingRepository {
    /**
     * Take-profit, stop-loss and their trigger sources are nullable strings; positionIdx is a
     * required integer.
     */
    fun submitOrder(
        symbol: String,
        takeProfit: String?,
        stopLoss: String?,
        tpTriggerBy: String?,
        slTriggerBy: String?,
        positionIdx: Int
    ): Flow<Unit>

    /**
     * Each history call takes a page number and a page size and emits one list per call.
     */
    fun getOrderHistory(page: Int, pageSize: Int): Flow<List<FuturesClosedPnlHistory>>
    fun getWalletHistory(page: Int, pageSize: Int): Flow<List<FuturesTradeHistory>>
    fun getTradeHistory(page: Int, pageSize: Int): Flow<List<SpotTradeHistory>>
    fun updateAccountSettings(
        trackPositions: Boolean,
        isApplyToAll: Boolean,
        symbol: String?,
        coin: String?
    ): Flow<Unit>


    /**
     * Leverage is passed as a string, together with an integer reduceOnly value.
     */
    fun setLeverage(symbol: String, leverage: String, reduceOnly: Int): Flow<Unit>

    fun setPositionAddMargin(symbol: String, margin: String, positionIdx: Int): Flow<Unit>


    /**
     * Margin mode is set together with separate buy and sell leverage strings.
     */
    fun amendOrder(
        symbol: String,
        marginMode: MarginMode,
        buyLeverage: String,
        sellLeverage: String,
    ): Flow<Unit>

    fun getAssetList(): List<PositionInfo>
    fun getPositionsBySymbol(symbol: String): Flow<List<PositionInfo>>
    fun getPositionInfo(
        refreshPositions: Boolean,
        symbol: String,
        positionIdx: Int
    ): Flow<PositionInfo>

    fun cancelOrder(symbol: String, buyLeverage: String, sellLeverage: String): Flow<Unit>
    /**
     * Emits positions grouped under string keys, each key mapping to a list.
     */
    fun getBalancesByCoin(refreshPositions: Boolean): Flow<Map<String, List<PositionInfo>>>
}
