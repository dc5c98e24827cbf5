/*
 * Drives a password-reset screen where the user chooses email or phone, types an address or
 * number, and submits it. Input goes one way, from the fields into ForgetPasswordViewModel through
 * its update and select calls, and state comes back through flows that are collected only while
 * the view is at least STARTED. Those flows repaint the mode titles, inputs, error text and next
 * button. The binding exists only between onCreateView and onDestroyView. On a Success event the
 * fragment hands the result to the activity-scoped AuthViewModel and navigates on.
 */
package com.dorritro.android.ui.auth.forgetpass

import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorritro.android.ui.base.HiltFragment as BaseFragment
import com.dorritro.android.ui.auth.AuthViewModel
import com.dorritro.android.ui.auth.forgetpass.ForgetPasswordViewModel.ValidationState
import com.dorritro.android.ui.auth.forgetpass.ForgetPasswordViewModel.ViewEvent
import app.utils.AnalyticsEvent
import app.utils.navigateSafely
import app.binding.FormScrollBinding2 as FragmentForgetPasswordBinding
import kotlinx.coroutines.launch

class ForgetPasswordFragment : BaseFragment() {

    /**
     * Scoped to the activity, so its state outlives this fragment; its emailState picks which mode
     * this screen shows.
     */
    private val authViewModel: AuthViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so its state is kept only while the fragment lives.
     */
    private val forgetViewModel: ForgetPasswordViewModel by viewModels()

    private var binding: FragmentForgetPasswordBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because binding is null then.
     */
    private val b get() = binding!!
    // Set while text coming from the view model is written into the inputs
    private var emailUpdating = false
    private var phoneUpdating = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentForgetPasswordBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // No-op click handler on the root view
        b.root.setClickListener { }
        b.emailLoginTitle.setClickListener {
            if (!emailUpdating) forgetViewModel.selectEmail()
        }
        b.phoneLoginTitle.setClickListener {
            if (!phoneUpdating) forgetViewModel.selectPhone()
        }

        // The focus flag is also sent with every text change, so the view model can judge errors
        // against whether the field is still being edited.
        b.emailInputEt.setOnFocusChangeListener { _, hasFocus -> forgetViewModel.updateEmailError(hasFocus) }
        b.emailInputEt.doAfterTextChanged { s ->
            forgetViewModel.updateEmail(s?.toString().orEmpty(), b.emailInputEt.hasFocus())
        }

        // Setup phone input with country picker
        b.countryCodePicker.registerCarrierNumberEditText(b.phoneNumberInputEt)
        b.phoneNumberInputEt.setOnFocusChangeListener { _, hasFocus -> forgetViewModel.updatePhoneError(hasFocus) }
        // Validity and country code are read from the picker on each change, not parsed here, so
        // the view model gets the picker's verdict on the whole number together with a prefix such
        // as "+44".
        b.phoneNumberInputEt.doAfterTextChanged { s ->
            forgetViewModel.updatePhone(
                s?.toString().orEmpty(),
                b.countryCodePicker.isValidFullNumber,
                b.countryCodePicker.selectedCountryCodeWithPlus,
                b.phoneNumberInputEt.hasFocus()
            )
        }

        // Back button
        b.backIv.setClickListener { NavHostFragment.findNavController(this).popBackStack() }

        // Next button
        b.nextBtn.setClickListener {
            // Only the request starts here; its progress and result come back later as ViewEvent
            // values on eventFlow.
            forgetViewModel.submit(requireActivity().application)
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view drops below STARTED and relaunched when it
            // returns, so no update reaches a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Only a non-null takeValue() result switches the mode, and the second value
                    // of the pair is ignored here.
                    authViewModel.emailState.collect { event ->
                        event.takeValue()?.let { (isEmail, _) ->
                            if (isEmail) {
                                forgetViewModel.selectEmail()
                            } else {
                                forgetViewModel.selectPhone()
                            }
                        }
                    }
                }

                launch {
                    forgetViewModel.emailSelected.collect { isEmail ->
                        switchLoginMode(isEmail)
                    }
                }

                launch {
                    // Touched values are skipped, so text the user is typing is not written back
                    // over itself; only untouched values are set into the field.
                    forgetViewModel.emailInputFlow.collect { event ->
                        if (!event.touched) setEmailTextSilently(event.value)
                    }
                }

                launch {
                    forgetViewModel.phoneInputFlow.collect { event ->
                        if (!event.touched) setPhoneTextSilently(event.value)
                    }
                }

                launch {
                    forgetViewModel
                        .emailFormStateFlow
                        .collect { showEmailState(it) }
                }

                launch {
                    forgetViewModel
                        .phoneFormStateFlow
                        .collect { showPhoneState(it) }
                }

                launch {
                    forgetViewModel.nextButtonEnabled
                        .collect { enabled ->
                            setNextButtonEnabled(enabled)
                        }
                }

