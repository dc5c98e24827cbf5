/*
 * Base ViewModel that turns failures into app-wide error events and ties helper coroutines and
 * state to the ViewModel. The error and code streams live in the companion object, so every
 * ViewModel posts into, and every observer reads from, the same process-wide state. Flows wrapped
 * with handleCatchOrCall send errors that isNetworkError recognises to postError, and pass all
 * other errors to the caller's handler.
 */
package com.dorritro.android.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import errors.toApiError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.result.ApiError
import app.result.OneShotEvent
import app.utils.AnalyticsEvent
import app.utils.UiEvents
import app.utils.stateIn

open class BaseViewModel : ViewModel()  {
    companion object {
        /**
         * Each stream starts out holding OneShotEvent(null) and is exposed read-only as LiveData
         * delivered on the main dispatcher.
         */
        private val networkErrorState: MutableStateFlow<OneShotEvent<ApiError?>> = MutableStateFlow(OneShotEvent(null))
        val networkErrorData: LiveData<OneShotEvent<ApiError?>> = networkErrorState
            .asLiveData(Dispatchers.Main)

        private val generalErrorState: MutableStateFlow<OneShotEvent<ApiError?>> = MutableStateFlow(OneShotEvent(null))
        val generalErrorData: LiveData<OneShotEvent<ApiError?>> = generalErrorState
            .asLiveData(Dispatchers.Main)

        private val validationErrorState: MutableStateFlow<OneShotEvent<ApiError?>> = MutableStateFlow(OneShotEvent(null))
        val validationErrorData: LiveData<OneShotEvent<ApiError?>> = validationErrorState
            .asLiveData(Dispatchers.Main)

        private val codeState: MutableStateFlow<OneShotEvent<Int?>> = MutableStateFlow(OneShotEvent(null))
        val codeData: LiveData<OneShotEvent<Int?>> = codeState
            .asLiveData(Dispatchers.Main)

        private val messageState: MutableStateFlow<OneShotEvent<Unit?>> = MutableStateFlow(OneShotEvent(null))
        val messageData: LiveData<OneShotEvent<Unit?>> = messageState
            .asLiveData(Dispatchers.Main)
    }

    // Server errors are posted globally instead of being passed to the action
    fun <T> Flow<T>.handleCatchOrCall(
        action: suspend FlowCollector<T>.(cause: Throwable) -> Unit
    ): Flow<T> = catch { cause ->
        if (isNetworkError(cause)) {
            // The upstream failure is absorbed here and the flow completes without emitting
            // anything more; the action never runs.
            postError(cause)
        } else {
            // The action receives the collector, so it can emit fallback values before the flow
            // completes.
            action(cause)
        }
    }

    /**
     * A distinct JVM name is needed because the extension above compiles to the same (Flow,
     * Function) signature.
     */
    @JvmName("handleCatchOrCallFor")
    fun <T> handleCatchOrCall(
        flow: Flow<T>,
        action: suspend FlowCollector<T>.(cause: Throwable) -> Unit
    ): Flow<T> = flow.handleCatchOrCall(action)

    /**
     * Converts the throwable and routes each ApiError kind to one of the shared streams, replacing
     * that stream's current value; auth errors change nothing.
     */
    fun postError(throwable: Throwable) {
        val error = throwable.toApiError()
        when (error) {
            is ApiError.NetworkError ->
                generalErrorState.value = OneShotEvent(error)
            is ApiError.ServerError ->
                networkErrorState.value = OneShotEvent(error)
            is ApiError.TimeoutError ->
                validationErrorState.value = OneShotEvent(error)
            is ApiError.ValidationError ->
                validationErrorState.value = OneShotEvent(error)
            is ApiError.UnknownError ->
                validationErrorState.value = OneShotEvent(error)
            is ApiError.AuthError -> {
                // Auth errors are not posted
            }
        }
    }

    fun postCode(code: Int) {
        codeState.value = OneShotEvent(code)
    }

    /**
     * True only for errors that convert to ApiError.ServerError.
     */
    fun isNetworkError(throwable: Throwable): Boolean =
        throwable.toApiError() is ApiError.ServerError

    fun sendAnalyticsEvent(analyticsEvent: AnalyticsEvent) {
        viewModelScope.launch {
            UiEvents.sendEvent(analyticsEvent)
        }
    }

    /**
     * Both extensions have the same body: each forwards to the imported two-argument stateIn and
     * binds it to viewModelScope.
     */
    fun <T> Flow<T>.stateIn(initialValue: T) = stateIn(viewModelScope, initialValue)

    fun <T> Flow<T>.stateInViewModel(initialValue: T) = stateIn(viewModelScope, initialValue)
}
