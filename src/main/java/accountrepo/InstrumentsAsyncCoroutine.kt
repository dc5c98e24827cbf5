/*
 * Looks up a symbol's futures instrument info, and the result may be null.
 */
package accountrepo

import app.instruments.futures.FuturesInstrumentsInfo

internal suspend fun PositionRepositoryImpl.instrumentsAsyncCoroutine(
    symbol: String
): FuturesInstrumentsInfo? = futuresInstrumentsRepository.getBySymbol(symbol)
