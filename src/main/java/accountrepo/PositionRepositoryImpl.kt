/*
 * Keeps a per-symbol store of futures positions current from the private position stream and the
 * public ticker stream. It also sends position requests (TP/SL, leverage, margin, mode, symbol
 * settings) and runs paged history queries. getBalancesByCoin merges three sources into one stream
 * of whole symbol maps: the spot snapshot, position pushes that add, merge or drop entries, and
 * ticks that reprice the stored positions of their symbol. The store is ordersBySymbol from
 * SessionStore, locked by synchronizing on it; position pushes also subscribe or drop a symbol's
 * ticker as its positions open or close. The history methods keep cursors between calls, so pages
 * must be requested in order starting from page 1.
 */
package accountrepo

import api.AccountApi
import app.instruments.futures.FuturesInstrumentsInfo
import app.instruments.futures.FuturesInstrumentsRepository
import app.instruments.spot.SpotInstrumentsInfo
import app.instruments.spot.SpotInstrumentsRepository
import app.mapper.ResponseMapper
import app.repo.socket.StreamRequest
import app.socket.futures.FuturesSocketManager
import app.utils.copyList
import app.utils.isNonZeroNumber
import bybit.position.PositionDataSource
import bybit.stream.FuturesPublicStreamApi
import bybit.stream.SeldeViaApi
import com.dorritro.android.data.bybit.v5.model.BasePublicStreamResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.request.BybitStreamRequest
import com.dorritro.android.data.bybit.v5.model.request.Operation
import com.dorritro.android.data.bybit.v5.model.request.PositionAddMarginRequest
import com.dorritro.android.data.bybit.v5.model.request.PositionSetLeverageRequest
import com.dorritro.android.data.bybit.v5.model.request.PositionTradingStopRequest
import com.dorritro.android.data.bybit.v5.model.request.SetPositionModeRequest
import com.dorritro.android.data.bybit.v5.model.response.FuturesTickerResponse
import com.dorritro.android.data.bybit.v5.model.response.PositionResponseBybitV5
import com.dorritro.android.data.dorritro.model.requests.ChangeSymbolSettingsRequest
import exchange.model.FuturesClosedPnlHistory
import exchange.model.FuturesTradeHistory
import exchange.model.MarginMode
import exchange.model.PositionInfo
import exchange.model.PositionInfo.Companion.isFirstOneWay
import exchange.model.ProductCategory
import exchange.model.SpotTradeHistory
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

/**
 * Paging state lives in mutable fields, so one instance holds a single cursor per history; two
 * callers paging the same history through one instance reset each other's cursor.
 */
