/*
 * Runs a login screen where the user signs in with email or with a phone number, plus a password.
 * Focus listeners and text watchers push each keystroke and focus change into LoginViewModel.
 * While the view is at least STARTED, the fragment collects that model's flows to redraw the tabs,
 * the field text, the error states and the login button. The login button calls onConfirm, and the
 * LoginEvent that follows toggles the button and the progress bar. On success the credentials go
 * to the activity-scoped AuthViewModel and the screen moves to the OTP popup.
 */
package com.dorritro.android.ui.auth.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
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
import com.dorritro.android.ui.auth.login.LoginViewModel.FormUiState
import com.dorritro.android.ui.auth.login.LoginViewModel.LoginEvent
import app.binding.PhoneVerifyBinding
import kotlinx.coroutines.launch
import app.login.HiltBaseFragment
import app.login.LoginFragmentArgs
import app.caldania.ui.CaldaNiaDialogFragment
import app.utils.AnalyticsEvent
import app.utils.navigateSafely
import app.utils.setOnSafeClickListener

class LoginFragment : HiltBaseFragment() {
    /**
     * Scoped to the activity, so the same instance is shared with the other auth screens; it
     * carries prefilled credentials in and the chosen credential out.
     */
    private val authViewModel by activityViewModels<AuthViewModel>()
    /**
     * Scoped to this fragment, so form state lives exactly as long as this fragment instance.
     */
    private val loginViewModel by viewModels<LoginViewModel>()
    val args by navArgs<LoginFragmentArgs>()

    private var _binding: PhoneVerifyBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView or after onDestroyView throws, so
     * use it only inside the view lifecycle.
     */
    private val binding get() = _binding!!
    /**
     * Each of these three flags is true only while the matching set*Text call runs setText; only
     * the email and phone flags are read, by the tab click handlers.
     */
    private var isEmailUpdating = false
    private var isPhoneUpdating = false
    private var isPasswordUpdating = false
    private var isPasswordVisible = false
    /**
     * Kept on the fragment instance, which outlives its view, so it stays true when the view is
     * destroyed and rebuilt and the automatic jump to signup runs once.
     */
    private var hasNavigated = false

    /**
     * Marks navigation as done before navigating, then forwards the showSignup and OTP popup
     * arguments unchanged so signup can route to the same OTP destination.
     */
    private fun navigateToSignup() {
        hasNavigated = true
        findNavController().navigateSafely(
            LoginFragmentDirections.actionLoginFragmentToSignupFragment(
                showSignup = args.showSignup,
                otpPopupDestination = args.otpPopupDestination,
                otpPopupInclusive = args.otpPopupInclusive,
            )
        )
    }

