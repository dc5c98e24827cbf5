/*
 * Builds the signal use case over a repository that emits one fixed signal for any id, and an
 * instruments repository that answers every symbol with the given instrument or null. The tests
 * compare the first signal it emits with the prices expected at a price scale of 1, and, without
 * an instrument, with the signal itself.
 */
package signal

import app.instruments.futures.FuturesInstrumentsInfo
import app.instruments.futures.FuturesInstrumentsRepository
import exchange.model.OrderSide
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import signal.repo.Signal
import signal.repo.SignalRepository

/** An opened trade signal shows its prices at the pair's price scale; a pair the app does not know keeps them as sent. */
class GetSignalUseCaseTest {

    /**
     * Both prices carry more decimals than the scale keeps, and the stop-loss is absent.
     */
    private val signal = Signal(signalId = "h1", symbol = "BTCUSDT", price = "27123.4567", tpPrice = "28000.129", slPrice = null)

    private fun useCase(instrument: FuturesInstrumentsInfo?) = GetSignalUseCase(
        object : SignalRepository {
            override fun getSignal(signalId: String): Flow<Signal> = flowOf(signal)
            // Creating and using signals are not exercised here; they return fixed flows.
            override fun createSignal(symbol: String, leverage: String, side: OrderSide, price: String, tpPrice: String?, slPrice: String?) = flowOf("")
            override fun useSignal(signalId: String, symbol: String, orderId: String) = flowOf(Unit)
        },
        object : FuturesInstrumentsRepository {
            override suspend fun update() {}
            override suspend fun getBySymbol(symbol: String) = instrument
            override fun getBySymbolFlow(symbol: String) = flowOf(instrument)
        },
    )

    @Test
    fun pricesAreCutToTheInstrumentScale() = runBlocking {
        // A scale of 1 keeps one decimal and drops the rest without rounding: 27123.4567 becomes
        // 27123.4, not 27123.5, and 28000.129 becomes 28000.1.
        val shown = useCase(FuturesInstrumentsInfo(priceScale = "1")).run(GetSignalUseCase.GetSignalRequirements("h1")).first()
        assertEquals("27123.4", shown.price)
        assertEquals("28000.1", shown.tpPrice)
        // A missing stop-loss stays null.
        assertEquals(null, shown.slPrice)
    }

    @Test
    fun unknownPairKeepsTheSignalAsSent() = runBlocking {
        // With a null instrument the emitted signal equals the original, so no field is rewritten.
        assertEquals(signal, useCase(null).run(GetSignalUseCase.GetSignalRequirements("h1")).first())
    }
}
