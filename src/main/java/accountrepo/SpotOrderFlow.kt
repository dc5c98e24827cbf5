/*
 * Adapts an untyped upstream flow into snapshots of spot open orders, and each collect wraps its
 * collector in a new SpotOrderCollector.
 */
package accountrepo

import exchange.model.SpotOpenOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpotOrderFlow(
    private val upstream: Flow<Any?>,
    private val repository: OrderRepositoryImpl,
) : Flow<ArrayList<SpotOpenOrder>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<SpotOpenOrder>>) {
        upstream.collect(SpotOrderCollector(collector, repository))
    }
}
