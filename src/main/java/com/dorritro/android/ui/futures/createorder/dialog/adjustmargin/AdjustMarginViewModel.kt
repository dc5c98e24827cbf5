/*
 * Holds the state of a dialog that adds or removes margin on a futures position, and submits the
 * change through PositionMarginUseCase. setup must run first, because it fills the lateinit
 * request and maxAddableMarginState; reading either before then throws. Input goes through
 * updateMargin into the stored request, and selectMarginType rescales it. onConfirm sends the
 * request and reports progress through confirmState.
 */
package com.dorritro.android.ui.futures.createorder.dialog.adjustmargin

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.dorritro.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.position.usecase.PositionMarginUseCase
import app.utils.FuturesCalc
import app.utils.isNumeric

@HiltViewModel
class AdjustMarginViewModel @Inject constructor(
    private val setPositionAddMarginUseCase: PositionMarginUseCase
): BaseViewModel() {

    private val confirmStateMutable = MutableStateFlow<ConfirmState>(ConfirmState.Idle)
    private lateinit var adMarginRequirements: PositionMarginUseCase.Requirements

    private val marginTypeMutable = MutableStateFlow(MarginAdjustType.ADD)
    lateinit var maxAddableMarginState: StateFlow<String>
    val confirmState: StateFlow<ConfirmState> = confirmStateMutable
    val marginType: StateFlow<MarginAdjustType> = marginTypeMutable

    fun setup(symbol: String, maxAddableMargin: String, positionIdx: Int) {
        adMarginRequirements = PositionMarginUseCase.Requirements(
            symbol = symbol,
            margin = "",
            positionIdx = positionIdx
        )
        // Set only in setup, so the value shown as the addable maximum stays fixed for the life of
        // the dialog.
        maxAddableMarginState = MutableStateFlow(FuturesCalc.truncate(maxAddableMargin, "4"))
    }

    fun selectMarginType(adjustMarginType: MarginAdjustType) {
        marginTypeMutable.value = adjustMarginType
        // Runs the stored margin through updateMargin again so that it is rescaled for the newly
        // selected type.
        updateMargin(adMarginRequirements.margin)
    }

    fun onConfirm() {
        // Both guards return without touching confirmState, so rejected input leaves the dialog in
        // its current state with no feedback.
        if (adMarginRequirements.margin.isNumeric().not()) {
            // do nothing
            return
        }
        if (adMarginRequirements.symbol.isEmpty()) {
            // do nothing
            return
        }

        confirmStateMutable.value = ConfirmState.Loading

        // An emission moves the state to Dismiss. A thrown error is posted and moves it to
        // ErrorState.
        viewModelScope.launch(Dispatchers.IO) {
            setPositionAddMarginUseCase
                .setPositionMargin(adMarginRequirements)
                .onEach {
                    confirmStateMutable.value = ConfirmState.Dismiss
                }
                .catch { error ->
                    postError(error)
                    confirmStateMutable.value = ConfirmState.ErrorState
                }
                .collect()

        }
    }

    /**
     * @param [margin] could be negative number
     */
    fun updateMargin(margin: String) {

        // The sign is dropped before scaling, so "-5" and "5" both become scaleMargin("5", type).
        // The selected type, not the sign of the input, decides the result. Non-numeric input
        // stores an empty margin.
        val value = if (margin.isNumeric()) {
            val absValue = margin.toBigDecimal().abs().toPlainString()
            FuturesCalc.scaleMargin(absValue, marginTypeMutable.value)
        } else {
            ""
        }
        adMarginRequirements = adMarginRequirements.copy(margin = value)
    }

    /**
     * multiplier gives each type a sign, +1 for ADD and -1 for REMOVE. titleIds returns the title
     * resources in declaration order, with ADD first.
     */
    enum class MarginAdjustType(@StringRes val titleId: Int, val multiplier: Int) {
        ADD(app.resources.R.string.add, 1),
        REMOVE(app.resources.R.string.reduce, -1);

        companion object {
            fun titleIds() = values().map { adjustMarginType -> adjustMarginType.titleId }
        }
    }

    interface ConfirmState {
        object Idle: ConfirmState
        object ErrorState: ConfirmState
        object Loading: ConfirmState
        object Dismiss: ConfirmState
    }
}
