/*
 * Runs three profile-picture operations for a dialog: uploading a file, retrying an upload and
 * deleting, each with its own StateFlow of UiState starting at null. Each call returns early if
 * its flow already shows Loading. Otherwise it launches on the IO dispatcher, sets Loading and
 * collects a use-case flow. Every emitted value sets Success, and a failure sets Error and is
 * passed to postError. Upload and retry share one routine and differ only in the flow they drive,
 * so a retry can run while an upload is still in progress.
 */
package com.dorritro.android.ui.profile.dialog.picture

import androidx.lifecycle.viewModelScope
import app.account.avatar.AccountRefreshUseCase
import app.account.avatar.ChangeAvatarUseCase
import com.dorritro.android.ui.base.BaseViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class EditProfilePictureViewModel @Inject constructor(
    private val updateAvatarUseCase: ChangeAvatarUseCase,
    private val deleteAvatarUseCase: AccountRefreshUseCase
) :
    BaseViewModel() {

    /**
     * Null means no operation has run yet; the three states are singletons, so == comparisons
     * check identity.
     */
    interface UiState {
        object Loading : UiState

        object Error : UiState

        object Success : UiState
    }

    private val _pictureUpdateFlow = MutableStateFlow<UiState?>(null)
    val pictureUpdateFlow = _pictureUpdateFlow.asStateFlow()

    private val _pictureRetryFlow = MutableStateFlow<UiState?>(null)
    val pictureRetryFlow = _pictureRetryFlow.asStateFlow()

    private val _deletePictureFlow = MutableStateFlow<UiState?>(null)
    val deletePictureFlow = _deletePictureFlow.asStateFlow()

    /**
     * Deleting runs refreshAccount with default AccountRefreshRequirements. Success is set only
     * per emitted value, so a flow that completes without emitting leaves the state at Loading.
     */
    fun onDeletePicture() {
        if (_deletePictureFlow.value == UiState.Loading) return

        viewModelScope.launch(Dispatchers.IO) {
            _deletePictureFlow.value = UiState.Loading
            deleteAvatarUseCase.refreshAccount(AccountRefreshUseCase.AccountRefreshRequirements())
                .onEach { _deletePictureFlow.value = UiState.Success }
                .catch {
                    _deletePictureFlow.value = UiState.Error
                    postError(it)
                }
                .collect()
        }
    }

    fun updatePicture(file: File) {
        updateProfilePicture(file, _pictureUpdateFlow)
    }

    fun retryPicture(file: File) {
        updateProfilePicture(file, _pictureRetryFlow)
    }

    /**
     * Example: retryPicture(f) while _pictureRetryFlow is Loading returns at once, even if
     * _pictureUpdateFlow is idle.
     */
    private fun updateProfilePicture(file: File, stateFlow: MutableStateFlow<UiState?>) {
        if (stateFlow.value == UiState.Loading) return

        viewModelScope.launch(Dispatchers.IO) {
            stateFlow.value = UiState.Loading
            // The file is wrapped as given; whether it exists or is readable is not checked here.
            updateAvatarUseCase.changeAvatar(ChangeAvatarUseCase.ChangeAvatarRequirements(file))
                .onEach { stateFlow.value = UiState.Success }
                .catch {
                    stateFlow.value = UiState.Error
                    postError(it)
                }
                .collect()
        }
    }
}
