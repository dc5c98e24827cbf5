/*
 * A dialog fragment that runs a two-page margin quiz. It inflates a checkable-item layout and
 * sends close, checkbox and confirm events to a quiz view model that belongs to this dialog. While
 * the view is at least STARTED, it collects three of that model's flows: the step flow picks the
 * page, the enabled flow styles the confirm button, and the quiz state flow swaps the button and
 * the progress bar. On Success it calls startPrivateMarginJob on the activity-scoped order model
 * and navigates up. The binding is valid only between onCreateView and onDestroyView.
 */
package com.dorritro.android.ui.spot.createorder.dialog.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dorritro.android.ui.base.HiltDialogFragment as BaseDialogFragment
import com.dorritro.android.R
import com.dorritro.android.ui.spot.createorder.CreateOrderSpotViewModel
import app.binding.CheckableItemBinding
import kotlinx.coroutines.launch

class SolsaRixQuizDialog : BaseDialogFragment() {

    private var binding: CheckableItemBinding? = null
    /**
     * Throws if used outside the view lifecycle, because onDestroyView sets binding back to null.
     */
    private val viewBinding get() = binding!!

    private val createOrderViewModel: CreateOrderSpotViewModel by activityViewModels()
    /**
     * With ownerProducer set to this, the quiz model is scoped to this dialog, so its state ends
     * with the dialog, unlike createOrderViewModel, which is shared through the activity.
     */
    private val quizViewModel: SolsaRixQuizViewModel by viewModels(
        ownerProducer = { this }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CheckableItemBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionListeners()
        observeQuizData()
    }

    private fun setupActionListeners() {
        viewBinding.deleteButton.setOnClickListener { onCloseClicked(it) }
        viewBinding.checkbox.setOnCheckedChangeListener { btn, isChecked ->
            onAgreementToggled(btn, isChecked)
        }
        viewBinding.btnConfirm.setOnClickListener { onConfirmClicked(it) }
    }

    private fun observeQuizData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The three collectors are cancelled when the view falls below STARTED and relaunched
            // when it returns, so each one re-applies the current value.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    quizViewModel.stepFlow.collect { mode ->
                        applyTradingMode(mode)
                    }
                }
                launch {
                    quizViewModel.marginEnabledFlow.collect { enabled ->
                        updateConfirmButton(enabled)
                    }
                }
                launch {
                    quizViewModel.quizStateFlow.collect { state ->
                        applyUiEvent(state)
                    }
                }
            }
        }
    }

    private fun applyUiEvent(state: SolsaRixQuizViewModel.MarginQuizState){

        when(state){
            SolsaRixQuizViewModel.MarginQuizState.Success -> finishQuiz()
            SolsaRixQuizViewModel.MarginQuizState.Idle -> showReadyState()
            SolsaRixQuizViewModel.MarginQuizState.Loading -> showLoadingState()
            // Error brings back the enabled confirm button, so the user can tap it again and call
            // onNextStep once more.
            SolsaRixQuizViewModel.MarginQuizState.Error -> showConfirmButton()
        }


    }

    private fun applyTradingMode(mode: Int) {
        // Mode 0 shows the FAQ, checkbox, sub-description, confirm label and cross-margin title;
        // any other value, such as 1, shows the agreement view with the back label and the
        // risk-tips title.
        val isCrossMode = mode == 0
        viewBinding.tradingFaqSv.isVisible = isCrossMode
        viewBinding.checkbox.isVisible = isCrossMode
        viewBinding.txtSubDescription.isVisible = isCrossMode
        viewBinding.tradingAgreementSv.isVisible = isCrossMode.not()
        viewBinding.labelText.text = getString(if (isCrossMode) R.string.tv_btn_confirm else R.string.tv_btn_back)
        viewBinding.titleText.text = getString(
            if (isCrossMode) R.string.tv_btn_cross_margin else R.string.str_risk_tips
        )
    }

    private fun showReadyState() {
        showConfirmButton()
    }

    private fun showConfirmButton() {
        viewBinding.btnConfirm.isVisible = true
        // Reads the flow's current value directly, so leaving Loading restores the enabled state
        // that matches the checkbox without waiting for a new emission.
        viewBinding.btnConfirm.isEnabled = quizViewModel.marginEnabledFlow.value
        viewBinding.progressbar.isVisible = false
    }

    private fun showLoadingState() {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while
        // the progress bar shows.
        viewBinding.btnConfirm.visibility = View.INVISIBLE
        viewBinding.btnConfirm.isEnabled = quizViewModel.marginEnabledFlow.value
        viewBinding.progressbar.isVisible = true
    }

    private fun finishQuiz() {
        createOrderViewModel.startPrivateMarginJob()
        findNavController().navigateUp()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onAgreementToggled(btn: CompoundButton, isChecked: Boolean) {
        // The checkbox value goes into marginEnabledFlow, whose collector then calls
        // updateConfirmButton.
        quizViewModel.setMarginEnabled(isChecked)
    }

    private fun onConfirmClicked(view: View) {
        quizViewModel.onNextStep()
    }

    /**
     * Enabled gives the 2E5EFF background with black text; disabled gives the other colour pair.
     */
    private fun updateConfirmButton(enabled: Boolean) {
        viewBinding.btnConfirm.isEnabled = enabled
        viewBinding.btnConfirm.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                if (enabled) R.color.blue_2E5EFF_color else R.color.blue_3D000923_color
            )
        )
        viewBinding.labelText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (enabled) R.color.black_000000_text else R.color.blue_6C00072B_color
            )
        )
    }
}