class PositionRepositoryImpl @Inject constructor(
    internal val positionDataSource: PositionDataSource,
    private val seldeViaDataSourceBybitV5: SeldeViaApi,
    private val futuresStreamBybitV5: FuturesPublicStreamApi,
    private val futuresSocketManager: FuturesSocketManager,
    private val spotInstrumentsRepository: SpotInstrumentsRepository,
    internal val futuresInstrumentsRepository: FuturesInstrumentsRepository,
    private val dataSourceClyV1: AccountApi
) : SessionStore(), TradingRepository {

    /**
     * These cursors are carried between page requests; the page number is not sent. Closed P&L
     * and trade history start again without one at page 1.
     */
    private var futuresCursor: String? = null
    /**
     * Cursor for the futures trade history behind getWalletHistory, kept separate from
     * spotTradeCursor.
     */
    internal var spotCursor: String? = null
    /**
     * Used only by getTradeHistory; it is left unchanged when no request is made, so it stays null
     * or empty until page 1 is requested again.
     */
    private var spotTradeCursor: String? = null

    /**
     * Requests the position topic on the private stream; pushes arrive through watchPositions of
     * the same API object and are consumed by positionsFlow.
     */
    internal fun subscribePositions() {
        val request = BybitStreamRequest(Operation.SUBSCRIBE.value, listOf("position"), null)
        seldeViaDataSourceBybitV5.sendSubscribe(request)
    }

    private fun subscribeFuturesTicker(symbol: String) {
        futuresSocketManager.subscribe(listOf(StreamRequest.TickerStreamRequest(symbol)))
    }

    /**
     * Sends every symbol in a single subscribe call, one ticker request each; an empty set sends
     * an empty list.
     */
    internal fun subscribeFuturesTickers(symbols: Set<String>) {
        futuresSocketManager.subscribe(symbols.map {
            StreamRequest.TickerStreamRequest(it)
        })
    }

    /**
     * Counterpart of subscribePositions; updateAccountSettings uses it to pause position pushes
     * while the mode changes.
     */
    internal fun unsubscribePositions() {
        val request = BybitStreamRequest(Operation.UNSUBSCRIBE.value, listOf("position"), null)
        seldeViaDataSourceBybitV5.sendSubscribe(request)
    }

    /**
     * A symbol for which isCurrentSymbol is true keeps its ticker even when it has no open
     * position.
     */
    private fun unsubscribeFuturesTickerIfUnused(symbol: String) {
        if (isCurrentSymbol(symbol)) {
            return
        }
        futuresSocketManager.unsubscribe(listOf(StreamRequest.TickerStreamRequest(symbol)))
    }

    private fun spotPositionsFlow(includeSpot: Boolean): Flow<Map<String, List<PositionInfo>>> = flow {
        // With includeSpot off, no request is made and the cached map is emitted as it stands.
        allPositionsCoroutine(includeSpot) { emit(it.toMap()) }
    }

    /**
     * Each pushed list is applied entry by entry under the store lock. Entries without a symbol
     * are skipped, unknown instruments fall back to an empty FuturesInstrumentsInfo, and each
     * mapped position is matched to stored ones by symbol and positionIdx. After each push a
     * shallow copy of the whole store is emitted, not only the symbols that changed.
     */
    private fun positionsFlow(): Flow<Map<String, List<PositionInfo>>> {
        // handle position push
        return PositionDataMapFlow(PositionFilterFlow(seldeViaDataSourceBybitV5.watchPositions()))
            .onEach { positionDataList ->
                positionDataList.forEach { positionData ->
                    val symbol = positionData.symbol
                        ?: return@forEach
                    val positionInstrumentsInfo =
                        futuresInstrumentsRepository.getBySymbol(symbol) ?: FuturesInstrumentsInfo()
                    val newPosition = ResponseMapper.toFuturesPosition(positionData, positionInstrumentsInfo)
                    synchronized(ordersBySymbol) {
                        // An inactive push removes every stored entry with the same symbol and
                        // positionIdx; if none matches, nothing changes and nothing is added.
                        if (positionData.isInactive == true) {
                            ordersBySymbol[symbol]?.removeIf {
                                it.isSameSymbolAndSide(newPosition)
                            }
                        } else {
                            // Otherwise the first matching entry takes the new values through
                            // mergeFrom, and the position is appended only when none matches,
                            // creating the symbol's list if needed. Example: a push for
                            // positionIdx 1 on a symbol holding only positionIdx 2 leaves that
                            // symbol with two entries.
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
                            // Sent on every push while any entry of the symbol has non-zero size,
                            // so repeated subscribes for the same symbol reach the socket manager.
                            // In hedge mode, closing one side keeps the ticker while the other
                            // side is still open.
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

    /**
     * Stage order matters: topic filter, unwrap, price filter, store update, then map emission.
     * TickerDataMapFlow unwraps with !! and relies on TickerFilterFlow before it having dropped
     * messages with null data.
     */
    private fun futuresTickerFlow(): Flow<Map<String, List<PositionInfo>>> {
        // handle tick push: the ticker updates the stored positions of its symbol, then the map is
        // emitted
        return TickerSymbolMapFlow(
            TickerPriceFilterFlow(TickerDataMapFlow(TickerFilterFlow(futuresStreamBybitV5.watchFuturesTicker())))
                .onEach(updatePositionsWithTicker)
        )
    }

    /**
     * True when the symbol holds exactly two entries and the first is one-way (hedge inactive).
     */
    internal fun hasPairedInactive(symbol: String, it: Map<String, List<PositionInfo>>) =
        it[symbol]?.isFirstOneWay() == true && it[symbol]?.size == 2

    /**
     * Counterpart of hasPairedInactive: exactly one entry, whose first is not one-way. A symbol
     * missing from the map yields null in both checks, so both return false.
     */
    internal fun hasSingleActive(symbol: String, it: Map<String, List<PositionInfo>>) =
        it[symbol]?.isFirstOneWay() == false && it[symbol]?.size == 1

    /**
     * The identity used to match pushes to stored positions is the same symbol plus the same
     * positionIdx, so the two sides of a hedge position stay separate entries.
     */
    internal fun PositionInfo.isSameSymbolAndSide(other: PositionInfo): Boolean {
        return this.isSameSymbol(other) && this.isSameSide(other)
    }

    private fun PositionInfo.isSameSide(other: PositionInfo): Boolean {
        return this.positionIdx == other.positionIdx
    }

    private fun PositionInfo.isSameSymbol(other: PositionInfo): Boolean {
        return this.symbol == other.symbol
    }

    /**
     * Flattens every symbol's list under the lock and keeps only non-zero sizes, so closed entries
     * still held in the store are left out; the result is a new list.
     */
    override fun getAssetList(): List<PositionInfo> {
        synchronized(ordersBySymbol) {
            return ordersBySymbol.values.flatten().filter { it.size.isNonZeroNumber() }
        }
    }

    /**
     * Each of the three sources emits a full symbol map, so collectors see their snapshots
     * interleaved. The spot flow finishes after its emission, while the position and ticker flows
     * run as long as their streams do.
     */
    override fun getBalancesByCoin(includeSpot: Boolean): Flow<Map<String, List<PositionInfo>>> {
        return merge(
            spotPositionsFlow(includeSpot),
            positionsFlow(),
            futuresTickerFlow()
        )
    }

    /**
     * Emits a single copy of the symbol's list, taken under the lock, or an empty list for an
     * unknown symbol, and then completes; later pushes are not reflected.
     */
    override fun getPositionsBySymbol(symbol: String): Flow<List<PositionInfo>> {
        return flow {
            emit(synchronized(ordersBySymbol) {
                ordersBySymbol[symbol]?.toList().orEmpty()
            })
        }
    }

    /**
     * Nothing is sent until the flow is collected. Unit follows only after setPositionTPSL
     * returns, and a failure reaches the collector as an exception; null TP or SL values are
     * passed on as null.
     */
    override fun submitOrder(
        symbol: String,
        takeProfit: String?,
        stopLoss: String?,
        tpTriggerBy: String?,
        slTriggerBy: String?,
        positionIdx: Int
    ): Flow<Unit> = flow {
        positionDataSource.setPositionTPSL(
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
        emit(Unit)
    }

    /**
     * Leverages go through toBigDecimalOrNull and then toInt, which truncates: "12.7" sends 12,
     * and a non-numeric string sends null. The margin mode is sent by its enum name.
     */
    override fun amendOrder(
        symbol: String,
        marginMode: MarginMode,
        longLeverage: String,
        shortLeverage: String
    ): Flow<Unit> {
        return flow {
            dataSourceClyV1.changeSymbolSettings(
                symbol,
                ChangeSymbolSettingsRequest(
                    leverage = longLeverage.toBigDecimalOrNull()?.toInt(),
                    sellLeverage = shortLeverage.toBigDecimalOrNull()?.toInt(),
                    marginType = marginMode.name
                )
            )
            emit(Unit)
        }
    }

    /**
     * Both leverages are sent as the given strings, unparsed, in one futures-category leverage
     * request; Unit follows once the call returns.
     */
    override fun cancelOrder(symbol: String, longLeverage: String, shortLeverage: String): Flow<Unit> {
        return flow {
            positionDataSource.setPositionLeverage(
                PositionSetLeverageRequest(
                    ProductCategory.FUTURES.value, symbol, longLeverage, shortLeverage
                )
            )
            emit(Unit)
        }
    }

    /**
     * Unlike the other position requests here, no category is passed; the request carries only
     * symbol, positionIdx and margin.
     */
    override fun setPositionAddMargin(symbol: String, margin: String, positionIdx: Int): Flow<Unit> = flow {
        positionDataSource.addPositionMargin(
            PositionAddMarginRequest(
                symbol = symbol,
                positionIdx = positionIdx,
                margin = margin
            )
        )
        emit(Unit)
    }

    override fun setLeverage(symbol: String, leverage: String, reduceOnly: Int): Flow<Unit> =
        setPositionAddMargin(symbol, leverage, reduceOnly)

    /**
     * Page 1 clears the cursor, so the first request goes out without one. On later pages, a null
     * or empty cursor means the last page was already read: no request is made, an empty list is
     * emitted and the cursor becomes null. Example: page 1 returns cursor c1, page 2 sends c1 and
     * gets an empty cursor, and page 3 emits an empty list without calling the server.
     */
    override fun getOrderHistory(page: Int, pageSize: Int): Flow<List<FuturesClosedPnlHistory>> = flow {
        coroutineScope {
            if (page == 1) futuresCursor = null
            val closedPnl = if (page > 1 && futuresCursor.isNullOrEmpty()) null
                else positionDataSource.getClosedPnl(pageSize.toString(), futuresCursor)
            // The stored cursor is replaced on every call; page 1 starts again without one.
            futuresCursor = closedPnl?.nextPageCursor
            emit(closedPnl?.list.orEmpty().map {
                // Each record is mapped with its symbol's futures instrument info, or an empty one
                // when the symbol is unknown or missing.
                ResponseMapper.toClosedPnl(it, futuresInstrumentsRepository.getBySymbol(it.symbol.orEmpty()) ?: FuturesInstrumentsInfo())
            })
        }
    }

    /**
     * Each snapshot from getBalancesByCoin is reduced to the first entry of the symbol with the
     * given positionIdx. Snapshots without one are dropped, so the flow stays silent until such a
     * position exists.
     */
    override fun getPositionInfo(
        includeSpot: Boolean,
        symbol: String,
        positionIdx: Int
    ): Flow<PositionInfo> {
        return getBalancesByCoin(includeSpot)
            .mapNotNull { positionsBySymbol ->
                positionsBySymbol[symbol]?.firstOrNull {
                    it.positionIdx == positionIdx
                }
            }
    }

    override fun getTradeHistory(page: Int, pageSize: Int): Flow<List<SpotTradeHistory>> = flow {
        coroutineScope {
            // Past the last page (no cursor left) there are no more trades.
            if (page == 1) spotTradeCursor = null
            // Unlike the closed P&L cursor, this one is replaced only when a request is made; when
            // no request is made it keeps its old value.
            val executions = if (page > 1 && spotTradeCursor.isNullOrEmpty()) null
                else positionDataSource.getSpotExecutions(pageSize.toString(), spotTradeCursor).also { spotTradeCursor = it.nextPageCursor }
            emit(executions?.list.orEmpty().map {
                ResponseMapper.toSpotExecution(it, spotInstrumentsRepository.getBySymbol(it.symbol.orEmpty()) ?: SpotInstrumentsInfo())
            })
        }
    }

    /**
     * Unit is emitted only when the mode change succeeds; on failure the exception still
     * propagates, after the topic is subscribed again.
     */
    override fun updateAccountSettings(
        isOneWay: Boolean,
        byCoin: Boolean,
        symbol: String?,
        coin: String?
    ): Flow<Unit> {
        return flow {
            // The position topic is dropped while the mode changes and re-subscribed
            // afterwards, whether or not the call throws.
            unsubscribePositions()
            try {
                setPositionMode(isOneWay, byCoin, symbol, coin).collect()
            } finally {
                subscribePositions()
            }
            emit(Unit)
        }
    }

    override fun getWalletHistory(page: Int, pageSize: Int): Flow<List<FuturesTradeHistory>> = flow {
        // The futures trade history call reads and replaces spotCursor.
        tradeHistoryCoroutine(page, pageSize) { emit(it) }
    }


    /**
     * Called on its own, this leaves the position topic subscribed, unlike updateAccountSettings.
     * The mode is 0 for one-way and 3 otherwise. Example: byCoin true with a coin sends that coin
     * and no symbol.
     */
    fun setPositionMode(isOneWay: Boolean, byCoin: Boolean, symbol: String?, coin: String?): Flow<Unit> = flow {
        // Only one of symbol and coin is sent, chosen by byCoin
        val request = SetPositionModeRequest(
            ProductCategory.FUTURES.value,
            if (isOneWay) 0 else 3,
            if (byCoin) null else symbol,
            if (byCoin) coin else null
        )
        positionDataSource.setPositionMode(request)
        emit(Unit)
    }

    // Applies each incoming ticker to the stored positions of its symbol
    private val updatePositionsWithTicker: suspend (FuturesTickerResponse) -> Unit = { ticker ->
        val store = SessionStore
        synchronized(store.ordersBySymbol) {
            // Reads the store through SessionStore and locks it while applyTicker runs for every
            // position of the tick's symbol; ticks for symbols with no stored positions change
            // nothing.
            store.ordersBySymbol[ticker.symbol]?.forEach { position ->
                ResponseMapper.applyTicker(position, ticker)
            }
        }
    }

    /**
     * First stage of the position pipeline: only messages whose topic equals "position" and whose
     * data is non-null pass, and the rest are dropped silently.
     */
    class PositionFilterFlow(
        private val source: Flow<BasePublicStreamResponseBybitV5<List<PositionResponseBybitV5>>>
    ) : Flow<BasePublicStreamResponseBybitV5<List<PositionResponseBybitV5>>> {
        override suspend fun collect(collector: FlowCollector<BasePublicStreamResponseBybitV5<List<PositionResponseBybitV5>>>) {
            source.collect(PositionFilterCollector(collector))
        }

        class PositionFilterCollector(
            private val downstream: FlowCollector<BasePublicStreamResponseBybitV5<List<PositionResponseBybitV5>>>
        ) : FlowCollector<BasePublicStreamResponseBybitV5<List<PositionResponseBybitV5>>> {
            override suspend fun emit(value: BasePublicStreamResponseBybitV5<List<PositionResponseBybitV5>>) {
                if (value.topic?.equals("position") == true && value.data != null) {
                    downstream.emit(value)
                }
            }
        }
    }

    /**
     * Unwraps the data with !!, so it must come after PositionFilterFlow; a message with null data
     * reaching it would throw and end the collection.
     */
    class PositionDataMapFlow(
        private val source: Flow<BasePublicStreamResponseBybitV5<List<PositionResponseBybitV5>>>
    ) : Flow<List<PositionResponseBybitV5>> {
        override suspend fun collect(collector: FlowCollector<List<PositionResponseBybitV5>>) {
            source.collect(PositionDataMapCollector(collector))
        }

        class PositionDataMapCollector(
            private val downstream: FlowCollector<List<PositionResponseBybitV5>>
        ) : FlowCollector<BasePublicStreamResponseBybitV5<List<PositionResponseBybitV5>>> {
            override suspend fun emit(value: BasePublicStreamResponseBybitV5<List<PositionResponseBybitV5>>) {
                downstream.emit(value.data!!)
            }
        }
    }

    /**
     * Ignores the content of each list and emits the store map from SessionStore itself, not a
     * copy.
     */
    class PositionSymbolMapFlow(
        private val source: Flow<List<PositionResponseBybitV5>>
    ) : Flow<Map<String, List<PositionInfo>>> {
        override suspend fun collect(collector: FlowCollector<Map<String, List<PositionInfo>>>) {
            source.collect(PositionSymbolMapCollector(collector))
        }

        class PositionSymbolMapCollector(
            private val downstream: FlowCollector<Map<String, List<PositionInfo>>>
        ) : FlowCollector<List<PositionResponseBybitV5>> {
            override suspend fun emit(value: List<PositionResponseBybitV5>) {
                downstream.emit(SessionStore.ordersBySymbol)
            }
        }
    }

    /**
     * Passes only messages whose topic starts with "tickers." and that carry data, so other topics
     * on the same stream are dropped.
     */
    class TickerFilterFlow(
        private val source: Flow<BasePublicStreamResponseBybitV5<FuturesTickerResponse>>
    ) : Flow<BasePublicStreamResponseBybitV5<FuturesTickerResponse>> {
        override suspend fun collect(collector: FlowCollector<BasePublicStreamResponseBybitV5<FuturesTickerResponse>>) {
            source.collect(TickerFilterCollector(collector))
        }

        class TickerFilterCollector(
            private val downstream: FlowCollector<BasePublicStreamResponseBybitV5<FuturesTickerResponse>>
        ) : FlowCollector<BasePublicStreamResponseBybitV5<FuturesTickerResponse>> {
            override suspend fun emit(value: BasePublicStreamResponseBybitV5<FuturesTickerResponse>) {
                if (value.topic?.startsWith("tickers.") == true && value.data != null) {
                    downstream.emit(value)
                }
            }
        }
    }

    /**
     * Unwraps the data with !!, so it must come after TickerFilterFlow, which has already dropped
     * messages with null data.
     */
    class TickerDataMapFlow(
        private val source: Flow<BasePublicStreamResponseBybitV5<FuturesTickerResponse>>
    ) : Flow<FuturesTickerResponse> {
        override suspend fun collect(collector: FlowCollector<FuturesTickerResponse>) {
            source.collect(TickerDataMapCollector(collector))
        }

        class TickerDataMapCollector(
            private val downstream: FlowCollector<FuturesTickerResponse>
        ) : FlowCollector<BasePublicStreamResponseBybitV5<FuturesTickerResponse>> {
            override suspend fun emit(value: BasePublicStreamResponseBybitV5<FuturesTickerResponse>) {
                downstream.emit(value.data!!)
            }
        }
    }

    /**
     * A tick with neither a mark price nor a last price is dropped before it can touch stored
     * positions; either one is enough to pass.
     */
    class TickerPriceFilterFlow(
        private val source: Flow<FuturesTickerResponse>
    ) : Flow<FuturesTickerResponse> {
        override suspend fun collect(collector: FlowCollector<FuturesTickerResponse>) {
            source.collect(TickerPriceFilterCollector(collector))
        }

        class TickerPriceFilterCollector(
            private val downstream: FlowCollector<FuturesTickerResponse>
        ) : FlowCollector<FuturesTickerResponse> {
            override suspend fun emit(value: FuturesTickerResponse) {
                if (value.markPrice != null || value.lastPrice != null) {
                    downstream.emit(value)
                }
            }
        }
    }

    /**
     * Emits the shared store map for every tick and ignores the tick itself; unlike positionsFlow,
     * it passes the map itself rather than a copy.
     */
    class TickerSymbolMapFlow(
        private val source: Flow<FuturesTickerResponse>
    ) : Flow<Map<String, List<PositionInfo>>> {
        override suspend fun collect(collector: FlowCollector<Map<String, List<PositionInfo>>>) {
            source.collect(TickerSymbolMapCollector(collector))
        }

        class TickerSymbolMapCollector(
            private val downstream: FlowCollector<Map<String, List<PositionInfo>>>
        ) : FlowCollector<FuturesTickerResponse> {
            override suspend fun emit(value: FuturesTickerResponse) {
                downstream.emit(SessionStore.ordersBySymbol)
            }
        }
    }
}
