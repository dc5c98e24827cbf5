/*
 * Loads one page of futures order history and emits it, with each record mapped using its
 * instrument info. The cursor for the next page is held in pendingSettleCoin on the repository, so
 * pages must be requested in order, starting from page 1, which clears it.
 */
package accountrepo

import app.instruments.futures.FuturesInstrumentsInfo
import app.mapper.ResponseMapper
import exchange.model.ExecutionRecord
import exchange.model.ProductCategory
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun OrderRepositoryImpl.collectOrderHistory(
    coroutineScope: CoroutineScope,
    pageNumber: Int,
    pageSize: Int,
    collector: FlowCollector<List<ExecutionRecord>>,
) {
    // The first page starts without a cursor.
    if (pageNumber == 1) {
        pendingSettleCoin = null
    }
    val executionRecords = coroutineScope.async {
        // Stores the response's nextPageCursor so the next call continues from there; a null list
        // becomes an empty page.
        orderDataSource.getOrderHistory(ProductCategory.FUTURES.value, pageSize.toString(), pendingSettleCoin, null).apply {
            pendingSettleCoin = nextPageCursor
        }.list ?: arrayListOf()
    }
    val executionRecordArrayList: ArrayList<ExecutionRecord> = ArrayList<ExecutionRecord>()
    executionRecords.await().forEach { rawResponse ->
        val futuresInstrumentsInfo = futuresInstrumentsRepository.getBySymbol(rawResponse.symbol ?: "") ?: FuturesInstrumentsInfo()
        // A symbol with no known instrument falls back to a default FuturesInstrumentsInfo rather
        // than dropping the record.
        executionRecordArrayList.add(ResponseMapper.toFuturesOrderHistory(rawResponse, futuresInstrumentsInfo))
    }
    collector.emit(executionRecordArrayList)
}
