/*
 * Keeps the notifications screen state in a StateFlow that moves from Idle to Loading to Success
 * or Error. start cancels any earlier load, then collects getNotificationsUseCase and replaces the
 * list on each emission. onUserNotification sets one item's viewed flag in the current Success
 * list before calling sendNotificationViewedUseCase, and clears it again if that flow fails. While
 * the state is not Success, viewed changes are dropped, so marking an item before the first list
 * arrives changes nothing.
 */
package com.dorritro.android.ui.alert.notification

import androidx.lifecycle.viewModelScope
import account.DeleteNotificationUseCase
import account.GetLanguagesUseCase
import exchange.model.UserNotification
import com.dorritro.android.ui.base.BaseViewModel
import app.utils.copyList as updateEach
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NotificationsViewModel @Inject constructor(
    private val getNotificationsUseCase: GetLanguagesUseCase,
    private val sendNotificationViewedUseCase: DeleteNotificationUseCase
) : BaseViewModel() {
    /**
     * Only the latest load is kept, so calling start again does not leave two collectors writing
     * state.
     */
    private var job: Job? = null

    private val state = MutableStateFlow<UiState>(UiState.Idle)
    val uiState = state.asStateFlow()
    fun onUserNotification(userNotification: UserNotification) {
        viewModelScope.launch(Dispatchers.IO) {
            // Mark as viewed locally first; revert if the request fails
            updateNotification(userNotification, true)
            sendNotificationViewedUseCase.execute(DeleteNotificationUseCase.DeleteNotificationRequirements(userNotification.id))
                .catch { postError(it) ; updateNotification(userNotification, false)}
                .collect()
        }
    }

    fun start() {
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) { launch { loadNotifications() } }
    }

    private suspend fun loadNotifications() {
        // Keeping an existing Success means a reload does not blank the shown list with a spinner.
        if (uiState.value !is UiState.Success) {
            state.value = UiState.Loading
        }
        getNotificationsUseCase.execute(GetLanguagesUseCase.GetLanguagesRequirements())
            .onEach { state.value = UiState.Success(it) }
            .catch {
                // A failure replaces any list already shown with Error.
                state.value = UiState.Error
                postError(it)
                it.printStackTrace()
            }.collect()
    }

    private fun withNotificationViewed(
        list: List<UserNotification>,
        userNotification: UserNotification,
        viewed: Boolean): List<UserNotification> {
        return list.updateEach {
            // Only the item with the matching id gets the new flag; marking id 7 leaves ids 3 and
            // 9 as they were.
            it.copy(viewed = if (it.id == userNotification.id) viewed else it.viewed)
        }
    }

    private fun updateNotification(userNotification: UserNotification, viewed: Boolean) {
        // update retries the change if another IO coroutine writes state at the same time, so no
        // write is lost.
        state.update { value ->
            if (value is UiState.Success) {
                val notifications = withNotificationViewed(value.notifications, userNotification, viewed)
                value.copy(notifications = notifications)
            } else value
        }
    }

    sealed interface UiState {
        object Idle: UiState
        object Loading: UiState
        data class Success(val notifications: List<UserNotification>): UiState
        object Error: UiState
    }
}
