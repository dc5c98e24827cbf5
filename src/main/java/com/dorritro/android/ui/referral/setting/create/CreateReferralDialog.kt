/*
 * Lets the user choose a split percentage from four preset buttons, type a code and confirm, all
 * routed through CreateReferralViewModel. Button clicks go to setCount, every text edit goes to
 * setCode, and the confirm button calls onConfirm. While the view is resumed, countFlow redraws
 * the percent labels and highlight, and stateFlow swaps the progress bar with the action buttons.
 * On Success the activity-scoped ReferralSettingViewModel is told to retry before the screen pops
 * itself. The binding exists only between onCreateView and onDestroyView, and every helper depends
 * on being called inside that window.
 */
package com.dorritro.android.ui.referral.setting.create

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorritro.android.ui.base.HiltFragment as BaseFragment
import com.dorritro.android.R
import com.dorritro.android.ui.referral.setting.ReferralSettingViewModel
import app.binding.ScreenFormBinding
import kotlinx.coroutines.launch

class CreateReferralDialog : BaseFragment() {
    /**
     * Scoped to the activity, so this is the same instance other fragments in that activity get;
     * this screen uses it only to call retry after a successful create.
     */
    private val settingViewModel: ReferralSettingViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so the chosen percent, code and request state are dropped when the
     * fragment goes away.
     */
    private val createViewModel: CreateReferralViewModel by viewModels()

    /**
     * Non-null only while the view exists; clearing it in onDestroyView keeps no view reference
     * alive past that point.
     */
    private var binding: ScreenFormBinding? = null

    /**
     * Throws a NullPointerException if called before onCreateView or after onDestroyView.
     */
    private fun getBinding() = binding!!

    /**
     * Callers pass opposite flags, so either the spinner shows or the confirm button and cancel
     * text show.
     */
    private fun setButtonVisibility(progress: Boolean, normal: Boolean) {
        getBinding().run {
            progressBar.isVisible = progress
            buttonLabelFifth.isVisible = normal
            textTwo.isVisible = normal
        }
    }

    /**
     * The two labels show the percent and its complement, for example 25 gives 25 and 75. Only 0,
     * 25, 50 and 75 have a branch below; any other value updates the text but leaves the button
     * backgrounds as they were.
     */
    private fun updatePercent(percent: Int) {
        getBinding().let {
            it.actionLabel.text = getString(R.string.referral_code_create_editable_message, percent.toString())
            it.subtitle.text = getString(R.string.referral_code_create_editable_message, (100 - percent).toString())
            // Each branch marks exactly one preset as selected and the other three as unselected.
            when (percent) {
                0 -> {
                    it.buttonLabelFirst.setBackgroundResource(R.drawable.selected_percent)
                    it.buttonLabelSecond.setBackgroundResource(R.drawable.unselected_percent)
                    it.buttonLabelThird.setBackgroundResource(R.drawable.unselected_percent)
                    it.buttonLabelFourth.setBackgroundResource(R.drawable.unselected_percent)
                }
                25 -> {
                    it.buttonLabelFirst.setBackgroundResource(R.drawable.unselected_percent)
                    it.buttonLabelSecond.setBackgroundResource(R.drawable.selected_percent)
                    it.buttonLabelThird.setBackgroundResource(R.drawable.unselected_percent)
                    it.buttonLabelFourth.setBackgroundResource(R.drawable.unselected_percent)
                }
                50 -> {
                    it.buttonLabelFirst.setBackgroundResource(R.drawable.unselected_percent)
                    it.buttonLabelSecond.setBackgroundResource(R.drawable.unselected_percent)
                    it.buttonLabelThird.setBackgroundResource(R.drawable.selected_percent)
                    it.buttonLabelFourth.setBackgroundResource(R.drawable.unselected_percent)
                }
                75 -> {
                    it.buttonLabelFirst.setBackgroundResource(R.drawable.unselected_percent)
                    it.buttonLabelSecond.setBackgroundResource(R.drawable.unselected_percent)
                    it.buttonLabelThird.setBackgroundResource(R.drawable.unselected_percent)
                    it.buttonLabelFourth.setBackgroundResource(R.drawable.selected_percent)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScreenFormBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: ReferralDialogArgs by navArgs()
        getBinding().let {
            it.descriptor.text = getString(R.string.referral_code_create_header_message, args.count.toString())
            // The received percent is formatted with the editable message string first, and that
            // result is then placed inside the reward header.
            it.sectionTitle.text = getString(R.string.referral_code_create_header_reward, getString(R.string.referral_code_create_editable_message, args.percent))
            it.closeBtn.setOnClickListener { findNavController().popBackStack() }
            // Cancel reuses the close button's handler, so both pop the back stack.
            it.textTwo.setOnClickListener { _ -> it.closeBtn.performClick() }
            // These four values match the branches in updatePercent; a new preset needs a matching
            // branch there to be highlighted.
            it.buttonLabelFirst.setOnClickListener { createViewModel.setCount(0) }
            it.buttonLabelSecond.setOnClickListener { createViewModel.setCount(25) }
            it.buttonLabelThird.setOnClickListener { _ -> createViewModel.setCount(50) }
            it.buttonLabelFourth.setOnClickListener { _ -> createViewModel.setCount(75) }
            it.editTextValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    // Sent after every single edit; a null Editable gives null rather than an
                    // empty string.
                    createViewModel.setCode(editable?.toString())
                }
            })
            it.buttonLabelFifth.setOnClickListener { _ ->
                createViewModel.onConfirm()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below RESUMED and launched again
            // when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each collect suspends until its flow ends, so the two flows get separate child
                // coroutines and can be collected at the same time.
                this.launch { createViewModel.countFlow.collect(::updatePercent) }
                this.launch {
                    createViewModel.stateFlow.collect {
                        when (it) {
                            CreateReferralViewModel.UiState.Idle -> {
                                setButtonVisibility(false, true)
                            }
                            CreateReferralViewModel.UiState.Loading -> {
                                setButtonVisibility(true, false)
                            }
                            // Failure restores the same layout as Idle, so the user can press
                            // confirm again; no error text is shown here.
                            CreateReferralViewModel.UiState.Failure -> {
                                setButtonVisibility(false, true)
                            }
                            CreateReferralViewModel.UiState.Success -> {
                                // Retry runs before popBackStack so the shared settings model is
                                // asked to retry before this screen closes.
                                settingViewModel.retry()
                                findNavController().popBackStack()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Fails if the binding was never set
        binding!!
        binding = null
    }
}
