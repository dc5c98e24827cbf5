/*
 * Implements ReferralRepository by calling AccountApi and converting responses with
 * ReferralMapper. Each method wraps one API call in a flow builder, so the request runs only when
 * the flow is collected. A null response yields a default value, an empty list or no emission,
 * depending on the method. The write methods build a request body, make the call and then emit
 * Unit, ignoring whatever the API returns.
 */
package accountrepo

import app.mapper.ReferralMapper
import com.dorritro.android.data.dorritro.model.referrals.request.CreateReferralCodeRequest
import com.dorritro.android.data.dorritro.model.referrals.request.UpdateReferralSettingRequest
import exchange.model.DistributionHistoryItem
import exchange.model.ReferralOverview
import exchange.model.UserReferral
import exchange.model.UserReferralSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import api.AccountApi

class ReferralRepositoryImpl @Inject constructor(
    private val dataSource: AccountApi

) : SessionStore(), ReferralRepository {


    /**
     *  Get user individual referral Setting details
     */
    override fun getUserReferralSetting(): Flow<UserReferralSetting> = flow {
        val response = dataSource.getReferralSettings()
        // A null response still produces one emission, a default UserReferralSetting, so
        // collectors always receive a value.
        if (response != null){
            emit(ReferralMapper.toReferralSetting(response))
        }else{
            emit(UserReferralSetting())
        }
    }

    /**
     *  Current user all referral Distributions history
     */
    override fun getReferralDistributionsHistory(): Flow<List<DistributionHistoryItem>> = flow {
        val response = dataSource.getReferralDistributionsHistory(null, null)
        val data = ArrayList<DistributionHistoryItem>()
        // A null response skips the loop, so an empty list is emitted; otherwise items are mapped
        // in response order.
        response?.forEach { it1 -> data.add(ReferralMapper.toDistribution(it1)) }
       emit(data)
    }

    /**
     *  Current user all referral
     */
    override fun getAllReferrals(): Flow<Pair<Int,List<UserReferral>>> = flow {
            val response = dataSource.getAllReferrals(null, null)
            // A null response emits (0, empty list), the same shape as a response with no
            // referrals.
            if (response == null) {
                emit(Pair(0, ArrayList()))
            }else {
                // A null referrals field becomes an empty list; for example, referrals null and
                // remainingReferrals 3 emits (3, []).
                val list = response.referrals?.run {
                    val data = ArrayList<UserReferral>()
                    forEach { data.add(ReferralMapper.toReferralItem(it)) }
                    data
                } ?: ArrayList()

                val remaining = response.remainingReferrals ?: 0
                emit(Pair(remaining, list))
            }
    }

    /**
     * Get referral details for a time range
     *
     * @param startTimeMillis start of the time range, or null
     * @param endTimeMillis end of the time range, or null
     */
    override fun getReferralOverView(startTimeMillis: Long?, endTimeMillis: Long?) : Flow<ReferralOverview> = flow {
        val response = dataSource.getReferralOverview(page = null, pageSize = null, startTime = startTimeMillis, endTime = endTimeMillis)
        // On a null response nothing is emitted and the flow completes empty, so a collector using
        // first() would get NoSuchElementException.
        response?.run {
            emit(ReferralMapper.toOverview(this))
        }
    }

    /**
     * Update referral settings
     *
     * @param id referral id
     */
    override fun updateReferral(
        id: Long,
        tag: String?,
        isDefault: Boolean?,
        note: String?
    ): Flow<kotlin.Unit> = flow {
        val body = UpdateReferralSettingRequest(
            tag = tag,
            isDefault = isDefault,
            note = note
        )
        // toInt keeps only the low 32 bits, so an id of 2147483648 is sent as -2147483648.
        dataSource.updateReferralSettings(id.toInt(),body)
        // Unit is emitted only after the call returns; an exception from the call reaches the
        // collector instead.
        emit(Unit)
    }

    /**
     * Create new referral
     * @param note referral note
     * @param friendCommissionPercent friend commission percent
     */
    override fun createReferral(note: String, friendCommissionPercent: String): Flow<kotlin.Unit> = flow {
        val body = CreateReferralCodeRequest(
            note = note,
            friendCommissionReceivedPercent = friendCommissionPercent
        )
        // friendCommissionPercent is passed through as a string without parsing or range checks.
        dataSource.createReferral(body)
        emit(Unit)
    }

}