                launch {
                    forgetViewModel.eventFlow.collect { state ->
                        applyUiState(state)
                    }
                }
            }
        }
    }

    /**
     * Loading and Reset restore the button, and Submit hides it behind the progress bar; INVISIBLE
     * keeps its layout space, so the screen does not shift.
     */
    private fun applyUiState(state: ViewEvent) {
        when (state) {
            ViewEvent.Loading,
            ViewEvent.Reset -> {
                b.nextBtn.visibility = View.VISIBLE
                // Restores the current nextButtonEnabled value rather than forcing true, so an
                // invalid form stays disabled once loading ends.
                b.nextBtn.isEnabled = forgetViewModel.nextButtonEnabled.value
                b.progressbar.visibility = View.GONE
            }

            ViewEvent.Submit -> {
                b.nextBtn.visibility = View.INVISIBLE
                b.nextBtn.isEnabled = false
                b.progressbar.visibility = View.VISIBLE
            }

            is ViewEvent.Success -> {
                b.nextBtn.visibility = View.VISIBLE
                b.nextBtn.isEnabled = forgetViewModel.nextButtonEnabled.value
                b.progressbar.visibility = View.GONE
                // The reset request goes to the activity-scoped view model, so it is not tied to
                // this fragment, which the next line leaves.
                authViewModel.requestPasswordReset(state.email, state.phoneNumber, state.recaptchaTokenV2)
                NavHostFragment.findNavController(this).navigateSafely(ForgetPasswordNav.createConfig())
            }
        }
    }

    /**
     * Enabled state, card colour and text colour are always set together, so the button's look
     * matches whether it responds.
     */
    private fun setNextButtonEnabled(enabled: Boolean) {
        b.nextBtn.isEnabled = enabled
        b.nextBtn.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                if (enabled) 2131099727 else 2131099729
            )
        )
        b.nextBtnText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (enabled) 2131100610 else 2131100611
            )
        )
    }

    override fun onResume() {
        super.onResume()
        logEvent(
            AnalyticsEvent(
                "app_forgot_password_screen_opened"
            )
        )
    }


    // UI helpers
    private fun switchLoginMode(isEmail: Boolean) {
        b.emailLoginTitle.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isEmail) 2131100607 else 2131100501
            )
        )
        b.phoneLoginTitle.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isEmail) 2131100501 else 2131100607
            )
        )
        // The two layouts swap visibility, so only the input for the chosen mode is shown.
        b.emailInputEtLayout.visibility = if (isEmail) View.VISIBLE else View.GONE
        b.phoneNumberInputLayout.visibility = if (isEmail) View.GONE else View.VISIBLE
    }

    /**
     * The input background's drawable level encodes the state: 0 for idle, 1 for verified, 2 for
     * error. The drawable must map each level to its own look.
     */
    private fun showEmailState(state: ValidationState) {
        when (state) {
            ValidationState.Idle -> {
                b.emailErrorTv.visibility = View.GONE; b.emailErrorTv.text = ""
                b.emailInputEt.background.setLevel(0)
            }

            ValidationState.Verified -> {
                b.emailErrorTv.visibility = View.GONE; b.emailErrorTv.text = ""
                b.emailInputEt.background.setLevel(1)
            }

            is ValidationState.Error -> {
                b.emailErrorTv.visibility = View.VISIBLE
                // errorId is a string resource id, so the message is resolved here in the current
                // locale.
                b.emailErrorTv.text = getString(state.errorId)
                b.emailInputEt.background.setLevel(2)
            }
        }
    }

    private fun showPhoneState(state: ValidationState) {
        when (state) {
            ValidationState.Idle -> {
                b.phoneErrorTv.visibility = View.GONE; b.phoneErrorTv.text = ""
                // The phone state is drawn on the layout's background, not on the edit text, so
                // the picker and number share one frame.
                b.phoneNumberInputLayout.background.setLevel(0)
            }

            ValidationState.Verified -> {
                b.phoneErrorTv.visibility = View.GONE; b.phoneErrorTv.text = ""
                b.phoneNumberInputLayout.background.setLevel(1)
            }

            is ValidationState.Error -> {
                b.phoneErrorTv.visibility = View.VISIBLE
                b.phoneErrorTv.text = getString(state.errorId)
                b.phoneNumberInputLayout.background.setLevel(2)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views so the fragment does not hold them after destruction; any later read of
        // b throws.
        binding = null
    }

    private fun setEmailTextSilently(v: String) {
        // The flag is true only for the duration of setText; the text watcher still runs inside
        // setText, so updateEmail still receives the new text.
        emailUpdating = true
        b.emailInputEt.setText(v)
        emailUpdating = false
    }

    private fun setPhoneTextSilently(v: String) {
        phoneUpdating = true
        b.phoneNumberInputEt.setText(v)
        phoneUpdating = false
    }
}
