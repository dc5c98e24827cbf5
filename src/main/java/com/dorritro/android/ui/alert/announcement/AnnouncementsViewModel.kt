/*
 * Loads announcements through the use case and publishes them to the UI as a read-only StateFlow
 * of UiState. start() cancels any earlier run, then collects the use case's flow on the IO
 * dispatcher. Each emitted list becomes Success; a failure sets Error and is passed to postError.
 */
package com.dorritro.android.ui.alert.announcement

import androidx.lifecycle.viewModelScope
import app.usecase.GetOverallUseCase
import com.dorritro.android.ui.base.BaseViewModel
import exchange.model.Announcement
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AnnouncementsViewModel @Inject constructor(
    private val getAnnouncementsUseCase: GetOverallUseCase
) : BaseViewModel() {

    private var startJob: Job? = null

    private val mutableState = MutableStateFlow<UiState>(UiState.Idle)
    private val _state: StateFlow<UiState> = mutableState.asStateFlow()
    val state: StateFlow<UiState>
        get() = _state

    fun start() {
        // Cancelling first keeps two collections from writing the shared state at the same time
        // when start() is called again.
        startJob?.cancel()
        startJob = viewModelScope.launch(Dispatchers.IO) {
            launch {
                getNotifications()
            }
        }
    }

    private suspend fun getNotifications() {
        // During a refresh, a list already shown stays visible instead of being replaced by
        // Loading.
        if (mutableState.value !is UiState.Success)
            mutableState.value = UiState.Loading
        getAnnouncementsUseCase
            .execute(GetOverallUseCase.OverallRequirements())
            .onEach {
                mutableState.value = UiState.Success(it)
            }
            .catch {
                mutableState.value = UiState.Error
                postError(it)
                it.printStackTrace()
            }
            .collect()
    }

    sealed interface UiState {
        object Idle : UiState
        object Error : UiState
        object Loading : UiState
        data class Success(val announcements: List<Announcement>) : UiState
    }
}
