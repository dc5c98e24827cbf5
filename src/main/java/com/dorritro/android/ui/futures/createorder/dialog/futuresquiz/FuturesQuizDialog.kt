/*
 * A dialog where ticking a checkbox enables a confirm button, confirm clicks go to the view model,
 * and a successful result closes the dialog. The binding exists only between onCreateView and
 * onDestroyView. While the view is at least STARTED, two flows are collected: enabled toggles the
 * button, and state drives the progress display and dismissal.
 */
package com.dorritro.android.ui.futures.createorder.dialog.futuresquiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActionButtonsBinding
import com.dorritro.android.ui.base.HiltDialogFragment as BaseDialogFragment
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FuturesQuizDialog : BaseDialogFragment() {

    private val viewModel by viewModels<FuturesQuizViewModel>()
    private var binding: ActionButtonsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val getBinding get() = binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActionButtonsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references, since the fragment can outlive its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(getBinding) {
            closeButton.setOnClickListener {
                findNavController().popBackStack()
            }

            checkBox.setOnCheckedChangeListener { compoundButton, checked ->
                viewModel.setEnabled(checked)
            }

            actionButton.setOnClickListener {
                viewModel.onConfirm()
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Collection stops below STARTED and restarts on return, which replays the current
                // values.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        viewModel.enabled
                            .collect { isEnabled ->
                                setButtonEnabled(isEnabled)
                            }
                    }
                    launch {
                        viewModel.state
                            .collect { state ->
                                if (state is FuturesQuizViewModel.UiState.Succeeded && state.success) {
                                    // The dialog closes only for a Succeeded state whose success
                                    // is true, and applyState still runs afterwards.
                                    dismiss()
                                }
                                // Passes the current checkbox state so that ending Loading does
                                // not enable a button the user left unchecked.
                                this@FuturesQuizDialog.applyState(state, viewModel.enabled.value)
                            }
                    }
                }
            }
        }
    }

    private fun setButtonEnabled(isEnabled: Boolean) {
        getBinding.actionButton.isEnabled = isEnabled
    }

    private fun applyState(state: FuturesQuizViewModel.UiState, isEnabled: Boolean) {
        val isProgress = state == FuturesQuizViewModel.UiState.Loading
        with(getBinding) {
            getBinding.actionButton.visibility = if (isProgress) View.INVISIBLE else View.VISIBLE
            // Example: Loading hides and disables the button. Any other state with enabled false
            // shows it disabled.
            getBinding.actionButton.isEnabled = !isProgress && isEnabled

            // INVISIBLE keeps the button's space, while GONE frees the progress bar's space.
            getBinding.progressBar.visibility = if (isProgress) View.VISIBLE else View.GONE
        }
    }

}
