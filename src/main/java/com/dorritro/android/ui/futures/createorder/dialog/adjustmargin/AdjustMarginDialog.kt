/*
 * Shows a dialog for changing the margin of a futures position, with AdjustMarginViewModel driving
 * all of its behaviour. Once the view exists, the navigation arguments are passed to the view
 * model. After that, the spinner, the text field, the header and the submit button send user
 * actions to it. While the view is at least STARTED, three coroutines collect the confirm state,
 * the mode and the maximum-addable text, and redraw the matching widgets. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.dorritro.android.ui.futures.createorder.dialog.adjustmargin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.binding.FormBinding2 as AdjustMarginDialogBinding
import com.dorritro.android.ui.base.TitleSelectionAdapter
import com.dorritro.android.ui.futures.createorder.dialog.adjustmargin.AdjustMarginViewModel.MarginAdjustType as AdjustMode
import com.dorritro.android.ui.futures.createorder.dialog.adjustmargin.AdjustMarginViewModel.ConfirmState
import dialog.AdjustMarginDialogArgs
import com.dorritro.android.ui.base.HiltDialogFragment as BaseDialogFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.utils.AnalyticsEvent
import app.utils.addAfterTextChangedListener
import app.utils.setDecimalFilter

class AdjustMarginDialog : BaseDialogFragment() {

    /**
     * Nullable so the view hierarchy can be released in onDestroyView while the fragment itself
     * lives on; requireBinding throws if it is read outside that window.
     */
    private var binding: AdjustMarginDialogBinding? = null
    private val requireBinding get() = binding!!
    private val viewModel by viewModels<AdjustMarginViewModel>()
    private val args by navArgs<AdjustMarginDialogArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AdjustMarginDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Fires on every resume, so coming back to the dialog from the background logs the event
     * again.
     */
    override fun onResume() {
        super.onResume()
        logEvent(AnalyticsEvent("app_futures_adjust_margin_popup_opened"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including after a configuration change when the view model
        // is retained, so setup receives the same arguments each time.
        viewModel.setup(args.symbol, args.maxAddable, args.positionIdx)

        requireBinding.run {
            spinner.adapter =
                TitleSelectionAdapter(requireContext(), AdjustMode.titleIds())

            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Maps the spinner position straight to an enum constant, so
                    // AdjustMode.titleIds() must list its entries in the same order as the enum.
                    viewModel.selectMarginType(enumValues<AdjustMode>()[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }

            // Copies the current amount into the input field
            headerText.setOnClickListener {
                inputField.setText(viewModel.maxAddableMarginState.value)
            }

            // Every text change is sent to the view model, including the programmatic setText from
            // the header click; a null editable is ignored.
            inputField.addAfterTextChangedListener { editable ->
                editable?.let { viewModel.updateMargin(it.toString()) }
            }

            inputField.setDecimalFilter(4)

            closeButton.setOnClickListener {
                dismiss()
            }

            submitButton.setOnClickListener {
                viewModel.onConfirm()
            }

            // Scoping to viewLifecycleOwner keeps requireBinding from being used after the binding
            // is cleared. repeatOnLifecycle cancels the collectors below STARTED and restarts them
            // on return, so the widgets are redrawn from the current values.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        viewModel.confirmState.collect {
                            // Dismiss closes the dialog and never reaches updateSubmitState; every
                            // other state only toggles the submit and progress widgets.
                            if (it == ConfirmState.Dismiss)
                                dismiss()
                            else {
                                updateSubmitState(it)
                            }
                        }
                    }
                    launch {
                        viewModel.marginType.collect {
                            updateModeVisibility(it)
                        }
                    }
                    launch {
                        viewModel.maxAddableMarginState.collect {
                            requireBinding.labelTwo.text = it
                        }
                    }
                }
            }
        }
    }

    /**
     * Any mode other than ADD hides all three views. The labels use INVISIBLE so they keep their
     * space and the layout does not shift, while the header uses GONE and is removed from the
     * layout.
     */
    private fun updateModeVisibility(mode: AdjustMode) {
        requireBinding.run {
            val isAdd = mode == AdjustMode.ADD

            labelOne.visibility = if (isAdd)
                View.VISIBLE
            else
                View.INVISIBLE

            labelTwo.visibility = if (isAdd)
                View.VISIBLE
            else
                View.INVISIBLE

            headerText.visibility = if(isAdd)
                View.VISIBLE
            else
                View.GONE
        }
    }

    private fun updateSubmitState(confirmState: ConfirmState) {
        requireBinding.run {
            // Loading: the submit button is hidden and the progress bar is
            // shown.
            val isLoading = confirmState == ConfirmState.Loading

            submitButton.visibility = if(isLoading)
                View.INVISIBLE
            else
                View.VISIBLE

            // Disabled as well as hidden during Loading; any other state re-enables and shows the
            // button.
            submitButton.isEnabled = !isLoading

            // Uses GONE when not loading, so the idle progress bar takes no layout space.
            progressBar.visibility = if (isLoading)
                View.VISIBLE
            else
                View.GONE
        }
    }
}
