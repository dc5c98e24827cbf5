/*
 * Holds the state of a futures leverage dialog: the long and short leverage inputs, a flag that
 * merges both sides, and the state of the submit request. The dialog first passes instrument info
 * through buildLeverageLevels, which stores it for clamping and for the symbol sent on confirm,
 * and then seeds the values with setLeverages. Typed and preset values are stored as given, while
 * increment and decrement steps are clamped into the instrument's range. onConfirm checks both
 * values, then moves uiState to Loading and on to Success or Error as SetLeverageUseCase emits or
 * fails. A second set of members forwards to these under the dialog's names.
 */
package com.dorritro.android.ui.futures.createorder.dialog.adjustleverage

import androidx.lifecycle.viewModelScope
import com.dorritro.android.ui.base.BaseViewModel
import app.instruments.futures.FuturesInstrumentsInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.position.usecase.SetLeverageUseCase
import app.utils.AnalyticsEvent
import app.utils.FuturesCalc
import app.utils.isNonZeroNumber
import app.utils.isNumeric

class AdjustLeverageViewModel @Inject constructor(
    private val setPositionLeverageUseCase: SetLeverageUseCase
) : BaseViewModel() {

    /**
     * Request state for confirm. It is Idle until the first confirm, then Loading, Success or
     * Error, and nothing here sets it back to Idle.
     */
    sealed interface LeverageUiState {
        object Idle : LeverageUiState
        object Loading : LeverageUiState
        object Error : LeverageUiState
        object Success : LeverageUiState
    }

    private val _uiState =
        MutableStateFlow<LeverageUiState>(LeverageUiState.Idle)
    val uiState: StateFlow<LeverageUiState> = _uiState

    // When true, the long leverage is used for both sides on confirm
    private val _isEnabled = MutableStateFlow(true)
    val isEnabled = _isEnabled.asStateFlow()

    /**
     * Pairs a leverage value with where it came from. Values set by setLeverages or by a step
     * carry both flags false, so observers can tell a programmatic update from user input.
     */
    class LeverageInput<T>(
        val value: T,
        val isTyped: Boolean = false,
        val isPreset: Boolean = false
    ) {
        // The dialog's names: typed into the field, or set by dragging the seek bar.
        val isEditing: Boolean get() = isTyped
        val isDragging: Boolean get() = isPreset
    }

    private val _longLeverage = MutableStateFlow(LeverageInput("", isPreset = false))
    val longLeverage: StateFlow<LeverageInput<String>> = _longLeverage

    private val _shortLeverage = MutableStateFlow(LeverageInput("", isPreset = false))
    val shortLeverage: StateFlow<LeverageInput<String>> = _shortLeverage

    // Guards against re-entrant updates while a value is being emitted
    private var isUpdatingLong = false
    private var isUpdatingShort = false

    /**
     * Replaced only by buildLeverageLevels. Until then the default instance supplies the clamp
     * range and the symbol, so that call should come before stepping or confirming.
     */
    var instrumentsInfo: FuturesInstrumentsInfo = FuturesInstrumentsInfo()
        private set

    private fun currentLongLeverage() = longLeverage.value.value
    private fun currentShortLeverage() = shortLeverage.value.value

    // Clamps the leverage into the instrument's allowed range
    private fun toValidLeverage(value: String): String {
        // Example with a range of 1 to 50: "75" becomes "50", "0" becomes "1", and text that fails
        // isNumeric becomes "1".
        return if (value.isNumeric()) {
            value.toInt()
                .coerceAtLeast(instrumentsInfo.minLeverageInt)
                .coerceAtMost(instrumentsInfo.maxLeverageInt).toString()
        } else "1"
    }

    private fun leverageAfterStep(
        currentLeverage: String,
        isIncrement: Boolean
    ): String {
        // A field that isn't numeric steps from "1". The result of FuturesCalc.addStep is then
        // clamped, so a step never leaves the instrument's range.
        val value = if (!currentLeverage.isNumeric()) "1" else currentLeverage
        val result = FuturesCalc.addStep(
            value,
            "1",
            isIncrement,
            "0"
        )
        return toValidLeverage(result)
    }

    private fun setLongLeverage(
        value: String,
        isTyped: Boolean = false,
        isPreset: Boolean = false
    ) {
        if (isUpdatingLong) return
        isUpdatingLong = true
        // A new LeverageInput is built each time. The class has no equals override, so the
        // StateFlow emits even when the text is unchanged.
        _longLeverage.value = LeverageInput(value, isTyped, isPreset)
        isUpdatingLong = false
    }

    private fun setShortLeverage(
        value: String,
        isTyped: Boolean = false,
        isPreset: Boolean = false
    ) {
        if (isUpdatingShort) return
        isUpdatingShort = true
        _shortLeverage.value = LeverageInput(value, isTyped, isPreset)
        isUpdatingShort = false
    }

    /**
     * Typed and preset values are stored unclamped. Range checks happen only in steps, and confirm
     * checks only that a value is numeric and non-zero.
     */
    fun onLongLeverageTyped(leverage: String) = setLongLeverage(leverage, isTyped = true)
    fun onLongLeveragePreset(level: Int) = setLongLeverage(level.toString(), isPreset = true)
    fun onShortLeverageTyped(leverage: String) = setShortLeverage(leverage, isTyped = true)
    fun onShortLeveragePreset(level: Int) = setShortLeverage(level.toString(), isPreset = true)

    fun onConfirm() {
        // These are read before launching, so the request uses the values as they were at the time
        // of the call.
        val isCrossed = isEnabled.value
        val toShort = currentShortLeverage()
        val toLong = currentLongLeverage()
        // If either side fails these checks, the call ends silently and uiState is left unchanged.
        if (!toLong.isNumeric() || !toLong.isNonZeroNumber()) return
        if (!toShort.isNumeric() || !toShort.isNonZeroNumber()) return
        viewModelScope.launch(Dispatchers.Main) {
            val requirements = SetLeverageUseCase.Requirements(
                symbol = instrumentsInfo.symbol,
                buyLeverage = toLong,
                sellLeverage = if (isCrossed) toLong else toShort
            )
            // Set before collecting, so the dialog can show progress while the use case runs.
            _uiState.value = LeverageUiState.Loading
            setPositionLeverageUseCase.setLeverage(requirements)
                .onEach {
                    sendAnalyticsEvent(
                        AnalyticsEvent("app_futures_screen_change_leverage_succeeded")
                    )
                    _uiState.value = LeverageUiState.Success
                }.catch {
                    sendAnalyticsEvent(
                        AnalyticsEvent("app_futures_screen_change_leverage_failed")
                    )
                    postError(it)
                    _uiState.value = LeverageUiState.Error
                }.collect()
        }
    }

    // Builds 1, evenly spaced steps of a fifth of the maximum, and the maximum itself
    fun buildLeverageLevels(instrumentsInfo: FuturesInstrumentsInfo): List<Int> {
        this.instrumentsInfo = instrumentsInfo
        val maxLeverage = instrumentsInfo.maxLeverageInt
        // Example with a maximum of 100: the step is 20 and the range is 20 to 80, giving 1, 20,
        // 40, 60, 80, 100. With a maximum below 5 the step is 0, and only 1 and the maximum are
        // returned.
        val step = maxLeverage / 5
        val levels = mutableListOf<Int>()
        levels.add(1)
        if (step > 0) for (i in step..(maxLeverage - step) step step) {
            levels.add(i)
        }
        levels.add(maxLeverage)
        return levels
    }

    /**
     * Steps start from the stored text, and the result carries both flags false.
     */
    fun stepLong(isIncrement: Boolean) =
        setLongLeverage(leverageAfterStep(currentLongLeverage(), isIncrement))

    fun stepShort(isIncrement: Boolean) =
        setShortLeverage(leverageAfterStep(currentShortLeverage(), isIncrement))

    /**
     * Long is set before short, and each goes through its own guard, so neither update blocks the
     * other.
     */
    fun setLeverages(longLeverage: String, shortLeverage: String) {
        setLongLeverage(longLeverage)
        setShortLeverage(shortLeverage)
    }

    /**
     * Read only at confirm time; changing it doesn't alter the stored short value.
     */
    fun setEnabled(enabled: Boolean) {
        _isEnabled.value = enabled
    }

    // The dialog's names for the members above.
    val instrument: FuturesInstrumentsInfo get() = instrumentsInfo
    val loadingFlow: StateFlow<Boolean> get() = isEnabled
    val longLeverageFlow: StateFlow<LeverageInput<String>> get() = longLeverage
    val shortLeverageFlow: StateFlow<LeverageInput<String>> get() = shortLeverage
    val eventFlow: StateFlow<LeverageUiState> get() = uiState

    /**
     * Same as buildLeverageLevels, including storing instrumentsInfo for later clamping and
     * confirm.
     */
    fun loadLeverageLevels(instrumentsInfo: FuturesInstrumentsInfo) = buildLeverageLevels(instrumentsInfo)
    fun setOneWayMode(oneWayMode: Boolean) = setEnabled(oneWayMode)
    fun initialize(longLeverage: String, shortLeverage: String) = setLeverages(longLeverage, shortLeverage)
    fun setLongInput(leverage: String) = onLongLeverageTyped(leverage)
    fun setShortInput(leverage: String) = onShortLeverageTyped(leverage)
    fun setLongProgress(level: Int) = onLongLeveragePreset(level)
    fun setShortProgress(level: Int) = onShortLeveragePreset(level)
    fun stepLongLeverage(isIncrement: Boolean) = stepLong(isIncrement)
    fun stepShortLeverage(isIncrement: Boolean) = stepShort(isIncrement)
    fun confirm() = onConfirm()

    companion object
}
