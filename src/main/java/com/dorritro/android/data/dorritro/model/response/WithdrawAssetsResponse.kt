/*
 * Carries total balance in BTC and USDT, plus per-asset balances.
 */
package com.dorritro.android.data.dorritro.model.response

class WithdrawAssetsResponse(
    val totalBalanceInBtc: String?,
    val totalBalanceInUsdt: String?,
    val assetsBalances: List<AssetBalancesResponse>,
)
