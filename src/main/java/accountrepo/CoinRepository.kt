/*
 * Declares coin-related data operations, each returning a kotlinx Flow, so callers collect the
 * result instead of receiving it directly. The two write operations, updateCoinSetting and
 * submitCoinRequest, emit Unit rather than data.
 */
package accountrepo

import exchange.model.BorrowCoinInfo
import exchange.model.MarginClearedHistory
import exchange.model.MarginOutstanding
import exchange.model.RepayCoinInfo
import exchange.model.RepaymentHistory
import kotlinx.coroutines.flow.Flow

interface CoinRepository {

    fun getCoinOptions(): Flow<List<MarginOutstanding>>

    /**
     * network is nullable, unlike networkId in submitCoinRequest, so implementations must accept a
     * missing network.
     */
    fun updateCoinSetting(coinName: String, network: String?, isDepositEnabled: Boolean): Flow<Unit>

    fun getCoinList(): Flow<List<MarginClearedHistory>>

    fun getCoinInfo(coinName: String): Flow<RepayCoinInfo>

    fun submitCoinRequest(coinName: String, networkId: String): Flow<Unit>

    fun getToken(): Flow<String>

    fun getPaymentMethods(): Flow<List<RepaymentHistory>>

    fun getCountries(): Flow<List<String>>

    fun getCoinDetail(coinName: String): Flow<BorrowCoinInfo>

    fun getCoinNetwork(coinName: String): Flow<String>

}
