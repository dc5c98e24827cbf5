/*
 * Shows a dialog for setting take-profit and stop-loss on one open futures position, identified by
 * a symbol and position index from the navigation arguments. User input moves one way, from four
 * spinners and two price fields into PositionTpSlViewModel setters. Results come back through
 * view-model flows that are collected only while the view is STARTED, and these flows redraw the
 * labels, the spinner selections and the field states. The tpTextSuppressed and slTextSuppressed
 * flags are the only state shared between the collectors and the text listeners. A Success status
 * closes the dialog; any other status only toggles the submit button and the progress indicator.
 */
package com.dorritro.android.ui.futures.createorder.dialog.tpsl

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.dorritro.android.R
import com.dorritro.android.ui.base.TitleSelectionAdapter
import app.binding.PaymentFormBinding
import app.hilt.reverseposition.ReversePositionConfirmDialogArgs as PositionTpSlArgs
import tpsl.hilt.PositionTpSlHiltDialog
import kotlinx.coroutines.launch
import exchange.model.FuturesOpenOrder
import exchange.model.PositionInfo
import exchange.model.TriggerBy
import app.utils.AnalyticsEvent
import app.utils.addAfterTextChangedListener
import app.utils.isNegativeNumber
import app.utils.isNumeric
import app.utils.isPositiveNumber

