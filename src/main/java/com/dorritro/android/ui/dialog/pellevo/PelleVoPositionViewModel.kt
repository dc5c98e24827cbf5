/*
 * Holds the state for a position dialog: a position stream for one symbol and side, and share
 * details built from referral data plus an avatar. initialize starts both loaders side by side on
 * the IO dispatcher. Each loader writes its own StateFlow, which the UI observes. Position errors
 * restart the stream, while share-detail errors go to postError.
 */
package com.dorritro.android.ui.dialog.pellevo

import androidx.lifecycle.viewModelScope

import account.GetReferralUseCase

import app.account.avatar.AvatarForShareUseCase

import app.position.usecase.PositionInfoUseCase

import com.dorritro.android.ui.base.BaseViewModel

import exchange.model.PositionInfo

import javax.inject.Inject

import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen

import kotlinx.coroutines.delay

import kotlinx.coroutines.Dispatchers

class PelleVoPositionViewModel @Inject constructor(
    private val provideSinglePositionUseCase: PositionInfoUseCase,
    private val getUserReferralSettingUseCase: GetReferralUseCase,
    private val getAvatarForShareUseCase: AvatarForShareUseCase
) : BaseViewModel() {

    /**
     * Starts as an empty PositionInfo rather than null, so null only appears after the stream
     * emits null.
     */
    private val _position = MutableStateFlow<PositionInfo?>(PositionInfo())
    val position: StateFlow<PositionInfo?> = _position

    private val _requirements = MutableStateFlow<UiRequirements?>(null)
    val requirements: StateFlow<UiRequirements?> = _requirements

    /**
     * Calling this twice runs two sets of collectors that write into the same two flows.
     */
    fun initialize(symbol: String, positionSide: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            launch { loadPositionInfo(symbol, positionSide) }
            launch { initRequirements() }
        }
    }

    private suspend fun initRequirements() {
        getUserReferralSettingUseCase.execute(GetReferralUseCase.Requirements())
            .combine(
                getAvatarForShareUseCase.getAvatarForShare(AvatarForShareUseCase.AvatarForShareRequirements())
            ) { result, avatar ->
                val registerUrl = result.registerUrl
                // An empty tag falls back to the id, e.g. tag "" and id 42 give "42".
                val referralId = result.tag.ifEmpty { result.id.toString() }
                _requirements.value = UiRequirements(
                    registerUrl = registerUrl,
                    referralId = referralId,
                    avatar = avatar
                )
            }.catch {
                it.printStackTrace()
                // The catch ends the combined flow, so _requirements keeps its last value, or null
                // if nothing arrived.
                postError(it)
            }.collect()
    }

    private fun clearPosition() {
        _position.value = null
    }

    private suspend fun loadPositionInfo(instId: String, positionSide: Int) {
        provideSinglePositionUseCase.fetchPositionInfo(
            PositionInfoUseCase.Requirements(
                symbol = instId,
                positionIdx = positionSide
            )
        ).onEach { applyPosition(it) }
            .retryWhen { cause, _ ->
                cause.printStackTrace()
                // Restart the stream after an error, pausing before each new attempt
                delay(2_000L)
                // Returning true retries without limit, so a failing source is tried again every 2
                // s while the scope is active.
                true
            }.collect()
    }

    private fun applyPosition(position: PositionInfo?) {
        // A null emission clears the state instead of keeping the previous position.
        position?.let { _position.value = it } ?: clearPosition()
    }

    data class UiRequirements(
        val registerUrl: String,
        val referralId: String,
        val avatar: String
    )
}
