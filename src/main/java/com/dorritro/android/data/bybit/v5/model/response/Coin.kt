/*
 * Holds one coin's wallet figures, such as balance, equity and margin, as nullable Strings, so
 * amounts stay as text until a caller parses them.
 */
package com.dorritro.android.data.bybit.v5.model.response

/**
 * Every parameter defaults to null, so a Coin can be built with only the fields a caller needs,
 * and on the JVM Kotlin also generates a no-argument constructor.
 */
data class Coin(
    val availableToBorrow: String? = null,
    val bonus: String?  = null,
    val accruedInterest: String?  = null,
    val availableToWithdraw: String?  = null,
    val totalOrderIM: String?  = null,
    val equity: String?  = null,
    val totalPositionMM: String?  = null,
    val usdValue: String?  = null,
    val unrealisedPnl: String?  = null,
    val borrowAmount: String?  = null,
    val totalPositionIM: String?  = null,
    val walletBalance: String?  = null,
    val cumRealisedPnl: String?  = null,
    val coin: String?  = null,
    val free: String?  = null,
    val locked: String?  = null,
)
