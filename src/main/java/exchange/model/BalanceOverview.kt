/*
 * Holds total balances in two currencies as strings, plus a per-asset balance list.
 */
package exchange.model

data class BalanceOverview(
    val totalBalanceInBtc: String = "",
    val totalBalanceInUsdt: String = "",
    val assetsBalances: MutableList<WithdrawAsset> = mutableListOf(),
)
