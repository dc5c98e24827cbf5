/*
 * Loads the referral setting and the share avatar together and exposes them as one UiRequirements
 * value. Loading starts only when getUserRequirements is called, and uiRequirements holds null
 * until the first combined value arrives. Errors from either source are printed and passed to
 * postError.
 */
package com.dorritro.android.ui.futures.history.dialog

import account.GetReferralUseCase
import androidx.lifecycle.viewModelScope
import app.account.avatar.AvatarForShareUseCase
import com.dorritro.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class ShareClosePnlViewModel @Inject constructor(
    private val getUserReferralSettingUseCase: GetReferralUseCase,
    private val getAvatarForShareUseCase: AvatarForShareUseCase
) : BaseViewModel() {

    /**
     * Null means nothing has been loaded yet, including when loading failed before any value
     * arrived.
     */
    private val mutableUiRequirements = MutableStateFlow<UiRequirements?>(null)
    val uiRequirements: StateFlow<UiRequirements?> = mutableUiRequirements

    fun getUserRequirements() {
        // Each call starts a new collection, so calling it twice runs two loads that write the
        // same state.
        viewModelScope.launch(Dispatchers.Main) {
            // combine waits until both flows have emitted once, then reruns the block whenever
            // either emits again, so later updates replace the value.
            combine(
                getUserReferralSettingUseCase.execute(GetReferralUseCase.Requirements()),
                getAvatarForShareUseCase.getAvatarForShare(
                    AvatarForShareUseCase.AvatarForShareRequirements()
                )
            ) { referralSetting, avatar ->
                // Fall back to the numeric id when no referral tag is set
                val id = if (referralSetting.tag.isEmpty()) referralSetting.id.toString()
                else referralSetting.tag
                mutableUiRequirements.value =
                    UiRequirements(referralSetting.registerUrl, id, avatar)
            }.catch {
                it.printStackTrace()
                postError(it)
            }.collect()
        }
    }

    data class UiRequirements(
        val registerUrl: String,
        val referralId: String,
        val avatar: String
    )
}
