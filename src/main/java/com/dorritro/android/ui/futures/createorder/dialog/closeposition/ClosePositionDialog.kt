/*
 * Shows a dialog for closing part or all of a futures position, loaded by symbol and position
 * index from the navigation args. User input flows one way into ClosePositionViewModel through
 * setAmount, setPercent and dispatch intents. Flows collected while the view is STARTED push
 * position details, the summary, ViewModel-chosen amounts, the available text and the submit state
 * back into the views. The suppressAmountInput flag is shared between the amount listener and the
 * amountEvent collector, so amounts set by the ViewModel keep the current percent highlight while
 * amounts the user types clear it.
 */
package com.dorritro.android.ui.futures.createorder.dialog.closeposition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.dorritro.android.R
import com.dorritro.android.ui.base.TitleSelectionAdapter
import com.dorritro.android.ui.base.HiltDialogFragment as BaseDialogFragment
import app.closeposition.ClosePositionDialogArgs
import app.binding.FormBinding3 as DialogClosePositionBinding
import java.math.BigDecimal
import kotlinx.coroutines.launch
import model.OrderKind
import exchange.model.PositionInfo
import strings.formatString
import app.utils.AnalyticsEvent
import app.utils.addAfterTextChangedListener
import app.utils.isNumeric

class ClosePositionDialog : BaseDialogFragment() {

    private val viewModel: ClosePositionViewModel by viewModels()

