/*
 * Holds the state for the referral settings screen: it loads the user's referrals into a UiState
 * flow plus a total count, and saves note, tag or default changes. Each successful save emits a
 * message resource id on a shared flow and then calls start(). start() cancels any running load
 * before launching a fresh one, so at most one load job is tracked at a time. Load failures post
 * the error and switch to Error, while save failures only post the error.
 */
package com.dorritro.android.ui.referral.setting

import androidx.lifecycle.viewModelScope
import account.GetReferralPageUseCase
import account.SaveReferralUseCase
import com.dorritro.android.ui.base.BaseViewModel
import exchange.model.UserReferral
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ReferralSettingViewModel @Inject constructor(
    private val getAllUserReferralUseCase: GetReferralPageUseCase,
    private val updateReferralUseCase: SaveReferralUseCase,
) : BaseViewModel() {

    /**
     * Current load job, replaced by start() and cleared by cancelReferralsJob().
     */
    private var referralsJob: Job? = null

    /**
     * Stays Idle until start() is first called, and after that only getAllUserReferrals writes it.
     */
    private val uiState = MutableStateFlow<UiState>(UiState.Idle)

    val uiStateFlow: StateFlow<UiState> = uiState
    private val totalReferrals = MutableStateFlow(0)

    val totalReferralsFlow: StateFlow<Int> = totalReferrals

    /**
     * Has no replay buffer, so a message emitted while nothing collects messagesFlow is dropped
     * rather than shown later.
     */
    private val messages = MutableSharedFlow<Int>()

    val messagesFlow: SharedFlow<Int> = messages

    /**
     * A null note or tag is passed to the save request as is.
     */
    fun onChangeReferral(userReferral: UserReferral, note: String?, tag: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            updateReferralUseCase(
                SaveReferralUseCase.SaveReferralRequirements(
                    id = userReferral.id,
                    note = note,
                    tag = tag
                )
            ).onEach {
                // String resource id of the update success message
                messages.emit(2132018151)
                // Reloads after the save so the list reflects the change, and because the state is
                // already Success the old list stays visible instead of switching to Loading.
                start()
            }.catch { postError(it) }
                .collect()
        }
    }

    /**
     * Sends only the id and isDefault = true, so other fields keep the defaults of
     * SaveReferralRequirements.
     */
    fun onSetAsDefault(userReferral: UserReferral) {
        viewModelScope.launch(Dispatchers.IO) {
            updateReferralUseCase(
                SaveReferralUseCase.SaveReferralRequirements(
                    id = userReferral.id,
                    isDefault = true
                )
            ).onEach {
                // String resource id of the update success message
                messages.emit(2132018151)
                start()
            }.catch { postError(it) }
                .collect()
        }
    }

    fun retry() {
        start()
    }

    /**
     * Cancelling first means two quick calls, for example after two saves, leave only the second
     * load running.
     */
    fun start() {
        cancelReferralsJob()
        referralsJob = viewModelScope.launch(Dispatchers.IO) {
            // The load runs as a child of referralsJob, so cancelling that job also stops this
            // collection.
            launch { getAllUserReferrals() }
        }
    }

    fun cancelReferralsJob() {
        referralsJob?.cancel()
        referralsJob = null
    }

    /**
     * From Idle or Error it moves to Loading, and from Success it skips that step.
     */
    private suspend fun getAllUserReferrals() {
        // Keep already loaded referrals on screen while refreshing
        if (uiState.value !is UiState.Success) {
            uiState.value = UiState.Loading
        }
        getAllUserReferralUseCase(GetReferralPageUseCase.GetReferralPageRequirements())
            .onEach { page ->
                totalReferrals.value = page.first
                uiState.value = UiState.Success(page.second)
            }
            .catch {
                postError(it)
                // Setting Error means a later retry() goes through Loading again, since only
                // Success is kept during a reload.
                uiState.value = UiState.Error
            }
            .collect()
    }

    /**
     * Only Success carries data, and the other three states carry nothing.
     */
    sealed interface UiState {
        object Idle : UiState
        object Error : UiState
        object Loading : UiState
        data class Success(val userReferrals: List<UserReferral>) : UiState
    }
}
