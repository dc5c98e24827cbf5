/*
 * Loads a user's referral data into state flows that a screen collects: the referral setting
 * (through UiState), reward totals for the selected date range, the distribution history and an
 * avatar URL for sharing. start() runs all four fetches in parallel under one parent job on the IO
 * dispatcher. Failures in the setting, overview or history fetches go through catchHandled, which
 * sets UiState.Error and cancels that parent job. selectDateFilter and changeReferral start their
 * own coroutines, outside that job, to refresh the overview or the setting. The date filters must
 * be filled by start() before any overview fetch.
 */
package com.dorritro.android.ui.referral

import account.GetReferralListUseCase
import account.GetReferralRewardsUseCase
import account.GetReferralUseCase
import account.SaveReferralUseCase
import storage.Analytics
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import app.account.avatar.AvatarForShareUseCase
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import exchange.model.DistributionHistoryItem
import exchange.model.ReferralOverview
import exchange.model.UserReferralSetting
import app.utils.DateFormatter
import app.utils.copyList

class ReferralViewModel @Inject constructor(
    private val getUserReferralSettingUseCase: GetReferralUseCase,
    private val getReferralOverviewUseCase: GetReferralRewardsUseCase,
    private val getDistributionHistoriesUseCase: GetReferralListUseCase,
    private val updateReferralUseCase: SaveReferralUseCase,
    private val getAvatarForShareUseCase: AvatarForShareUseCase
) : BaseViewModel() {
    /**
     * Only the referral setting goes through this state; the overview and histories are kept in
     * their own flows.
     */
    sealed interface UiState {
        object Idle : UiState
        object Loading : UiState
        data class Success(val userReferralSetting: UserReferralSetting) : UiState
        object Error : UiState
    }

    /**
     * Parent of the fetches started by start(); cancelling it stops those still running.
     */
    private var loadJob: Job? = null
    /**
     * Stays null until the avatar flow emits, and also when that fetch fails.
     */
    var avatarUrl: String? = null
    private val mutableUiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState: StateFlow<UiState> = mutableUiState

    private val mutableDateFilters = MutableStateFlow<List<DateFilterItem>>(arrayListOf())
    val dateFilters: StateFlow<List<DateFilterItem>> = mutableDateFilters

    private val mutableOverview = MutableStateFlow(ReferralOverview())
    val overview: StateFlow<ReferralOverview> = mutableOverview

    private val mutableDistributionHistories =
        MutableStateFlow<List<DistributionHistoryItem>>(arrayListOf())
    val distributionHistories: StateFlow<List<DistributionHistoryItem>> =
        mutableDistributionHistories

    private val mutableSelectedPosition =
        MutableStateFlow(0)
    val selectedPosition: StateFlow<Int> = mutableSelectedPosition

    /**
     * Carries string resource ids; with no replay, an id emitted while nothing is collecting is
     * lost.
     */
    private val mutableMessageEvents = MutableSharedFlow<Int>()
    val messageEvents: SharedFlow<Int> = mutableMessageEvents

    /**
     * One-shot signal with no replay, so it reaches only collectors that are active when it is
     * emitted.
     */
    private val mutableAffiliatePromotionEvents = MutableSharedFlow<Unit>()
    val affiliatePromotionEvents = mutableAffiliatePromotionEvents.asSharedFlow()

    // Runs the optional handler, reports the error, switches to the error state and stops loading.
    private fun
            <T> Flow<T>.catchHandled(handler: (suspend (cause: Throwable) -> Unit)? = null) =
        catch {
            handler?.invoke(it)
            postError(it)
            mutableUiState.value = UiState.Error
            // Cancelling the load job here also stops the sibling fetches from start(), so one
            // failing source leaves the others unfinished.
            cancelLoadJob()
        }

    /**
     * The first item starts selected. For example, startOfDaysAgo(6) through endOfToday covers
     * seven calendar days, today included, and startOfDaysAgo(29) covers thirty.
     */
    private fun createDefaultDateFilters(): ArrayList<DateFilterItem> {
        return arrayListOf(
            DateFilterItem(
                R.string.last_7_days,
                DateFormatter.startOfDaysAgo(6),
                DateFormatter.endOfToday(),
                true
            ),
            DateFilterItem(
                R.string.last_30_days,
                DateFormatter.startOfDaysAgo(29),
                DateFormatter.endOfToday()
            ),
            DateFilterItem(
                R.string.all,
                DateFormatter.allTimeStart(),
                DateFormatter.endOfToday()
            ),
        )
    }


    private suspend fun fetchAvatarForShare() {
        getAvatarForShareUseCase.getAvatarForShare(AvatarForShareUseCase.AvatarForShareRequirements())
            .onEach {
                avatarUrl = it
            }
            .catch {
                // An avatar failure is only reported; it neither changes UiState nor cancels the
                // other fetches.
                postError(it)
            }
            .collect()
    }

    private suspend fun fetchDistributionHistories() {
        getDistributionHistoriesUseCase.execute(GetReferralListUseCase.GetReferralListRequirements())
            .onEach {
                mutableDistributionHistories.value = it
            }
            .catchHandled()
            .collect()
    }

    private suspend fun fetchReferralOverview() {
        // first throws NoSuchElementException when no item is selected, such as before start()
        // fills the list. This happens outside the flow, so catchHandled does not handle it.
        val filter = mutableDateFilters.value.first { it.isSelected }

        getReferralOverviewUseCase.execute(
            GetReferralRewardsUseCase.GetReferralRewardsRequirements(
                filter.startDate,
                filter.endDate
            )
        )
            .onEach {
                mutableOverview.value = it
            }
            .catchHandled()
            .collect()
    }

    private suspend fun fetchUserReferralSetting() {
        // Keeps an existing Success visible while refreshing, for example after changeReferral,
        // instead of switching back to Loading.
        if (mutableUiState.value !is UiState.Success) {
            mutableUiState.value = UiState.Loading
        }

        getUserReferralSettingUseCase.execute(
            GetReferralUseCase.Requirements()
        )
            .onEach {
                mutableUiState.value = UiState.Success(it)
                // The affiliate promotion is shown only once.
                if (it.isAffiliate && !Analytics.getFlag("SEEN_AFFILIATE_PROMOTION")) {
                    // The flag is set before the emit, so a later emission of the setting in this
                    // flow does not send the promotion again.
                    Analytics.setFlag("SEEN_AFFILIATE_PROMOTION", true)
                    mutableAffiliatePromotionEvents.emit(Unit)
                }
            }
            .catchHandled()
            .collect()
    }

    /**
     * Null in every state except Success.
     */
    val userReferralSetting: UserReferralSetting?
        get() = (uiState.value as? UiState.Success)?.userReferralSetting

    fun changeReferral(referralCode: String?) {
        // Does nothing until a setting has loaded, because saving needs its id.
        val settingId = userReferralSetting?.id ?: return

        viewModelScope.launch(Dispatchers.IO) {
            updateReferralUseCase.execute(
                SaveReferralUseCase.SaveReferralRequirements(
                    id = settingId,
                    tag = referralCode
                )
            ).onEach {
                mutableMessageEvents.emit(R.string.referral_success_msg)
                // This refresh runs in the change coroutine, not in loadJob, so cancelLoadJob does
                // not stop it; its errors still set UiState.Error.
                fetchUserReferralSetting()
            }.catch {
                // A failed save is only reported and leaves UiState unchanged.
                postError(it)
            }.collect()
        }
    }


    fun selectDateFilter(dateFilterItem: DateFilterItem) {
        mutableDateFilters.update {
            // Selection is matched by titleId. Passing a filter whose title is not in the list
            // leaves no item selected, and the fetch that follows then fails at first().
            it.copyList { item ->
                item.copy(
                    isSelected = item.titleId == dateFilterItem.titleId
                )
            }
        }
        // Runs outside loadJob, so a new filter refetches even after the initial load was
        // cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            fetchReferralOverview()
        }
    }

    fun setSelectedPosition(position: Int) {
        mutableSelectedPosition.value = position
    }

    /**
     * Selection changes replace items through copy rather than setting these vars in place.
     */
    data class DateFilterItem(
        @StringRes val titleId: Int,
        var startDate: Long,
        var endDate: Long,
        var isSelected: Boolean = false
    )

    fun start() {
        /**
         * A repeated start() cancels the previous load before beginning a new one.
         */
        cancelLoadJob()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // Set before the child fetches launch, so fetchReferralOverview finds a selected
            // filter.
            mutableDateFilters.value = createDefaultDateFilters()
            launch { fetchUserReferralSetting() }
            launch { fetchReferralOverview() }
            launch { fetchDistributionHistories() }
            launch { fetchAvatarForShare() }
        }
    }

    fun cancelLoadJob() {
        loadJob?.cancel()
        loadJob = null
    }

}
