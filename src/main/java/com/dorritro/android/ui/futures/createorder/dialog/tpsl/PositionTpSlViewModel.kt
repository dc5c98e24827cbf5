/*
 * Holds the state for setting take-profit and stop-loss prices on one futures position. init
 * starts two streams: one keeps the latest position, the other finds existing take-profit and
 * stop-loss orders and loads their trigger, mode and price into the inputs. Each side combines the
 * position, price mode, trigger source and typed text into a PriceState through buildPriceState.
 * submitTpSl reads the estimated prices from those states, validates them, copies them into
 * orderForm and collects the submit use case, reporting progress through statusFlow. init must run
 * first, because the streams and the request read symbol and positionIdx from orderForm.
 */
package com.dorritro.android.ui.futures.createorder.dialog.tpsl

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import app.core.AppState
import errors.ErrorMessage
import app.utils.AnalyticsEvent
import app.utils.FuturesCalc
import app.utils.isNegativeNumber
import app.utils.isNumeric
import app.utils.isZeroNumber
import app.utils.formatWithScale
import app.utils.stateIn as stateInWithTimeout
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import exchange.model.FuturesOpenOrder
import exchange.model.PositionInfo
import exchange.model.ProductCategory
import exchange.model.StopOrderType
import exchange.model.TpSlParams
import exchange.model.TriggerBy
import app.position.usecase.ObservePositionsUseCase
import app.position.usecase.OpenOrdersUseCase
import app.position.usecase.OrderStatusUseCase
import app.position.usecase.PositionInfoUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
internal class PositionTpSlViewModel @Inject constructor(
    private val provideSinglePositionUseCase: PositionInfoUseCase,
    private val cancelOrderUseCase: OrderStatusUseCase,
    private val provideFuturesOpenOrderBySymbolUseCase: OpenOrdersUseCase,
    private val setPositionTPSLUseCase: ObservePositionsUseCase
) : BaseViewModel() {
    /**
     * Starts with an empty symbol. init sets symbol and positionIdx, and updateTpSlInputs adds
     * prices and trigger sources just before the whole value is passed to the submit use case.
     */
    private var orderForm = ObservePositionsUseCase.PositionRequirements(symbol = "", positionIdx = 0)

    private val statusState: MutableStateFlow<TpSlStatus> = MutableStateFlow(TpSlStatus.Idle)
    val statusFlow: StateFlow<TpSlStatus> = statusState

    /**
     * Starts as a default, non-null PositionInfo so both combines below can emit before the first
     * fetched position. resetStatus later sets it to null, and the filters drop that, so the price
     * states keep their last value.
     */
    private val positionState: MutableStateFlow<PositionInfo?> = MutableStateFlow(PositionInfo())
    val positionFlow: StateFlow<PositionInfo?> = positionState

    private val takeProfitOrderState: MutableStateFlow<FuturesOpenOrder?> = MutableStateFlow(null)
    val takeProfitOrderFlow: StateFlow<FuturesOpenOrder?> = takeProfitOrderState

    private val takeProfitTriggerBy: MutableStateFlow<TriggerBy> =
        MutableStateFlow(TriggerBy.MARK_PRICE)
    val takeProfitTriggerByFlow: StateFlow<TriggerBy> = takeProfitTriggerBy

    private val takeProfitPriceMode: MutableStateFlow<PriceMode> = MutableStateFlow(PriceMode.QUOTE)
    val takeProfitPriceModeFlow: StateFlow<PriceMode> = takeProfitPriceMode

    private val takeProfitPrice: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Recomputes whenever any of the four inputs changes. Null positions are filtered out, so the
     * !! below holds. Until the first emission the state is a ValidPrice that carries only the
     * take-profit label.
     */
    val takeProfitState = combine(
        positionState.filter { it != null },
        takeProfitPriceMode,
        takeProfitTriggerBy,
        takeProfitPrice
    ) { position, priceMode, triggerBy, price ->
        buildPriceState(
            position!!,
            priceMode,
            triggerBy,
            price,
            TpSlParams.TAKE_PROFIT
        )
    }.stateInWithTimeout(
        viewModelScope, PriceState.ValidPrice(tpOrSl = R.string.common_take_profit),
    )

    private val stopLossOrderState: MutableStateFlow<FuturesOpenOrder?> = MutableStateFlow(null)
    val stopLossOrderFlow: StateFlow<FuturesOpenOrder?> = stopLossOrderState

    private val stopLossTriggerBy: MutableStateFlow<TriggerBy> = MutableStateFlow(TriggerBy.MARK_PRICE)
    val stopLossTriggerByFlow: StateFlow<TriggerBy> = stopLossTriggerBy

    private val stopLossPriceMode: MutableStateFlow<PriceMode> = MutableStateFlow(PriceMode.QUOTE)
    val stopLossPriceModeFlow: StateFlow<PriceMode> = stopLossPriceMode

    private val stopLossPrice: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Mirror of takeProfitState for the stop-loss side, built from the stop-loss flows and
     * labelled as stop loss until the first emission.
     */
    val stopLossState = combine(
        positionState.filter { it != null },
        stopLossPriceMode,
        stopLossTriggerBy,
        stopLossPrice
    ) { position, priceMode, triggerBy, price ->
        buildPriceState(
            position!!,
            priceMode,
            triggerBy,
            price,
            TpSlParams.STOP_LOSS
        )
    }.stateInWithTimeout(
        viewModelScope, PriceState.ValidPrice(tpOrSl = R.string.common_stop_loss),
    )

    /**
     * orderForm is set before either child coroutine starts, and both children read it at their
     * start, so they query the new symbol. Calling init again starts another pair of streams next
     * to the running ones.
     */
    fun init(symbol: String, positionIdx: Int) {
        this@PositionTpSlViewModel.viewModelScope.launch(Dispatchers.Main) {
            orderForm = orderForm.copy(symbol = symbol, positionIdx = positionIdx)

            launch {
                streamPosition()
            }

            launch {
                streamOpenOrders()
            }
        }
    }

    /**
     * Does nothing unless handleOpenOrders found an existing stop-loss order. The local order
     * state is not cleared here; it changes only when the open-orders stream emits again.
     */
    fun cancelStopLossOrder() = stopLossOrderState.value?.let { order -> cancelOrder(order) }

    fun cancelTakeProfitOrder() = takeProfitOrderState.value?.let { order -> cancelOrder(order) }

    fun setStopLossPriceMode(priceMode: PriceMode) {
        stopLossPriceMode.value = priceMode
    }

    fun setStopLossTriggerBy(triggerBy: TriggerBy) {
        stopLossTriggerBy.value = triggerBy
    }

    fun setTakeProfitPriceMode(priceMode: PriceMode) {
        takeProfitPriceMode.value = priceMode
    }

    fun setTakeProfitTriggerBy(triggerBy: TriggerBy) {
        takeProfitTriggerBy.value = triggerBy
    }

    /**
     * Sends the estimated prices rather than the raw text, so an ROE entry goes out as its
     * converted price.
     */
    fun submitTpSl() {
        sendTpSlRequest(getTakeProfitPrice(), getStopLossPrice())
    }

    fun setStopLossPrice(txt: String) {
        stopLossPrice.value = txt
    }

    fun setTakeProfitPrice(txt: String) {
        takeProfitPrice.value = txt
    }

    /**
     * With QUOTE the typed text is taken as the trigger price itself. With ROE it is a
     * return-on-equity figure that computeEstimatedPrice converts to a price. titleIds keeps
     * declaration order.
     */
    enum class PriceMode(@StringRes val titleId: Int) {
        QUOTE(R.string.common_quote), ROE(R.string.common_roe);

        companion object {
            val titleIds: List<Int> get() = entries.map { it.titleId }
        }
    }

    /**
     * InvalidPrice is produced only for a negative estimated price and carries no PNL. ValidPrice
     * fields default to placeholders, such as "--" for price and PNL.
     */
    sealed interface PriceState {
        data class ValidPrice(
            @StringRes val triggerBy: Int = R.string.common_placeholder,
            val estimatedPrice: String = "--",
            @StringRes val tpOrSl: Int = R.string.common_placeholder,
            val estimatedPNL: String = "--",
            val quote: String = "USDT",
            val isLiquid: Boolean = false
        ) : PriceState

        data class InvalidPrice(
            @StringRes val triggerBy: Int = R.string.common_placeholder,
            val estimatedPrice: String = "--"
        ) : PriceState
    }

    /**
     * sendTpSlRequest moves the status to Submitting and then to Success or Failed; resetStatus
     * also sets Success.
     */
    sealed interface TpSlStatus {
        object Idle : TpSlStatus
        object Success : TpSlStatus
        object Failed : TpSlStatus
        object Submitting : TpSlStatus
    }

    /**
     * Runs when the position stream emits null or fails. Clearing positionState does not change
     * the price states, because their filters skip null.
     */
    private fun resetStatus() {
        statusState.value = TpSlStatus.Success
        positionState.value = null
    }

    /**
     * Any text that isNumeric rejects, including the empty estimate from computeEstimatedPrice,
     * shows "--" instead of a PNL.
     */
    private fun formatPnl(txt: String, position: PositionInfo) = if (txt.isNumeric()) {
        FuturesCalc.calcPnl(txt, position.entryPrice, position.size, position.side, position.priceScale)
    } else {
        "--"
    }

    private fun computeEstimatedPrice(
        priceMode: PriceMode,
        txt: String,
        position: PositionInfo,
        tpSlParam: TpSlParams
    ): String {
       // Text that isNumeric rejects gives an empty estimate. QUOTE passes the text through. ROE
       // derives a price from the position's leverage, entry price and side, which differ for take
       // profit and stop loss. Any zero result is replaced by "0" formatted to the position's
       // price scale.
       return if (!txt.isNumeric()) {
            ""
        } else {
            when (priceMode) {
                PriceMode.QUOTE -> txt
                PriceMode.ROE -> FuturesCalc.calcRoePriceBySide(
                    roe = txt,
                    leverage = position.leverageValue().toString(),
                    entryPrice = position.entryPrice,
                    tpSl = tpSlParam,
                    side = position.side,
                    scale = position.priceScale,
                )
            }
        }.let { txt ->
            if (txt.isZeroNumber()) "0".formatWithScale(position.priceScale) else txt
        }
    }

    /**
     * The cancel request is built entirely from the order's own fields. The use case flow is
     * collected to completion, failures are posted as errors, and statusState is not touched.
     */
    private fun cancelOrder(order: FuturesOpenOrder) {
        viewModelScope.launch(Dispatchers.Main) {
            val requirements = OrderStatusUseCase.OrderStatusRequirements(
                productCategory = ProductCategory.FUTURES,
                symbol = order.symbol,
                orderId = order.orderId,
                positionIdx = order.positionIdx,
                stopOrderType = order.stopOrderType
            )
            cancelOrderUseCase.execute(requirements).catch { e ->
                this@PositionTpSlViewModel.postError(e)
            }.collect()
        }
    }

    private fun buildPriceState(
        position: PositionInfo,
        priceMode: PriceMode,
        triggerBy: TriggerBy,
        txt: String,
        tpSlParam: TpSlParams
    ): PriceState {
        // Example: in QUOTE mode, text "-5" passes through unchanged, is negative, and yields
        // InvalidPrice with that price.
        val estimatedPrice = computeEstimatedPrice(priceMode, txt, position, tpSlParam)
        if (estimatedPrice.isNegativeNumber()) {
            return PriceState.InvalidPrice(triggerBy = triggerBy.titleId, estimatedPrice = estimatedPrice)
        }
        return run {
            // The liquidation check runs only for numeric estimates, so text that is not a number
            // never sets isLiquid.
            val isLqRisk = if (estimatedPrice.isNumeric()) FuturesCalc.isLiquidationRisk(
                estimatedPrice,
                liquidPrice = position.liqPrice,
                side = position.side
            ) else false
            // When the price would hit liquidation, the PNL is estimated at the liquidation price
            PriceState.ValidPrice(
                triggerBy = triggerBy.titleId,
                estimatedPrice = estimatedPrice,
                tpOrSl = if (tpSlParam == TpSlParams.TAKE_PROFIT) R.string.common_take_profit else R.string.common_stop_loss,
                estimatedPNL = formatPnl(if (isLqRisk) position.liqPrice else estimatedPrice, position),
                quote = position.quoteCoin,
                isLiquid = isLqRisk
            )
        }
    }

    /**
     * Both branches return estimatedPrice, so a negative InvalidPrice value is still sent on and
     * rejected later by validateAndRun.
     */
    private fun getStopLossPrice(): String {
        return when(val state = stopLossState.value) {
            is PriceState.ValidPrice -> state.estimatedPrice
            is PriceState.InvalidPrice -> state.estimatedPrice
        }
    }

    private fun getTakeProfitPrice(): String {
        return when(val state = takeProfitState.value) {
            is PriceState.ValidPrice -> state.estimatedPrice
            is PriceState.InvalidPrice -> state.estimatedPrice
        }
    }

    private fun sendTpSlRequest(takeProfit: String, stopLoss: String) {
        // validateAndRun runs first. If a price is rejected, an error is posted and the status
        // stays unchanged; Submitting is set only after validation passes.
        this@PositionTpSlViewModel.viewModelScope.launch(Dispatchers.Main) {
            validateAndRun(takeProfit, stopLoss) {
                statusState.value = TpSlStatus.Submitting
                // orderForm must be updated before observe, because the use case receives
                // orderForm as it is at that moment.
                updateTpSlInputs(takeProfit, stopLoss)
                setPositionTPSLUseCase.observe(orderForm).onEach {
                    sendAnalyticsEvent(AnalyticsEvent("app_futures_screen_submit_position_tpsl_order_succeeded"))
                    // Success with either price or both, for example only a take profit.
                    statusState.value = TpSlStatus.Success
                }.catch { e ->
                    sendAnalyticsEvent(AnalyticsEvent("app_futures_screen_submit_position_tpsl_order_failed"))
                    postError(e)
                    statusState.value = TpSlStatus.Failed
                }.collect()
            }
        }
    }

    // Posts an error for a zero or negative price, otherwise runs the block
    private suspend fun validateAndRun(
        takeProfit: String,
        stopLoss: String,
        block: suspend () -> Unit
    ) {
        val error = when {
            // Take profit is checked first, so when both prices are non-positive only the
            // take-profit error is posted.
            takeProfit.isZeroNumber() || takeProfit.isNegativeNumber() ->
                ErrorMessage("Non-positive Take Profit", R.string.common_take_profit_non_positive_error)
            stopLoss.isZeroNumber() || stopLoss.isNegativeNumber() ->
                ErrorMessage("Non-positive Stop Loss", R.string.common_sl_non_positive_error)
            else -> null
        }
        error?.let { postError(it) } ?: block()
    }

    /**
     * Trigger sources are read at submit time. The second .value is a property of TriggerBy, not
     * of the flow.
     */
    private fun updateTpSlInputs(takeProfit: String, stopLoss: String) {
        orderForm = orderForm.copy(
            takeProfit = takeProfit,
            stopLoss = stopLoss,
            tpTriggerBy = takeProfitTriggerBy.value.value,
            slTriggerBy = stopLossTriggerBy.value.value
        )
    }

    /**
     * Uses isSockets = false. A failure is only printed: the stream stops, no error is posted, and
     * the order states keep their last values.
     */
    private suspend fun streamOpenOrders() {
        val requirements = OpenOrdersUseCase.Requirements(
            orderForm.symbol,
            isSockets = false,
            currency = AppState.currency,
            positionIdx = orderForm.positionIdx,
        )
        provideFuturesOpenOrderBySymbolUseCase.fetchOpenOrders(requirements).onEach { listOrders ->
            handleOpenOrders(listOrders)
        }.catch { t ->
            t.printStackTrace()
        }.collect()
    }

    /**
     * Unlike the open-orders stream, a failure here posts the error and runs resetStatus.
     */
    private suspend fun streamPosition() {
        val requirements = PositionInfoUseCase.Requirements(
            orderForm.symbol,
            positionIdx = orderForm.positionIdx,
        )
        provideSinglePositionUseCase.fetchPositionInfo(requirements).onEach { positionInfo ->
            handlePosition(positionInfo)
        }.catch { t ->
            t.printStackTrace()
            postError(t)
            resetStatus()
        }.collect()
    }

    /**
     * For each side only the first order of its stop-order type counts. A found order overwrites
     * that side's inputs with its trigger source and trigger price, and switches the mode to QUOTE
     * because the stored value is a price, so every emission can replace text the user typed.
     */
    private fun handleOpenOrders(listOrders: List<FuturesOpenOrder>?) {
        takeProfitOrderState.value = if (listOrders != null) {
            listOrders.firstOrNull { it.stopOrderType == StopOrderType.TAKE_PROFIT }.also { order ->
                if (order != null) {
                    takeProfitTriggerBy.value = order.triggerBy
                    takeProfitPriceMode.value = PriceMode.QUOTE
                    takeProfitPrice.value = order.triggerPrice
                }
            }
        } else {
            // A null list clears both order states but leaves the inputs as they are.
            null
        }
        stopLossOrderState.value = if (listOrders != null) {
            // If no stop-loss order is in the list, the order state becomes null while the
            // stop-loss inputs keep their current values.
            listOrders.firstOrNull { it.stopOrderType == StopOrderType.STOP_LOSS }?.also {
                stopLossTriggerBy.value = it.triggerBy
                stopLossPriceMode.value = PriceMode.QUOTE
                stopLossPrice.value = it.triggerPrice
            }
        } else {
            null
        }
    }

    private fun handlePosition(positionInfo: PositionInfo?) {
        // A null position clears positionState through resetStatus instead of being stored.
        if (positionInfo != null) {
            positionState.value = positionInfo
        } else {
            resetStatus()
        }
    }
}
