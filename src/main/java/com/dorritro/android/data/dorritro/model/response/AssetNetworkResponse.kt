/*
 * Describes an asset's network entry; its fee, limit and regex fields are all nullable strings.
 */
package com.dorritro.android.data.dorritro.model.response

/**
 * Plain class, so equality is by reference, and every constructor argument is required.
 */
class AssetNetworkResponse(
    val asset:String?,
    val name:String?,
    val network:String?,
    val addressRegex:String?,
    val memoRegex:String?,
    val multiplier:String?,
    val binanceFee:String?,
    val totalFeeInUsdt:String?,
    val totalFee:String?,
    val brokerFee:String?,
    val maxWithdraw:String?,
    val minWithdraw:String?,
    val minDeposit:String?,
    val minConfirm:String?,
    val status:String?,
    val depositEnabled:Boolean?,
    val withdrawEnabled:Boolean?,
    val percentageFee:String?
)
