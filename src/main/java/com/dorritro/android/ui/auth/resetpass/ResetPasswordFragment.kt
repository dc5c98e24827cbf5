/*
 * Runs a password reset form with three inputs (a code, a new password and its confirmation),
 * copying each input into ResetPasswordViewModel and drawing the flows it exposes. User input goes
 * out through text watchers and focus listeners. View-model state comes back through coroutines
 * that collect while the view is at least STARTED, and these set field text, error labels,
 * background levels, checklist rows and the confirm button. The confirm button and resend link
 * call into the view model. The reset result switches between the button and a progress bar, and
 * on success it shows a dialog and hands the account identifier to the activity-scoped
 * AuthViewModel.
 */
package com.dorritro.android.ui.auth.resetpass

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dorritro.android.ui.base.HiltFragment as BaseFragment
import com.dorritro.android.R
import com.dorritro.android.ui.auth.AuthViewModel
import com.dorritro.android.ui.auth.resetpass.ResetPasswordViewModel.OtpState as FieldState
import com.dorritro.android.ui.auth.resetpass.ResetPasswordViewModel.PassRuleState as PassValidItemUiState
import com.dorritro.android.ui.auth.resetpass.ResetPasswordViewModel.ResetResult as ScreenState
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ScrollFormBinding
import app.ui.dialog2.OnConfirmDialogFragment
import app.utils.setOnSafeClickListener as onClick
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ResetPasswordFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so the e-mail or phone emitted on success reaches other screens
     * that share that activity's AuthViewModel.
     */
    internal val authViewModel: AuthViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so form state lives as long as this fragment instance and is not
     * shared with other screens.
     */
    internal val resetViewModel: ResetPasswordViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView; any use of the binding getter outside that
     * window throws a NullPointerException from the !! operator.
     */
    private var _binding: ScrollFormBinding? = null
    private val binding get() = _binding!!

    /**
     * Each flag is raised only for the duration of a programmatic setText on its field, bracketing
     * the synchronous afterTextChanged call that setText triggers.
     */
    private var isSettingPassText = false
    private var isSettingConfirmText = false
    private var isSettingCodeText = false

    /**
     * Both start false, so the matching field starts masked and the first tap on its eye icon
     * reveals the text.
     */
    private var isPasswordVisible = false
    private var isConfirmVisible = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ScrollFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Dropping the binding after the view is destroyed keeps the fragment from holding the old
     * view tree while it sits on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the root a click handler with an empty body.
        binding.root.onClick {}

        // The third image toggles the new-password field and the second image toggles the
        // confirmation field, matching the thirdSection and secondSection backgrounds used for
        // those fields below.
        binding.thirdImage.setOnClickListener { v -> onPassToggleClick(v) }
        binding.secondImage.setOnClickListener { v -> onConfirmToggleClick(v) }

        // Focus changes
        binding.passInputEt.setOnFocusChangeListener(::onPassFocusChanged)
        // Each watcher reports the whole current text (a null Editable becomes an empty string)
        // together with whether the field is focused, which the view model receives alongside
        // every change.
        binding.passInputEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                resetViewModel.updateNewPassword(s?.toString() ?: "", binding.passInputEt.hasFocus())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.confirmPassInputEt.setOnFocusChangeListener(::onConfirmFocusChanged)
        binding.confirmPassInputEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                resetViewModel.updateConfirmPassword(s?.toString() ?: "", binding.confirmPassInputEt.hasFocus())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.codeInputEt.setOnFocusChangeListener(::onCodeFocusChanged)
        binding.codeInputEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                resetViewModel.updateCode(s?.toString() ?: "", binding.codeInputEt.hasFocus())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Back pops a single entry; confirm and resend only notify the view model, and their
        // outcome arrives later through resetResult.
        binding.backIv.onClick { findNavController().popBackStack() }
        binding.confirmBtn.onClick { resetViewModel.onConfirm() }
        binding.resendCodeTv.onClick { resetViewModel.resendOtp() }

        // repeatOnLifecycle cancels every child collector when the view drops below STARTED and
        // relaunches them on return. Each flow gets its own launch so a collector that suspends
        // cannot hold up the others.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch { CollectAuthEventsJob(this@ResetPasswordFragment) }
                // Confirm state
                launch {
                    resetViewModel.confirmEnabled.collect { setConfirmEnabled(it) }
                }

                // Pass action filter
                launch {
                    // Values flagged edited are skipped, so text the user typed is not written
                    // back into the same field; the same filter applies to the confirmation and
                    // code flows below.
                    resetViewModel.newPassword.collect { if (!it.edited) setPassText(it.value) }
                }
                launch {
                    resetViewModel.newPasswordError.collect(::renderPassStrength)
                }
                launch {
                    resetViewModel.lowerCaseRule.collect(::renderLowerLetter)
                }
                launch {
                    resetViewModel.upperCaseRule.collect(::renderUpperLetter)
                }
                launch {
                    resetViewModel.digitRule.collect(::renderDigit)
                }
                launch {
                    resetViewModel.symbolRule.collect(::renderSpecialChar)
                }
                launch {
                    resetViewModel.lengthRule.collect(::renderPassValid)
                }

                // Confirm filter
                launch {
                    resetViewModel.confirmPassword.collect { if (!it.edited) setConfirmPassText(it.value) }
                }
                launch {
                    resetViewModel.confirmPasswordError.collect(::renderConfirmPassError)
                }

                // Code filter
                launch {
                    resetViewModel.code.collect { if (!it.edited) setCodeText(it.value) }
                }
                launch {
                    resetViewModel.codeError.collect(::renderCodeError)
                }

                // Screen state
                launch {
                    resetViewModel.resetResult.collect(::renderScreenState)
                }
            }
        }
    }

    /**
     * Idle and Failed restore the button using the current confirmEnabled value, because Loading
     * forced it disabled and no new confirmEnabled emission may follow to undo that.
     */
    private fun renderScreenState(state: ScreenState) {
        when(state) {
            ScreenState.Idle -> {
                binding.confirmBtn.visibility = View.VISIBLE
                binding.confirmBtn.isEnabled = resetViewModel.confirmEnabled.value
                binding.progressbar.visibility = View.GONE
            }
            ScreenState.Failed -> {
                binding.confirmBtn.visibility = View.VISIBLE
                binding.confirmBtn.isEnabled = resetViewModel.confirmEnabled.value
                binding.progressbar.visibility = View.GONE
            }
            // INVISIBLE rather than GONE keeps the button's space in the layout while the progress
            // bar shows.
            ScreenState.Loading -> {
                binding.confirmBtn.visibility = View.INVISIBLE
                binding.confirmBtn.isEnabled = false
                binding.progressbar.visibility = View.VISIBLE
            }
            is ScreenState.Success -> {
                // Confirming the dialog pops back to loginFragment, keeping that screen (inclusive
                // is false), where the e-mail or phone handed on below fills the form.
                OnConfirmDialogFragment(R.string.password_changed_successfully) {
                    findNavController().popBackStack(R.id.loginFragment, false)
                }.show(childFragmentManager, null)
                // The flag is true when an e-mail is present and the identifier prefers e-mail,
                // then phone, then an empty string. For example, email null and phoneNumber set
                // gives false and the phone number, while both null gives false and "".
                authViewModel.emitPhoneState(state.email != null, state.email ?: state.phoneNumber ?: "")
            }
        }
    }

    /**
     * setText fires the code field's watcher synchronously, so updateCode runs with the new value
     * before the flag is lowered again.
     */
    private fun setCodeText(value: String) {
        isSettingCodeText = true
        binding.codeInputEt.setText(value)
        isSettingCodeText = false
    }

    /**
     * Idle and Cleared both hide the error text and differ only in the background level: 0 for
     * Idle, 1 for Cleared and 2 for Error, which also shows the message looked up from the state's
     * errorId.
     */
    private fun renderCodeError(state: FieldState) {
        when(state) {
            FieldState.Idle -> {
                binding.codeErrorTv.visibility = View.GONE
                binding.codeErrorTv.text = ""
                binding.firstSection.background.level = 0
            }
            FieldState.Cleared -> {
                binding.codeErrorTv.visibility = View.GONE
                binding.codeErrorTv.text = ""
                binding.firstSection.background.level = 1
            }
            is FieldState.Error -> {
                binding.codeErrorTv.visibility = View.VISIBLE
                binding.codeErrorTv.text = getString(state.errorId)
                binding.firstSection.background.level = 2
            }
        }
    }

    /**
     * Focus gained or lost is forwarded so the view model can recompute the code's error state,
     * which comes back through codeError.
     */
    private fun onCodeFocusChanged(v: View, hasFocus: Boolean) {
        resetViewModel.updateCodeError(hasFocus)
    }

    private fun onPassFocusChanged(v: View, hasFocus: Boolean) {
        resetViewModel.updateNewPasswordError(hasFocus)
    }

    /**
     * The enabled flag drives three things together: clickability, the card colour (light_60 or
     * light_20) and the title colour (neutral_100 or neutral_60).
     */
    private fun setConfirmEnabled(enabled: Boolean) {
        binding.confirmBtn.isEnabled = enabled
        binding.confirmBtn.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                if (enabled) R.color.light_60 else R.color.light_20
            )
        )
        binding.secondTitle.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (enabled) R.color.neutral_100 else R.color.neutral_60
            )
        )
    }

    private fun setConfirmPassText(value: String) {
        isSettingConfirmText = true
        binding.confirmPassInputEt.setText(value)
        isSettingConfirmText = false
    }

    /**
     * Same pattern as setCodeText: the flag is true while setText synchronously runs the password
     * watcher.
     */
    private fun setPassText(value: String) {
        isSettingPassText = true
        binding.passInputEt.setText(value)
        isSettingPassText = false
    }

    /**
     * The branch reads the flag before flipping it. When the text is shown, a tap masks it again
     * with PasswordTransformationMethod and the hide icon; when it is masked, a tap reveals it
     * with HideReturnsTransformationMethod and the show icon.
     */
    private fun onConfirmToggleClick(v: View) {
        if (isConfirmVisible) {
            binding.secondImage.setImageResource(R.drawable.ic_password_hide)
            binding.confirmPassInputEt.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            binding.secondImage.setImageResource(R.drawable.ic_password_show)
            binding.confirmPassInputEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        isConfirmVisible = !isConfirmVisible
    }

    /**
     * Same toggle as the confirmation field, acting on passInputEt and thirdImage with its own
     * isPasswordVisible flag.
     */
    private  fun onPassToggleClick(v: View) {
        if (isPasswordVisible) {
            binding.thirdImage.setImageResource(R.drawable.ic_password_hide)
            binding.passInputEt.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            binding.thirdImage.setImageResource(R.drawable.ic_password_show)
            binding.passInputEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }

        isPasswordVisible = !isPasswordVisible
    }

    /**
     * Only the new-password section's background level changes here; there is no error text for
     * this field, so rule failures are shown by the checklist rows instead.
     */
    private fun renderPassStrength(state: FieldState) {
        when (state) {
            FieldState.Idle -> {
                binding.thirdSection.background.level = 0
            }
            is FieldState.Error -> {
                binding.thirdSection.background.level = 2
            }
            FieldState.Cleared -> {
                binding.thirdSection.background.level = 1
            }
        }
    }

    /**
     * Each checklist row renders the same way. Visibility comes from the state's satisfied field,
     * and any other state subtype hides the row. The icon and tint come from the subtype:
     * Error(satisfied = true) shows a row with an error-tinted cancel icon, and Success(satisfied
     * = false) hides the row.
     */
    private fun renderLowerLetter(state: PassValidItemUiState) {
        val isError = state is PassValidItemUiState.Error

        val isVisible = when (state) {
            is PassValidItemUiState.Error -> state.satisfied
            is PassValidItemUiState.Success -> state.satisfied
            else -> false
        }

        binding.oneLowerLetterTv.visibility = if (isVisible) View.VISIBLE else View.GONE

        // Only the start drawable is set; the top, end and bottom slots are cleared to null.
        binding.oneLowerLetterTv.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                requireContext(),
                if (isError) R.drawable.ic_cancel else R.drawable.ic_checked2
            ),
            null, null, null
        )

        // Tinting runs after the drawable is set so it applies to the new icon; null slots are
        // skipped by the safe call.
        binding.oneLowerLetterTv.compoundDrawables.forEach {
            it?.setTint(
                ContextCompat.getColor(
                    requireContext(),
                    if (isError) R.color.error else R.color.success
                )
            )
        }
    }

    /**
     * Same rendering as renderLowerLetter, applied to the upper-case row.
     */
    private fun renderUpperLetter(state: PassValidItemUiState) {
        val isError = state is PassValidItemUiState.Error

        val isVisible = when (state) {
            is PassValidItemUiState.Error -> state.satisfied
            is PassValidItemUiState.Success -> state.satisfied
            else -> false
        }

        binding.oneUpperLetterTv.visibility = if (isVisible) View.VISIBLE else View.GONE

        binding.oneUpperLetterTv.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                requireContext(),
                if (isError) R.drawable.ic_cancel else R.drawable.ic_checked2
            ),
            null, null, null
        )

        binding.oneUpperLetterTv.compoundDrawables.forEach {
            it?.setTint(
                ContextCompat.getColor(
                    requireContext(),
                    if (isError) R.color.error else R.color.success
                )
            )
        }
    }

    /**
     * Same rendering as renderLowerLetter, applied to the digit row.
     */
    private fun renderDigit(state: PassValidItemUiState) {
        val isError = state is PassValidItemUiState.Error

        val isVisible = when (state) {
            is PassValidItemUiState.Error -> state.satisfied
            is PassValidItemUiState.Success -> state.satisfied
            else -> false
        }

        binding.oneNumericDigitTv.visibility = if (isVisible) View.VISIBLE else View.GONE

        binding.oneNumericDigitTv.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                requireContext(),
                if (isError) R.drawable.ic_cancel else R.drawable.ic_checked2
            ),
            null, null, null
        )

        binding.oneNumericDigitTv.compoundDrawables.forEach {
            it?.setTint(
                ContextCompat.getColor(
                    requireContext(),
                    if (isError) R.color.error else R.color.success
                )
            )
        }
    }

    /**
     * Same rendering as renderLowerLetter, applied to the special-character row.
     */
    private fun renderSpecialChar(state: PassValidItemUiState) {
        val isError = state is PassValidItemUiState.Error

        val isVisible = when (state) {
            is PassValidItemUiState.Error -> state.satisfied
            is PassValidItemUiState.Success -> state.satisfied
            else -> false
        }

        binding.oneSpecialCharTv.visibility = if (isVisible) View.VISIBLE else View.GONE

        binding.oneSpecialCharTv.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                requireContext(),
                if (isError) R.drawable.ic_cancel else R.drawable.ic_checked2
            ),
            null, null, null
        )

        binding.oneSpecialCharTv.compoundDrawables.forEach {
            it?.setTint(
                ContextCompat.getColor(
                    requireContext(),
                    if (isError) R.color.error else R.color.success
                )
            )
        }
    }

    /**
     * Same rendering as renderLowerLetter, driven by lengthRule and applied to
     * contains8CharacterTv.
     */
    private fun renderPassValid(state: PassValidItemUiState) {
        val isError = state is PassValidItemUiState.Error

        val isVisible = when (state) {
            is PassValidItemUiState.Error -> state.satisfied
            is PassValidItemUiState.Success -> state.satisfied
            else -> false
        }

        binding.contains8CharacterTv.visibility = if (isVisible) View.VISIBLE else View.GONE

        binding.contains8CharacterTv.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                requireContext(),
                if (isError) R.drawable.ic_cancel else R.drawable.ic_checked2
            ),
            null, null, null
        )

        binding.contains8CharacterTv.compoundDrawables.forEach {
            it?.setTint(
                ContextCompat.getColor(
                    requireContext(),
                    if (isError) R.color.error else R.color.success
                )
            )
        }
    }

    /**
     * Uses the same level mapping as renderCodeError (0 for Idle, 1 for Cleared, 2 for Error) on
     * the confirmation section, with the message looked up from errorId.
     */
    private fun renderConfirmPassError(state: FieldState) {
        when(state) {
            FieldState.Idle -> {
                binding.confirmPassErrorTv.visibility = View.GONE
                binding.confirmPassErrorTv.text = ""
                binding.secondSection.background.level = 0
            }
            FieldState.Cleared -> {
                binding.confirmPassErrorTv.visibility = View.GONE
                binding.confirmPassErrorTv.text = ""
                binding.secondSection.background.level = 1
            }
            is FieldState.Error -> {
                binding.confirmPassErrorTv.visibility = View.VISIBLE
                binding.confirmPassErrorTv.text = getString(state.errorId)
                binding.secondSection.background.level = 2
            }
        }
    }

    /**
     * Forwards the confirmation field's focus so the view model can recompute
     * confirmPasswordError.
     */
    private fun onConfirmFocusChanged(v: View, hasFocus: Boolean) {
        resetViewModel.updateConfirmPasswordError(hasFocus)
    }

}
