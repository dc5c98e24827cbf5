package accountrepo

import exchange.model.DistributionHistoryItem
import exchange.model.ReferralOverview
import exchange.model.UserReferral
import exchange.model.UserReferralSetting
import kotlinx.coroutines.flow.Flow

/**
 * Each implementation builds a cold flow, so its request runs only when the flow is collected.
 */
interface ReferralRepository {
    /**
     * Emits a default UserReferralSetting when the server returns nothing.
     */
    fun getUserReferralSetting():Flow<UserReferralSetting>

    /**
     * Emits an empty list when the server returns nothing.
     */
    fun getReferralDistributionsHistory(): Flow<List<DistributionHistoryItem>>

    /**
     * Fetch all my referral
     *
     *  return Pair<Int,List<UserReferral>> where Int is the remaining referrals count to create.
     */
    fun getAllReferrals(): Flow<Pair<Int,List<UserReferral>>>

    /**
     * @param startTime start of the period, or null
     * @param endTime end of the period, or null
     */
    fun getReferralOverView(startTime: Long?,endTime: Long?): Flow<ReferralOverview>

    /**
     * Null arguments are sent as null in the update body.
     */
    fun updateReferral(id: Long, tag: String?, isDefault: Boolean?, note: String?): Flow<kotlin.Unit>


    /**
     * Create new referral
     * @param note referral note
     * @param friendCommissionPercent friend commission percent
     */
    fun createReferral(note: String, friendCommissionPercent: String): Flow<kotlin.Unit>

}
