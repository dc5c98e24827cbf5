/*
 * Adapts an untyped upstream flow into snapshots of futures open orders, and each collect wraps
 * its collector in a new FuturesOrderCollector.
 */
package accountrepo

import exchange.model.FuturesOpenOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FuturesOrderFlow(
    private val upstream: Flow<Any?>,
    private val repository: OrderRepositoryImpl,
) : Flow<ArrayList<FuturesOpenOrder>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<FuturesOpenOrder>>) {
        upstream.collect(FuturesOrderCollector(collector, repository))
    }
}
