/*
 * Holds a user's referral summary as received, with settings, friend counts and BTC commission for
 * 24 hours, last week and overall, plus the register URL and QR code.
 */
package com.dorritro.android.data.dorritro.model.response

/**
 * Every field is nullable and defaults to null, so any of them may be absent; counts and amounts
 * are kept as strings.
 */
data class UserReferralResponse(
    val referralSetting: ReferralSetting? = null,
    val friendsStartedTradingCount: String? = null,
    val lastUpdatedAt: Long? = null,
    val referralId: Long? = null,
    val commissionEarnedInBtcInLastWeek: String? = null,
    val commissionEarnedInBtc: String? = null,
    val friendsCount: String? = null,
    val friendsStartedTradingCountIn24Hour: String? = null,
    val friendsStartedTradingCountInLastWeek: String? = null,
    val referralRegisterUrl: String? = null,
    val commissionEarnedInBtcIn24Hours: String? = null,
    val friendsCountIn24Hours: String? = null,
    val nextDistributionRewardsSchedule: String? = null,
    val referralSettingsEditabled: Boolean? = null,
    val friendsCountInLastWeek: String? = null,
    val referralQRCode: String? = null
)
