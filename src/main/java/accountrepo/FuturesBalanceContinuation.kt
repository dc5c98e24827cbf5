package accountrepo

import app.mapper.ResponseMapper
import exchange.model.FuturesBalance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun futuresBalanceContinuation(
    repo: AccountRepositoryImpl,
    forceRefresh: Boolean,
): Flow<FuturesBalance> = flow {
    // Refetch only when forced; the stored balance is emitted either way.
    if (forceRefresh) {
        val resp = repo.accountDataSourceBybitV5.getFuturesBalance()
        // Only the first list entry is mapped. A null or empty list passes null to the mapper.
        SessionStore.settings = ResponseMapper.toFuturesBalance(resp.list?.firstOrNull())
    }
    emit(SessionStore.settings)
}
