/*
 * Runs a sign-up form: focus and text changes from each input go to SignupViewModel, and the view
 * model's flows come back as error texts, background levels, password-rule icons, tab colours and
 * the submit button's state. Data leaves through listeners and returns through flows collected
 * only while the view is at least STARTED, so the flow-driven updates run only while the binding
 * exists. A success event passes the entered credentials to the activity-scoped AuthViewModel and
 * then navigates on, reusing the arguments this fragment received. The back button and the back
 * icon leave through one fixed navigation call; the login link pops the back stack.
 */
package com.dorritro.android.ui.auth.signup

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorritro.android.ui.auth.AuthViewModel
import com.dorritro.android.ui.base.HiltFragment as BaseFragment
import app.signup.args.SignupFragmentArgs
import app.binding.ScrollFormBinding2
import kotlinx.coroutines.launch
import app.utils.AnalyticsEvent
import app.utils.LinkOpener
import app.utils.navigateSafely
import app.utils.setOnSafeClickListener

class SignupFragment : BaseFragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView, so the fragment does not keep
     * the view tree alive after its view is destroyed.
     */
    private var _binding: ScrollFormBinding2? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. Callers must run only while the
     * view exists, such as listeners, or flow collectors tied to viewLifecycleOwner.
     */
    val binding: ScrollFormBinding2 get() = _binding!!
    /**
     * Each flag is true only while the matching set...Text call runs setText. Only the email and
     * phone flags are read, by the tab click handlers.
     */
    private var emailTextUpdating = false
    private var phoneTextUpdating = false
    private var passwordTextUpdating = false
    private var confirmPassTextUpdating = false
    private var referralTextUpdating = false
    /**
     * Starts false, matching the masked state the password fields begin in. Each toggle handler
     * reads the flag to pick the next state, then flips it.
     */
    private var passwordVisible = false
    private var confirmPassVisible = false

    /**
     * Shared with the host activity, so a sign-up started from here can keep running after
     * navigation removes this fragment.
     */
    private val authViewModel: AuthViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so the form state survives configuration changes but is cleared
     * when the fragment leaves the back stack.
     */
    private val signupViewModel: SignupViewModel by viewModels()

    /**
     * Reads the arguments lazily on first access. They are needed both for the fixed navigation
     * below and for the OTP action after a successful sign-up.
     */
    private val navArgs by navArgs<SignupFragmentArgs>()
    /**
     * Goes to a fixed destination id and forwards this fragment's own arguments unchanged as the
     * bundle.
     */
    private fun navigateToOtp() {
        findNavController().navigate(2131362850, navArgs.toBundle())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This callback will only be called when SignupFragment is at least Started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateToOtp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = ScrollFormBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference here is what makes binding throw if it is used after the view is
        // gone.
        _binding = null
    }


    override fun onResume() {
        super.onResume()
        // Fires on every resume, so returning to this screen from another app or from the back
        // stack logs the event again.
        trackEvent(AnalyticsEvent("app_register_screen_opened"))}


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {

            root.setOnSafeClickListener {}

            // The tab taps switch the form mode in the view model. The choice comes back through
            // emailModeFlow and updateTabColors, not by changing views here.
            emailSignupTitle.setOnSafeClickListener {
                if (!emailTextUpdating) {
                    signupViewModel.enableEmailMode()
                }
            }

            phoneSignupTitle.setOnSafeClickListener {
                if (!phoneTextUpdating) {
                    signupViewModel.disableEmailMode()
                }
            }

            // Flips password masking. When visible, the masking method goes back in with one icon;
            // when hidden, HideReturnsTransformationMethod shows plain text with the other icon.
            // The flag flips after the views change.
            closeImage.setOnClickListener {
                if (passwordVisible) {
                    closeImage.setImageResource(2131231411)
                    passInputEt.transformationMethod = PasswordTransformationMethod.getInstance()
                } else {
                    closeImage.setImageResource(2131231412)
                    passInputEt.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                }

                passwordVisible = !passwordVisible
            }

            // Same toggle as the password field, for the confirmation field, with its own flag so
            // the two fields switch independently.
            arrowImage.setOnClickListener {
                if (confirmPassVisible) {
                    arrowImage.setImageResource(2131231411)
                    confirmPassInputEt.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                } else {
                    arrowImage.setImageResource(2131231412)
                    confirmPassInputEt.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                }

                confirmPassVisible = !confirmPassVisible
            }

            // Both labels open a fixed external page through LinkOpener with the current context.
            // They do nothing to the form state.
            titleText.setOnClickListener {
                LinkOpener.openUrl(
                    requireContext(),
                    "https://exchange.example/en/terms?isMobile=true"
                )
            }

            cancelLabel.setOnClickListener {
                LinkOpener.openUrl(
                    requireContext(),
                    "https://exchange.example/en/policy?isMobile=true"
                )
            }

            // Losing or gaining focus asks the view model to recompute this field's error. That is
            // how an error can appear only after the user leaves the field.
            emailInputEt.setOnFocusChangeListener { _, hasFocus ->
                signupViewModel.updateEmailError(
                    hasFocus
                )
            }
            emailInputEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Sends the whole current text, with "" when Editable is null, plus whether the
                // field still has focus. Validation is done in the view model, not here.
                override fun afterTextChanged(s: Editable?) {
                    signupViewModel.onEmailChanged(
                        s?.toString() ?: "",
                        emailInputEt.hasFocus()
                    )
                }
            })
            // Links the picker to the phone EditText, so isValidFullNumber and the country code
            // below match the number typed in that field.
            countryCodePicker.registerCarrierNumberEditText(phoneNumberInputEt)

            phoneNumberInputEt.setOnFocusChangeListener { _, hasFocus ->
                signupViewModel.updatePhoneError(hasFocus)
            }
            phoneNumberInputEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Besides the raw text, passes the picker's own validity result and the selected
                // code with its plus sign. The view model gets enough to judge the full
                // international number.
                override fun afterTextChanged(s: Editable?) {

                    signupViewModel.onPhoneChanged(
                        s?.toString() ?: "",
                        countryCodePicker.isValidFullNumber,
                        countryCodePicker.selectedCountryCodeWithPlus,
                        phoneNumberInputEt.hasFocus()
                    )
                }
            })
            passInputEt.setOnFocusChangeListener { _, hasFocus ->
                signupViewModel.updatePasswordError(
                    hasFocus
                )
            }
            passInputEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // The password and confirmation watchers report separately. Any comparison between
                // the two values has to happen in the view model.
                override fun afterTextChanged(s: Editable?) {
                    signupViewModel.onPasswordChanged(
                        s?.toString() ?: "",
                        passInputEt.hasFocus()
                    )
                }
            })

            confirmPassInputEt.setOnFocusChangeListener { _, hasFocus ->
                signupViewModel.updateConfirmPasswordError(
                    hasFocus
                )
            }
            confirmPassInputEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    signupViewModel.onConfirmPasswordChanged(
                        s?.toString() ?: "",
                        confirmPassInputEt.hasFocus()
                    )
                }
            })

            referralInputEt.setOnFocusChangeListener { _, hasFocus ->
                signupViewModel.updateReferralError(
                    hasFocus
                )
            }
            referralInputEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // The referral field follows the same text and focus protocol as the other inputs.
                override fun afterTextChanged(s: Editable?) {
                    signupViewModel.onReferralChanged(
                        s?.toString() ?: "",
                        referralInputEt.hasFocus()
                    )
                }
            })

            // Each check or uncheck of the box is passed straight to the view model; the button
            // state then comes back through signupButtonFlow.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                signupViewModel.setTermsAccepted(isChecked)
            }
            // Login pops this fragment, unlike the back icon, which uses the same fixed navigation
            // as the system back button.
            loginTv.setOnSafeClickListener { findNavController().popBackStack() }
            backIv.setOnSafeClickListener { navigateToOtp() }
            // The application context is passed so the view model does not hold the activity.
            // Progress and the result come back as signupEventsFlow events.
            signupBtn.setOnSafeClickListener { signupViewModel.onConfirm(requireActivity().application) }

            // Collectors run only while the view is STARTED. They are cancelled when it stops and
            // restarted with a new subscription on the next start, so none of them touch binding
            // after onDestroyView.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED
                ) {
                    // Each flow gets its own child coroutine, because collect suspends forever and
                    // would otherwise block every flow launched after it.
                    launch { signupViewModel.signupButtonFlow.collect { updateSignupButton(it) } }
                    launch { signupViewModel.signupEventsFlow.collect { updateSignupState(it) } }
                    launch { signupViewModel.emailModeFlow.collect { updateTabColors(it) } }
                    // The value flows write text back into their fields only while no error is
                    // shown. A field in error keeps what the user typed.
                    launch { signupViewModel.emailFlow.collect { if (!it.showError) setEmailText(it.value) } }
                    launch { signupViewModel.emailFormUiStateFlow.collect { updateEmailError(it) } }
                    launch { signupViewModel.phoneFlow.collect { if (!it.showError) setPhoneText(it.value) } }
                    launch { signupViewModel.phoneNumberFormUiStateFlow.collect { updatePhoneError(it) } }
                    launch { signupViewModel.passwordFlow.collect { if (!it.showError) setPasswordText(it.value) } }
                    // Password strength is shown on the buttonContainer background level, not on
                    // the password field.
                    launch { signupViewModel.passwordErrorFlow.collect { updatePasswordStrength(it) } }
                    // Each password rule has its own flow and handler, so each rule's row can
                    // change state on its own.
                    launch { signupViewModel.lengthRuleFlow.collect { updateLengthRule(it) } }
                    launch { signupViewModel.uppercaseRuleFlow.collect { updateUpperCaseRule(it) } }
                    launch { signupViewModel.lowercaseRuleFlow.collect { updateLowerCaseRule(it) } }
                    launch { signupViewModel.digitRuleFlow.collect { updateDigitRule(it) } }
                    launch { signupViewModel.specialRuleFlow.collect { updateSpecialCharRule(it) } }
                    launch { signupViewModel.confirmPasswordFlow.collect { if (!it.showError) setConfirmPassText(it.value) } }
                    launch { signupViewModel.confirmPasswordErrorFlow.collect { updateConfirmPassError(it) } }
                    launch { signupViewModel.referralFlow.collect { if (!it.showError) setReferralText(it.value) } }
                    launch { signupViewModel.referralErrorFlow.collect { updateReferralStatus(it) } }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setEmailText(value: String) {
        // The flag is raised just around setText, because setText runs the field's TextWatcher
        // right away and onEmailChanged fires inside this window.
        emailTextUpdating = true
        binding.emailInputEt.setText(value)
        emailTextUpdating = false
    }

    @SuppressLint("SetTextI18n")
    private fun setPhoneText(value: String) {
        phoneTextUpdating = true
        binding.phoneNumberInputEt.setText(value)
        phoneTextUpdating = false
    }


    @SuppressLint("SetTextI18n")
    private fun setPasswordText(value: String) {
        passwordTextUpdating = true
        binding.passInputEt.setText(value)
        passwordTextUpdating = false
    }

    @SuppressLint("SetTextI18n")
    private fun setConfirmPassText(value: String) {
        confirmPassTextUpdating = true
        binding.confirmPassInputEt.setText(value)
        confirmPassTextUpdating = false
    }

    @SuppressLint("SetTextI18n")
    private fun setReferralText(value: String) {
        referralTextUpdating = true
        binding.referralInputEt.setText(value)
        referralTextUpdating = false
    }

    /**
     * Maps the status to the email error text and the input background's drawable level: Idle
     * gives 0 and hidden text, Valid gives 1 and hidden text, Error gives 2 and shows the string
     * for errorId.
     */
    private fun updateEmailError(state: SignupViewModel.FieldStatus) {
        with(binding.emailErrorTv) {
            when (state) {
                is SignupViewModel.FieldStatus.Idle -> {
                    visibility = View.GONE
                    text = ""
                    binding.emailInputEt.background.level = 0
                }

                is SignupViewModel.FieldStatus.Error -> {
                    visibility = View.VISIBLE
                    text = getString(state.errorId)
                    binding.emailInputEt.background.level = 2
                }

                is SignupViewModel.FieldStatus.Valid -> {
                    visibility = View.GONE
                    text = ""
                    binding.emailInputEt.background.level = 1
                }
            }
        }
    }

    /**
     * Same mapping as the email field, but the level goes on the whole phone layout, so the picker
     * and the number share one frame.
     */
    private fun updatePhoneError(state: SignupViewModel.FieldStatus) {
        with(binding.phoneErrorTv) {
            when (state) {
                is SignupViewModel.FieldStatus.Idle -> {
                    visibility = View.GONE
                    text = ""
                    binding.phoneNumberInputLayout.background.level = 0
                }

                is SignupViewModel.FieldStatus.Error -> {
                    visibility = View.VISIBLE
                    text = getString(state.errorId)
                    binding.phoneNumberInputLayout.background.level = 2
                }

                is SignupViewModel.FieldStatus.Valid -> {
                    visibility = View.GONE
                    text = ""
                    binding.phoneNumberInputLayout.background.level = 1
                }
            }
        }
    }

    /**
     * The confirmation error level goes on contentLayout, not on the confirmation EditText itself.
     */
    private fun updateConfirmPassError(state: SignupViewModel.FieldStatus) {
        with(binding.confirmPassErrorTv) {
            when (state) {
                is SignupViewModel.FieldStatus.Idle -> {
                    visibility = View.GONE
                    text = ""
                    binding.contentLayout.background.level = 0
                }

                is SignupViewModel.FieldStatus.Error -> {
                    visibility = View.VISIBLE
                    text = getString(state.errorId)
                    binding.contentLayout.background.level = 2
                }

                is SignupViewModel.FieldStatus.Valid -> {
                    visibility = View.GONE
                    text = ""
                    binding.contentLayout.background.level = 1
                }
            }
        }
    }

    /**
     * The referral field has no error text. Only the background level changes, with the same 0, 1
     * and 2 mapping.
     */
    private fun updateReferralStatus(state: SignupViewModel.FieldStatus) {
        when (state) {
            is SignupViewModel.FieldStatus.Idle -> binding.referralInputEt.background.level = 0
            is SignupViewModel.FieldStatus.Error -> binding.referralInputEt.background.level = 2
            is SignupViewModel.FieldStatus.Valid ->
                binding.referralInputEt.background.level = 1
        }
    }

    /**
     * A FormError or FormSuccess state shows the rule row only when its showForm is true; any
     * other state hides it. Error picks the first icon and tint, and anything else, even a hidden
     * row, picks the second pair.
     */
    private fun updateLengthRule(state: SignupViewModel.FormState) {
        val isError = state is SignupViewModel.FormState.FormError
        val isFormVisible = when (state) {
            is SignupViewModel.FormState.FormError -> state.showForm
            is SignupViewModel.FormState.FormSuccess -> state.showForm
            else -> false
        }
        with(binding.contains8CharacterTv) {
            visibility = if (isFormVisible) View.VISIBLE else View.GONE
            // Replaces only the start drawable and clears the other three sides. Intrinsic bounds
            // are used so the icon keeps its own size.
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (isError) 2131231284 else 2131231304
                ), null, null, null
            )

            // compoundDrawables always has four slots, and only the start one is non-null after
            // the call above, so the safe call skips the rest.
            compoundDrawables.forEach {
                it?.setTint(
                    ContextCompat.getColor(
                        requireContext(),
                        if (isError) 2131099802 else 2131100577
                    )
                )
            }
        }
    }

    /**
     * Same logic as updateLengthRule, applied to the upper-case rule row.
     */
    private fun updateUpperCaseRule(state: SignupViewModel.FormState) {
        val isError = state is SignupViewModel.FormState.FormError
        val isFormVisible = when (state) {
            is SignupViewModel.FormState.FormError -> state.showForm
            is SignupViewModel.FormState.FormSuccess -> state.showForm
            else -> false
        }
        with(binding.oneUpperLetterTv) {
            visibility = if (isFormVisible) View.VISIBLE else View.GONE
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (isError) 2131231284 else 2131231304
                ), null, null, null
            )

            compoundDrawables.forEach {
                it?.setTint(
                    ContextCompat.getColor(
                        requireContext(),
                        if (isError) 2131099802 else 2131100577
                    )
                )
            }
        }
    }

    /**
     * Same logic as updateLengthRule, applied to the lower-case rule row.
     */
    private fun updateLowerCaseRule(state: SignupViewModel.FormState) {
        val isError = state is SignupViewModel.FormState.FormError
        val isFormVisible = when (state) {
            is SignupViewModel.FormState.FormError -> state.showForm
            is SignupViewModel.FormState.FormSuccess -> state.showForm
            else -> false
        }
        with(binding.oneLowerLetterTv) {
            visibility = if (isFormVisible) View.VISIBLE else View.GONE
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (isError) 2131231284 else 2131231304
                ), null, null, null
            )

            compoundDrawables.forEach {
                it?.setTint(
                    ContextCompat.getColor(
                        requireContext(),
                        if (isError) 2131099802 else 2131100577
                    )
                )
            }
        }
    }

    /**
     * Same logic as updateLengthRule, applied to the digit rule row.
     */
    private fun updateDigitRule(state: SignupViewModel.FormState) {
        val isError = state is SignupViewModel.FormState.FormError
        val isFormVisible = when (state) {
            is SignupViewModel.FormState.FormError -> state.showForm
            is SignupViewModel.FormState.FormSuccess -> state.showForm
            else -> false
        }
        with(binding.oneNumericDigitTv) {
            visibility = if (isFormVisible) View.VISIBLE else View.GONE
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (isError) 2131231284 else 2131231304
                ), null, null, null
            )

            compoundDrawables.forEach {
                it?.setTint(
                    ContextCompat.getColor(
                        requireContext(),
                        if (isError) 2131099802 else 2131100577
                    )
                )
            }
        }
    }

    /**
     * Same logic as updateLengthRule, applied to the special-character rule row.
     */
    private fun updateSpecialCharRule(state: SignupViewModel.FormState) {
        val isError = state is SignupViewModel.FormState.FormError
        val isFormVisible = when (state) {
            is SignupViewModel.FormState.FormError -> state.showForm
            is SignupViewModel.FormState.FormSuccess -> state.showForm
            else -> false
        }
        with(binding.oneSpecialCharTv) {
            visibility = if (isFormVisible) View.VISIBLE else View.GONE
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (isError) 2131231284 else 2131231304
                ), null, null, null
            )

            compoundDrawables.forEach {
                it?.setTint(
                    ContextCompat.getColor(
                        requireContext(),
                        if (isError) 2131099802 else 2131100577
                    )
                )
            }
        }
    }

    /**
     * Uses the same 0, 1 and 2 level mapping as the field handlers, on the container that shows
     * password strength.
     */
    private fun updatePasswordStrength(state: SignupViewModel.FieldStatus) {
        when (state) {
            is SignupViewModel.FieldStatus.Idle -> binding.buttonContainer.background.level = 0
            is SignupViewModel.FieldStatus.Error -> binding.buttonContainer.background.level = 2
            is SignupViewModel.FieldStatus.Valid ->
                binding.buttonContainer.background.level = 1
        }
    }

    /**
     * true means email mode. The two tab colours swap, and only the matching input layout is
     * visible. In phone mode the email layout is hidden but keeps its text.
     */
    private fun updateTabColors(state: Boolean) {
        with(binding) {
            emailSignupTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (state) 2131100607 else 2131100501
                )
            )
            phoneSignupTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (state) 2131100501 else 2131100607
                )
            )
            emailInputEtLayout.isVisible = state
            phoneNumberInputLayout.isVisible = !state

        }
    }

    /**
     * The enabled flag and the colours change together, so a disabled button always shows its
     * disabled colour and footer text colour.
     */
    private fun updateSignupButton(state: Boolean) {
        with(binding) {
            signupBtn.isEnabled = state
            signupBtn.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (state) 2131099727 else 2131099729
                )
            )
            footerLabel.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (state) 2131100610 else 2131100611
                )
            )
        }
    }

    /**
     * Started, Failed and Success all restore the button and hide the progress bar. They re-enable
     * the button from signupButtonFlow's current value, not unconditionally.
     */
    private fun updateSignupState(event: SignupViewModel.SignupEvent) {
        when (event) {
            is SignupViewModel.SignupEvent.Started -> showNewSignupForm(signupViewModel.signupButtonFlow.value)
            is SignupViewModel.SignupEvent.Cancelled -> showSignupInProgress()
            is SignupViewModel.SignupEvent.Failed -> showNewSignupForm(signupViewModel.signupButtonFlow.value)
            is SignupViewModel.SignupEvent.Success -> {
                showNewSignupForm(signupViewModel.signupButtonFlow.value)
                // The sign-up call goes to the activity-scoped view model before navigation, so
                // the request is not tied to this fragment's lifecycle once it leaves.
                authViewModel.signUp(
                    event.email,
                    event.phoneNumber,
                    event.password,
                    event.requiredOTP,
                    event.firebaseToken,
                    event.recaptchaTokenV2,
                    event.referralID
                )

                // The OTP screen gets the pop destination and the inclusive flag from this
                // fragment's own arguments, which lets the caller decide what the back stack looks
                // like after OTP.
                val actionId =
                    SignupFragmentDirections.actionToOtpFragment(
                        navArgs.otpPopupDestination,
                        navArgs.otpPopupInclusive
                    )
                findNavController().navigateSafely(actionId)
            }
        }
    }

    /**
     * INVISIBLE keeps the button's space in the layout, so the progress bar replaces it without
     * moving the rest of the form.
     */
    private fun showSignupInProgress() {
        with(binding) {
            signupBtn.visibility = View.INVISIBLE
            signupBtn.isEnabled = false
            progressbar.visibility = View.VISIBLE
        }
    }

    /**
     * The button's enabled state comes from the caller. A restored form stays disabled if the
     * fields are still invalid.
     */
    private fun showNewSignupForm(enableSignupbtn: Boolean) {
        with(binding) {
            signupBtn.visibility = View.VISIBLE
            signupBtn.isEnabled = enableSignupbtn
            progressbar.visibility = View.GONE
        }
    }
}
