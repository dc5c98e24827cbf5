/*
 * Shows a dialog where the user picks cross or isolated margin for the futures order being
 * created, then confirms. Activity-scoped view models feed it: each trade result from the order
 * screen is passed to the dialog's own view model as its item, and pair info updates its
 * instruments info. The selected mode in itemState drives the two segment buttons, and modeState
 * drives the confirm button and progress bar. When modeState reaches Dismissed, the chosen mode is
 * copied back to the order screen and the dialog closes.
 */
package com.dorritro.android.ui.futures.createorder.dialog.adjustmarginmode

import app.utils.AnalyticsEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorritro.android.R
import com.dorritro.android.ui.futures.FuturesViewModel
import com.dorritro.android.ui.futures.createorder.CreateOrderFuturesViewModel
import com.dorritro.android.ui.futures.createorder.dialog.adjustmarginmode.AdjustMarginModeViewModel.UiState
import app.binding.ButtonPanelBinding
import ui.adjustmargin.AdjustMarginModeHiltFragment
import kotlinx.coroutines.launch
import exchange.model.MarginMode

class AdjustMarginModeDialog : AdjustMarginModeHiltFragment() {

    private var _binding: ButtonPanelBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * The activity scope shares these two view models with the order screen, while
     * marginModeViewModel lives only as long as this fragment.
     */
    private val futuresViewModel: FuturesViewModel by activityViewModels()
    private val createOrderViewModel: CreateOrderFuturesViewModel by activityViewModels()
    private val marginModeViewModel: AdjustMarginModeViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ButtonPanelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment can outlive its view.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground, so this event can fire more than once
        // per dialog.
        sendAnalyticsEvent(AnalyticsEvent("app_futures_margin_mode_popup_opened"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnPositive.setOnClickListener(::onFirstOptionClick)
        binding.btnTertiary.setOnClickListener(::onSecondOptionClick)

        binding.btnNegative.setOnClickListener(::onThirdOptionClick)

        binding.closeBtn.setOnClickListener(::onCloseClick)

        viewLifecycleOwner.lifecycleScope.launch {
            // Each collector runs while the view is at least STARTED, is cancelled below that
            // state, and restarts from the current flow values.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // A result whose takeValue() is null is skipped, leaving the current item
                    // unchanged.
                    createOrderViewModel.tradeResultFlow.collect { result ->
                        result.takeValue()?.let(marginModeViewModel::setItem)
                    }
                }
                launch {
                    futuresViewModel.pairInfoFlow.collect(marginModeViewModel::updateInstrumentsInfo)
                }
                launch {
                    marginModeViewModel.itemState.collect { confirmDialog ->
                        renderMarginMode(confirmDialog.marginMode)
                    }
                }
                launch {
                    marginModeViewModel.modeState.collect { state ->
                        when (state) {
                            is UiState.Dismissed -> {
                                // The panel shows the margin mode that the server now holds.
                                createOrderViewModel.marginMode.value = marginModeViewModel.itemState.value.marginMode
                                // The mode is written before dismiss() so that the order screen
                                // holds it by the time the dialog is gone.
                                dismiss()
                            }
                            else -> renderState(state)
                        }
                    }
                }
            }
        }
    }

    private fun renderMarginMode(marginMode: MarginMode) {
        // For example, CROSS gives btnPositive the selected background and btnTertiary the
        // first-segment background; any other mode swaps the two.
        val isPrimarySelected = marginMode == MarginMode.CROSS
        binding.btnPositive.setBackgroundResource(
            if (isPrimarySelected) {
                R.drawable.segmented_button_selected_background
            } else {
                R.drawable.segmented_button_first_background
            }
        )
        binding.btnTertiary.setBackgroundResource(
            if (isPrimarySelected) {
                R.drawable.segmented_button_first_background
            } else {
                R.drawable.segmented_button_selected_background
            }
        )
    }

    private fun renderState(uiState: UiState) {
        // Hidden shows the progress bar and leaves the confirm button invisible, still taking its
        // layout space, and disabled; every other state does the reverse.
        val ready = uiState != UiState.Hidden
        binding.btnNegative.isInvisible = !ready
        binding.btnNegative.isEnabled = ready
        binding.progressBar.isVisible = !ready
    }

    private fun onFirstOptionClick(view: View) {
        marginModeViewModel.selectCross()
    }

    private fun onSecondOptionClick(view: View) {
        marginModeViewModel.selectIsolated()
    }

    private fun onThirdOptionClick(view: View) {
        marginModeViewModel.onConfirm()
    }

    private fun onCloseClick(view: View) {
        // Closes without touching createOrderViewModel.marginMode, so the order screen keeps its
        // previous mode.
        dismiss()
    }
}
