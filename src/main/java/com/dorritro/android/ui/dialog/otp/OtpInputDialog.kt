/*
 * Shows a dialog that gathers up to three verification codes (email, SMS and Google 2FA) and hands
 * them to the onConfirm callback. SecurityViewModel reports which methods are enabled and a
 * request state that switches a spinner on or off. OtpInputViewModel owns the codes, the resend
 * countdowns, the per-field send status and whether submit is allowed. User edits and focus
 * changes go from the fields into OtpInputViewModel, and its flows come back to the views through
 * collectors started in onViewCreated. Suppress flags stop text set by code from echoing back into
 * the ViewModel.
 */
package com.dorritro.android.ui.dialog.otp

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorritro.android.ui.base.HiltDialogFragment as BaseDialogFragment
import com.dorritro.android.R
import com.dorritro.android.domain.entity.AuthType
import com.dorritro.android.ui.security.SecurityViewModel
import app.binding.RelativeFormBinding
import app.utils.setOnSafeClickListener as onClickDebounced
import kotlinx.coroutines.launch
import exchange.model.SecurityInfo

/**
 * authType is handed to OtpInputViewModel once, on first creation. onConfirm receives the email,
 * SMS and 2FA codes in that order.
 */
class OtpInputDialog(
    private val authType: AuthType,
    val onConfirm: (String, String, String) -> Unit,
) : BaseDialogFragment() {
    /**
     * Used by the framework when it recreates the dialog; the caller's action cannot be restored,
     * so a recreated dialog closes itself.
     */
    constructor() : this(AuthType.WITHDRAW, { _, _, _ -> })

    /**
     * Non-null only between onCreateView and onDestroyView, so the view hierarchy is not kept
     * alive after the view is destroyed.
     */
    private var _binding: RelativeFormBinding? = null
    /**
     * Throws if read outside that window. Code that may run after the view is gone must check
     * _binding instead.
     */
    private val binding get() = _binding!!

    // Avoid echo loops when we programmatically set field text
    private var suppressEmailWatcher = false
    private var suppressSmsWatcher = false
    private var suppressG2faWatcher = false
    /**
     * Both ViewModels are scoped to this fragment, so they survive configuration changes but not
     * the dialog itself.
     */
    private val securityViewModel: SecurityViewModel by viewModels()
    private val otpInputViewModel: OtpInputViewModel by viewModels()

    /** Pastes the clipboard text into the Google 2FA code field. */
    private fun pasteFromClipboard() {
        val clipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val clipData = clipboardManager.primaryClip
        if (clipData != null) {
            // Only the first clip item is used. A clip with no text, such as a URI-only clip,
            // leaves the field unchanged.
            val item = clipData.getItemAt(0)
            item?.text?.toString()?.let { clipboardText ->
                binding.edtG2FACode.setText(clipboardText)
            }
        }
    }

    /** Reveals only the available verification methods. */
    private fun showMethodLayouts(info: SecurityInfo) {
        // Each method row's visibility comes straight from SecurityInfo. If all three flags are
        // false, only the submit area remains.
        binding.layoutEmail.isVisible = info.isEmailAuthEnabled
        binding.layoutSMS.isVisible = info.isPhoneAuthEnabled
        binding.layoutG2FA.isVisible = info.isGoogle2faAuthEnabled
    }

    /** Shows the form content and hides the loading spinner. */
    private fun hideProgress() {
        // Only the button and spinner are restored here. The method rows hidden by showProgress
        // reappear only when showMethodLayouts runs again.
        binding.btnSubmit.isVisible = true
        binding.progressbar.isVisible = false
    }

    /** Hides the form content and shows the loading spinner. */
    private fun showProgress() {
        // Hide all the method layouts
        binding.layoutEmail.isVisible = false
        binding.layoutSMS.isVisible = false
        binding.layoutG2FA.isVisible = false

        // Show the progress bar
        binding.btnSubmit.isInvisible = true
        binding.progressbar.isVisible = true
    }

    /** Updates the primary CTA styling when the confirm button becomes enabled/disabled. */
    private fun setSubmitEnabled(enabled: Boolean) {
        // run evaluates to Unit here, so the return just ends the function after restyling the
        // button.
        return binding.btnSubmit.run {
            isEnabled = enabled
            setBackgroundResource(
                if (enabled) R.drawable.common_button_background else R.drawable.disabled_common_button_background
            )
            setTextColor(
                getThemeColor(
                    if (enabled) R.color.common_button_text else R.color.disabled_common_button_text
                )
            )
        }
    }

    /** Writes the ViewModel's email code into the UI without triggering watcher loops. */
    private fun setEmailCodeText(text: String) {
        // setText fires afterTextChanged synchronously. While the flag is true, the email watcher
        // skips setEmailOtp, so the ViewModel's own value is not sent back to it.
        suppressEmailWatcher = true
        binding.edtEmailCode.setText(text)
        suppressEmailWatcher = false
    }

    /** Swaps email indicator icons based on user-facing validation state. */
    private fun updateEmailIndicator(state: OtpInputViewModel.SendStatus) {
        // The background drawable's level selects the look: 0 for Idle, 1 for Sent and 2 for
        // Error.
        val icon = binding.nameRow
        when (state) {
            OtpInputViewModel.SendStatus.Idle -> icon.background.setLevel(0)
            is OtpInputViewModel.SendStatus.Error -> icon.background.setLevel(2)
            OtpInputViewModel.SendStatus.Sent -> icon.background.setLevel(1)
        }
    }

    /** Writes the ViewModel's SMS code into the UI without triggering watcher loops. */
    private fun setSmsCodeText(text: String) {
        suppressSmsWatcher = true
        binding.edtSMSCode.setText(text)
        suppressSmsWatcher = false
    }

    /** Swaps SMS indicator icons based on user-facing validation state. */
    private fun updateSmsIndicator(state: OtpInputViewModel.SendStatus) {
        // Same level mapping as the email indicator (0 Idle, 1 Sent, 2 Error), applied to the SMS
        // row.
        val icon = binding.footerRow
        when (state) {
            OtpInputViewModel.SendStatus.Idle -> icon.background.setLevel(0)
            is OtpInputViewModel.SendStatus.Error -> icon.background.setLevel(2)
            OtpInputViewModel.SendStatus.Sent -> icon.background.setLevel(1)
        }
    }

    private fun setEmailSendEnabled(enabled: Boolean) {
        val view = binding.txtEmailSendCode
        view.isEnabled = enabled
        // Enabling resets the label to the send-code string, overwriting any countdown text.
        // Disabling keeps whatever text setEmailSendText last wrote.
        if (enabled) {
            view.text = getString(R.string.send_code)
        }
    }

    /**
     * Receives the countdown text from emailCountdown. If emailResendEnabled later emits true,
     * that label replaces this text.
     */
    private fun setEmailSendText(text: String) {
        val view = binding.txtEmailSendCode
        view.text = text
    }

    private fun setSmsSendEnabled(enabled: Boolean) {
        val view = binding.txtSMSSendCode
        view.isEnabled = enabled
        // Same rule as the email link: enabling restores the send-code label, and disabling leaves
        // the countdown text in place.
        if (enabled) {
            view.text = getString(R.string.send_code)
        }
    }

    private fun setSmsSendText(text: String) {
        val view = binding.txtSMSSendCode
        view.text = text
    }

    /** Converts request UI state into spinner/disabled gating behavior. */
    private fun handleSecurityState(state: SecurityViewModel.RequestUiState) {
        // Idle puts the form into its loading look. Every other state, whatever its type, shows
        // the submit button again.
        when (state) {
            SecurityViewModel.RequestUiState.Idle -> showProgress()
            else -> hideProgress()
        }
    }

    /** Writes the ViewModel's g2fa code into the UI without triggering watcher loops. */
    private fun setG2faCodeText(text: String) {
        suppressG2faWatcher = true
        binding.edtG2FACode.setText(text)
        suppressG2faWatcher = false
    }

    private fun updateG2faIndicator(state: OtpInputViewModel.SendStatus) {
        // Same level mapping (0 Idle, 1 Sent, 2 Error), driven by totpStatus for the 2FA field.
        val icon = binding.emailRow
        when (state) {
            OtpInputViewModel.SendStatus.Idle -> icon.background.setLevel(0)
            is OtpInputViewModel.SendStatus.Error -> icon.background.setLevel(2)
            OtpInputViewModel.SendStatus.Sent -> icon.background.setLevel(1)
        }
    }

    /** Shows the submit button again, enabled according to the ViewModel's state. */
    fun refreshSubmitState() {
        // Returns quietly when the view is already destroyed, so a caller can invoke it after
        // dismissal without a crash.
        if (_binding == null) return
        // Reads the ViewModel's current value directly instead of waiting for the submitEnabled
        // collector. This restores the button as soon as the caller's work ends.
        binding.btnSubmit.isEnabled = otpInputViewModel.submitEnabled.value
        binding.btnSubmit.isVisible = true
        binding.progressbar.isVisible = false
    }

    /** Replaces the confirm button with a spinner while work is in-flight. */
    fun showLoading() {
        // Disabling as well as hiding blocks any further submit while onConfirm's work is running.
        binding.btnSubmit.isEnabled = false
        binding.btnSubmit.isInvisible = true
        binding.progressbar.isVisible = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = RelativeFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Wires every control to the ViewModel and starts observation. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A saved state means the framework rebuilt the dialog through the no-argument
        // constructor. Returning early skips starting the ViewModels and wiring listeners for a
        // dialog that is closing anyway.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        // Starts the security request before any collector runs. Its uiState and securityInfoState
        // drive the spinner and which rows are shown.
        securityViewModel.start()
        otpInputViewModel.updateAuthType(authType)

        // Close button dismisses the dialog.
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // Focus changes are reported to the ViewModel.
        binding.edtEmailCode.setOnFocusChangeListener { _, hasFocus ->
            otpInputViewModel.updateEmailStatus(hasFocus)
        }
        // Text typed by the user flows into the ViewModel.
        binding.edtEmailCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Passes the current focus along with the text, so the ViewModel can judge the input
            // against the same focus state it gets from updateEmailStatus.
            override fun afterTextChanged(s: Editable?) {
                if (!suppressEmailWatcher) {
                    otpInputViewModel.setEmailOtp(
                        s?.toString().orEmpty(),
                        binding.edtEmailCode.hasFocus()
                    )
                }
            }
        })

        // SMS field mirrors the behaviour above.
        binding.edtSMSCode.setOnFocusChangeListener { _, hasFocus ->
            otpInputViewModel.updateSmsStatus(hasFocus)
        }
        binding.edtSMSCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Skipped while setSmsCodeText is writing, for the same echo reason as the email
                // field.
                if (!suppressSmsWatcher) {
                    otpInputViewModel.setSmsOtp(
                        s?.toString().orEmpty(),
                        binding.edtSMSCode.hasFocus()
                    )
                }
            }
        })

        // Two-factor input mirrors the behaviour above.
        binding.edtG2FACode.setOnFocusChangeListener { _, hasFocus ->
            otpInputViewModel.updateTotpStatus(hasFocus)
        }
        // Text typed by the user flows into the ViewModel.
        binding.edtG2FACode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Also runs for clipboard pastes, because pasteFromClipboard does not set
                // suppressG2faWatcher. Pasted codes therefore reach setTotpCode like typed ones.
                if (!suppressG2faWatcher) {
                    otpInputViewModel.setTotpCode(
                        s?.toString().orEmpty(),
                        binding.edtG2FACode.hasFocus()
                    )
                }
            }
        })

        // Email "send code" link.
        binding.txtEmailSendCode.onClickDebounced {
            // Debounced so a quick double tap does not ask for two codes.
            otpInputViewModel.onSendEmailOtp()
        }

        // SMS "send code" link.
        binding.txtSMSSendCode.onClickDebounced {
            otpInputViewModel.onSendSmsOtp()
        }

        // Allow quick paste into the Google 2FA field.
        binding.titleBold.setOnClickListener {
            pasteFromClipboard()
        }

        // Primary CTA hands the entered codes to the caller.
        binding.btnSubmit.onClickDebounced {
            // The spinner stays up after onConfirm returns. The dialog neither dismisses itself
            // nor hides the spinner; refreshSubmitState or a non-Idle security state brings the
            // button back.
            showLoading()
            // Reads each flow's current event value whether or not it was consumed. Empty strings
            // are sent for methods the user never filled in.
            onConfirm(
                otpInputViewModel.emailOtp.value.value,
                otpInputViewModel.smsOtp.value.value,
                otpInputViewModel.totpCode.value.value
            )
        }

        // Bind viewmodel flows to the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run only while the view is RESUMED. They are cancelled when it drops
            // below that state and started again when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    securityViewModel.uiState.collect { state ->
                        handleSecurityState(state)
                    }
                }
                launch {
                    securityViewModel.securityInfoState.collect { info ->
                        showMethodLayouts(info)
                        // The same SecurityInfo both shapes the layout and goes to
                        // OtpInputViewModel, so validation matches the rows the user can see.
                        otpInputViewModel.updateSecurityInfo(info)
                    }
                }
                launch {
                    otpInputViewModel.emailOtp.collect { event ->
                        if (!event.consumed) {
                            setEmailCodeText(event.value)
                        }
                    }
                }
                launch {
                    otpInputViewModel.smsOtp.collect { event ->
                        if (!event.consumed) {
                            setSmsCodeText(event.value)
                        }
                    }
                }
                launch {
                    otpInputViewModel.totpCode.collect { event ->
                        if (!event.consumed) {
                            setG2faCodeText(event.value)
                        }
                    }
                }
                launch {
                    otpInputViewModel.emailCountdown.collect { text ->
                        setEmailSendText(text)
                    }
                }
                launch {
                    otpInputViewModel.emailResendEnabled.collect { enabled ->
                        setEmailSendEnabled(enabled)
                    }
                }
                launch {
                    otpInputViewModel.smsCountdown.collect { text ->
                        setSmsSendText(text)
                    }
                }
                launch {
                    otpInputViewModel.smsResendEnabled.collect { enabled ->
                        setSmsSendEnabled(enabled)
                    }
                }
                launch {
                    otpInputViewModel.emailSendStatus.collect { status ->
                        updateEmailIndicator(status)
                    }
                }
                launch {
                    otpInputViewModel.smsSendStatus.collect { status ->
                        updateSmsIndicator(status)
                    }
                }
                launch {
                    otpInputViewModel.totpStatus.collect { status ->
                        updateG2faIndicator(status)
                    }
                }
                launch {
                    // Drives the button's styling on every change. refreshSubmitState reads the
                    // same value on demand after submit.
                    otpInputViewModel.submitEnabled.collect { enabled ->
                        setSubmitEnabled(enabled)
                    }
                }
            }
        }
    }
}
