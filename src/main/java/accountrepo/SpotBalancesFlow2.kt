package accountrepo

import com.dorritro.android.data.bybit.v5.model.response.BalanceListElement
import exchange.model.SpotBalance
import app.mapper.CoinBalanceMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Map flow over the balance lists: keeps only "spot" accounts, converts each coin into a
// SpotBalance, merges it into the shared list in SessionStore (or appends it when no entry
// for that coin exists or the merge yields null), and emits the shared list.
class SpotBalancesFlow2(
    private val source: Flow<List<BalanceListElement>>,
) : Flow<ArrayList<SpotBalance>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<SpotBalance>>) =
        source.collect(SpotBalancesEmitter(collector))

    class SpotBalancesEmitter(
        private val collector: FlowCollector<ArrayList<SpotBalance>>,
    ) : FlowCollector<List<BalanceListElement>> {
        override suspend fun emit(value: List<BalanceListElement>) {
            val spots = ArrayList<BalanceListElement>()
            // The match ignores case, and a null accountType never matches.
            value.filter { e -> (e.accountType?.lowercase() ?: "") == "spot" }.forEach { spots.add(it) }
            spots.forEach { e ->
                e.coin?.forEach { coin ->
                    val sb = CoinBalanceMapper.toSpotBalance(coin)
                    synchronized(SessionStore.trades) {
                        val cur = SessionStore.trades.find { it.coin == sb.coin }
                        // A null result from mergeFrom appends sb, so the list can hold two
                        // entries for one coin.
                        if (cur == null || cur.mergeFrom(sb) == null)
                            SessionStore.trades.add(sb)
                    }
                }
            }
            // This emits the shared list itself, not a copy, outside the lock, even when no spot
            // account matched. Readers must lock it, as BalancesMapFlow does.
            collector.emit(SessionStore.trades)
        }
    }
}
