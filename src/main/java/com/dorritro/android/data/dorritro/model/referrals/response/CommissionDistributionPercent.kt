/*
 * Holds spot and futures percentages as nullable strings that default to null.
 */
package com.dorritro.android.data.dorritro.model.referrals.response

data class CommissionDistributionPercent(
    val spot: String? = null,
    val futures: String? = null
)
