/*
 * Describes one asset's balance entry; every amount is a nullable String, plus two Boolean flags.
 */
package com.dorritro.android.data.dorritro.model.response

/**
 * No defaults, so callers pass every argument.
 */
class AssetBalancesResponse(
    val name: String?,
    val asset: String?,
    val logoUrl: String?,
    val balance: String?,
    val freeBalance:String?,
    val lockedBalance: String?,
    val balanceInUsdt:String?,
    val freeBalanceInUsdt: String?,
    val lockedBalanceInUsdt: String?,
    val depositEnabled:Boolean?,
    val withdrawEnabled:Boolean?,
    val multiplier: String?,
)
