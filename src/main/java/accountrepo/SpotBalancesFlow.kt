/*
 * Emits spot balances from the shared SessionStore list, first refilling it from the remote
 * wallet's spot accounts when fromRemote is set; the emitted value is that shared list itself.
 */
package accountrepo

import app.mapper.CoinBalanceMapper
import kotlinx.coroutines.flow.FlowCollector
import exchange.model.SpotBalance
import java.util.Locale

suspend fun spotBalancesFlow(
    repo: AccountRepositoryImpl,
    fromRemote: Boolean,
    collector: FlowCollector<ArrayList<SpotBalance>>
) {
    // Serve the cached balances without a remote call
    if (!fromRemote) {
        collector.emit(SessionStore.trades)
        return
    }

    val list = ArrayList<SpotBalance>()
    val response = repo.accountDataSourceBybitV5.getSpotAllBalance()
    response.list?.filter {
        it.accountType?.lowercase(Locale.ROOT) == "spot"
    }?.forEach { walletBalance ->
        walletBalance.coin?.forEach { coin ->
            list.add(CoinBalanceMapper.toSpotBalance(coin))
        }
    }
    // Clearing and refilling under the list's lock keeps other holders of that lock from seeing a
    // half-filled list.
    synchronized(SessionStore.trades) {
        SessionStore.trades.clear()
        SessionStore.trades.addAll(list)
    }
    collector.emit(SessionStore.trades)
}
