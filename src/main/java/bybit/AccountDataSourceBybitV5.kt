/*
 * Wraps the Bybit v5 account service's balance and spot-margin calls, each routed through safeCall
 * inherited from BaseRemoteDataSourceBybitV5, so callers get the typed response of each call.
 */
package bybit

import app.bybit.remote.BaseRemoteDataSourceBybitV5
import com.dorritro.android.data.bybit.v5.AccountDataSource
import com.dorritro.android.data.bybit.v5.model.request.SpotMarginModeRequest
import com.dorritro.android.data.bybit.v5.model.response.BalanceResponse
import com.dorritro.android.data.bybit.v5.source.account.AccountServiceBybitV5
import javax.inject.Inject

/**
 * The wallet balance is the contract (futures) wallet, the same call as getFuturesBalance.
 */
class AccountDataSourceBybitV5 @Inject constructor(
    private val accountService: AccountServiceBybitV5
) : BaseRemoteDataSourceBybitV5(), AccountDataSource {

    override suspend fun getFuturesBalance(): BalanceResponse = safeCall { accountService.getFuturesBalance() }

    suspend fun getWalletBalance(): BalanceResponse = getFuturesBalance()

    suspend fun getSpotAllBalance(): BalanceResponse = safeCall { accountService.getSpotAllBalance() }

    suspend fun setMarginMode(enabled: Boolean) {
        // The flag goes out as the text the request carries, "1" for true and "0" for false, and
        // the call's response is not returned to the caller.
        safeCall { accountService.setSpotMarginMode(SpotMarginModeRequest(if (enabled) "1" else "0")) }
    }
}
