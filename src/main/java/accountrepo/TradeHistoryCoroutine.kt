/*
 * Loads one page of trade executions, maps each with its instrument info, and emits them, relying
 * on spotCursor carried between calls.
 */
package accountrepo

import app.instruments.futures.FuturesInstrumentsInfo
import app.mapper.ResponseMapper
import com.dorritro.android.data.bybit.v5.model.response.ExecutionDetailsResponse
import exchange.model.FuturesTradeHistory
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun PositionRepositoryImpl.tradeHistoryCoroutine(
    page: Int,
    lpage: Int,
    onEmit: suspend (List<FuturesTradeHistory>) -> Unit
) {
    // The first page starts without a cursor
    spotCursor = if (page == 1) {
        null
    } else {
        spotCursor
    }

    // Past page one, an empty cursor means there are no further pages, so nothing is fetched and
    // an empty list is emitted; lpage, not page, is the number sent.
    val response: List<ExecutionDetailsResponse> = if (page > 1 && spotCursor.isNullOrEmpty()) emptyList() else coroutineScope {
        async { positionExecutionAsyncCoroutine(lpage) }.await()
    }
    val executions = mutableListOf<FuturesTradeHistory>()
    // Symbols without instrument info map with a default FuturesInstrumentsInfo.
    response.forEach { position ->
        val instrument = futuresInstrumentsRepository.getBySymbol(position.symbol ?: "")
            ?: FuturesInstrumentsInfo()
        executions.add(ResponseMapper.toFuturesExecution(position, instrument))
    }
    onEmit(executions)
}
