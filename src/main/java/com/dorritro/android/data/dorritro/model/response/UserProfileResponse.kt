/*
 * Profile data read through Gson, where a few fields are optional with null defaults and the rest
 * are declared non-null, including nested referral, withdrawal, login, Kyc and quest objects.
 */
package com.dorritro.android.data.dorritro.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys to the Kotlin field names, except the userId key, which SerializedName
 * binds to userID. The same Kyc type is reused for the basic, advance and corporation entries.
 */
class UserProfileResponse(
    val email: String? = null,
    val phoneNumber: String? = null,
    val role: String,
    val bnbBurnForFeesEnabled: Boolean,
    val blvtEnabled: Boolean,
    val withdrawDisabledUntil: Long? = null,
    val referral: Referral,
    val adminAnsweredTickets: Long,
    val vipLevelName: String,
    val dailyWithdrawal: DailyWithdrawal,
    val dailyWithdrawalBtc: String,
    val registeredAt: Long,
    val lastLoginActivity: LastLoginActivity,
    val basicKyc: Kyc,
    val advanceKyc: Kyc,
    val corporationKyc: Kyc,
    @SerializedName("userId")
    val userID: Long,
    val spotEnabled: Boolean,
    val marginEnabled: Boolean,
    val futuresEnabled: Boolean,
    val isLanguageSet: Boolean? = null,
    val language: String? = null,
    val questRewardAvailable: Boolean,
    val questReward: QuestReward? = null,
    val forexSyncedEmail: String? = null,
    val avatar: String? = null,
    val avatarStatus: String? = null,
)
