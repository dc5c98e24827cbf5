/*
 * Runs the one-time-code entry screen for a login step and passes user input to OtpViewModel. Auth
 * events from the activity-scoped AuthViewModel choose the screen mode (authenticator app, or a
 * code sent by SMS or email) and hand the auth item to OtpViewModel. OtpViewModel then feeds timer
 * text, resend availability, code validity and a request state back into the views. All collection
 * runs only while the view is at least STARTED, and the binding exists only between onCreateView
 * and onDestroyView. On success it calls markWithdrawPending on the shared HomeViewModel and pops
 * the back stack to the destination named in the navigation arguments.
 */
package com.dorritro.android.ui.auth.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorritro.android.R
import com.dorritro.android.ui.auth.AuthViewModel
import com.dorritro.android.ui.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.SmsCodeBinding
import kotlinx.coroutines.launch
import exchange.model.AuthStep
import app.otp.HiltOtpFragmentBase
import app.otp.OtpFragmentArgs
import app.utils.AnalyticsEvent
import app.utils.hideKeyboard
import app.utils.setOnSafeClickListener as setSafeClickListener

@AndroidEntryPoint
class OtpFragment : HiltOtpFragmentBase() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views after its
     * view is destroyed.
     */
    private var binding: SmsCodeBinding? = null

    /**
     * Activity-scoped, so these instances are shared with other fragments of the same activity,
     * while otpViewModel lives only as long as this fragment.
     */
    private val authViewModel: AuthViewModel by activityViewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val otpViewModel: OtpViewModel by viewModels()
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    val viewBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return SmsCodeBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        logEvent(AnalyticsEvent("app_authenticator_screen_opened"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.apply {
            txtResend.setSafeClickListener { otpViewModel.resendOtp() }
            // The keyboard hides whenever the code has six characters, whatever isComplete says;
            // both values still go to the view model.
            codeInput.setOnChangeListener { code, isComplete ->
                // A complete six-digit code closes the keyboard
                if (code.length == 6) {
                    hideKeyboard()
                }
                otpViewModel.onCodeChanged(code, isComplete)
            }
            btnConfirm.setSafeClickListener { otpViewModel.submit() }
            logoImage.setOnClickListener {
                findNavController().popBackStack()
            }
        }

        // repeatOnLifecycle cancels all five collectors when the view drops below STARTED and
        // re-subscribes them when it returns.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each auth event is shown once and handed to the OTP view model.
                    authViewModel.authState.collect { event ->
                        event.takeValue()?.let { authItem ->
                            showMode(
                                authItem.requiredOTP,
                                authItem.email,
                                authItem.phoneNumber
                            )
                            // The views are switched to the right mode before the view model
                            // receives the item.
                            otpViewModel.setAuthItem(authItem)
                        }
                    }
                }
                launch {
                    otpViewModel.timerText.collect { text ->
                        viewBinding.supportLabel.text = text
                    }
                }
                launch {
                    otpViewModel.canResend.collect { canResend ->
                        updateResendButton(canResend)
                    }
                }
                launch {
                    otpViewModel.isCodeValid.collect { isValid ->
                        viewBinding.btnConfirm.isEnabled = isValid
                    }
                }
                launch {
                    otpViewModel.state.collect { state ->
                        handleViewState(state)
                    }
                }
            }
        }
    }

    // Adapts the texts and visible views to the required verification step.
    private fun showMode(
        requiredOTP: AuthStep,
        email: String?,
        phone: String?,
    ) {
        // Any other AuthStep leaves the views as they are.
        when (requiredOTP) {
            AuthStep.TOTP -> {
                viewBinding.apply {
                    resendLabel.setText(R.string.otp_authenticator_app)
                    messageText.setText(R.string.otp_authentication_is_enabled_using_an_authenticator_app)
                    // In authenticator-app mode no code is sent, so the countdown and the contact
                    // rows are hidden.
                    layoutTimer.isVisible = false
                    txtSubDescription.isVisible = false
                    txtMobilEmail.isVisible = false
                }
            }

            AuthStep.OTP -> {
                viewBinding.apply {
                    layoutTimer.isVisible = true
                    txtSubDescription.isVisible = true
                    txtMobilEmail.isVisible = true
                    messageText.setText(R.string.otp_double_verification_is_enabled)
                    // When both phone and email are non-null, the email block runs second and
                    // overwrites the SMS texts. For example, phone set and email set shows the
                    // email label and the email address.
                    if (phone != null) {
                        resendLabel.setText(R.string.otp_sms)
                        txtSubDescription.setText(R.string.otp_did_not_receive_a_sms_code)
                        txtMobilEmail.text = phone
                    }
                    if (email != null) {
                        resendLabel.setText(R.string.otp_email)
                        txtSubDescription.setText(R.string.otp_did_not_receive_the_email_with_code)
                        txtMobilEmail.text = email
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * Idle and Error render the same way, and the confirm button is re-enabled only if the current
     * code is valid.
     */
    private fun handleViewState(state: OtpViewModel.OtpState) {
        when (state) {
            OtpViewModel.OtpState.Idle -> {
                viewBinding.btnConfirm.isVisible = true
                viewBinding.btnConfirm.isEnabled = otpViewModel.isCodeValid.value
                viewBinding.progressbar.isVisible = false
            }

            OtpViewModel.OtpState.Loading -> {
                // isInvisible keeps the button's space in the layout, so nothing shifts while the
                // progress bar is shown.
                viewBinding.btnConfirm.isInvisible = true
                viewBinding.btnConfirm.isEnabled = false
                viewBinding.progressbar.isVisible = true
            }

            OtpViewModel.OtpState.Success -> {
                homeViewModel.markWithdrawPending()
                // The navArgs delegate reads the fragment arguments on first use, here only once
                // success is reached.
                val args: OtpFragmentArgs by navArgs()
                // Pops back to args.popupDestination, and also removes that destination itself
                // when args.popupInclusive is true.
                findNavController().popBackStack(
                    args.popupDestination,
                    args.popupInclusive
                )
            }

            OtpViewModel.OtpState.Error -> {
                viewBinding.btnConfirm.isVisible = true
                viewBinding.btnConfirm.isEnabled = otpViewModel.isCodeValid.value
                viewBinding.progressbar.isVisible = false
            }
        }
    }

    /**
     * Colours the resend text by state, with the highlight colour when enabled and the secondary
     * text colour when disabled, alongside toggling clicks.
     */
    private fun updateResendButton(enabled: Boolean) {
        val enableColor = R.color.selected_highlight
        val disableColor = R.color.text_secondary
        viewBinding.txtResend.apply {
            isEnabled = enabled
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (enabled) enableColor else disableColor
                )
            )
        }
    }
}
