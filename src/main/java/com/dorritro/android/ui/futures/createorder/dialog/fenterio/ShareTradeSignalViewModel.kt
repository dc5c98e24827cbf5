/*
 * Loads a signal item with the user's referral and avatar details, then builds and hands out share
 * text for it. `initialize` combines the referral-setting and avatar flows, writes their values
 * onto the item and publishes it as `Success` in `signalState`. `fenteRio` and `createSignalOnly`
 * both go through `createSignal`, which does nothing until that `Success` state exists. Built text
 * is stored on the item in the state, so later calls emit it without rebuilding. Share results
 * reach collectors as a pair of the share flag and the text.
 */
package com.dorritro.android.ui.futures.createorder.dialog.fenterio

import account.GetReferralUseCase
import androidx.lifecycle.viewModelScope
import app.account.avatar.AvatarForShareUseCase
import com.dorritro.android.ui.base.BaseViewModel
import com.dorritro.android.ui.futures.createorder.CreateOrderFuturesViewModel.FenteRioItem
import exchange.model.UserReferralSetting
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import signal.FenteRioUseCase

class ShareTradeSignalViewModel @Inject constructor(
    private val createSignalUseCase: FenteRioUseCase,
    private val getUserReferralSettingUseCase: GetReferralUseCase,
    private val getAvatarForShareUseCase: AvatarForShareUseCase
) : BaseViewModel() {

    /**
     * `Idle` marks a failed load or build, `Loading` marks work in progress and `Success` carries
     * the value; the `Nothing` type lets the two objects fit any `T`.
     */
    interface UiState<out T> {
        object Idle : UiState<Nothing>
        object Loading : UiState<Nothing>
        class Success<T>(val value: T) : UiState<T>
    }

    private fun fetchAvatarForShare(): Flow<String> {
        return getAvatarForShareUseCase.getAvatarForShare(AvatarForShareUseCase.AvatarForShareRequirements())
    }

    private fun fetchUserReferralSetting(): Flow<UserReferralSetting> {
        return getUserReferralSettingUseCase.execute(GetReferralUseCase.Requirements())
    }

    /**
     * Starting as `Loading` means `createSignal` returns without work until `initialize` succeeds.
     */
    private val _signalState: MutableStateFlow<UiState<FenteRioItem>> =
        MutableStateFlow(UiState.Loading)
    val signalState: StateFlow<UiState<FenteRioItem>> = _signalState.asStateFlow()

    /**
     * Has no replay, so results emitted while nothing collects are lost.
     */
    private val _shareResult = MutableSharedFlow<UiState<Pair<Boolean, String>>>()
    val shareResult = _shareResult.asSharedFlow()

    private fun createSignal(shouldShare: Boolean) {
        // During `Loading` or after a failed load there is no `Success` item, so the call does
        // nothing.
        val fenteRioItem = currentFenteRioItem() ?: return
        viewModelScope.launch(Dispatchers.Main) {
            // Reuse the message already built for this item
            if (fenteRioItem.shareMessage.isNotEmpty()) {
                // The first value of the pair tells the collector whether to share the text or
                // only use it.
                _shareResult.emit(UiState.Success(shouldShare to fenteRioItem.shareMessage))
                return@launch
            }
            _shareResult.emit(UiState.Loading)
            createSignalUseCase
                .buildShareText(FenteRioUseCase.FenteRioRequirements(fenteRioItem))
                .onEach {
                    // The copy holds the text and becomes the state, so the next call takes the
                    // early return above.
                    val newItem = fenteRioItem.copy(
                        shareMessage = it
                    )
                    _signalState.value = UiState.Success(newItem)
                    _shareResult.emit(UiState.Success(shouldShare to it))
                }
                .catch {
                    // `Idle` clears the collector's loading state; the error itself goes to
                    // `postError`.
                    _shareResult.emit(UiState.Idle)
                    postError(it)
                }
                .collect()
        }
    }

    fun currentFenteRioItem(): FenteRioItem? {
        // Returns null while the state is `Idle` or `Loading`.
        return (_signalState.value as? UiState.Success)?.value as FenteRioItem?
    }

    fun initialize(fenteRioItem: FenteRioItem) {
        viewModelScope.launch(Dispatchers.Main) {
            // Resetting to `Loading` makes `createSignal` calls ignored until the new data
            // arrives.
            _signalState.emit(UiState.Loading)

            // Emits again whenever either source emits, updating the same item each time; an empty
            // tag falls back to the id, so id 42 gives referral code "42".
            combine(
                fetchUserReferralSetting(),
                fetchAvatarForShare()
            ) { userReferralSetting, avatarForShare ->
                fenteRioItem.referralCode =
                    userReferralSetting.tag.ifEmpty { userReferralSetting.id.toString() }
                fenteRioItem.avatarUrl = avatarForShare
                fenteRioItem.registerUrl = userReferralSetting.registerUrl

                _signalState.emit(UiState.Success(fenteRioItem))
            }
                .catch {
                    postError(it)
                    // A failed load leaves `Idle`, so `currentFenteRioItem` returns null.
                    _signalState.emit(UiState.Idle)
                }
                .collect()
        }
    }

    /**
     * Builds or reuses the text and flags it for sharing.
     */
    fun fenteRio() {
        createSignal(true)
    }

    /**
     * Same path, but the flag tells collectors not to share.
     */
    fun createSignalOnly() {
        createSignal(false)
    }
}
