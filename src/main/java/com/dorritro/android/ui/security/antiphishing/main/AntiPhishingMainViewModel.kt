/*
 * Holds the on or off state of the anti-phishing switch for the main screen. The state comes from
 * SecurityInfo and is published as a StateFlow. When the user switches it off, a one-shot event is
 * emitted so the screen can carry on with removal. updateSecurityInfo must run before anything
 * reads securityInfo.
 */
package com.dorritro.android.ui.security.antiphishing.main

import androidx.lifecycle.viewModelScope
import com.dorritro.android.ui.base.BaseViewModel
import exchange.model.SecurityInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AntiPhishingMainViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Reading this before updateSecurityInfo throws UninitializedPropertyAccessException.
     */
    private lateinit var securityInfo: SecurityInfo

    private val mutableState: MutableStateFlow<ChangeAntiPhishingEntity> =
        MutableStateFlow(ChangeAntiPhishingEntity())
    val state = mutableState.asStateFlow()

    fun updateSecurityInfo(securityInfo: SecurityInfo) {
        this.securityInfo = securityInfo
        setState(buildState())
    }

    private fun setState(state: ChangeAntiPhishingEntity) {
        mutableState.value = state
    }

    private fun buildState(): ChangeAntiPhishingEntity {
        return ChangeAntiPhishingEntity(securityInfo.isAntiPhishingEnabled)
    }

    // Switching on is not handled here, so the switch falls back to off.
    fun setAntiPhishingEnabled(enabled: Boolean) {
        // The new value is written first, so collectors briefly see the user's choice before any
        // correction.
        mutableState.update { it.copy(antiPhishingEnabled = enabled) }
        if (!enabled) {
            onAbleToRemoveAntiPhishing()
        } else {
            // Overwrites the true just written. Turning the switch on therefore ends with
            // antiPhishingEnabled false.
            mutableState.update { it.copy(antiPhishingEnabled = false) }
        }
    }

    /**
     * No replay or buffer. If nothing is collecting, the emitted Unit is dropped. If a collector
     * exists, emit suspends until it is delivered.
     */
    private val events = MutableSharedFlow<Unit>()
    val eventFlow = events.asSharedFlow()

    private fun onAbleToRemoveAntiPhishing() {
        viewModelScope.launch {
            events.emit(Unit)
        }
    }


    /**
     * Defaults to false, so the switch shows off until updateSecurityInfo supplies real data.
     */
    data class ChangeAntiPhishingEntity(
        val antiPhishingEnabled: Boolean = false,
    )
}
