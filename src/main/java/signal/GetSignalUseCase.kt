/*
 * Loads a signal and formats its prices to the price scale of the matching futures instrument.
 * Each value the repository emits is mapped: the instrument is looked up by the signal's symbol,
 * and price, tpPrice and slPrice are rewritten with formatWithScale.
 */
package signal

import app.instruments.futures.FuturesInstrumentsRepository
import app.utils.formatWithScale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import signal.repo.Signal
import signal.repo.SignalRepository

class GetSignalUseCase @Inject constructor(
    private val signalRepository: SignalRepository,
    private val futuresInstrumentsRepository: FuturesInstrumentsRepository,
) {
    data class GetSignalRequirements(
        val signalId: String,
    )

    fun run(requirements: GetSignalRequirements): Flow<Signal> {
        return signalRepository.getSignal(requirements.signalId)
            .map { signal ->
                val instrument = futuresInstrumentsRepository.getBySymbol(signal.symbol)

                // If no instrument matches the symbol, the signal passes through unformatted. A
                // null tpPrice or slPrice stays null instead of being formatted.
                instrument?.let { futuresInstrument ->
                    signal.copy(
                        price = signal.price.formatWithScale(
                            futuresInstrument.priceScale
                        ),
                        tpPrice = signal.tpPrice?.formatWithScale(
                            futuresInstrument.priceScale
                        ),
                        slPrice = signal.slPrice?.formatWithScale(
                            futuresInstrument.priceScale
                        ),
                    )
                } ?: signal
            }
    }
}
