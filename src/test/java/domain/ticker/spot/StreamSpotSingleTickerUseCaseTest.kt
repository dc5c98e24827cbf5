/*
 * Feeds the spot ticker use case two known pairs and fixed last prices, then reads the USD price
 * of the first ticker it emits. Instruments reach it through the fetch use case over an in-memory
 * map. Tickers come from getSingle and getSinglePeriodically, and the live stream is empty.
 */
package domain.ticker.spot

import app.exceptions.PairUnavailableException
import app.instruments.spot.SpotInstrumentsInfo
import app.instruments.spot.SpotInstrumentsRepository
import app.ticker.spot.SpotTicker
import app.ticker.spot.SpotTickerRepository
import domain.spot.FetchSpotInstrumentsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A spot ticker shows its USD value: as is on a stablecoin pair, through the quote coin's USDT pair otherwise. */
class StreamSpotSingleTickerUseCaseTest {

    private val instruments = listOf(
        SpotInstrumentsInfo(symbol = "BTCUSDT", baseCoin = "BTC", quoteCoin = "USDT", tickSize = "0.01"),
        SpotInstrumentsInfo(symbol = "ETHBTC", baseCoin = "ETH", quoteCoin = "BTC", tickSize = "0.00001"),
    ).associateBy { it.symbol }
    /**
     * Last prices by symbol. getValue throws for any symbol missing here.
     */
    private val prices = mapOf("BTCUSDT" to "30000", "ETHBTC" to "0.05")

    private val useCase = StreamSpotSingleTickerUseCase(
        FetchSpotInstrumentsUseCase(object : SpotInstrumentsRepository {
            override suspend fun update() {}
            override suspend fun getBySymbol(symbol: String) = instruments[symbol]
            override fun getBySymbolFlow(symbol: String) = flowOf(instruments[symbol])
        }),
        object : SpotTickerRepository {
            override fun streamSingle(symbol: String): Flow<SpotTicker> = emptyFlow()
            override suspend fun getSingle(symbol: String) = SpotTicker(symbol = symbol, lastPrice = prices.getValue(symbol))
            override fun getSinglePeriodically(symbol: String, period: Long) = flowOf(SpotTicker(symbol = symbol, lastPrice = prices.getValue(symbol)))
        },
    )

    /**
     * Blocks the calling thread until the first ticker arrives, then stops collecting.
     */
    private fun usdPrice(symbol: String) = runBlocking {
        useCase.run(StreamSpotSingleTickerUseCase.StreamSpotRequirements(symbol)).first().usdPrice
    }

    @Test
    fun stablecoinPairIsItsOwnUsdPrice() = assertEquals("30000.00", usdPrice("BTCUSDT"))

    @Test
    fun otherPairsGoThroughTheQuoteCoin() = assertEquals("1500", usdPrice("ETHBTC"))

    @Test(expected = PairUnavailableException::class)
    fun unknownPairFailsWhenCollected() {
        // XYZABC is in neither map. The instrument lookup gives null, and the exception is
        // expected out of first() inside runBlocking.
        usdPrice("XYZABC")
    }
}