    private var _binding: DialogClosePositionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    // Set while the amount field is filled from the ViewModel, so the percent highlight is kept
    private var suppressAmountInput = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogClosePositionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone. The collectors are bound to
        // viewLifecycleOwner and have already stopped by this point.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the dialog logs the event again.
        logEvent(AnalyticsEvent("app_futures_close_position_popup_opened"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args by navArgs<ClosePositionDialogArgs>()

        // Seed ViewModel with args
        viewModel.load(args.symbol, args.positionIdx)

        // Static labels built from args
        binding.detailText4.text = formatString(R.string.position_details_qty_title, args.quote)
        binding.detailText8.text = formatString(R.string.position_details_target_price_title, args.quote)
        binding.detailText6.text = formatString(R.string.position_details_closing_fee_title, args.quote)
        binding.detailText10.text = formatString(R.string.position_details_est_pnl_title, args.quote)

        // Clears every highlight first. setupPercentButtons then clicks the 100% button, so the
        // dialog opens with all four buttons lit and setPercent(100) already sent to the
        // ViewModel.
        resetPercentButtons()
        // Percent buttons: trigger domain intent and visual selection
        setupPercentButtons()
        // Order type spinner wiring - dispatch to ViewModel
        setupSideSpinner()

        // Action buttons
        binding.closeButton.setOnClickListener { onCancelClick(it) }
        binding.submitButton.setOnClickListener { onSubmitClick(it) }

        // Inputs: parse changes and feed into ViewModel
        binding.edtAmount.addAfterTextChangedListener { amountText ->
            val max = viewModel.position.value?.size.orEmpty()
            // Clamps the amount to the position size when both are numeric. For example, with size
            // "0.5", typing "0.7" replaces the text with "0.5". The early return keeps "0.7" from
            // reaching the ViewModel, and because replace edits the same field, the clamped text
            // comes through this listener again. Non-numeric text is passed on unchanged.
            if (amountText != null && amountText.toString().isNumeric() && max.isNumeric()) {
                val aAmount = amountText.toString()
                val b = BigDecimal(aAmount)
                val bLimit = BigDecimal(max)
                if (b > bLimit) {
                    amountText.replace(0, amountText.length, max)
                    return@addAfterTextChangedListener
                }
            }
            // Push amount into VM as string
            viewModel.setAmount(binding.edtAmount.text.toString())
            // Only amounts typed by hand clear the percent highlight. Amounts written by the
            // amountEvent collector run with the flag set and keep it.
            if (!suppressAmountInput) resetPercentButtons()
        }
        binding.edtPrice.addAfterTextChangedListener { text ->
            viewModel.dispatch(ClosePositionViewModel.Intent2.PriceChanged(binding.edtPrice.text.toString()))
        }

        // Observe UI state from ViewModel and bind to views
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Seed initial amount and market price mode each time the view is started
                    viewModel.setAmount("0")
                    // Runs on every move to STARTED, so coming back from the background resets the
                    // amount to "0" and the price mode to market.
                    viewModel.dispatch(ClosePositionViewModel.Intent2.SelectMarket)
                }
                launch {
                    viewModel.position.collect { it?.let { bindPosition(it) } }
                }
                launch {
                    viewModel.summary.collect { s ->
                        binding.detailText5.text = s.text.ifEmpty { getString(R.string.txt_placeholder) }
                        binding.detailText5.setTextColor(ContextCompat.getColor(requireContext(), s.color))
                    }
                }
                launch {
                    viewModel.amountEvent.collect { ev ->
                        suppressAmountInput = true
                        binding.edtAmount.setText(ev.value)
                        suppressAmountInput = false
                    }
                }
                launch {
                    viewModel.availableText.collect { txt ->
                        binding.detailText2.text = txt
                    }
                }
                launch {
                    viewModel.state.collect { s ->
                        if (s == ClosePositionViewModel.State.Dismissed) dismiss() else updateState(s)
                    }
                }
            }
        }
    }

    private fun setupPercentButtons() {
        // Delegate percent clicks to VM setPercent
        binding.headerLayout.setOnClickListener { onPercent25Click(it) }
        binding.actionLayout.setOnClickListener { onPercent50Click(it) }
        binding.bodyLayout.setOnClickListener { onPercent75Click(it) }
        binding.footerLayout.setOnClickListener { onPercent100Click(it) }
        // Selecting 100% by default makes the dialog start at the full position size.
        binding.footerLayout.performClick()
    }

    /**
     * Lights the buttons cumulatively up to the chosen percent. For example, 75 lights the first
     * three buttons and leaves the fourth off; only 100 lights all four.
     */
    private fun highlightPercent(percent: Int) {
        binding.subtitleText.setBackgroundTintList(colorStateList(if(percent >=25)R.color.bg_selector_btn else R.color.bg_selector_btn_off))
        binding.summaryText.setBackgroundTintList(colorStateList(if(percent >=50)R.color.bg_selector_btn else R.color.bg_selector_btn_off))
        binding.captionText.setBackgroundTintList(colorStateList(if(percent >=75)R.color.bg_selector_btn else R.color.bg_selector_btn_off))
        binding.labelText1.setBackgroundTintList(colorStateList(if(percent ==100)R.color.bg_selector_btn else R.color.bg_selector_btn_off))
    }

    private fun onPercent25Click(v: View?) { highlightPercent(25); viewModel.setPercent(25) }
    private fun onPercent50Click(v: View?) { highlightPercent(50); viewModel.setPercent(50) }
    private fun onPercent75Click(v: View?) { highlightPercent(75); viewModel.setPercent(75) }
    private fun onPercent100Click(v: View?) { highlightPercent(100); viewModel.setPercent(100) }

    private fun onCancelClick(v: View?) { dismiss() }

    private fun onSubmitClick(v: View?) { viewModel.submit() }

    private fun resetPercentButtons() {
        fun color() = ContextCompat.getColorStateList(requireContext(), R.color.bg_selector_btn_off)
        binding.subtitleText.setBackgroundTintList(color())
        binding.summaryText.setBackgroundTintList(color())
        binding.captionText.setBackgroundTintList(color())
        binding.labelText1.setBackgroundTintList(color())
    }

    private fun setupSideSpinner() {
        val orderTypes = OrderKind.spinnerItems()
        val adapter = TitleSelectionAdapter(requireContext(), orderTypes)
        binding.spinner.adapter = adapter
        binding.spinner.setSelection(0)
        binding.edtPrice.isEnabled = false
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
                // Reacts only to selections from this dialog's own spinner.
                if (parent == binding.spinner) {
                    // Each setText here fires the price listener, so PriceChanged is dispatched
                    // with the new text. In market mode that text is the market-price label; in
                    // limit mode it is the current mark price, which the user can then edit.
                    when (OrderKind.fromIndex(pos)) {
                        OrderKind.MARKET -> {
                            binding.edtPrice.setText(R.string.app_market_price)
                            binding.edtPrice.isEnabled = false
                            viewModel.dispatch(ClosePositionViewModel.Intent2.SelectMarket)
                        }
                        OrderKind.LIMIT -> {
                            binding.edtPrice.text?.clear()
                            binding.edtPrice.isEnabled = true
                            binding.edtPrice.setText(viewModel.position.value?.markPrice)
                        }
                        else -> Unit
                    }
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun bindPosition(pos: PositionInfo) {
        // Shows the size without its sign, so "-0.3" displays as "0.3". A non-numeric size shows
        // as empty.
        binding.detailText9.text = if (pos.size.isNumeric()) {
            BigDecimal(pos.size).abs().toPlainString()
        } else ""
        binding.detailText3.text = pos.entryPrice
        binding.detailText7.text = pos.markPrice
        // Builds the header from symbol, side and leverage, and colors it with the side's color.
        binding.detailText11.text = getString(
            R.string.position_folder_params_title,
            pos.symbol,
            pos.side,
            pos.leverageValue.toString()
        )
        binding.detailText11.setTextColor(ContextCompat.getColor(requireContext(), pos.side.color))
    }

    private fun updateState(state: ClosePositionViewModel.State) {
        binding.apply {
            // In Idle the submit button is hidden and disabled while the progress bar shows. Any
            // other state (Dismissed never reaches here) shows and enables submit and removes the
            // progress bar from the layout.
            submitButton.visibility = if (state != ClosePositionViewModel.State.Idle) View.VISIBLE else View.INVISIBLE
            submitButton.isEnabled = state != ClosePositionViewModel.State.Idle
            progressBar.visibility = if (state != ClosePositionViewModel.State.Idle) View.GONE else View.VISIBLE
        }
    }
}
