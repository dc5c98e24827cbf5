/*
 * Collecting wraps the downstream collector in a WalletFilterEmitter, so each upstream frame is
 * checked before it goes on; frames that pass are emitted as the same object, unchanged.
 */
package accountrepo

import com.dorritro.android.data.bybit.v5.model.BaseSeldeViaResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.response.BalanceListElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Filter flow over the private stream: forwards only "wallet" frames that carry data.
class WalletFilterFlow(
    private val source: Flow<BaseSeldeViaResponseBybitV5<List<BalanceListElement>>>,
) : Flow<BaseSeldeViaResponseBybitV5<List<BalanceListElement>>> {
    override suspend fun collect(
        collector: FlowCollector<BaseSeldeViaResponseBybitV5<List<BalanceListElement>>>,
    ) = source.collect(WalletFilterEmitter(collector))

    class WalletFilterEmitter(
        private val collector: FlowCollector<BaseSeldeViaResponseBybitV5<List<BalanceListElement>>>,
    ) : FlowCollector<BaseSeldeViaResponseBybitV5<List<BalanceListElement>>> {
        override suspend fun emit(value: BaseSeldeViaResponseBybitV5<List<BalanceListElement>>) {
            // The topic match is exact and case-sensitive, so a "Wallet" frame is dropped;
            // dropping frames with null data is what lets DataMapFlow read data with a non-null
            // assertion.
            if (value.topic == "wallet" && value.data != null)
                collector.emit(value)
        }
    }
}
