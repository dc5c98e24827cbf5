package accountrepo

import app.utils.copyList
import exchange.model.SpotBalance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Map flow used by provideSpotBalances.
// Synchronises on the incoming list and emits a copy mapped through BalanceResetMapper.
class BalancesMapFlow(
    private val source: Flow<ArrayList<SpotBalance>>,
) : Flow<List<SpotBalance>> {
    override suspend fun collect(collector: FlowCollector<List<SpotBalance>>) =
        source.collect(BalancesMapEmitter(collector))

    class BalancesMapEmitter(
        private val collector: FlowCollector<List<SpotBalance>>,
    ) : FlowCollector<ArrayList<SpotBalance>> {
        override suspend fun emit(value: ArrayList<SpotBalance>) {
            // The copy is taken under the list's own lock, so writers that lock the same list, as
            // SpotBalancesFlow2 does on SessionStore.trades, cannot change it mid-copy.
            val mapped = synchronized(value) {
                value.copyList(BalanceResetMapper)
            }
            // Emitting outside the lock keeps downstream collectors from holding it.
            collector.emit(mapped)
        }
    }
}
