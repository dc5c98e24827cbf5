package com.dorritro.android.data.bybit.v5

import com.dorritro.android.data.bybit.v5.model.response.BalanceResponse

/**
 * The Bybit v5 account calls; bybit.AccountDataSourceBybitV5 implements them.
 */
interface AccountDataSource {
    suspend fun getFuturesBalance(): BalanceResponse
}