    /**
     * Highlights the active tab by swapping two color resources between the titles, then shows
     * only the matching input. For example, isEmail = false gives the phone title the first color
     * and hides the email input.
     */
    private fun updateLoginTabs(isEmail: Boolean) {
        binding.emailLoginTitle.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isEmail) 2131100607 else 2131100501
            )
        )
        binding.phoneLoginTitle.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isEmail) 2131100501 else 2131100607
            )
        )
        binding.emailInputEtLayout.isVisible = isEmail
        binding.phoneNumberInputLayout.isVisible = !isEmail
    }

    /**
     * Writes text from the view model into the field while isEmailUpdating is raised; the text
     * watcher still fires and reports the value back to onEmailChanged.
     */
    private fun setEmailText(text: String) {
        isEmailUpdating = true
        binding.emailInputEt.setText(text)
        isEmailUpdating = false
    }

    private fun setPasswordText(text: String) {
        isPasswordUpdating = true
        binding.passInputEt.setText(text)
        isPasswordUpdating = false
    }

    private fun setPhoneText(text: String) {
        isPhoneUpdating = true
        binding.phoneNumberInputEt.setText(text)
        isPhoneUpdating = false
    }

    /**
     * Enabled state and colors always change together, so the card background and the label color
     * follow the flag chosen by the view model.
     */
    private fun updateLoginButton(enabled: Boolean) {
        binding.loginBtn.isEnabled = enabled
        binding.loginBtn.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                if (enabled) 2131099727 else 2131099729
            )
        )
        binding.loginButtonText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (enabled) 2131100610 else 2131100611
            )
        )
    }

    /**
     * Maps the form state onto the error label and the background drawable level: 0 for idle, 1
     * for focused and 2 for error. Idle and Focused also clear any previous error text.
     */
    private fun showEmailState(state: FormUiState) = with(binding){
        when (state) {
            is FormUiState.Error -> {
                emailErrorTv.isVisible = true
                emailErrorTv.text = getString(state.errorId)
                emailInputEt.background.level = 2
            }

            FormUiState.Idle -> {
                emailErrorTv.isVisible = false
                emailErrorTv.text = ""
                emailInputEt.background.level = 0
            }

            FormUiState.Focused -> {
                emailErrorTv.isVisible = false
                emailErrorTv.text = ""
                emailInputEt.background.level = 1
            }
        }
    }

    /**
     * Same mapping as the email field, but the level is set on the password layout rather than on
     * the edit text.
     */
    private fun showPasswordState(state: FormUiState) = with(binding){
        when (state) {
            is FormUiState.Error -> {
                passErrorTv.isVisible = true
                passErrorTv.text = getString(state.errorId)
                passInputLayout.background.level = 2
            }

            FormUiState.Idle -> {
                passErrorTv.isVisible = false
                passErrorTv.text = ""
                passInputLayout.background.level = 0
            }

            FormUiState.Focused -> {
                passErrorTv.isVisible = false
                passErrorTv.text = ""
                passInputLayout.background.level = 1
            }
        }
    }

    /**
     * Same mapping again; as with the password field, the level goes on the phone layout, not the
     * edit text.
     */
    private fun showPhoneState(state: FormUiState) = with(binding) {
        when (state) {
            is FormUiState.Error -> {
                phoneErrorTv.isVisible = true
                phoneErrorTv.text = getString(state.errorId)
                phoneNumberInputLayout.background.level = 2
            }

            FormUiState.Idle -> {
                phoneErrorTv.isVisible = false
                phoneErrorTv.text = ""
                phoneNumberInputLayout.background.level = 0
            }

            FormUiState.Focused -> {
                phoneErrorTv.isVisible = false
                phoneErrorTv.text = ""
                phoneNumberInputLayout.background.level = 1
            }
        }
    }

    /**
     * Reacts to the one-off results of a login attempt. Reset and Failure restore the button to
     * the view model's current enabled value. Confirm hides the button while keeping its space and
     * shows the progress bar.
     */
    private fun handleLoginEvent(event: LoginEvent) = with(binding) {
        when (event) {
            LoginEvent.Reset, LoginEvent.Failure -> {
                loginBtn.isVisible = true
                loginBtn.isEnabled = loginViewModel.loginButtonStateFlow.value
                progressbar.isVisible = false
            }
            LoginEvent.Confirm -> {
                loginBtn.isInvisible = true
                loginBtn.isEnabled = false
                progressbar.isVisible = true
            }
            is LoginEvent.Success -> {
                loginBtn.isVisible = true
                loginBtn.isEnabled = loginViewModel.loginButtonStateFlow.value
                progressbar.isVisible = false
                authViewModel.login(
                    event.email,
                    event.phoneNumber,
                    event.password,
                    event.requiredOTP,
                    event.firebaseToken,
                    event.recaptchaTokenV2,
                )
                findNavController().navigateSafely(
                    LoginFragmentDirections.actionLoginToOtpPopup(
                        popUpTo = args.otpPopupDestination,
                        inclusive = args.otpPopupInclusive,
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = PhoneVerifyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment sits on
        // the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from another screen counts as a new open.
        logEvent(AnalyticsEvent("app_login_screen_opened"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        // A showSignup argument sends the user straight on to signup. The hasNavigated check stops
        // this from repeating when the view is rebuilt after coming back from signup.
        if (args.showSignup && !hasNavigated) {
            navigateToSignup()
        }

        root.setOnSafeClickListener { /* Empty block to capture click events */ }

        // Switching tabs is left to the view model, which then emits on isEmailLoginFlow;
        // updateLoginTabs redraws the screen from that emission.
        emailLoginTitle.setOnSafeClickListener {
            if (!isEmailUpdating) {
                loginViewModel.enableEmailLogin()
            }
        }
        phoneLoginTitle.setOnSafeClickListener {
            if (!isPhoneUpdating) {
                loginViewModel.enablePhoneLogin()
            }
        }

        //********** password hide and show **********//
        imageIcon.setOnClickListener {
            // isPasswordVisible starts false, so the first tap shows plain text with the show
            // icon; the flag flips after each tap.
            if (isPasswordVisible) {
                imageIcon.setImageResource(R.drawable.password_hide_icon)
                passInputEt.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                passInputEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
                imageIcon.setImageResource(R.drawable.password_show_icon)
            }
            isPasswordVisible = !isPasswordVisible
        }

        emailInputEt.setOnFocusChangeListener { _, hasFocus ->
            loginViewModel.updateEmailFormState(hasFocus)
        }
        // Every edit is sent with the current focus as the valid flag, so the view model can tell
        // typing in a focused field from other text changes.
        emailInputEt.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                val email = p0?.toString() ?: ""
                loginViewModel.onEmailChanged(
                    email = email,
                    valid = emailInputEt.hasFocus()
                )
            }
        })

        // Links the picker to the phone field so isValidFullNumber and the selected country code
        // reflect what is typed there.
        countryCodePicker.registerCarrierNumberEditText(phoneNumberInputEt)
        phoneNumberInputEt.setOnFocusChangeListener { _, hasFocus ->
            loginViewModel.updatePhoneFormState(hasFocus)
        }
        phoneNumberInputEt.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // The picker's validity check and the code with its plus sign are read at the moment
            // of each edit and sent together with the raw digits.
            override fun afterTextChanged(p0: Editable?) {
                val phoneNumber = p0?.toString() ?: ""
                loginViewModel.onPhoneChanged(
                    phone = phoneNumber,
                    validPhone = countryCodePicker.isValidFullNumber,
                    countryCode = countryCodePicker.selectedCountryCodeWithPlus,
                    validCountryCode = phoneNumberInputEt.hasFocus()
                )
            }
        })

        passInputEt.setOnFocusChangeListener { _, hasFocus ->
            loginViewModel.updatePasswordFormState(hasFocus)
        }
        passInputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                val password = p0?.toString() ?: ""
                loginViewModel.onPasswordChanged(
                    password = password,
                    valid = passInputEt.hasFocus(),
                )
            }
        })

        // Opens a dialog whose callback passes the current mode and the active credential to
        // AuthViewModel, then goes to password recovery, where that shared state can prefill the
        // form.
        forgetPassTv.setOnSafeClickListener {
            CaldaNiaDialogFragment {
                authViewModel.emitEmailState(
                    isValid = loginViewModel.isEmailLoginFlow.value,
                    value = loginViewModel.activeCredential
                )
                findNavController().navigateSafely(
                    LoginFragmentDirections.actionLoginToForgetPassword()
                )
            }.show(childFragmentManager, null)
        }

        signUpBtn.setOnClickListener {
            navigateToSignup()
        }

        backIv.setOnSafeClickListener {
            findNavController().popBackStack()
        }

        loginBtn.setOnSafeClickListener {
            loginViewModel.onConfirm(application = requireActivity().application)
        }

        // Each collector needs its own launch because collect suspends. repeatOnLifecycle cancels
        // them all on STOPPED and starts them again on STARTED, so nothing touches the binding
        // while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Prefills the form from credentials handed over by AuthViewModel. A phone
                    // value has the picker's code stripped first: with code 1, the input 15551234
                    // becomes 5551234.
                    authViewModel.phoneState.collect { stateEvent ->
                        stateEvent.takeValue()?.let { (isEmail, loginInput) ->
                            if (isEmail) {
                                loginViewModel.enableEmailLogin()
                                emailInputEt.setText(loginInput)
                            } else {
                                loginViewModel.enablePhoneLogin()
                                val countryCode = countryCodePicker.selectedCountryCode
                                phoneNumberInputEt.setText(loginInput.removePrefix(countryCode))
                            }
                        }
                    }
                }

                launch {
                    loginViewModel.isEmailLoginFlow.collect(::updateLoginTabs)
                }

                launch {
                    // A field marked touched is not overwritten, so the user's own typing is never
                    // replaced by the text that the view model emits.
                    loginViewModel.emailInputFlow.collect { field ->
                        if (!field.touched) setEmailText(field.value)
                    }
                }

                launch {
                    loginViewModel.phoneInputFlow.collect { field ->
                        if (!field.touched) setPhoneText(field.value)
                    }
                }

                launch {
                    loginViewModel.passwordInputFlow.collect { field ->
                        if (!field.touched) setPasswordText(field.value)
                    }
                }

                launch {
                    loginViewModel.emailFormUiStateFlow.collect(::showEmailState)
                }

                launch {
                    loginViewModel.phoneNumberFormUiStateFlow.collect(::showPhoneState)
                }

                launch {
                    loginViewModel.passwordFormUiStateFlow.collect(::showPasswordState)
                }

                launch {
                    loginViewModel.loginButtonStateFlow.collect(::updateLoginButton)
                }

                launch {
                    // Events drive handleLoginEvent; a Success event both starts login and
                    // navigates away.
                    loginViewModel.eventFlow.collect(::handleLoginEvent)
                }

            }
        }
    }
}
