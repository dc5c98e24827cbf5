/*
 * Runs a form where the user enters a new email address and a one-time code, then confirms the
 * change with a token taken from the navigation arguments. User edits and focus changes go to the
 * screen's own view model. That view model answers through flows, and the fragment collects them
 * and only renders the results. Text pushed back by the view model is written into the fields with
 * their watchers muted, so it is not echoed back as user input. The activity-scoped security view
 * model feeds security info into the screen's view model and receives the confirmed new email.
 */
package com.dorritro.android.ui.security.changeemail.change

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.email.EmailChangeFragmentArgs
import app.email.HiltEmailChangeFragmentBase
import com.dorritro.android.R
import com.dorritro.android.ui.security.SecurityViewModel
import app.binding.FormInputBinding
import kotlinx.coroutines.launch

class EmailChangeFragment : HiltEmailChangeFragmentBase() {
    private var binding: FormInputBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * binding is null outside that window.
     */
    private val requireBinding get() = binding!!

    /**
     * Scoped to the activity, so the email screen this fragment pops back to sees the same
     * instance and any change made here.
     */
    private val securityViewModel: SecurityViewModel by activityViewModels()
    private val viewModel: EmailChangeViewModel by viewModels()

    /**
     * Email-field counterpart of suppressOtpWatcher; it is true only inside setEmailTextSilently.
     */
    private var suppressEmailWatcher = false

    // Set while the OTP text is filled in from the view model so the watcher ignores it
    private var suppressOtpWatcher = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FormInputBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured once so the watchers below use this view's binding instead of re-reading the
        // nullable field.
        val viewBinding = requireBinding

        requireBinding.root.setClickListener {}

