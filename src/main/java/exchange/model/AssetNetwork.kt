/*
 * Holds one asset's settings on one network, such as address and memo patterns, fees, limits and
 * deposit and withdraw flags.
 */
package exchange.model

/**
 * Every field has a default, so an instance can be built with no arguments, and amounts stay as
 * strings that callers must parse.
 */
data class AssetNetwork(

    val asset: String = "",
    val name: String = "",
    val network: String = "",
    val addressRegex: String = "",
    val memoRegex: String = "",
    val multiplier: String = "",
    val binanceFee: String = "",
    val totalFeeInUsdt: String = "",
    val totalFee: String = "",
    val brokerFee: String = "",
    val maxWithdraw: String = "",
    val minWithdraw: String = "",
    val minDeposit: String = "",
    val minConfirm: String = "",
    val status: String = "",
    val withdrawPercentageFee: String = "",
    val depositEnabled: Boolean = false,
    val withdrawEnabled: Boolean = false,
    val isAvailable: Boolean = false
)
