/*
 * Loads the login activity list and exposes it as a state flow that moves between Loading, Success
 * and Failure. start() cancels any load still running and launches a new one on the IO dispatcher.
 * getLoginActivities collects the use case's flow, publishing each emitted list as Success and
 * turning an error into a posted error plus Failure.
 */
package com.dorritro.android.ui.security.activities

import androidx.lifecycle.viewModelScope
import account.GetAccountsUseCase
import com.dorritro.android.ui.base.BaseViewModel
import exchange.model.LoginActivity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LoginActivitiesViewModel @Inject constructor(
    private val getUserLoginActivitiesUseCase: GetAccountsUseCase
) : BaseViewModel() {
    sealed interface LoginState {
        object Loading : LoginState
        data class Success(val loginActivities: List<LoginActivity>) : LoginState
        object Failure : LoginState
    }

    private val mutableState = MutableStateFlow<LoginState>(LoginState.Loading)
    val state = mutableState.asStateFlow()

    /**
     * Holds the running load so start() can cancel it before launching the next one.
     */
    private var job: Job? = null

    private suspend fun getLoginActivities() {
        // Keep showing the last loaded list while refreshing
        if (state.value !is LoginState.Success) {
            mutableState.value = LoginState.Loading
        }
        getUserLoginActivitiesUseCase.execute(GetAccountsUseCase.Requirements())
            .onEach {
                // Each emission replaces the state, so a flow that emits several times leaves the
                // latest list showing.
                mutableState.value = LoginState.Success(it)
            }.catch {
                postError(it)
                mutableState.value = LoginState.Failure
            }.collect()

    }

    fun start() {
        // Cancelling first stops an older load from writing its result over a newer one.
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            getLoginActivities()
        }
    }
}