class PositionTpSlDialog: PositionTpSlHiltDialog() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding getter
     * throws if it is read outside that window.
     */
    private var _binding: PaymentFormBinding? = null
    private val binding get() = _binding!!
    private val viewModel: PositionTpSlViewModel by viewModels()

    // Set while a field is cleared from code, so the change is not sent to the view model
    private var tpTextSuppressed = false
    private var slTextSuppressed = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return PaymentFormBinding.inflate(inflater, container, false).also { _binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy after it is destroyed. The collectors are bound to
        // viewLifecycleOwner, so they have already stopped before this runs.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not once per dialog, so returning from the background logs the
        // event again.
        sendAnalyticsEvent(AnalyticsEvent("app_futures_position_tpsl_popup_opened"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: PositionTpSlArgs by navArgs()
        // Runs on every view creation, before any collector starts, so the flows below already
        // refer to this symbol and position.
        viewModel.init(args.symbol, args.positionIdx)
        // The spinner position is mapped straight to PriceMode.values()[position], so titleIds
        // must list the titles in the same order as the enum constants.
        binding.tpPriceModeSpinner.adapter = TitleSelectionAdapter(requireContext(), PositionTpSlViewModel.PriceMode.titleIds)
        binding.tpPriceModeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
            override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                viewModel.setTakeProfitPriceMode(PositionTpSlViewModel.PriceMode.values()[position])
            }
        }
        binding.slPriceModeSpinner.adapter = TitleSelectionAdapter(requireContext(), PositionTpSlViewModel.PriceMode.titleIds)
        binding.slPriceModeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
            override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                viewModel.setStopLossPriceMode(PositionTpSlViewModel.PriceMode.values()[position])
            }
        }
        // Trigger-by titles are mapped through TriggerBy.findByTitleIndex and indexOfTrigger
        // rather than by enum order, so both directions must stay consistent.
        binding.tpTriggerBySpinner.adapter = TitleSelectionAdapter(requireContext(), TriggerBy.getTitleIds())
        binding.tpTriggerBySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
            override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                viewModel.setTakeProfitTriggerBy(TriggerBy.findByTitleIndex(position))
            }
        }
        binding.slTriggerBySpinner.adapter = TitleSelectionAdapter(requireContext(), TriggerBy.getTitleIds())
        binding.slTriggerBySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
            override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                viewModel.setStopLossTriggerBy(TriggerBy.findByTitleIndex(position))
            }
        }
        // Every edit is forwarded as a raw string, with null becoming empty. Clearing the field
        // from code is skipped only while tpTextSuppressed is set.
        binding.tpEt.addAfterTextChangedListener {
            if (!tpTextSuppressed) {
                viewModel.setTakeProfitPrice(it?.toString().orEmpty())
            }
        }
        // inputEditText is the stop-loss price field; it pairs with slTextSuppressed and
        // setStopLossPrice.
        binding.inputEditText.addAfterTextChangedListener {
            if (!slTextSuppressed) {
                viewModel.setStopLossPrice(it?.toString().orEmpty())
            }
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.tpCancelTv.setOnClickListener {
            viewModel.cancelTakeProfitOrder()
        }
        // subtitleRegular acts as the stop-loss cancel control and is shown only while a stop-loss
        // order exists.
        binding.subtitleRegular.setOnClickListener {
            viewModel.cancelStopLossOrder()
        }
        binding.materialButton.setOnClickListener {
            viewModel.submitTpSl()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED, so each flow redraws its
            // part of the screen from its current value after the dialog returns to the
            // foreground.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.positionFlow.collect { position ->
                        if (position != null) {
                            showPosition(position)
                        }
                    }
                }
                launch {
                    viewModel.takeProfitState.collect { state ->
                        showTpSlResult(binding.tpResultTv, state)
                    }
                }
                launch {
                    // Field state and summary text both come from the same order value, so they
                    // switch together when an order is placed or cancelled.
                    viewModel.takeProfitOrderFlow.collect { order ->
                        showTpOrder(order)
                        showOrderText(binding.tpTv, order)
                    }
                }
                launch {
                    viewModel.stopLossState.collect { state ->
                        showTpSlResult(binding.slResultTv, state )
                    }
                }
                launch {
                    viewModel.stopLossOrderFlow.collect { order ->
                        showSlOrder(order)
                        showOrderText(binding.slTv, order )
                    }
                }
                launch {
                    viewModel.statusFlow.collect { status ->
                        if (status == PositionTpSlViewModel.TpSlStatus.Success) {
                            dismiss()
                        } else {
                            // Any status other than Success, Submitting included, goes here.
                            showDialogState(status)
                        }
                    }
                }
                launch {
                    viewModel.stopLossPriceModeFlow.collect { type ->
                        showSlPriceType(type)
                    }
                }
                launch {
                    viewModel.takeProfitPriceModeFlow.collect { type ->
                        showTpPriceType(type)
                    }
                }
                launch {
                    viewModel.takeProfitTriggerByFlow.collect { unit ->
                        showTpAmountUnit(unit)
                    }
                }
                launch {
                    viewModel.stopLossTriggerByFlow.collect { unit ->
                        showSlAmountUnit(unit)
                    }
                }
            }
        }
    }

    private fun spannablePositionTriggerText(stateResult: PositionTpSlViewModel.PriceState.InvalidPrice): SpannableString {
        val triggerBy = getString(stateResult.triggerBy)
        // Each bold span covers the first place its text occurs in the formatted string.
        val text = getString(R.string.trigger_start, triggerBy, stateResult.estimatedPrice)
        val triggerByStart = text.indexOf(triggerBy)
        val priceStart = text.indexOf(stateResult.estimatedPrice)
        val spannableString = SpannableString(text).apply {
            setSpan(StyleSpan(Typeface.BOLD), triggerByStart, triggerByStart + triggerBy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), priceStart, priceStart + stateResult.estimatedPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    private fun spannableLiquidationText(stateResult: PositionTpSlViewModel.PriceState.ValidPrice): SpannableString {
        // The spans use fixed character offsets rather than positions found in the text, so any
        // edit or translation of this string resource must keep the ranges meaningful. The text
        // must also be at least 76 characters long for the last span to fit.
        val text = getString(R.string.tp_sl_desc_liquidation_new)
        val deadlineStartIndex = 0
        val deadlineEndLength = 13
        val warningStartIndex = 28
        val warningEndLength = 45
        val priceStartIndex = 66
        val priceEndLength = 76
        val spannableString = SpannableString(text).apply {
            setSpan(StyleSpan(Typeface.BOLD), deadlineStartIndex, deadlineEndLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), warningStartIndex, warningEndLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red)), priceStartIndex, priceEndLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), priceStartIndex, priceEndLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    private fun spannableTpSlText(stateResult: PositionTpSlViewModel.PriceState.ValidPrice): SpannableString {
        val intention = getString(stateResult.triggerBy)
        val type = getString(stateResult.tpOrSl)
        val text = getString(R.string.trigger_result, intention, stateResult.estimatedPrice, type, stateResult.estimatedPNL, stateResult.quote)
        val triggerByStart = text.indexOf(intention)
        val priceStart = text.indexOf(stateResult.estimatedPrice)
        val pnlStart = text.indexOf(stateResult.estimatedPNL)
        // A numeric positive PNL such as "12.5" is shown in green, and a numeric negative PNL such
        // as "-3" uses pnl_negative. Any other value, such as non-numeric text, falls back to the
        // title color.
        val pnlColor = ContextCompat.getColor(requireContext(), if (isNumeric(stateResult.estimatedPNL) && isPositiveNumber(stateResult.estimatedPNL)) R.color.green
        else if (isNumeric(stateResult.estimatedPNL) && isNegativeNumber(stateResult.estimatedPNL)) R.color.pnl_negative else R.color.title)
        val spannableString = SpannableString(text).apply {
            setSpan(StyleSpan(Typeface.BOLD), triggerByStart, triggerByStart + intention.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), priceStart, priceStart + stateResult.estimatedPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The PNL span runs from the start of the PNL to the end of the text, so everything
            // formatted after it, such as the quote, shares its color and bold style.
            setSpan(ForegroundColorSpan(pnlColor), pnlStart, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), pnlStart, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    private fun spannableResultText(stateResult: PositionTpSlViewModel.PriceState.ValidPrice): SpannableString {
        // A liquidating result replaces the usual trigger and PNL sentence with the fixed
        // liquidation warning.
        return (if (stateResult.isLiquid) spannableLiquidationText(stateResult) else spannableTpSlText(stateResult))
    }

    private fun showPosition(position: PositionInfo) {
        binding.titleRegular.text = position.entryPrice
        binding.captionRegular.text = position.markPrice
        binding.fifthLabelRegular.text = getString(R.string.isolated_leverage, position.symbol, position.side, position.leverageValue().toString())
        // The leverage label takes its color from the position side, so a different side changes
        // the color as well as the text.
        binding.fifthLabelRegular.setTextColor(ContextCompat.getColor(requireContext(), position.side.color))
    }

    private fun showTpSlResult(textView: TextView, stateResult: PositionTpSlViewModel.PriceState) {
        val spannableString = when (stateResult) {
            is PositionTpSlViewModel.PriceState.InvalidPrice -> {
                spannablePositionTriggerText(stateResult)
            }
            is PositionTpSlViewModel.PriceState.ValidPrice -> {
                spannableResultText(stateResult)
            }
        }
        textView.text = spannableString
    }

    private fun showSlPriceType(type: PositionTpSlViewModel.PriceMode) {
        // Moves the spinner to match the view model; the field's percent icon is shown only in ROE
        // mode.
        binding.slPriceModeSpinner.setSelection(PositionTpSlViewModel.PriceMode.values().indexOf(type))
        val inputEditText = binding.inputEditText
        when (type) {
            PositionTpSlViewModel.PriceMode.ROE -> {
                inputEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.percent, 0, 0, 0)
            }

            PositionTpSlViewModel.PriceMode.QUOTE -> {
                inputEditText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            }
        }
    }

    private fun showSlAmountUnit(unit: TriggerBy) {
        binding.slTriggerBySpinner.setSelection(TriggerBy.indexOfTrigger(unit))
    }

    /**
     * A null order means no stop-loss exists, so the field is editable and the entry controls are
     * shown. With an order present, the field is locked, the order summary and cancel control are
     * shown instead, and the field is cleared.
     */
    private fun showSlOrder(order: FuturesOpenOrder?) {
        val isClosed = order == null
        binding.inputEditText.isEnabled = isClosed
        // Clearing without suppression sends an empty stop-loss price to the view model, which
        // resets it when an order disappears.
        if (isClosed) {
            binding.inputEditText.setText("")
        } else {
            // The flag is set only around this clear, so the empty text from this setText does not
            // reach the view model.
            slTextSuppressed = true
            binding.inputEditText.setText("")
            slTextSuppressed = false
        }
        binding.slTv.isVisible = !isClosed
        binding.dividerView.isVisible = isClosed
        binding.slTriggerBySpinner.isVisible = isClosed
        binding.slPriceModeSpinner.isVisible = isClosed
        binding.subtitleRegular.isVisible = !isClosed
        // While an order exists, the field is drawn as QUOTE, with no percent icon, whatever mode
        // the view model holds.
        showSlPriceType(if (isClosed) viewModel.stopLossPriceModeFlow.value else PositionTpSlViewModel.PriceMode.QUOTE)
    }

    /**
     * Works like showSlOrder for the take-profit controls, except that it does not redraw the
     * price mode.
     */
    private fun showTpOrder(order: FuturesOpenOrder?) {
        val isClosed = order == null
        binding.tpEt.isEnabled = isClosed
        if (isClosed) {
            binding.tpEt.setText("")
        } else {
            tpTextSuppressed = true
            binding.tpEt.setText("")
            tpTextSuppressed = false
        }
        binding.tpTv.isVisible = !isClosed
        binding.thirdDividerView.isVisible = isClosed
        binding.tpTriggerBySpinner.isVisible = isClosed
        binding.tpPriceModeSpinner.isVisible = isClosed
        binding.tpCancelTv.isVisible = !isClosed
    }

    private fun showOrderText(textView: TextView, order: FuturesOpenOrder?) {
        if (order == null) {
            textView.text = ""
        } else {
            // For a buy-side order, take-profit uses "<=" and stop-loss ">=". For a sell-side
            // order the pair is reversed, so a sell take-profit shows ">=".
            val pair = if (order.side.isBuy()) {
                Pair("<=", ">=")
            } else {
                Pair(">=", "<=")
            }
            val text = getString(
                R.string.trigger_value,
                getString(order.triggerBy.titleId),
                if (order.stopOrderType.isTakeProfit) pair.first else pair.second,
                if (order.triggerPrice.isEmpty()) getString(R.string.txt_placeholder) else order.triggerPrice
            )
            textView.text = text
        }
    }

    private fun showTpPriceType(type: PositionTpSlViewModel.PriceMode) {
        binding.tpPriceModeSpinner.setSelection(PositionTpSlViewModel.PriceMode.values().indexOf(type))
    }

    private fun showTpAmountUnit(unit: TriggerBy) {
        binding.tpTriggerBySpinner.setSelection(TriggerBy.indexOfTrigger(unit))
    }

    private fun showDialogState(status: PositionTpSlViewModel.TpSlStatus) {
        // isInvisible keeps the button's layout space while the progress indicator shows, so the
        // dialog does not shift during submission. Disabling it as well blocks a second submit in
        // the same state.
        binding.materialButton.isInvisible = status == PositionTpSlViewModel.TpSlStatus.Submitting
        binding.materialButton.isEnabled = status != PositionTpSlViewModel.TpSlStatus.Submitting
        binding.loadingProgress.isVisible = status == PositionTpSlViewModel.TpSlStatus.Submitting
    }

}
