/*
 * Runs the screen for changing an anti-phishing value. Focus and text changes from the edit field
 * go to AntiPhishingChangeViewModel, and the confirm card sends the navigation token to onConfirm.
 * While the view is resumed, four view model flows are collected to update the field text, the
 * field background level, the confirm button and the submit progress. When submission succeeds,
 * the activity-scoped SecurityViewModel is asked to show its dialogs and the security graph is
 * popped. The binding exists only between onCreateView and onDestroyView.
 */
package com.dorritro.android.ui.security.antiphishing.change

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
import antiphishing.AntiPhishingChangeFragmentArgs
import com.dorritro.android.ui.base.HiltFragment as BaseFragment
import com.dorritro.android.R
import com.dorritro.android.ui.security.SecurityViewModel
import app.binding.CardFormBinding
import app.utils.setOnSafeClickListener
import kotlinx.coroutines.launch

class AntiPhishingChangeFragment : BaseFragment() {

    private val viewModel: AntiPhishingChangeViewModel by viewModels()
    private val securityViewModel: SecurityViewModel by activityViewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * on the null assertion.
     */
    private var _binding: CardFormBinding? = null
    private val binding
        get() = _binding!!

    // Suppresses input callbacks while the text is set programmatically.
    private var settingText: Boolean = false


    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CardFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override
    fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The second lambda argument is the new has-focus flag, passed straight to
            // updateChangeState.
            editTextValue.setOnFocusChangeListener { _, v ->
                viewModel.updateChangeState(v)
            }

            editTextValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // setInputText writes the field while settingText is true, so this early
                    // return keeps a value pushed by the view model from being sent back to it as
                    // user input.
                    if (settingText) return
                    viewModel.onInputChanged(s?.toString().orEmpty(), editTextValue.hasFocus())
                }
            })

            imageView.setOnClickListener {
                findNavController().navigateUp()
            }

            card.setOnSafeClickListener {
                // The navArgs delegate is read inside the click handler, so the arguments are
                // resolved only when confirm is pressed.
                val args: AntiPhishingChangeFragmentArgs by navArgs()
                viewModel.onConfirm(args.token)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below RESUMED and restarts on resume.
            // Each flow gets its own child coroutine because collect suspends and would block the
            // collectors after it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.inputFlow.collect {
                        // Only items whose flag is false are written into the field; the rest are
                        // ignored here.
                        if (!it.flag) setInputText(it.value)
                    }
                }

                launch {
                    viewModel.changeState.collect {
                        updateStrength(it)
                    }
                }

                launch {
                    viewModel.enabledFlow.collect {
                        updateConfirmButton(isEnabled = it)
                    }
                }

                launch {
                    viewModel.submitStatusFlow.collect {
                        // Only non-null results of takeValue reach applyUiState.
                        it.takeValue()?.let { state ->
                            applyUiState(state)
                        }
                    }
                }

            }
        }
    }

    private fun showContent() {
        binding.card.isVisible = true
        // Re-reads the current enabledFlow value because showProgress forced the card to disabled.
        binding.card.isEnabled = viewModel.enabledFlow.value
        binding.progressBar.isVisible = false
    }

    private fun showDefault() {
        showContent()
    }

    private fun showProgress() {
        // INVISIBLE rather than GONE keeps the card's layout space while the progress bar shows.
        binding.card.visibility = View.INVISIBLE
        binding.card.isEnabled = false
        binding.progressBar.isVisible = true
    }

    private fun navigateToNext() {
        securityViewModel.showSecurityDialogs()
        // Inclusive pop removes the security graph itself as well as everything above it.
        findNavController().popBackStack(R.id.security_nav, true)
    }

    private fun setInputText(text: String) {
        // TextWatcher callbacks fire synchronously inside setText, so the flag is still true when
        // afterTextChanged runs and is cleared immediately afterwards.
        settingText = true
        binding.editTextValue.setText(text)
        settingText = false
    }

    private fun updateStrength(state: AntiPhishingChangeViewModel.ChangeState) {
        // Maps each state to a background drawable level: Idle is 0, Saved is 1 and Error is 2.
        // What each level looks like depends on the drawable.
        when (state) {
            AntiPhishingChangeViewModel.ChangeState.Idle -> {
                binding.inputLayout.background.level = 0
            }

            is AntiPhishingChangeViewModel.ChangeState.Error -> {
                binding.inputLayout.background.level = 2
            }

            AntiPhishingChangeViewModel.ChangeState.Saved -> {
                binding.inputLayout.background.level = 1
            }
        }
    }

    private fun updateConfirmButton(isEnabled: Boolean) {
        // Enabled shows a black card with white text; disabled shows grayscale 900 with grayscale
        // 600 text.
        binding.card.isEnabled = isEnabled
        binding.card.setCardBackgroundColor(
            getThemeColor(
                if (isEnabled)
                    R.color.black
                else
                    R.color.grayscale_900
            )
        )
        binding.sectionValue.setTextColor(
            getThemeColor(
                if (isEnabled)
                    R.color.white
                else
                    R.color.grayscale_600
            )
        )
    }

    private fun applyUiState(state: AntiPhishingChangeViewModel.SubmitStatus) {
        when (state) {
            AntiPhishingChangeViewModel.SubmitStatus.SubmitIdle -> {
                showDefault()
            }

            AntiPhishingChangeViewModel.SubmitStatus.Submitting -> {
                showProgress()
            }

            // Success leaves the screen through navigateToNext, so no content state is restored.
            AntiPhishingChangeViewModel.SubmitStatus.Submitted -> {
                navigateToNext()
            }

            // A failure brings back the same content view as idle, with the card's enabled state
            // taken from enabledFlow.
            AntiPhishingChangeViewModel.SubmitStatus.SubmitFailed -> {
                showContent()
            }
        }
    }


}
