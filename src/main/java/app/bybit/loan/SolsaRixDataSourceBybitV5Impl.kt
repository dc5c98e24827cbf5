/*
 * Implements the loan API by forwarding each call to the injected trading service, with every
 * remote request made inside the inherited safeCall wrapper. Borrowable coin info is the only data
 * kept between calls. It is filled once into a map guarded by a mutex, and getBorrowableCoinInfo
 * reads through that map. Loan account lookups fetch the full account info on every call and then
 * filter it.
 */
package app.bybit.loan

import app.bybit.remote.BaseRemoteDataSourceBybitV5
import com.dorritro.android.data.bybit.v5.model.request.BorrowRequest
import com.dorritro.android.data.bybit.v5.model.request.RepayRequest
import com.dorritro.android.data.bybit.v5.model.response.BorrowOrderDetailsResponse
import com.dorritro.android.data.bybit.v5.model.response.BorrowResponse
import com.dorritro.android.data.bybit.v5.model.response.BorrowableCoinInfoListItem
import com.dorritro.android.data.bybit.v5.model.response.InterestQuotaResponse
import com.dorritro.android.data.bybit.v5.model.response.LoanAccountInfoResponse
import com.dorritro.android.data.bybit.v5.model.response.LoanAccountListItem
import com.dorritro.android.data.bybit.v5.model.response.RepayOrderDetailsResponse
import com.dorritro.android.data.bybit.v5.model.response.RepayResponse
import com.dorritro.android.data.bybit.v5.model.response.VipListItem
import com.dorritro.android.data.bybit.v5.source.margin.SolsaRixTradingServiceBybitV5
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject

class SolsaRixDataSourceBybitV5Impl @Inject constructor(private val tradingService: SolsaRixTradingServiceBybitV5) :
    BaseRemoteDataSourceBybitV5(),
    LoanApi {

    /**
     * Holding this lock while filling the cache means concurrent first callers wait for one fetch
     * instead of each starting their own.
     */
    private val mutex = Mutex()
    private val auxMutex = Mutex()

    private val vipListMap = mutableMapOf<String, VipListItem>()
    /**
     * Keys are nullable because each item's coin field is. An item with a null coin lands under
     * the null key, and when two items share a coin the later one overwrites the earlier.
     */
    private val borrowableCoinInfoMap = mutableMapOf<String?, BorrowableCoinInfoListItem?>()

    override suspend fun borrow(request: BorrowRequest): BorrowResponse = safeCall {
        tradingService.borrow(request)
    }

    /**
     * The first call triggers the cache fill. Afterwards this returns null for any coin not
     * present in the fetched list.
     */
    override suspend fun getBorrowableCoinInfo(coin: String): BorrowableCoinInfoListItem? {
        return getBorrowableCoinInfoMap()[coin]
    }

    /**
     * Nothing here is cached. Each call fetches the account info again and returns the first entry
     * whose tokenId equals coin, or null if there is no match or the list is null.
     */
    override suspend fun getLoanAccountListItem(coin: String): LoanAccountListItem? =
        getLoanAccountInfo().loanAccountList?.find { it?.tokenId == coin }

    override suspend fun getBorrowOrderDetails(
        startTime: Long?,
        endTime: Long?,
        coin: String?,
        status: Int?,
        limit: Int?,
    ): BorrowOrderDetailsResponse =
        safeCall {
            tradingService.getBorrowOrderDetails(
                startTime,
                endTime,
                coin,
                status,
                limit,
            )
        }

    override suspend fun getCoinInterest(coin: String): InterestQuotaResponse =
        safeCall {
            tradingService.getCoinInterest(coin)
        }

    override suspend fun getLoanAccountInfo(): LoanAccountInfoResponse = safeCall {
        tradingService.getLoanAccountInfo()
    }

    override suspend fun getRepayOrderDetails(
        startTime: Long?,
        endTime: Long?,
        coin: String?,
        limit: Int?,
    ): RepayOrderDetailsResponse =
        safeCall {
            tradingService.getRepayOrderDetails(startTime, endTime, coin, limit)
        }

    // Loads the borrowable coin list once and serves it from the cache afterwards.
    override suspend fun getBorrowableCoinInfoMap(): Map<String?, BorrowableCoinInfoListItem?> {
        mutex.withLock {
            // Emptiness serves as the "not loaded" marker. If the response list is null or empty,
            // the map stays empty and the next call fetches again.
            if (borrowableCoinInfoMap.isEmpty()) {
                val bciResponse = safeCall { tradingService.getBorrowableCoinInfo() }
                borrowableCoinInfoMap.clear()
                bciResponse.list?.forEach { bci -> borrowableCoinInfoMap[bci?.coin] = bci }
            }
            // Returns the cached map instance itself rather than a snapshot.
            return borrowableCoinInfoMap
        }
    }

    override suspend fun repay(request: RepayRequest): RepayResponse = safeCall {
        tradingService.repay(request)
    }
}
