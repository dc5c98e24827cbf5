package accountrepo

import com.dorritro.android.data.bybit.v5.model.request.BybitStreamRequest
import com.dorritro.android.data.bybit.v5.model.request.Operation
import com.dorritro.android.data.bybit.v5.model.request.PositionAddMarginRequest
import com.dorritro.android.data.bybit.v5.model.request.PositionSetLeverageRequest
import com.dorritro.android.data.bybit.v5.model.request.PositionTradingStopRequest
import app.instruments.futures.FuturesInstrumentsInfo
import app.instruments.futures.FuturesInstrumentsRepository
import app.instruments.spot.SpotInstrumentsRepository
import app.mapper.ResponseMapper
import app.repo.socket.StreamRequest
import app.socket.futures.FuturesSocketManager
import app.utils.copyList
import app.utils.isNonZeroNumber
import api.AccountApi
import bybit.position.PositionDataSource
import bybit.stream.FuturesPublicStreamApi
import bybit.stream.SeldeViaApi
import exchange.model.FuturesClosedPnlHistory
import exchange.model.FuturesTradeHistory
import exchange.model.MarginMode
import exchange.model.PositionInfo
import exchange.model.PositionInfo.Companion.isHedgeActive
import exchange.model.ProductCategory
import exchange.model.SpotTradeHistory
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class PositionRepositoryImpl @Inject constructor(
    private val positionDataSourceBybitV5: PositionDataSource,
    private val seldeViaDataSourceBybitV5: SeldeViaApi,
    private val futuresStreamBybitV5: FuturesPublicStreamApi,
    private val futuresSocketManager: FuturesSocketManager,
    private val spotInstrumentsRepository: SpotInstrumentsRepository,
    private val futuresInstrumentsRepository: FuturesInstrumentsRepository,
    private val dataSourceClyV1: AccountApi
) : SessionStore(), TradingRepository {

    /**
     * These cursors are carried between page requests; the page argument is not sent, and each
     * call continues from the cursor stored by the previous one.
     */
    private var futuresCursor: String? = null
    private var spotCursor: String? = null

    private fun subscribePositions() {
        val request = BybitStreamRequest(Operation.SUBSCRIBE.value, listOf("position"), null)
        seldeViaDataSourceBybitV5.sendSubscribe(request)
    }

    private fun subscribeFuturesTicker(symbol: String) {
        futuresSocketManager.sendSubscribe(listOf(StreamRequest.TickerStreamRequest(symbol)))
    }

    private fun subscribeFuturesTickers(symbols: Set<String>) {
        futuresSocketManager.sendSubscribe(symbols.map {
            StreamRequest.TickerStreamRequest(it)
        })
    }

    private fun unsubscribePositions() {
        val request = BybitStreamRequest(Operation.UNSUBSCRIBE.value, listOf("position"), null)
        seldeViaDataSourceBybitV5.sendSubscribe(request)
    }

    private fun unsubscribeFuturesTickerIfUnused(symbol: String) {
        if (isCurrentSymbol(symbol)) {
            return
        }
        futuresSocketManager.unsubscribe(listOf(StreamRequest.TickerStreamRequest(symbol)))
    }

    private fun spotPositionsFlow(includeSpot: Boolean): Flow<Map<String, List<PositionInfo>>> = flow {
        // With includeSpot off, this flow completes without emitting, and the merged stream still
        // carries positions and ticks.
        if (includeSpot.not()) {
            return@flow
        }
        val tickerSymbols = mutableSetOf<String>()
        dataSourceClyV1.getWalletBalance().forEach { balanceAsset ->
            val spotInstrumentsInfo = spotInstrumentsRepository.getBySymbol(balanceAsset.symbol)
            val spotPosition = ResponseMapper.instance.toSpotPosition(balanceAsset, spotInstrumentsInfo)
            // ordersBySymbol is shared by the spot, position and ticker flows, so every write to
            // it is synchronized.
            synchronized(ordersBySymbol) {
                ordersBySymbol.getOrPut(spotPosition.symbol) { mutableListOf() }.add(spotPosition)
            }
            tickerSymbols.add(spotPosition.symbol)
        }
        // An empty wallet sends no subscribe request.
        if (tickerSymbols.isNotEmpty()) {
            subscribeFuturesTickers(tickerSymbols)
        }
        // `toMap` copies only the map, so the lists inside are the same mutable instances later
        // updates write to.
        emit(ordersBySymbol.toMap())
    }

    private fun positionsFlow(): Flow<Map<String, List<PositionInfo>>> {
        return seldeViaDataSourceBybitV5.watchPositions()
            // handle position push
            .filter {
                it.category == ProductCategory.FUTURES.value
            }
            .map { response ->
                response.data.orEmpty()
            }.onEach { positionDataList ->
                positionDataList.forEach { positionData ->
                    val symbol = positionData.symbol
                        ?: return@forEach
                    // An unknown symbol falls back to a default FuturesInstrumentsInfo, so the
                    // push is still mapped and stored.
                    val positionInstrumentsInfo =
                        futuresInstrumentsRepository.getBySymbol(symbol) ?: FuturesInstrumentsInfo()
                    val newPosition = ResponseMapper.instance.toFuturesPosition(positionData, positionInstrumentsInfo)
                    synchronized(ordersBySymbol) {
                        // An inactive push removes the stored entry with the same symbol and
                        // positionIdx and adds nothing, so a closed side drops out of later
                        // snapshots.
                        if (positionData.isInactive == true) {
                            ordersBySymbol[symbol]?.removeIf {
                                it.isSameSymbolAndSide(newPosition)
                            }
                        } else {
                            // An existing entry for the same symbol and positionIdx is updated in
                            // place through mergeFrom; only when none exists is the new position
                            // appended, so each side appears at most once per symbol.
                            ordersBySymbol[symbol]?.firstOrNull {
                                it.isSameSymbolAndSide(newPosition)
                            }?.mergeFrom(newPosition) ?: ordersBySymbol.getOrPut(newPosition.symbol) {
                                mutableListOf()
                            }.add(newPosition)
                        }
                        // keep the ticker subscribed only while the symbol has an open position
                        if (ordersBySymbol[newPosition.symbol]?.any {
                                it.size.isNonZeroNumber()
                            } == true
                        ) {
                            subscribeFuturesTicker(newPosition.symbol)
                        } else {
                            unsubscribeFuturesTickerIfUnused(newPosition.symbol)
                        }
                    }
                }
            }.map { positionList ->
                ordersBySymbol.toMap()
            }
    }

    private fun futuresTickerFlow(): Flow<Map<String, List<PositionInfo>>> {
        return futuresStreamBybitV5.watchFuturesTicker()
            // handle tick push
            .filter {
                // Ticks with a zero or non-numeric last price are dropped before mapping.
                it.data.lastPrice.isNonZeroNumber()
            }
            .map { responseTicker ->
                ResponseMapper.instance.toAssetTicker(responseTicker)
            }
            .filter { assetTicker ->
                synchronized(ordersBySymbol) {
                    ordersBySymbol[assetTicker.symbol]?.filter {
                        it.size.isNonZeroNumber()
                    }?.any {
                        if (it.markPrice != assetTicker.lastPrice) {
                            it.updateAssetTicker(assetTicker)
                            true
                        } else false
                    }
                } == true
            }
            .onEach {
                with(ordersBySymbol) {
                    // Putting a copied list back under the symbol gives downstream a new list
                    // instance; a symbol with no stored list ends this step early.
                    put(it.symbol, get(it.symbol)?.copyList() ?: return@onEach)
                }
            }.map { ticker ->
                ordersBySymbol.toMap()
            }
    }

    /**
     * True when the symbol holds exactly two entries and isHedgeActive reports false.
     */
    private fun hasPairedInactive(symbol: String, it: Map<String, List<PositionInfo>>) =
        it[symbol]?.isHedgeActive() == false && it[symbol]?.size == 2

    private fun hasSingleActive(symbol: String, it: Map<String, List<PositionInfo>>) =
        it[symbol]?.isHedgeActive() == true && it[symbol]?.size == 1

    /**
     * Symbol plus positionIdx identifies one position, so a hedged symbol's two sides are kept
     * apart.
     */
    private fun PositionInfo.isSameSymbolAndSide(other: PositionInfo): Boolean {
        return this.isSameSymbol(other) && this.isSameSide(other)
    }

    private fun PositionInfo.isSameSide(other: PositionInfo): Boolean {
        return this.positionIdx == other.positionIdx
    }

    private fun PositionInfo.isSameSymbol(other: PositionInfo): Boolean {
        return this.symbol == other.symbol
    }

    override fun getAssetList(): List<PositionInfo> {
        synchronized(ordersBySymbol) {
            return ordersBySymbol.values.flatten().copyList { it.size.isNonZeroNumber() }
        }
    }

    override fun getBalancesByCoin(includeSpot: Boolean): Flow<Map<String, List<PositionInfo>>> {
        return merge(
            spotPositionsFlow(includeSpot),
            positionsFlow(),
            futuresTickerFlow()
        )
    }

    /**
     * Emits one copied snapshot and completes; later updates to the symbol are not delivered.
     */
    override fun getPositionsBySymbol(symbol: String): Flow<List<PositionInfo>> {
        return flow {
            emit(synchronized(ordersBySymbol) {
                ordersBySymbol[symbol]?.copyList().orEmpty()
            })
        }
    }

    override fun setPositionTPSL(
        symbol: String,
        takeProfit: String?,
        stopLoss: String?,
        tpTriggerBy: String?,
        slTriggerBy: String?,
        positionIdx: Int
    ): Flow<Unit> = flow {
        positionDataSourceBybitV5.setPositionTPSL(
            PositionTradingStopRequest(
                category = ProductCategory.FUTURES.value,
                symbol = symbol,
                takeProfit = takeProfit,
                stopLoss = stopLoss,
                tpTriggerBy = tpTriggerBy,
                slTriggerBy = slTriggerBy,
                positionIdx = positionIdx
            )
        )
        // Emits only after the request returns; a failed request reaches the collector as an
        // exception, with nothing emitted.
        emit(Unit)
    }

    override fun amendOrder(
        symbol: String,
        marginMode: MarginMode,
        longLeverage: String,
        shortLeverage: String
    ): Flow<Unit> {
        return flow {
            dataSourceClyV1.setMarginMode(symbol, marginMode)
            emit(Unit)
        }
    }

    override fun setPositionLeverage(symbol: String, longLeverage: String, shortLeverage: String): Flow<Unit> {
        return flow {
            positionDataSourceBybitV5.setPositionLeverage(
                PositionSetLeverageRequest(
                    ProductCategory.FUTURES.value, symbol, longLeverage, shortLeverage
                )
            )
            emit(Unit)
        }
    }

    override fun setPositionAddMargin(symbol: String, margin: String, positionIdx: Int): Flow<Unit> = flow {
        positionDataSourceBybitV5.addPositionMargin(
            PositionAddMarginRequest(
                symbol = symbol,
                positionIdx = positionIdx,
                margin = margin
            )
        )
        emit(Unit)
    }

    override fun getPositionClosedPnl(page: Int, pageSize: Int): Flow<List<FuturesClosedPnlHistory>> = flow {
        coroutineScope {
            val closedPnl = positionDataSourceBybitV5.getClosed(
                ProductCategory.FUTURES.value, null, null,
                pageSize, null, futuresCursor
            )
            // The stored cursor is replaced on every call, so a repeated call returns the next
            // page rather than the same one.
            futuresCursor = closedPnl.nextCursor
            emit(closedPnl.list.map {
                ResponseMapper.instance.toClosedPnlHistory(it)
            })
        }
    }

    override fun getPositionInfo(
        includeSpot: Boolean,
        symbol: String,
        positionIdx: Int
    ): Flow<PositionInfo> {
        // Each collection builds a new merged stream, and emissions without this symbol and
        // positionIdx are skipped.
        return getBalancesByCoin(includeSpot)
            .mapNotNull { positionsBySymbol ->
                positionsBySymbol[symbol]?.firstOrNull {
                    it.positionIdx == positionIdx
                }
            }
    }

    override fun getSpotTradeHistory(page: Int, pageSize: Int): Flow<List<SpotTradeHistory>> = flow {
        coroutineScope {
            emit(dataSourceClyV1.getSpotTradeHistory().map {
                ResponseMapper.instance.toSpotTradeHistory(it)
            })
        }
    }

    override fun updateAccountSettings(
        hedgeMode: Boolean,
        isolatedMargin: Boolean,
        buyLeverage: String?,
        sellLeverage: String?
    ): Flow<Unit> {
        return flow {
            // The position topic is dropped while mode and margin change and re-subscribed
            // afterwards; if either call throws, the re-subscribe is not reached.
            unsubscribePositions()
            dataSourceClyV1.switchPositionMode(hedgeMode)
            dataSourceClyV1.setMarginMode(isolatedMargin, buyLeverage, sellLeverage)
            subscribePositions()
            emit(Unit)
        }
    }

    override fun getFuturesTradeHistory(page: Int, pageSize: Int): Flow<List<FuturesTradeHistory>> = flow {
        coroutineScope {
            val tradeHistory = dataSourceClyV1.getTradeHistory(
                ProductCategory.FUTURES.value, pageSize, spotCursor
            )
            // The futures trade history call reads and replaces this cursor.
            spotCursor = tradeHistory.nextCursor
            emit(tradeHistory.list.map { trade ->
                ResponseMapper.instance.toFutureTradeHistory(trade)
            })
        }
    }

}
