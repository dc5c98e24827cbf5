/*
 * Implements the ticker repository over three sources. Live tickers come from the futures socket,
 * single tickers come from MarketDataSource, and vrp and pair config come from AccountApi.
 */
package futures.ticker

import api.AccountApi
import app.repo.socket.SocketRepository
import com.dorritro.android.data.bybit.v5.model.response.FuturesTickerResponse
import com.dorritro.android.data.dorritro.model.response.PairConfigResponse
import exchange.model.ProductCategory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import marketdata.MarketDataSource

class FuturesTickerRepositoryImpl @Inject constructor(
    private val socketRepository: SocketRepository,
    private val marketDataSourceBybitV5: MarketDataSource,
    private val dataSourceClyV1: AccountApi
) : FuturesTickerRepository {

    /**
     * Every socket ticker for the symbol is mapped into a FuturesTicker as it arrives.
     */
    override fun streamTicker(symbol: String): Flow<FuturesTicker> =
        socketRepository.getFuturesSocketManager()
            .tickerFlow(symbol)
            .map { ticker -> ticker.mapToFuturesTicker() }

    override suspend fun getSingle(symbol: String): FuturesTicker {
        val response = marketDataSourceBybitV5.getTicker(ProductCategory.FUTURES.value, symbol)
        // If the source returns any other response type, this cast throws a ClassCastException.
        return (response as FuturesTickerResponse).mapToFuturesTicker()
    }

    /**
     * The flow is cold, so each collection fetches again and emits exactly once; a null response
     * emits null.
     */
    override fun getPairVrpBySymbolFlow(symbol: String): Flow<String?> = flow {
        val result: PairConfigResponse? = dataSourceClyV1.getPairConfigBySymbol(symbol)
        emit(result?.vrp)
    }

    /**
     * The fetched pair config is not used here.
     */
    override suspend fun refresh() {
        dataSourceClyV1.getPairConfig()
    }
}
