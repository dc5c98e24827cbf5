/*
 * Mutable balance totals as strings, plus a per-asset list.
 */
package com.dorritro.android.data.dorritro.model.response

class BalanceOverviewResponse {
    var totalBalanceInBtc: String? = null
    var totalBalanceInUsdt: String? = null
    /**
     * Starts as an empty list rather than null.
     */
    var assetsBalances: ArrayList<AssetBalancesResponse> = ArrayList()
}
