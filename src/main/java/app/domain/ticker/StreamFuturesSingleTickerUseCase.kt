/*
 * Builds a live ticker stream for one futures symbol. It fetches the instrument once, then merges
 * a one-off snapshot read with the repository's live ticker updates. Each ticker is paired with
 * the latest VRP value for the symbol, gets the instrument's rules applied, and gets the VRP
 * applied when that value is non-null.
 */
package app.domain.ticker

import app.futures.usecase.FetchFuturesInstrumentUseCase
import app.exceptions.PairUnavailableException
import futures.ticker.FuturesTicker
import futures.ticker.FuturesTickerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge

class StreamFuturesSingleTickerUseCase @Inject constructor(
    private val getSingleFuturesInstrumentsUseCase: FetchFuturesInstrumentUseCase,
    private val futuresTickerRepository: FuturesTickerRepository,
) {
    suspend fun run(requirements: Requirements): Flow<FuturesTicker> {
        // Any failure while fetching the instrument is delivered through the returned flow
        val instrument = try {
            getSingleFuturesInstrumentsUseCase.fetchInstrument(
                FetchFuturesInstrumentUseCase.FetchInstrumentRequest(
                    symbol = requirements.symbol
                )
            ) ?: return flow { throw PairUnavailableException("Pair is not available", null) }
        } catch (e: Throwable) {
            return flow { throw e }
        }

        // The getSingle snapshot supplies a ticker before the first socket update arrives. merge
        // passes on values from both sources in the order they arrive.
        val streamInstrumentFlow = merge(
            flow { emit(futuresTickerRepository.getSingle(requirements.symbol)) },
            futuresTickerRepository.streamTicker(requirements.symbol)
        )

        // combine emits nothing until both flows have produced a value. After that it re-emits
        // whenever either flow changes, pairing the new value with the latest value of the other.
        return combine(
            flow = streamInstrumentFlow,
            flow2 = futuresTickerRepository.getPairVrpBySymbolFlow(requirements.symbol),
            transform = { ticker, vrp ->
                ticker.apply {
                    applyInstrumentRules(instrument)
                    if (vrp != null) {
                        applyVrp(vrp)
                    }
                }
            }
        )
    }

    data class Requirements(
        val symbol: String
    )
}
