/*
 * Drives a dialog that closes all or part of an open futures position with a reduce-only order on
 * the opposite side. `init` starts two coroutines: one streams the position into shared state
 * flows, and the other caches the instrument limits that rounding and validation read. The amount,
 * percentage and price-type inputs are mutable flows. They are combined into three derived states:
 * an amount computed from a percentage, an estimated PnL with its colour, and the typed amount
 * shown as a percent of the position size. Submitting validates first, then places the order and
 * reports progress through `actionState`, which `state` maps to the dialog's simpler three values.
 */
package com.dorritro.android.ui.futures.createorder.dialog.closeposition

import androidx.lifecycle.viewModelScope
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseViewModel
import errors.ErrorMessage
import exchange.model.OrderSide
import exchange.model.OrderType
import exchange.model.PositionInfo
import app.futures.usecase.GetFuturesInstrumentUseCase
import app.instruments.futures.FuturesInstrumentsInfo
import app.result.OneShotEvent
import app.position.usecase.PlaceOrderUseCase
import app.position.usecase.PositionInfoUseCase
import app.utils.AnalyticsEvent
import app.utils.FuturesCalc
import app.utils.isNumeric
import app.utils.isZeroNumber
import app.utils.roundToTickSize
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

class ClosePositionViewModel @Inject constructor(
    private val provideSinglePositionUseCase: PositionInfoUseCase,
    private val getSingleFuturesInstrumentsFlowUseCase: GetFuturesInstrumentUseCase,
    private val createFuturesOrderUseCase: PlaceOrderUseCase,
) : BaseViewModel() {

    /**
     * Starts as Idle. It moves to Submitting just before the order call, then to Succeeded or
     * Failed on the result. It also becomes Succeeded when the position stream ends in an error or
     * emits null.
     */
    sealed interface ActionState {
        object Idle : ActionState
        object Failed : ActionState
        object Submitting : ActionState
        object Succeeded : ActionState
    }

    private val _actionState = MutableStateFlow<ActionState>(ActionState.Idle)
    val actionState: StateFlow<ActionState> = _actionState

    /**
     * Stays null until the first instrument emission. While it is null, `validate` accepts
     * everything and amounts computed from a percentage are not rounded.
     */
    private var instrumentsInfo: FuturesInstrumentsInfo? = null

    data class ClosePositionUiState(
        val estimatedPnl: String = "",
        val estimatedPnlColor: Int = R.color.h1,
    ) {
        /**
         * Plain aliases over the two fields, so `text` and `estimatedPnl` always agree.
         */
        val text: String get() = estimatedPnl
        val color: Int get() = estimatedPnlColor
    }

    sealed interface PriceType {
        object Market : PriceType
        class Limit(val price: String) : PriceType
    }

    /**
     * Starts as an empty PositionInfo rather than null. After a reset it becomes null, and the PnL
     * and percent outputs then fall back to their empty defaults.
     */
    private val _positionInfo = MutableStateFlow<PositionInfo?>(PositionInfo())
    val positionInfo: StateFlow<PositionInfo?> = _positionInfo

    private val _priceType = MutableStateFlow<PriceType>(PriceType.Market)
    private val _amount = MutableStateFlow("")
    private val _percentage = MutableStateFlow(OneShotEvent(0))
    /**
     * Kept as a string so `FuturesCalc.calcSize` can use it directly. It is replaced on every
     * non-null position emission and feeds only the percentage-to-amount state.
     */
    private val _positionSize = MutableStateFlow("0")

    private lateinit var symbol: String

    /**
     * `symbol` is assigned before the launches because `getInstrumentsInfo` reads it. The
     * instrument fetch ends after one value, while the position stream keeps collecting until it
     * fails or the scope is cancelled.
     */
    fun init(symbol: String, positionIdx: Int) {
        this.symbol = symbol
        viewModelScope.launch(Dispatchers.Main) {
            launch { streamPosition(symbol, positionIdx) }
            launch { getInstrumentsInfo() }
        }
    }

    /**
     * Recomputed whenever the size or the chosen percentage changes. A new position size therefore
     * recalculates the amount for the percentage last picked.
     */
    val amountOnPercentChangeState = combine(
        _positionSize,
        _percentage,
        ::buildAmountPercentageState
    ).stateIn(OneShotEvent(""))

    /**
     * Recomputed on any change to the position, the price type or the typed amount.
     */
    val estimatedPnlState = combine(
        _positionInfo,
        _priceType,
        _amount,
        ::buildEstimatedPnl
    ).stateIn(ClosePositionUiState())

    private val _amountPercentageStateFlow = combine<PositionInfo?, String, String>(
        _positionInfo,
        _amount,
        ::buildAmountPercentageUiState
    ).stateIn("")

    val amountPercentageState: StateFlow<String> = _amountPercentageStateFlow


    /**
     * A validation error is posted, and no order is sent.
     */
    fun onSubmitClicked() {
        val error = validate()
        if (error != null) postError(error)
        else sendClosePositionRequest()
    }

    fun updateAmount(amount: String) {
        _amount.value = amount
    }

    fun updatePercentage(percentage: Int) {
        // The value is set inside a launched coroutine, so it is not yet visible when this method
        // returns.
        viewModelScope.launch { _percentage.value = OneShotEvent(percentage) }
    }

    fun updatePriceType(priceType: PriceType) {
        _priceType.value = priceType
    }

    private fun buildAmountPercentageState(
        positionSize: String,
        percentage: OneShotEvent<Int>,
    ): OneShotEvent<String> = try {
        // The size for the percentage is rounded down to the instrument's base amount step. Any
        // exception, such as a non-numeric size, yields an empty event instead.
        FuturesCalc.calcSize(percentage.value.toString(), positionSize)
            .let { OneShotEvent(if (instrumentsInfo != null) it.roundToTickSize(instrumentsInfo!!.baseAmountStep, RoundingMode.DOWN) else it) }
    } catch (e: Exception) {
        OneShotEvent("")
    }

    private fun buildEstimatedPnl(
        positionInfo: PositionInfo?,
        priceType: PriceType,
        amount: String,
    ): ClosePositionUiState = try {
        // `BigDecimal(amount)` throws on an empty or non-numeric amount. The catch then returns
        // the default state: empty text and the neutral colour. A negative amount is used as its
        // absolute value.
        var uiState = ClosePositionUiState()
        when (priceType) {
            is PriceType.Limit -> {
                // A zero limit price is passed to `calcPnl` as an empty exit price. Market closes
                // use the mark price instead.
                if (positionInfo != null) {
                    uiState = uiState.copy(
                        estimatedPnl = FuturesCalc.calcPnl(
                            exitPrice = if (priceType.price.isZeroNumber()) "" else priceType.price,
                            entryPrice = positionInfo.entryPrice,
                            qty = BigDecimal(amount).abs().toPlainString(),
                            positionSide = positionInfo.side,
                            tierLevel = "2",
                        )
                    )
                }
            }
            PriceType.Market -> {
                if (positionInfo != null) {
                    uiState = uiState.copy(
                        estimatedPnl = FuturesCalc.calcPnl(
                            exitPrice = positionInfo.markPrice,
                            entryPrice = positionInfo.entryPrice,
                            qty = BigDecimal(amount).abs().toPlainString(),
                            positionSide = positionInfo.side,
                            tierLevel = "2",
                        )
                    )
                }
            }
        }
        val pnl = uiState.estimatedPnl
        // Neutral color unless the estimated pnl is a number below or above zero
        uiState.copy(
            estimatedPnlColor = if (pnl.isNumeric()) {
                // `BigDecimal.compareTo` returns only -1, 0 or 1 and ignores scale. So "-3.5" is
                // red, "2" is green, and "0.00" keeps the neutral colour.
                when (BigDecimal(pnl).compareTo(BigDecimal(0))) {
                    -1 -> R.color.red
                    1 -> R.color.green
                    else -> R.color.h1
                }
            } else R.color.h1
        )
    } catch (e: Exception) {
        ClosePositionUiState()
    }

    private fun buildAmountPercentageUiState(
        positionInfo: PositionInfo?,
        amount: String,
    ): String = try {
        // Example: amount "0.5" with size "-2" gives 50.0 divided by 2, floored to scale 0, which
        // is 25, shown as "25%". A zero size or a non-numeric amount throws, and the catch yields
        // "".
        if (positionInfo == null) "" else
            BigDecimal(amount)
                .multiply(BigDecimal(100))
                .divide(BigDecimal(positionInfo.size).abs(), 0, RoundingMode.FLOOR)
                .abs()
                .stripTrailingZeros()
                .toPlainString() + "%"
    } catch (e: Exception) {
        ""
    }

    /**
     * With no instrument info cached, nothing is checked. The elvis applies to the price-check
     * result, so the amount range is checked only after a market choice or a limit price that
     * passed both price checks.
     */
    private fun validate(): Throwable? {
        return when {
            instrumentsInfo != null -> {
                when (_priceType.value) {
                    PriceType.Market -> null
                    is PriceType.Limit -> {
                        val price = (_priceType.value as PriceType.Limit).price
                        when {
                            !price.isNumeric() -> ErrorMessage(
                                "Price empty",
                                R.string.error_price_empty
                            )
                            !instrumentsInfo!!.isPriceInRange(price) -> ErrorMessage(
                                "Price out of range",
                                R.string.error_price_out_of_range
                            )
                            else -> null
                        }
                    }
                } ?: if (instrumentsInfo!!.isAmountInRange(_amount.value)) null
                else ErrorMessage("Invalid amount", R.string.error_amount_invalid)
            }
            else -> null
        }
    }

    /**
     * Only the first emission is stored, because `firstOrNull` stops collecting after one value.
     */
    private suspend fun getInstrumentsInfo() {
        getSingleFuturesInstrumentsFlowUseCase.fetchInstrument(
            GetFuturesInstrumentUseCase.FuturesInstrumentRequest(
                symbol
            )
        ).onEach {
            instrumentsInfo = it
        }.firstOrNull()
    }

    /**
     * Marks the action as Succeeded, which `state` maps to Dismissed. Clearing the position also
     * empties the PnL and percent outputs.
     */
    private fun resetPositionState() {
        _actionState.value = ActionState.Succeeded
        _positionInfo.value = null
    }

    private fun sendClosePositionRequest() {
        // Takes a snapshot of the position at click time. A null position, an empty symbol or a
        // NONE side returns without touching `actionState`.
        val position = _positionInfo.value
        if (position != null) {
            viewModelScope.launch(Dispatchers.Main) {
                when {
                    position.symbol.isEmpty() -> return@launch
                    position.side == OrderSide.NONE -> return@launch
                    else -> {
                        _actionState.value = ActionState.Submitting
                        // A BUY position is closed with a SELL order, and any other side is closed
                        // with a BUY. A price is sent only for limit closes, and the amount is the
                        // raw typed string.
                        createFuturesOrderUseCase.execute(
                            PlaceOrderUseCase.PlaceOrderRequirements(
                                symbol = position.symbol,
                                side = if (position.side == OrderSide.BUY) OrderSide.SELL else OrderSide.BUY,
                                type = if (_priceType.value == PriceType.Market) OrderType.MARKET else OrderType.LIMIT,
                                amount = _amount.value,
                                reduceOnly = true,
                                price = if (_priceType.value is PriceType.Limit) (_priceType.value as PriceType.Limit).price else null,
                                closeOnTrigger = true,
                                positionIdx = position.positionIdx
                            )
                        ).onEach {
                            // Only the first emitted result is handled, so the first value counts
                            // as success.
                            sendAnalyticsEvent(AnalyticsEvent("app_futures_screen_submit_close_position_order_succeeded"))
                            _actionState.value = ActionState.Succeeded
                        }.catch {
                            sendAnalyticsEvent(AnalyticsEvent("app_futures_screen_submit_close_position_order_failed"))
                            postError(it)
                            _actionState.value = ActionState.Failed
                        }.firstOrNull()
                    }
                }
            }
        }
    }

    /**
     * A failed stream posts its error and resets the position. That ends the collection, and the
     * action is left as Succeeded.
     */
    private suspend fun streamPosition(
        symbol: String,
        positionIdx: Int,
    ) {
        provideSinglePositionUseCase.fetchPositionInfo(
            PositionInfoUseCase.Requirements(symbol, positionIdx)
        ).onEach {
            updatePositionState(it)
        }.catch {
            it.printStackTrace()
            postError(it)
            resetPositionState()
        }.collect()
    }

    /**
     * A null emission is treated the same as a stream failure: the position is reset and the
     * action marked Succeeded.
     */
    private fun updatePositionState(position: PositionInfo?) {
        when {
            position != null -> {
                _positionInfo.value = position
                _positionSize.value = position.size
            }
            else -> resetPositionState()
        }
    }

    // The dialog's names for the members above.
    fun load(symbol: String, positionIdx: Int) = init(symbol, positionIdx)

    val position: StateFlow<PositionInfo?> get() = positionInfo

    fun setAmount(amount: String) = updateAmount(amount)

    fun setPercent(percentage: Int) = updatePercentage(percentage)

    fun submit() = onSubmitClicked()

    val summary: StateFlow<ClosePositionUiState> get() = estimatedPnlState

    val amountEvent: StateFlow<OneShotEvent<String>> get() = amountOnPercentChangeState

    val availableText: StateFlow<String> get() = amountPercentageState

    /** What the dialog asks for: a price typed for a limit close, or a market close. */
    sealed interface Intent2 {
        /**
         * Every price edit switches the close to a limit close, even an empty price. `validate`
         * later rejects a price that is not numeric.
         */
        class PriceChanged(val price: String) : Intent2
        object SelectMarket : Intent2
    }

    fun dispatch(intent: Intent2) = updatePriceType(
        when (intent) {
            is Intent2.PriceChanged -> PriceType.Limit(intent.price)
            Intent2.SelectMarket -> PriceType.Market
        }
    )

    /** The dialog's view of the order: Idle while it is sent, Dismissed once it went through. */
    enum class State { Idle, Ready, Dismissed }

    /**
     * Both the initial Idle and Failed map to Ready. A reset caused by the position stream also
     * ends in Dismissed.
     */
    val state: Flow<State> = actionState.map {
        when (it) {
            ActionState.Submitting -> State.Idle
            ActionState.Succeeded -> State.Dismissed
            else -> State.Ready
        }
    }
}
