/*
 * Drives a verification screen where the user enters email, SMS and authenticator codes before a
 * security-settings change is carried out. The fragment sends field edits, focus changes, resend
 * taps and the confirm tap to a screen-scoped SecurityVerificationViewModel. While the view is
 * started, it collects that view model's flows to write field text, resend labels, field states
 * and the confirm button. Which fields show comes from the activity-scoped SecurityViewModel's
 * security info, which is also passed on to the screen view model. A Success result is routed by
 * its AuthType to a follow-up screen, or it clears shared state and pops back.
 */
package com.dorritro.android.ui.security.verification

import android.content.ClipboardManager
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
import com.dorritro.android.ui.base.HiltFragment as BaseSecurityFragment
import app.security.SecurityVerificationFragmentArgs
import com.dorritro.android.R
import com.dorritro.android.domain.entity.AuthType
import com.dorritro.android.ui.security.SecurityViewModel
import app.binding.FormLayoutBinding
import kotlinx.coroutines.launch
import exchange.model.SecurityInfo
import app.utils.navigateSafely
import app.utils.setOnSafeClickListener

class SecurityVerificationFragment : BaseSecurityFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView, so views are not held after the view is
     * destroyed while the fragment itself lives on.
     */
    private var binding: FormLayoutBinding? = null
    private val securityViewModel: SecurityViewModel by activityViewModels()
    private val verificationViewModel: SecurityVerificationViewModel by viewModels()

    /**
     * Set only while code writes into the matching field, so that field's TextWatcher skips the
     * programmatic edit and does not report it back to the view model as user input.
     */
    private var isUpdatingEmailOtp = false
    private var isUpdatingPhoneOtp = false
    private var isUpdatingTotpOtp = false

    /**
     * Throws if used before onCreateView or after onDestroyView; every caller runs within the view
     * lifecycle.
     */
    private val b get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FormLayoutBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: SecurityVerificationFragmentArgs by navArgs()
        // The auth type is passed to the view model before any collector starts, so later
        // submissions and results carry the type this screen was opened for.
        verificationViewModel.setAuthType(args.authType)

        b.root.setOnSafeClickListener { }

        // Focus changes go to the view model so it can refresh the email field's state whenever
        // the field gains or loses focus.
        b.emailOtpInputEt.setOnFocusChangeListener { _, hasFocus ->
            verificationViewModel.refreshEmailOtpState(hasFocus)
        }

        b.image.setOnClickListener {
            findNavController().popBackStack()
        }

        b.emailOtpInputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Edits are reported only when they come from the user; immediate is true while the
            // field has focus, so typing and an edit made elsewhere can be told apart by the view
            // model.
            override fun afterTextChanged(s: Editable?) {
                if (!isUpdatingEmailOtp) {
                    verificationViewModel.onEmailOtpChanged(
                        s?.toString().orEmpty(),
                        immediate = b.emailOtpInputEt.hasFocus()
                    )
                }
            }
        })

        b.phoneOtpInputEt.setOnFocusChangeListener { _, hasFocus ->
            verificationViewModel.refreshSmsOtpState(hasFocus)
        }

        b.phoneOtpInputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (!isUpdatingPhoneOtp) {
                    verificationViewModel.onSmsOtpChanged(
                        s?.toString().orEmpty(),
                        immediate = b.phoneOtpInputEt.hasFocus()
                    )
                }
            }
        })

        b.totpInputEt.setOnFocusChangeListener { _, hasFocus ->
            verificationViewModel.refreshTotpState(hasFocus)
        }

        b.totpInputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (!isUpdatingTotpOtp) {
                    verificationViewModel.onTotpChanged(
                        s?.toString().orEmpty(),
                        immediate = b.totpInputEt.hasFocus()
                    )
                }
            }
        })

        b.resendEmailOtpTv.setOnSafeClickListener {
            verificationViewModel.onSendEmailOtp()
        }

        b.resendPhoneOtpTv.setOnSafeClickListener {
            verificationViewModel.onSendSmsOtp()
        }

        // The pasted text goes through setText without the isUpdatingTotpOtp guard, so the TOTP
        // watcher fires and the view model receives the pasted code as if it were typed.
        b.infoTextOne.setOnClickListener {
            pasteFromClipboard()
        }

        b.confirmBtn.setOnSafeClickListener {
            verificationViewModel.submitAuthAction()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors run only between STARTED and STOPPED and are relaunched on each restart,
            // so StateFlows re-deliver their current values after the screen returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Visibility is applied before the info reaches the view model, so fields are
                // shown or hidden before any state derived from them arrives.
                launch { securityViewModel.securityInfoState.collect { info ->
                    renderVerificationFields(info)
                    verificationViewModel.setSecurityInfo(info)
                } }
                launch {
                    verificationViewModel.emailOtpInputFlow.collect { ev ->
                        if (!ev.isHandled) {
                            // Only events not yet marked handled are written into the field; the
                            // write is guarded so it does not loop back through the watcher.
                            updateEmailOtpText(ev.value)
                        }
                    }
                }
                launch {
                    verificationViewModel.smsOtpInputFlow.collect { ev ->
                        if (!ev.isHandled) {
                            updatePhoneOtpText(ev.value)
                        }
                    }
                }
                launch {
                    verificationViewModel.totpInputFlow.collect { ev ->
                        if (!ev.isHandled) {
                            setTotpCode(ev.value)
                        }
                    }
                }
                launch { verificationViewModel.resendEmailTextFlow.collect(::setResendEmailText) }
                launch { verificationViewModel.resendEmailEnabledFlow.collect(::setResendEmailEnabled) }
                launch { verificationViewModel.resendSmsTextFlow.collect(::setResendPhoneText) }
                launch { verificationViewModel.resendSmsEnabledFlow.collect(::setResendPhoneEnabled) }
                launch { verificationViewModel.emailStateFlow.collect(::updateEmailStrength) }
                launch { verificationViewModel.smsStateFlow.collect(::updatePhoneStrength) }
                launch { verificationViewModel.totpStateFlow.collect(::applyTotpStrength) }
                launch { verificationViewModel.confirmEnabledFlow.collect(::updateConfirmEnabled) }
                launch {
                    // handleEvent runs only when takeValue yields a result, so a result that has
                    // already been taken is not acted on again.
                    verificationViewModel.actionResultFlow.collect { ev ->
                        ev.takeValue()?.let { handleEvent(it) }
                    }
                }
            }
        }

    }

    /**
     * Each factor's title and input layout toggle together; with every flag false, all three pairs
     * are GONE.
     */
    private fun renderVerificationFields(info: SecurityInfo) {
        b.emailVerificationTitle.visibility = if (info.isEmailAuthEnabled) View.VISIBLE else View.GONE
        b.emailOtpInputEtLayout.visibility = if (info.isEmailAuthEnabled) View.VISIBLE else View.GONE
        b.phoneVerificationTitle.visibility = if (info.isPhoneAuthEnabled) View.VISIBLE else View.GONE
        b.phoneOtpInputEtLayout.visibility = if (info.isPhoneAuthEnabled) View.VISIBLE else View.GONE
        b.totpTitle.visibility = if (info.isGoogle2faAuthEnabled) View.VISIBLE else View.GONE
        b.totpInputEtLayout.visibility = if (info.isGoogle2faAuthEnabled) View.VISIBLE else View.GONE
    }


    /** Handles verification action results, including navigation on success. */
    private fun handleEvent(result: SecurityVerificationViewModel.ActionResult) {
        // Done and Failure both restore the confirm button, Submitting hides it behind the
        // progress bar, and Success hands over to navigation.
        when (result) {
            SecurityVerificationViewModel.ActionResult.Done -> showContent()
            SecurityVerificationViewModel.ActionResult.Failure -> showIdle()
            SecurityVerificationViewModel.ActionResult.Submitting -> showProgress()
            is SecurityVerificationViewModel.ActionResult.Success ->
                navigateByAuthType(result)
        }
    }

    private fun navigateByAuthType(result: SecurityVerificationViewModel.ActionResult.Success) {
        // The button is restored before navigating, so the screen is not left in its progress
        // state if the user comes back to it.
        showContent()
        // CHANGE_* types open the next step with the returned token, and DELETE_* types clear
        // shared state and pop back. Any other type only restores the button and stays on this
        // screen.
        when (result.authType) {
            AuthType.CHANGE_PASSWORD_PENDING -> navigateToChangePassword(result)
            AuthType.CHANGE_EMAIL_PENDING -> navigateToChangeEmail(result)
            AuthType.DELETE_EMAIL -> completeEmailDeletion()
            AuthType.CHANGE_PHONE_NUMBER_PENDING -> navigateToChangePhone(result)
            AuthType.DELETE_PHONE_NUMBER -> completePhoneDeletion()
            AuthType.CHANGE_GOOGLE_AUTH_PENDING -> navigateToChangeGoogleAuth(result)
            AuthType.DELETE_GOOGLE_AUTH -> completeGoogleAuthDeletion()
            AuthType.CHANGE_ANTI_PHISHING_PENDING -> navigateToChangeAntiPhishing(result)
            AuthType.DELETE_ANTI_PHISHING -> completeAntiPhishingDeletion()
            AuthType.DELETE_ACCOUNT -> popToSecurityHome()
            else -> Unit
        }
    }


    private fun navigateToChangePassword(result: SecurityVerificationViewModel.ActionResult.Success) {
            findNavController().navigateSafely(
                SecurityVerificationDirections.toChangePassword(result.token)
            )
    }

    private fun navigateToChangeEmail(result: SecurityVerificationViewModel.ActionResult.Success) {
        findNavController().navigateSafely(
            SecurityVerificationDirections.toEmailChange(result.token)
        )
    }

    private fun completeEmailDeletion() {
        // The shared view model is cleared before popping, so the screen underneath reads updated
        // state when it resumes.
        securityViewModel.clearEmailError()
        findNavController().popBackStack()
    }

    private fun navigateToChangePhone(result: SecurityVerificationViewModel.ActionResult.Success) {
        findNavController().navigateSafely(
            SecurityVerificationDirections.toPhoneVerifyChange(token = result.token)
        )
    }

    private fun completePhoneDeletion() {
        securityViewModel.clearPendingPhone()
        findNavController().popBackStack()
    }

    private fun navigateToChangeGoogleAuth(result: SecurityVerificationViewModel.ActionResult.Success) {
        // The secret and QR code from the result are passed along with the token to the next
        // screen.
        findNavController().navigateSafely(
            SecurityVerificationDirections.toGoogleAuthOne(token = result.token, result.secret, result.qrCode)
        )

    }

    private fun completeGoogleAuthDeletion() {
        securityViewModel.clearPendingEmail()
        findNavController().popBackStack()
    }

    private fun navigateToChangeAntiPhishing(result: SecurityVerificationViewModel.ActionResult.Success) {
        findNavController().navigateSafely(
            SecurityVerificationDirections.toAntiPhishingChange(token = result.token)
        )
    }

    private fun completeAntiPhishingDeletion() {
        securityViewModel.hideSecurityDialogs()
        findNavController().popBackStack()
    }

    private fun popToSecurityHome() {
        // With inclusive set to true, the security screen itself is also removed from the back stack.
        findNavController().popBackStack(R.id.securityFragment, true)
    }


    /** ---------- Display ---------- */
    private fun showContent() = with(b) {
        confirmBtn.visibility = View.VISIBLE
        // Reads the flow's current value instead of forcing true, so after a failure the button
        // stays disabled if the entered codes still are not valid.
        confirmBtn.isEnabled = verificationViewModel.confirmEnabledFlow.value
        progressbar.visibility = View.GONE
    }

    private fun showIdle() = showContent()

    private fun showProgress() = with(b) {
        // INVISIBLE keeps the button's space in the layout, so the progress bar replaces it
        // without the layout shifting.
        confirmBtn.visibility = View.INVISIBLE
        confirmBtn.isEnabled = false
        progressbar.visibility = View.VISIBLE
    }

    private fun setTotpCode(text: String) {
        // setText calls the watcher synchronously, so the flag is already true when
        // afterTextChanged checks it and is reset right after.
        isUpdatingTotpOtp = true
        b.totpInputEt.setText(text)
        isUpdatingTotpOtp = false
    }

    private fun pasteFromClipboard() {
        val cm = requireContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE)
                as ClipboardManager
        // Only the first clip item is used; with no clip or no text in that item, nothing happens.
        cm.primaryClip?.getItemAt(0)?.text?.let {
            b.totpInputEt.setText(it.toString())
        }
    }

    private fun updateConfirmEnabled(enabled: Boolean) = with(b) {
        confirmBtn.isEnabled = enabled
        // Both the button background and the heading colour follow the enabled flag, for example
        // goldview and dark when enabled, linelight and grayDark when disabled.
        confirmBtn.setCardBackgroundColor(getThemeColor(if (enabled) R.color.goldview else R.color.linelight))
        infoHeading.setTextColor(getThemeColor(if (enabled) R.color.dark else R.color.grayDark))
    }

    private fun updateEmailOtpText(text: String) {
        isUpdatingEmailOtp = true
        b.emailOtpInputEt.setText(text)
        isUpdatingEmailOtp = false
    }

    private fun setResendEmailText(text: String) {
        b.resendEmailOtpTv.text = text
    }

    /**
     * When enabled, the label is overwritten with the resend-now string. When disabled, the label
     * keeps whatever resendEmailTextFlow last set, so the text collector runs alongside this one.
     */
    private fun setResendEmailEnabled(enabled: Boolean) = with(b.resendEmailOtpTv) {
        isEnabled = enabled
        if (enabled) text = getString(R.string.all_resend_now)
    }

    private fun updatePhoneOtpText(text: String) {
        isUpdatingPhoneOtp = true
        b.phoneOtpInputEt.setText(text)
        isUpdatingPhoneOtp = false
    }

    private fun setResendPhoneText(text: String) {
        b.resendPhoneOtpTv.text = text
    }

    /**
     * Same rule as the email resend label: enabling replaces the text, and disabling leaves the
     * last text from resendSmsTextFlow.
     */
    private fun setResendPhoneEnabled(enabled: Boolean) = with(b.resendPhoneOtpTv) {
        isEnabled = enabled
        if (enabled) text = getString(R.string.all_resend_now)
    }

    /**
     * The state picks a level on the layout's background drawable: 0 for Idle, 1 for Loading, 2
     * for Error. The drawable must show a different look for each level.
     */
    private fun updateEmailStrength(state: SecurityVerificationViewModel.UiState) {
        when (state) {
            SecurityVerificationViewModel.UiState.Idle -> b.emailOtpInputEtLayout.background.level = 0
            SecurityVerificationViewModel.UiState.Loading -> b.emailOtpInputEtLayout.background.level = 1
            is SecurityVerificationViewModel.UiState.Error -> b.emailOtpInputEtLayout.background.level = 2
        }
    }

    /**
     * Uses the same 0, 1, 2 level mapping as the email field, applied to the phone OTP layout.
     */
    private fun updatePhoneStrength(state: SecurityVerificationViewModel.UiState) {
        when (state) {
            SecurityVerificationViewModel.UiState.Idle -> b.phoneOtpInputEtLayout.background.level = 0
            SecurityVerificationViewModel.UiState.Loading -> b.phoneOtpInputEtLayout.background.level = 1
            is SecurityVerificationViewModel.UiState.Error -> b.phoneOtpInputEtLayout.background.level = 2
        }
    }

    /**
     * Uses the same level mapping for the authenticator code layout, so all three fields show
     * their states the same way.
     */
    private fun applyTotpStrength(state: SecurityVerificationViewModel.UiState) {
        when (state) {
            SecurityVerificationViewModel.UiState.Idle -> b.totpInputEtLayout.background.level = 0
            SecurityVerificationViewModel.UiState.Loading -> b.totpInputEtLayout.background.level = 1
            is SecurityVerificationViewModel.UiState.Error -> b.totpInputEtLayout.background.level = 2
        }
    }
}
