/*
 * Wraps a loan API behind the coin repository interface: each override returns a cold flow that
 * makes its request on collection, maps the response through LoanMapper and emits exactly one
 * value, so a thrown request error reaches the collector and nothing is emitted. Two lookups fetch
 * two responses concurrently and merge them. The outstanding-loan path groups open borrow orders
 * by coin, matches each coin with a holding from SessionStore.trades and replaces
 * SessionStore.entries with the summaries.
 */
package accountrepo

import app.bybit.loan.LoanApi
import app.mapper.LoanMapper
import app.utils.copyList
import com.dorritro.android.data.bybit.v5.model.request.BorrowRequest
import com.dorritro.android.data.bybit.v5.model.request.RepayRequest
import exchange.model.BorrowCoinInfo
import exchange.model.MarginClearedHistory
import exchange.model.MarginOutstanding
import exchange.model.RepayCoinInfo
import exchange.model.RepaymentHistory
import exchange.model.SpotBalance
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class SolsaRixRepositoryImpl @Inject constructor(
    private val solsaRixDataSourceBybitV5: LoanApi
) : SessionStore(), CoinRepository {

    /**
     * The request runs again on every collection, since nothing is cached here.
     */
    override fun getToken(): Flow<String> = flow {
        val info = solsaRixDataSourceBybitV5.getLoanAccountInfo()
        emit(LoanMapper.formatRiskRate(info))
    }

    override fun getCountries(): Flow<List<String>> = flow {
        val map = solsaRixDataSourceBybitV5.getBorrowableCoinInfoMap()
        // Null keys are dropped, and the order follows the map's key iteration.
        emit(map.keys.filterNotNull())
    }

    override fun getPaymentMethods(): Flow<List<RepaymentHistory>> = flow {
        val orders = solsaRixDataSourceBybitV5.getRepayOrderDetails()
        // A null list yields an empty list, and null entries are skipped before mapping.
        val result = orders.list?.filterNotNull()?.map { LoanMapper.toRepayRecord(it) } ?: emptyList()
        emit(result)
    }

    override fun submitCoinRequest(coin: String, qty: String): Flow<Unit> = flow {
        // Unit is emitted only after borrow returns, so collectors can treat it as completion.
        solsaRixDataSourceBybitV5.borrow(BorrowRequest(coin, qty))
        emit(Unit)
    }

    override fun getCoinList(): Flow<List<MarginClearedHistory>> = flow {
        // Only orders fetched with status 2 are listed; entries with a null coin are also
        // discarded.
        val orders = solsaRixDataSourceBybitV5.getBorrowOrderDetails(status = 2)
        val result = orders.list?.filterNotNull()
            ?.filter { it.coin != null }
            ?.map { LoanMapper.toBorrowItem(it) } ?: emptyList()
        emit(result)
    }

    override fun updateCoinSetting(coin: String, serialNo: String?, principalOnly: Boolean): Flow<Unit> = flow {
        // The boolean becomes a numeric flag, so true sends 1 and false sends 0.
        solsaRixDataSourceBybitV5.repay(RepayRequest(coin, serialNo, if (principalOnly) 1 else 0))
        emit(Unit)
    }

    override fun getCoinInfo(coin: String): Flow<RepayCoinInfo> = flow {
        // Both requests run in parallel. If either fails, coroutineScope cancels the other and
        // rethrows.
        coroutineScope {
            val mapDeferred = async { solsaRixDataSourceBybitV5.getBorrowableCoinInfo(coin) }
            val accountDeferred = async { solsaRixDataSourceBybitV5.getLoanAccountListItem(coin) }
            val map = mapDeferred.await()
            val account = accountDeferred.await()
            emit(LoanMapper.buildLoanAccount(map, account))
        }
    }

    override fun getCoinDetail(coin: String): Flow<BorrowCoinInfo> = flow {
        coroutineScope {
            val infoDeferred = async { solsaRixDataSourceBybitV5.getBorrowableCoinInfo(coin) }
            val interestDeferred = async { solsaRixDataSourceBybitV5.getCoinInterest(coin) }
            val info = infoDeferred.await()
            val interest = interestDeferred.await()
            emit(LoanMapper.buildLoanQuote(info, interest))
        }
    }

    override fun getCoinNetwork(coin: String): Flow<String> = flow {
        coroutineScope {
            // There is only one request, so coroutineScope starts no concurrent work here.
            val interest = solsaRixDataSourceBybitV5.getCoinInterest(coin)
            emit(LoanMapper.formatInterestRate(interest))
        }
    }

    // Callers get copies of the cached items, not the shared instances.
    override fun getCoinOptions(): Flow<List<MarginOutstanding>> = flow {
        val outstanding = loadOutstandingList()
        emit(outstanding)
    }.map { items -> items.copyList { it.copy() } }

    // Groups open borrow orders by coin, builds one summary per coin and caches the result.
    private suspend fun loadOutstandingList(): List<MarginOutstanding> {
        val transfer = solsaRixDataSourceBybitV5.getBorrowOrderDetails(status = 1)
        val results = mutableListOf<MarginOutstanding>()
        transfer.list?.let { items ->
            val grouped = items.groupBy { it?.coin }
            for ((coin, orders) in grouped) {
                // The lookup holds the trades lock. A coin with no holding gets a balance of
                // "0.00".
                val holding = synchronized(SessionStore.trades) {
                    SessionStore.trades.firstOrNull { it.coin == coin }
                        ?: SpotBalance(freeAvailableCoin = "0.00")
                }
                results += LoanMapper.buildLoanSummary(coin, orders, holding)
            }
        }
        // Clearing and refilling under one lock keeps readers from seeing a half-built list. A
        // null order list leaves entries empty.
        synchronized(SessionStore.entries) {
            SessionStore.entries.clear()
            SessionStore.entries.addAll(results)
        }
        // This returns the shared entries list rather than results.
        return SessionStore.entries
    }
}
