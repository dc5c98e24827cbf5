package accountrepo

import app.mapper.ResponseMapper
import com.dorritro.android.data.bybit.v5.model.BasePublicStreamResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.request.SetPositionModeRequest
import com.dorritro.android.data.bybit.v5.model.response.FuturesTickerResponse
import com.dorritro.android.data.bybit.v5.model.response.PositionResponseBybitV5
import bybit.position.PositionDataSource
import exchange.model.PositionInfo
import exchange.model.ProductCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class PositionRepositoryImpl(
    private val positionDataSource: PositionDataSource
) {

    /**
     * The flow is cold, so the request is sent again on every collection. Unit is emitted only
     * after the call returns, and a failure propagates without any emit.
     */
    fun setPositionMode(isOneWay: Boolean, byCoin: Boolean, symbol: String, coin: String): Flow<Unit> = flow {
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
            // A symbol with no stored positions is skipped. Other code touching this map must lock
            // the same object, or this iteration can race with its writes.
            store.ordersBySymbol[ticker.symbol]?.forEach { position ->
                ResponseMapper.applyTicker(position, ticker)
            }
        }
    }

    /**
     * This is the first stage of the position chain. It must run before PositionDataMapFlow.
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
                // The topic must equal "position" exactly. A null topic or null data drops the
                // message.
                if (value.topic?.equals("position") == true && value.data != null) {
                    downstream.emit(value)
                }
            }
        }
    }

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
                // The non-null assertion holds only when PositionFilterFlow sits upstream, since
                // it drops null data. Fed directly from the stream, a message without data throws
                // NullPointerException and ends collection.
                downstream.emit(value.data!!)
            }
        }
    }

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
                // The incoming list is ignored and only triggers a re-emit of the store's map.
                // Downstream therefore sees store contents, not this message.
                downstream.emit(SessionStore.ordersBySymbol)
            }
        }
    }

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
                // Any topic with the "tickers." prefix passes, whatever the symbol. A null topic
                // or null data is dropped.
                if (value.topic?.startsWith("tickers.") == true && value.data != null) {
                    downstream.emit(value)
                }
            }
        }
    }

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
                // The non-null assertion depends on TickerFilterFlow running first to drop null
                // data. Any other source can throw NullPointerException here.
                downstream.emit(value.data!!)
            }
        }
    }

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
                // Tickers carrying neither a mark price nor a last price are dropped. One of the
                // two is enough to pass.
                if (value.markPrice != null || value.lastPrice != null) {
                    downstream.emit(value)
                }
            }
        }
    }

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
                // The ticker is not used here and only triggers a re-emit of the store's map.
                // Applying it to the store has to happen elsewhere.
                downstream.emit(SessionStore.ordersBySymbol)
            }
        }
    }
}
