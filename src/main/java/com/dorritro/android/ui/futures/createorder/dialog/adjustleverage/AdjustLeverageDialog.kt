/*
 * A dialog for setting long and short leverage through text fields, plus and minus buttons and two
 * seek bars, with the input state held in AdjustLeverageViewModel. Each user action is passed to
 * that view model. Its flows come back while the view is started and refresh the fields, the seek
 * bars, the section visibility and the action button. Confirm records the long value and then asks
 * the view model to confirm. On a Success event that value is written to the activity-scoped
 * CreateOrderFuturesViewModel and the dialog closes.
 */
package com.dorritro.android.ui.futures.createorder.dialog.adjustleverage

import android.os.Bundle
import android.util.Log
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
import androidx.navigation.fragment.navArgs
import app.binding.SeekBarPanelBinding
import app.leverage.AdjustLeverageDialogArgs
import app.leverage.HiltAdjustLeverageDialog
import app.utils.AnalyticsEvent
import app.utils.addAfterTextChangedListener
import app.utils.isNumeric
import com.dorritro.android.R
import com.dorritro.android.ui.futures.createorder.CreateOrderFuturesViewModel
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdjustLeverageDialog : HiltAdjustLeverageDialog() {

    // region Properties
    private var _binding: SeekBarPanelBinding? = null
    /**
     * checkNotNull throws IllegalStateException when this is read before onCreateView or after
     * onDestroyView, so only view-lifetime code may use it.
     */
    private val requireBinding get() = checkNotNull(_binding)

    /**
     * Scoped to the activity, so the leverage written on Success is still there for the
     * create-order screen after this dialog is gone.
     */
    private val createOrderViewModel: CreateOrderFuturesViewModel by activityViewModels()

    /**
     * Scoped to this dialog, so its input state lasts only as long as the dialog.
     */
    private val leverageViewModel: AdjustLeverageViewModel by viewModels()

    // The long leverage captured when confirm was tapped.
    private var sentLeverage: String? = null
    //endregion

    // Hides the long title and the whole short section when the flag is set
    private fun updateSectionVisibility(isLoading: Boolean) {
        // The same flag shows these views again when it is false; loadingFlow drives it.
        requireBinding.apply {
            longLeverageTitleTv.isVisible = !isLoading
            shortLeverageTitleTv.isVisible = !isLoading
            inputShortLeverageLayout.isVisible = !isLoading
            seekBarShortLeverage.isVisible = !isLoading
        }
    }

    // region Action methods
    private fun onLongUpClick(view: View) {
        leverageViewModel.stepLongLeverage(true)
    }

    private fun onLongDownClick(view: View) {
        leverageViewModel.stepLongLeverage(false)
    }

    private fun onShortUpClick(view: View) {
        leverageViewModel.stepShortLeverage(true)
    }

    private fun onShortDownClick(view: View) {
        leverageViewModel.stepShortLeverage(false)
    }

    private fun onConfirmClick(view: View) {
        // Read before confirm() so the value written on Success is the one shown at the tap, even
        // if the input changes while the request runs.
        sentLeverage = leverageViewModel.longLeverage.value.value
        leverageViewModel.confirm()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
    // endregion

    // region Update UI methods
    private fun updateLongLeverageSection(leverageValue: AdjustLeverageViewModel.LeverageInput<String>) {
        requireBinding.apply {
            // Skips setText while the user is typing, which keeps their text and cursor in place.
            // setText would also fire the after-text listener, which feeds the value back into
            // setLongInput.
            if (!leverageValue.isEditing) {
                edtLongLeverage.setText(leverageValue.value)
            }

            if (!leverageValue.isDragging) {
                Log.d("BugAdjustLeverage", "updateLongLeverageAmountSection: progress = ${leverageValue.value}")
                seekBarStart.setProgress(if (leverageValue.value.isNumeric()) leverageValue.value.toFloat() else 0f)
            }
        }
    }

    private fun updateShortLeverageSection(leverageValue: AdjustLeverageViewModel.LeverageInput<String>) {
        requireBinding.apply {
            if (!leverageValue.isEditing) {
                // Same rule as the long field: no overwrite while editing, which also avoids a
                // round trip through setShortInput.
                edtShortLeverage.setText(leverageValue.value)
            }

            if (!leverageValue.isDragging) {
                Log.d("BugAdjustLeverage", "updateShortLeverageAmountSection: progress = ${leverageValue.value}")
                // Same rule as the long bar: no progress while dragging, and 0f for text that is
                // not a number.
                seekBarShortLeverage.setProgress(if (leverageValue.value.isNumeric()) leverageValue.value.toFloat() else 0f)
            }
        }
    }

    private fun updateSeekBarRange(levels: List<Int>) {
        // An empty list leaves both bars as they are. Otherwise the first and last entries become
        // min and max, so the list must be ascending. For example, [1, 5, 10, 20] gives 4 ticks,
        // min 1, max 20 and one label per level.
        if (levels.isNotEmpty()) {
            requireBinding.apply {
                val minLevel = levels[0]
                val maxLevel = levels[levels.size - 1]
                Log.d("BugAdjustLeverage", "updateSeekBar: min = $minLevel -- max = $maxLevel")

                seekBarStart.apply {
                    tickCount = levels.size
                    min = levels[0].toFloat()
                    max = levels[levels.size - 1].toFloat()
                    customTickTexts(levels.toLeverageLabels())
                }
                seekBarShortLeverage.apply {
                    tickCount = levels.size
                    min = levels[0].toFloat()
                    max = levels[levels.size - 1].toFloat()
                    customTickTexts(levels.toLeverageLabels())
                }
            }
        }
    }

    /**
     * Builds one label per level, in the same order as the ticks, by formatting each number
     * through R.string.leverage_text.
     */
    private fun List<Int>.toLeverageLabels(): Array<String> {
        return buildList {
            this@toLeverageLabels.forEach { leverage ->
                add(getString(R.string.leverage_text, leverage.toString()))
            }
        }.toTypedArray()
    }

    private fun updateActionState(state: AdjustLeverageViewModel.LeverageUiState) {
        // Only Loading locks the controls; any other non-Success state unlocks them. isInvisible
        // keeps the button's space in the layout while the loading bar is shown.
        val isLoading = state == AdjustLeverageViewModel.LeverageUiState.Loading
        requireBinding.apply {
            actionButton.isInvisible = isLoading
            actionButton.isEnabled = !isLoading
            loadingBar.isVisible = isLoading
            seekBarStart.isEnabled = !isLoading
            seekBarShortLeverage.isEnabled = !isLoading
        }
    }
    //endregion

    //region Fragment lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored before the root is returned, so onViewCreated can already use
        // requireBinding.
        return SeekBarPanelBinding.inflate(inflater, container, false).also { _binding = it }.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; any later requireBinding call then
        // throws.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only when the dialog first opens.
        sendAnalyticsEvent(AnalyticsEvent("app_futures_margin_mode_popup_opened"))
    }
    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //region Get arguments
        val defaultArgs by navArgs<AdjustLeverageDialogArgs>()
        leverageViewModel.loadLeverageLevels(createOrderViewModel.instrumentFlow.value)
        // The returned levels set the tick range of both bars before any value is pushed into
        // them.
        updateSeekBarRange(leverageViewModel.loadLeverageLevels(createOrderViewModel.instrumentFlow.value))
        leverageViewModel.setOneWayMode(defaultArgs.oneWayMode)

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // initialize runs 500 ms later on the main thread. It is cancelled if the view is
            // destroyed first, so the arguments are not applied in that case.
            delay(500L)
            leverageViewModel.initialize(defaultArgs.longLeverage, defaultArgs.shortLeverage)
        }
        //endregion

        //region bind ui
        requireBinding.apply {
            //region Long section
            edtLongLeverage.addAfterTextChangedListener {
                // Values above the instrument maximum are replaced in place. The replace fires
                // this listener again with the clamped text, which the else branch then passes on.
                // With a maximum of 50, typing 75 becomes "50" and then setLongInput("50"). A null
                // editable is passed on as "".
                if (it != null && it.toString().isNumeric() && it.toString().toInt() > leverageViewModel.instrument.maxLeverageInt) {
                    it.replace(0, it.length, leverageViewModel.instrument.maxLeverageInt.toString())
                } else {
                    leverageViewModel.setLongInput(it?.toString().orEmpty())
                }
            }

            // The end icon steps the long value up and the start icon steps it down.
            endIcon.setOnClickListener(::onLongUpClick)
            startIcon.setOnClickListener(::onLongDownClick)

            seekBarStart.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) = Unit
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) = Unit
                // Only onSeeking reports progress, so the view model gets every intermediate value
                // during a drag; touch start and stop are ignored.
                override fun onSeeking(seekParams: SeekParams?) {
                    seekParams?.let {
                        leverageViewModel.setLongProgress(seekParams.progress)
                    }
                }
            })
            //endregion

            //region Short section
            edtShortLeverage.addAfterTextChangedListener {
                // Same clamp as the long field, applied against the same instrument maximum.
                if (it != null && it.toString().isNumeric() && it.toString().toInt() > leverageViewModel.instrument.maxLeverageInt) {
                    it.replace(0, it.length, leverageViewModel.instrument.maxLeverageInt.toString())
                }  else {
                    leverageViewModel.setShortInput(it?.toString().orEmpty())
                }
            }
            // The footer end icon steps the short value up and the footer start icon steps it
            // down.
            footerEndIcon.setOnClickListener(::onShortUpClick)
            footerStartIcon.setOnClickListener(::onShortDownClick)

            seekBarShortLeverage.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) = Unit
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) = Unit
                override fun onSeeking(seekParams: SeekParams?) {
                    seekParams?.let {
                        // Short progress is pushed on every seek step, just like the long bar.
                        leverageViewModel.setShortProgress(seekParams.progress)
                    }
                }
            })
            //endregion

            // region: Footer
            actionButton.setOnClickListener(::onConfirmClick)
            closeButton.setOnClickListener(::onCancelClick)
            // endregion
        }
        //endregion

        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors start at STARTED and are cancelled at STOP, so no update reaches a
            // stopped view. They start again when the view returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { leverageViewModel.loadingFlow.collect(::updateSectionVisibility) }

                launch { leverageViewModel.longLeverageFlow.collect(::updateLongLeverageSection) }

                launch { leverageViewModel.shortLeverageFlow.collect(::updateShortLeverageSection) }

                launch {
                    // Success falls back to the current long value when sentLeverage is null, as
                    // it is in a new dialog instance where confirm was not tapped. Every other
                    // state goes to updateActionState.
                    leverageViewModel.eventFlow.collect { state ->
                        if (state is AdjustLeverageViewModel.LeverageUiState.Success) {
                            // The panel shows the leverage that the server now holds.
                            createOrderViewModel.leverage.value = sentLeverage ?: leverageViewModel.longLeverage.value.value
                            // Dismissed only after the shared leverage is set, so the create-order
                            // screen already holds the new value when the dialog closes.
                            dismiss()
                        } else {
                            updateActionState(state)
                        }
                    }
                }
            }
        }
    }
}
