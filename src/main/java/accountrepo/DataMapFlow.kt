package accountrepo

import com.dorritro.android.data.bybit.v5.model.BaseSeldeViaResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.response.BalanceListElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Map flow over the wallet stream.
// Maps each frame to its inner balance list and forwards it downstream.
class DataMapFlow(
    private val source: Flow<BaseSeldeViaResponseBybitV5<List<BalanceListElement>>>,
) : Flow<List<BalanceListElement>> {
    override suspend fun collect(collector: FlowCollector<List<BalanceListElement>>) =
        source.collect(DataMapEmitter(collector))

    class DataMapEmitter(
        private val collector: FlowCollector<List<BalanceListElement>>,
    ) : FlowCollector<BaseSeldeViaResponseBybitV5<List<BalanceListElement>>> {
        override suspend fun emit(value: BaseSeldeViaResponseBybitV5<List<BalanceListElement>>) {
            // `!!` throws NullPointerException on a frame with null data, which ends collection.
            // Upstream must drop those frames first, as WalletFilterFlow does.
            collector.emit(value.data!!)
        }
    }
}
