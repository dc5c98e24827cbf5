/*
 * Holds one asset's maximum and remaining withdrawal amounts as non-null strings without defaults.
 */
package com.dorritro.android.data.dorritro.model.response

data class DailyWithdrawal(
    val maxWithdrawAmount: String,
    val asset: String,
    val remainingWithdrawAmount: String
)
