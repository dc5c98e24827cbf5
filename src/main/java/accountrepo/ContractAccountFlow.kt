package accountrepo

import com.dorritro.android.data.bybit.v5.model.response.BalanceListElement
import exchange.model.FuturesBalance
import app.mapper.ResponseMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Map flow over the balance lists: takes the last "contract" account (null when none),
// merges its mapped FuturesBalance into a copy of the shared SessionStore settings,
// stores that copy and emits it.
class ContractAccountFlow(
    private val source: Flow<List<BalanceListElement>>,
) : Flow<FuturesBalance> {
    override suspend fun collect(collector: FlowCollector<FuturesBalance>) =
        source.collect(ContractAccountEmitter(collector))

    class ContractAccountEmitter(
        private val collector: FlowCollector<FuturesBalance>,
    ) : FlowCollector<List<BalanceListElement>> {
        override suspend fun emit(value: List<BalanceListElement>) {
            // When several contract accounts arrive, the last one wins. With none, null is passed
            // to the mapper and a value is still emitted.
            val last = value
                .lastOrNull { e -> e.accountType?.lowercase() == "contract" }
            // Merging into a copy and assigning once means readers of settings see either the old
            // object or the new one.
            SessionStore.settings = SessionStore.settings.copy().merge(ResponseMapper.toFuturesBalance(last))
            collector.emit(SessionStore.settings)
        }
    }
}
