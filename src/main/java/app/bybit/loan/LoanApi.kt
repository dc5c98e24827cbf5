/*
 * Declares the suspending calls for a coin lending account: borrowing and repaying, looking up
 * borrowable coins and interest quotas, reading account info, and listing borrow and repay order
 * history. Every member is a suspend function, so callers must invoke them from a coroutine, and
 * the interface itself holds no state.
 */
package app.bybit.loan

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

interface LoanApi {
    suspend fun borrow(request: BorrowRequest): BorrowResponse
    /**
     * The nullable result means callers must handle a coin that has no entry.
     */
    suspend fun getBorrowableCoinInfo(coin: String): BorrowableCoinInfoListItem?
    suspend fun getLoanAccountListItem(coin: String): LoanAccountListItem?
    suspend fun getBorrowOrderDetails(
        startTime: Long? = null,
        endTime: Long? = null,
        coin: String? = null,
        status: Int? = null,
        limit: Int? = 500
    ): BorrowOrderDetailsResponse

    suspend fun getCoinInterest(coin: String): InterestQuotaResponse
    suspend fun getLoanAccountInfo(): LoanAccountInfoResponse

    /**
     * Each filter defaults to null and limit to 500. Unlike the borrow history query, this one has
     * no status filter.
     */
    suspend fun getRepayOrderDetails(
        startTime: Long? = null,
        endTime: Long? = null,
        coin: String? = null,
        limit: Int? = 500
    ): RepayOrderDetailsResponse

    /**
     * Both keys and values are nullable, so lookups must handle null entries.
     */
    suspend fun getBorrowableCoinInfoMap(): Map<String?, BorrowableCoinInfoListItem?>

    suspend fun repay(request: RepayRequest): RepayResponse
}
