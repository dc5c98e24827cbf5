/*
 * Fetches a deposit address for a network and symbol and exposes it as a StateFlow of one-shot
 * events. getDepositAddress runs the use case flow on the IO dispatcher inside viewModelScope and
 * wraps each emitted DepositAddress in a new OneShotEvent. On failure it reports the error through
 * postError and resets the state to an empty event.
 */
package com.dorritro.android.ui.wallet.deposit.jalribex

import androidx.lifecycle.viewModelScope
import com.dorritro.android.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import exchange.model.DepositAddress
import app.result.OneShotEvent
import wallet.usecase.FetchNetworkSymbolUseCase

class JalriBexViewModel @Inject constructor(
    private val getDepositAddressUseCase: FetchNetworkSymbolUseCase,
) : BaseViewModel() {
    /**
     * Starts as an empty event, so collectors receive a value before any fetch has run.
     */
    private val _state = MutableStateFlow<OneShotEvent<DepositAddress>>(OneShotEvent(null))
    val state: StateFlow<OneShotEvent<DepositAddress>> = _state

    fun getDepositAddress(network: String, symbol: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val requirements = FetchNetworkSymbolUseCase.Requirements(network, symbol)
            getDepositAddressUseCase.execute(requirements).onEach { deposit ->
                _state.value = OneShotEvent(deposit)
            }.catch {
                postError(it)
                _state.value = OneShotEvent(null)
            }.collect()
        }
    }
}