        requireBinding.emailInputEt.setOnFocusChangeListener { v, hasFocus -> onEmailFocusChanged(v, hasFocus) }
        requireBinding.emailInputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Runs after every text change, including those made by setText, which is why the
            // suppress flag is checked first.
            override fun afterTextChanged(s: Editable?) {
                if (!suppressEmailWatcher) {
                    // noValidate is true while the field has focus, so typing only stores the
                    // text; the check then comes through onEmailFocusChanged when focus leaves.
                    viewModel.onEmailChanged(
                        s?.toString().orEmpty(),
                        noValidate = viewBinding.emailInputEt.hasFocus()
                    )
                }
            }
        })

        requireBinding.emailOtpInputEt.setOnFocusChangeListener { v, hasFocus -> onOtpFocusChanged(v, hasFocus) }
        requireBinding.emailOtpInputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (!suppressOtpWatcher) {
                    // Same pattern as the email watcher: while the code field is focused, edits
                    // are passed on without validation.
                    viewModel.onOtpChanged(
                        s?.toString().orEmpty(),
                        noValidate = viewBinding.emailOtpInputEt.hasFocus()
                    )
                }
            }
        })

        requireBinding.resendEmailOtpTv.setClickListener {
            viewModel.onSendEmailOtp()
        }

        requireBinding.backIv.setClickListener {
            findNavController().popBackStack()
        }

        requireBinding.confirmBtn.setClickListener {
            // The token is read from the arguments on each tap and handed to the view model, which
            // runs the confirmation and reports through confirmStateFlow.
            val args = navArgs<EmailChangeFragmentArgs>().value
            viewModel.onConfirm(args.token)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Every child collector is cancelled when the view drops below STARTED and relaunched
            // when it returns, so the UI is redrawn from the flows' current values.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    securityViewModel.securityInfoState.collect { state ->
                        viewModel.setSecurityInfo(state)
                        // The description text depends on whether phone authentication is enabled
                        // in the shared security info.
                        requireBinding.semiBoldText1.text = if (state.isPhoneAuthEnabled) {
                            getString(R.string.change_email_otp_description_phone)
                        } else {
                            getString(R.string.change_email_otp_description)
                        }
                    }
                }

                launch {
                    viewModel.emailFlow.collect { event ->
                        if (!event.isHandled) {
                            setEmailTextSilently(event.value)
                        }
                    }
                }

                launch {
                    viewModel.emailStatusFlow.collect { status ->
                        showNewEmailError(status)
                    }
                }

                launch {
                    viewModel.otpFlow.collect { event ->
                        if (!event.isHandled) {
                            setOtpTextSilently(event.value)
                        }
                    }
                }

                launch {
                    viewModel.resendTimerTextFlow.collect { text ->
                        setResendText(text)
                    }
                }

                launch {
                    viewModel.resendEnabledFlow.collect { enabled ->
                        setResendEnabled(enabled)
                    }
                }

                launch {
                    // The OTP status drives the background level of the container, not of the OTP
                    // field itself.
                    viewModel.otpStatusFlow.collect { status ->
                        updateEmailBackground(status)
                    }
                }

                launch {
                    viewModel.confirmEnabledFlow.collect { enabled ->
                        updateConfirmButton(enabled)
                    }
                }

                launch {
                    viewModel.confirmStateFlow.collect { event ->
                        dispatchUiEvent(event)
                    }
                }
            }
        }
    }

    /**
     * Failure restores the form the same way Idle does, LoggingOut leaves the flow entirely and
     * SuccessAdd returns to the email screen with the new address.
     */
    private fun dispatchUiEvent(event: EmailChangeViewModel.ConfirmResult) {
        when (event) {
            EmailChangeViewModel.ConfirmResult.Idle -> {
                showContent()
            }

            EmailChangeViewModel.ConfirmResult.Failure -> {
                showIdleContent()
            }

            EmailChangeViewModel.ConfirmResult.Loading -> {
                showLoading()
            }

            EmailChangeViewModel.ConfirmResult.LoggingOut -> {
                navigateNext()
            }

            is EmailChangeViewModel.ConfirmResult.SuccessAdd -> {
                onVerified(event)
            }
        }
    }

    /**
     * Levels 0, 1 and 2 stand for idle, verified and error, matching the levels showNewEmailError
     * uses for the email field.
     */
    private fun updateEmailBackground(status: EmailChangeViewModel.EmailStatus) {
        when (status) {
            EmailChangeViewModel.EmailStatus.Idle -> {
                requireBinding.container.background.level = 0
            }

            EmailChangeViewModel.EmailStatus.Verified -> {
                requireBinding.container.background.level = 1
            }

            is EmailChangeViewModel.EmailStatus.Error -> {
                requireBinding.container.background.level = 2
            }
        }
    }

    private fun setResendText(text: String) {
        requireBinding.resendEmailOtpTv.text = text
    }

    /**
     * When resending becomes enabled, the label is reset to the send text, replacing the last
     * countdown text; while it is disabled, the text is left to resendTimerTextFlow.
     */
    private fun setResendEnabled(enabled: Boolean) {
        requireBinding.resendEmailOtpTv.apply {
            isEnabled = enabled
            if (enabled) {
                text = getString(R.string.send_email_otp)
            }
        }
    }

    /**
     * The button's enabled state, its card color and the description's text color all follow the
     * same flag, so they always change together.
     */
    private fun updateConfirmButton(enabled: Boolean) {
        requireBinding.confirmBtn.apply {
            isEnabled = enabled
            setCardBackgroundColor(
                getThemeColor(
                    if (enabled) R.color.textColorPrimary
                    else R.color.textColorPrimaryDisabled
                )
            )
        }

        requireBinding.semiBoldText1.setTextColor(
            getThemeColor(
                if (enabled) R.color.uiElementPrimary
                else R.color.uiElementPrimaryDisabled
            )
        )
    }

    private fun setEmailTextSilently(text: String) {
        // The flag is set before setText and cleared after it, because setText calls
        // afterTextChanged at once; otherwise the view model's own value would come back to it as
        // a user edit.
        suppressEmailWatcher = true
        requireBinding.emailInputEt.setText(text)
        suppressEmailWatcher = false
    }

    private fun setOtpTextSilently(text: String) {
        // Same bracketing as for the email field, for the code field.
        suppressOtpWatcher = true
        requireBinding.emailOtpInputEt.setText(text)
        suppressOtpWatcher = false
    }

    private fun onEmailFocusChanged(view: View, hasFocus: Boolean) {
        // Gaining or losing focus is passed on so the view model can validate once the user leaves
        // the field.
        viewModel.updateEmailStatus(hasFocus)
    }

    private fun onOtpFocusChanged(view: View, hasFocus: Boolean) {
        viewModel.updateOtpStatus(hasFocus)
    }

    private fun showNewEmailError(status: EmailChangeViewModel.EmailStatus) {
        val errorTv = requireBinding.newEmailErrorTv

        when (status) {
            EmailChangeViewModel.EmailStatus.Idle -> {
                errorTv.visibility = View.GONE
                errorTv.text = ""
                requireBinding.emailInputEt.background.level = 0
            }

            is EmailChangeViewModel.EmailStatus.Error -> {
                errorTv.visibility = View.VISIBLE
                // The error text comes from the string resource id carried by the Error status.
                errorTv.text = getString(status.errorId)
                requireBinding.emailInputEt.background.level = 2
            }

            EmailChangeViewModel.EmailStatus.Verified -> {
                errorTv.visibility = View.GONE
                errorTv.text = ""
                requireBinding.emailInputEt.background.level = 1
            }
        }
    }

    private fun showContent() {
        requireBinding.confirmBtn.visibility = View.VISIBLE
        // Re-reads the current enabled flag, because showLoading forced the button off; without
        // this the button would stay disabled after a failed attempt.
        requireBinding.confirmBtn.isEnabled = viewModel.confirmEnabledFlow.value
        requireBinding.progressbar.visibility = View.GONE
    }

    private fun showLoading() {
        requireBinding.confirmBtn.visibility = View.INVISIBLE
        // Hidden and disabled together, so the button cannot be tapped again while a confirmation
        // is in progress.
        requireBinding.confirmBtn.isEnabled = false
        requireBinding.progressbar.visibility = View.VISIBLE
    }

    private fun showIdleContent() {
        // A failure restores the same content as Idle; it sets no failure-specific UI here.
        showContent()
    }

    /**
     * The new email goes to the activity-scoped view model first, so the email screen sees it once
     * it is back on top.
     */
    private fun onVerified(result: EmailChangeViewModel.ConfirmResult.SuccessAdd) {
        securityViewModel.changeEmail(result.newEmail)
        // With inclusive false, the email screen stays on the stack and everything above it is
        // removed.
        findNavController().popBackStack(R.id.emailMainFragment, false)
    }

    private fun navigateNext() {
        // Inclusive removes the email screen and everything above it, leaving the email-change
        // flow entirely.
        findNavController().popBackStack(R.id.emailMainFragment, inclusive = true)
    }
}
