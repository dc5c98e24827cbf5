/*
 * Maps referral API responses into the app's referral models: distribution history, overview
 * totals, single referral links and the user's referral settings. Money amounts become display
 * strings through formatWithScale with "2" plus a " USDT" suffix. Missing ids become -1 and
 * missing text becomes an empty string. The private commission and tier helpers are shared by the
 * link and settings mappers, so changing them affects both.
 */
package app.mapper

import com.dorritro.android.data.dorritro.model.referrals.response.DistributionResponse
import com.dorritro.android.data.dorritro.model.referrals.response.ReferralCommissionsResponse
import com.dorritro.android.data.dorritro.model.referrals.response.ReferralOverviewResponse
import com.dorritro.android.data.dorritro.model.referrals.response.ReferralSettingResponse
import com.dorritro.android.data.dorritro.model.referrals.response.ReferralsListResponseItem
import app.utils.formatWithScale
import exchange.model.AccountTier
import exchange.model.CommissionRate
import exchange.model.DistributionHistoryItem
import exchange.model.ReferralOverview
import exchange.model.UserReferral
import exchange.model.UserReferralSetting

object ReferralMapper {

    val instance = this

    /**
     * A null response still yields a CommissionRate, with both percent strings empty. The
     * percentages are passed through as strings without parsing.
     */
    private fun toCommissions(response: ReferralCommissionsResponse?): CommissionRate {
        return CommissionRate(
            userCommission = response?.userReceivedPercent ?: "",
            friendCommission = response?.friendReceivedPercent ?: "",
        )
    }

    private fun toReferralType(type: String): AccountTier {
        // Matching is exact and case-sensitive: "ANGEL2" maps to AFFILIATE, while "angel" or an
        // empty string maps to UNKNOWN. toReferralSetting passes an empty string when the type is
        // null.
        return when (type) {
            "NORMAL" -> AccountTier.NORMAL
            "AFFILIATE", "ANGEL", "ANGEL2", "ANGEL3" -> AccountTier.AFFILIATE
            else -> AccountTier.UNKNOWN
        }
    }

    fun toDistribution(distributionResponse: DistributionResponse): DistributionHistoryItem {
        // A null amount is shown as "-- USDT", and each of the three timestamps falls back to -1L.
        return DistributionHistoryItem(
            spotCommissionEarned = (distributionResponse.spotCommissionEarnedInUsdt?.let { it.formatWithScale("2") } ?: "--") + " USDT",
            futuresUSDMCommissionEarned = (distributionResponse.futuresUSDMCommissionEarnedInUsdt?.let { it.formatWithScale("2") } ?: "--") + " USDT",
            secondLayerCommissionEarned = (distributionResponse.secondLayerCommissionEarnedInUsdt?.let { it.formatWithScale("2") } ?: "--") + " USDT",
            fromDate = distributionResponse.fromDate ?: -1L,
            toDate = distributionResponse.toDate ?: -1L,
            distributedAt = distributionResponse.createdAt ?: -1L,
        )
    }

    fun toOverview(referralOverviewResponse: ReferralOverviewResponse): ReferralOverview {
        // Withdrawn, deposited and reward totals fall back to "--". The two trade totals fall back
        // to an empty string, which leaves only " USDT" when the value is absent.
        return ReferralOverview(
            totalWithdrawn = (referralOverviewResponse.totalWithdrawn?.let { it.formatWithScale("2") } ?: "--") + " USDT",
            totalReferredUsers = referralOverviewResponse.totalReferredUsers ?: 0,
            totalSpotTrades = (referralOverviewResponse.totalSpotTrades?.let { it.formatWithScale("2") } ?: "") + " USDT",
            totalDeposited = (referralOverviewResponse.totalDeposited?.let { it.formatWithScale("2") } ?: "--") + " USDT",
            totalFutureTrades = (referralOverviewResponse.totalFutureTrades?.let { it.formatWithScale("2") } ?: "") + " USDT",
            totalUserRewards = (referralOverviewResponse.totalUserRewards?.let { it.formatWithScale("2") } ?: "--") + " USDT",
        )
    }

    fun toReferralItem(item: ReferralsListResponseItem?) : UserReferral {
        // A null item still produces a UserReferral, with id -1, empty text, isDefault false, zero
        // friends and empty commission rates.
        return UserReferral(
            id = item?.id?.toLong() ?: -1L,
            tag = item?.tag ?: "",
            registerURL = item?.registerUrl ?: "",
            note = item?.note ?: "",
            isDefault = item?.isDefault ?: false,
            spotCommissions = this.toCommissions(item?.spotCommissions),
            futuresCommissions = this.toCommissions(item?.futuresCommissions),
            friendsCount = item?.friendsCount ?: 0,
        )
    }

    fun toReferralSetting(response: ReferralSettingResponse?): UserReferralSetting {
        // Every nested field is read through safe calls. A missing defaultReferral gives id -1, an
        // empty url and tag, and empty rates, while type and the distribution percents are still
        // filled in.
        return UserReferralSetting(
            id = response?.defaultReferral?.id?.toLong() ?: -1,
            registerUrl = response?.defaultReferral?.registerUrl ?: "",
            type = toReferralType(response?.type ?: ""),
            spotDistribution = response?.commissionDistributionPercent?.spot ?: "",
            futuresDistribution = response?.commissionDistributionPercent?.futures ?: "",
            spotCommissions = this.toCommissions(response?.defaultReferral?.spotCommissions),
            futuresCommissions = this.toCommissions(response?.defaultReferral?.futuresCommissions),
            nextDistributionTime = response?.nextReferralDistribution ?: "",
            tag = response?.defaultReferral?.tag ?: "",

        )
    }
}
