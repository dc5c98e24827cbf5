/*
 * Renders a three-field password-change form and keeps ChangePasswordViewModel as the owner of the
 * field text, the per-field states, the five rule states, the button enablement and the one-off
 * events. Focus listeners and text watchers push every focus change and user edit into the view
 * model. Coroutines started in onViewCreated collect the view model's flows while the view is at
 * least STARTED and write the results back into the views. Text echoed back from the view model is
 * written inside guard flags so the watchers do not report it again. The confirm button hands a
 * navigation-argument token to the view model, and the events it emits drive the progress bar and
 * navigation.
 */
package com.dorritro.android.ui.security.changepass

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
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorritro.android.R
import com.dorritro.android.ui.base.HiltFragment as BaseFragment
import app.password.args.ChangePasswordFragmentArgs
import app.binding.FormScrollBinding
import app.utils.setOnSafeClickListener
import kotlinx.coroutines.launch

class ChangePasswordFragment : BaseFragment() {

    /**
     * Backing field for the view binding; it is assigned in onCreateView and cleared in
     * onDestroyView, so the fragment holds no view references while it has no view.
     */
    private var _binding: FormScrollBinding? = null

    /**
     * The viewModels() delegate scopes the view model to this fragment, so its state outlives a
     * recreated view as long as the fragment itself remains.
     */
    private val viewModel: ChangePasswordViewModel by viewModels()

    // Prevent infinite loops when we programmatically set text
    private var isSettingOldPass = false
    private var isSettingNewPass = false
    private var isSettingConfirmPass = false

    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroyView, so every
     * render helper below may only run while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Each flag records whether its field currently shows plain text; all start false (masked) and
     * are flipped by the eye-icon click handlers in onViewCreated.
     */
    private var isOldPassVisible = false
    private var isNewPassVisible = false
    private var isConfirmPassVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FormScrollBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Apply background + text color based on enabled/disabled
    private fun setButtonEnabled(enabled: Boolean) {
        binding.confirmBtn.isEnabled = enabled
        binding.confirmBtn.setCardBackgroundColor(getThemeColor(if (enabled) R.color.button_enabled else R.color.button_disabled))
        // The text colour applied here goes to sectionTitle, not to the button, so that title
        // follows the button's enabled state.
        binding.sectionTitle.setTextColor(getThemeColor(if (enabled) R.color.button_text_enabled else R.color.button_text_disabled))
    }

    private fun setOldPassState(state: ChangePasswordViewModel.FieldState) {
        when (state) {
            ChangePasswordViewModel.FieldState.Empty -> {
                // Default/background level: no success/error UI
                binding.oldPassErrorTv.visibility = View.GONE
                // The row background level is 0 for Empty, 1 for Valid and 2 for Error, both here
                // and in the other two field-state helpers; what each level looks like is defined
                // by the drawable resource.
                binding.phoneRow.background.level = 0
            }
            is ChangePasswordViewModel.FieldState.Error -> {
                // Negative case: show error message
                binding.oldPassErrorTv.visibility = View.VISIBLE
                // errorId is a string resource id carried by the Error state, resolved against the
                // current locale each time it is rendered.
                binding.oldPassErrorTv.text = getString(state.errorId)
                binding.phoneRow.background.level = 2
            }
            ChangePasswordViewModel.FieldState.Valid -> {
                // Positive case: hide error label
                binding.oldPassErrorTv.visibility = View.GONE
                binding.phoneRow.background.level = 1
            }
        }
    }

    private fun setOldPassText(text: String) {
        // The flag must be raised before setText because setText calls afterTextChanged
        // synchronously; the watcher then skips reporting this echoed text, and lowering the flag
        // right after lets later user edits through again.
        isSettingOldPass = true
        binding.oldPassInputEt.setText(text)
        isSettingOldPass = false
    }

    /**
     * Unlike the old-password field, this field has no error label, so an Error state shows only
     * as background level 2.
     */
    private fun setNewPassState(state: ChangePasswordViewModel.FieldState) {
        when (state) {
            ChangePasswordViewModel.FieldState.Empty -> {
                // Default/background level: no success/error UI
                binding.nameRow.background.level = 0
            }
            is ChangePasswordViewModel.FieldState.Error -> {
                binding.nameRow.background.level = 2
            }
            ChangePasswordViewModel.FieldState.Valid -> {
                binding.nameRow.background.level = 1
            }
        }
    }

    private fun setNewPassText(text: String) {
        isSettingNewPass = true
        binding.newPassInputEt.setText(text)
        isSettingNewPass = false
    }

    private fun setConfirmPassState(state: ChangePasswordViewModel.FieldState) {
        when (state) {
            ChangePasswordViewModel.FieldState.Empty -> {
                // Default/background level: no success/error UI
                binding.emailRow.background.level = 0
            }
            is ChangePasswordViewModel.FieldState.Error -> {
                binding.emailRow.background.level = 2
            }
            ChangePasswordViewModel.FieldState.Valid -> {
                binding.emailRow.background.level = 1
            }
        }
    }

    private fun setConfirmPassText(text: String) {
        isSettingConfirmPass = true
        binding.confirmNewPassInputEt.setText(text)
        isSettingConfirmPass = false
    }

    /**
     * Only Error or Success with showForm true makes the line visible; any other FormState hides
     * it. Error draws ic_rule_invalid tinted Red, while Success and any other state draw
     * ic_rule_valid tinted light_gray. For example, Success(showForm = true) shows the line with a
     * gray valid icon.
     */
    private fun renderLengthRule(state: ChangePasswordViewModel.FormState) {
        val isVisible: Boolean = when (state) {
            is ChangePasswordViewModel.FormState.Error -> state.showForm
            is ChangePasswordViewModel.FormState.Success -> state.showForm
            else -> false
        }
        // isValid is true only for Error, and in the code below true selects the invalid icon and
        // the red tint.
        val isValid = when (state) {
            is ChangePasswordViewModel.FormState.Error -> true
            is ChangePasswordViewModel.FormState.Success -> false
            else -> false
        }

        binding.contains8CharacterTv.visibility = if (isVisible) View.VISIBLE else View.GONE
        // The icon goes in the start slot; the other three compound drawables are set to null.
        binding.contains8CharacterTv.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable( requireContext(), if (isValid) R.drawable.ic_rule_invalid else R.drawable.ic_rule_valid ), null, null, null
        )
        // The loop visits all four compound drawable slots, and three of them are null after the
        // call above, hence the safe call on setTint.
        binding.contains8CharacterTv.compoundDrawables.forEach { drawable ->
            drawable?.setTint( ContextCompat.getColor( requireContext(), if (isValid) R.color.Red else R.color.light_gray ) )
        }
    }

    /**
     * Same visibility and icon mapping as renderLengthRule, applied to oneUpperLetterTv and fed
     * from upperCaseRule.
     */
    private fun renderUpperRule(state: ChangePasswordViewModel.FormState) {
        val isVisible: Boolean = when (state) {
            is ChangePasswordViewModel.FormState.Error -> state.showForm
            is ChangePasswordViewModel.FormState.Success -> state.showForm
            else -> false
        }
        val isValid = when (state) {
            is ChangePasswordViewModel.FormState.Error -> true
            is ChangePasswordViewModel.FormState.Success -> false
            else -> false
        }

        binding.oneUpperLetterTv.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.oneUpperLetterTv.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable( requireContext(), if (isValid) R.drawable.ic_rule_invalid else R.drawable.ic_rule_valid ), null, null, null
        )
        binding.oneUpperLetterTv.compoundDrawables.forEach { drawable ->
            drawable?.setTint( ContextCompat.getColor( requireContext(), if (isValid) R.color.Red else R.color.light_gray ) )
        }
    }

    /**
     * Same mapping as renderLengthRule, applied to oneLowerLetterTv and fed from lowerCaseRule.
     */
    private fun renderLowerRule(state: ChangePasswordViewModel.FormState) {
        val isVisible: Boolean = when (state) {
            is ChangePasswordViewModel.FormState.Error -> state.showForm
            is ChangePasswordViewModel.FormState.Success -> state.showForm
            else -> false
        }
        val isValid = when (state) {
            is ChangePasswordViewModel.FormState.Error -> true
            is ChangePasswordViewModel.FormState.Success -> false
            else -> false
        }

        binding.oneLowerLetterTv.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.oneLowerLetterTv.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable( requireContext(), if (isValid) R.drawable.ic_rule_invalid else R.drawable.ic_rule_valid ), null, null, null
        )
        binding.oneLowerLetterTv.compoundDrawables.forEach { drawable ->
            drawable?.setTint( ContextCompat.getColor( requireContext(), if (isValid) R.color.Red else R.color.light_gray ) )
        }
    }

    /**
     * Same mapping as renderLengthRule, applied to oneNumericDigitTv and fed from digitRule.
     */
    private fun renderDigitRule(state: ChangePasswordViewModel.FormState) {
        val isVisible: Boolean = when (state) {
            is ChangePasswordViewModel.FormState.Error -> state.showForm
            is ChangePasswordViewModel.FormState.Success -> state.showForm
            else -> false
        }
        val isValid = when (state) {
            is ChangePasswordViewModel.FormState.Error -> true
            is ChangePasswordViewModel.FormState.Success -> false
            else -> false
        }

        binding.oneNumericDigitTv.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.oneNumericDigitTv.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable( requireContext(), if (isValid) R.drawable.ic_rule_invalid else R.drawable.ic_rule_valid ), null, null, null
        )
        binding.oneNumericDigitTv.compoundDrawables.forEach { drawable ->
            drawable?.setTint( ContextCompat.getColor( requireContext(), if (isValid) R.color.Red else R.color.light_gray ) )
        }
    }

    /**
     * Same mapping as renderLengthRule, applied to oneSpecialCharTv and fed from punctuationRule.
     */
    private fun renderSpecialRule(state: ChangePasswordViewModel.FormState) {
        val isVisible: Boolean = when (state) {
            is ChangePasswordViewModel.FormState.Error -> state.showForm
            is ChangePasswordViewModel.FormState.Success -> state.showForm
            else -> false
        }
        val isValid = when (state) {
            is ChangePasswordViewModel.FormState.Error -> true
            is ChangePasswordViewModel.FormState.Success -> false
            else -> false
        }

        binding.oneSpecialCharTv.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.oneSpecialCharTv.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable( requireContext(), if (isValid) R.drawable.ic_rule_invalid else R.drawable.ic_rule_valid ), null, null, null
        )
        binding.oneSpecialCharTv.compoundDrawables.forEach { drawable ->
            drawable?.setTint( ContextCompat.getColor( requireContext(), if (isValid) R.color.Red else R.color.light_gray ) )
        }
    }

    /**
     * Submit swaps the button for the progress bar. Success and Failure swap them back and take
     * the enabled state from the current buttonEnabled value instead of forcing it on, so a form
     * the view model considers incomplete stays disabled.
     */
    private fun handleEvent(event: ChangePasswordViewModel.ChangePasswordEvent) {
        when (event) {
            ChangePasswordViewModel.ChangePasswordEvent.Success -> {
                binding.confirmBtn.isVisible = true
                // Sets only isEnabled; the background colours from setButtonEnabled are not
                // reapplied here.
                binding.confirmBtn.isEnabled = viewModel.buttonEnabled.value
                binding.progressbar.isVisible = false
            }

            ChangePasswordViewModel.ChangePasswordEvent.Failure -> {
                binding.confirmBtn.isVisible = true
                binding.confirmBtn.isEnabled = viewModel.buttonEnabled.value
                binding.progressbar.isVisible = false
            }

            ChangePasswordViewModel.ChangePasswordEvent.Submit -> {
                // isInvisible keeps the button's layout space, unlike isVisible = false, which
                // would make it GONE; disabling it also stops further clicks while the request
                // runs.
                binding.confirmBtn.isInvisible = true
                binding.confirmBtn.isEnabled = false
                binding.progressbar.isVisible = true
            }

            // This event does not show a spinner; it leaves the screen by popping back to the
            // security destination.
            ChangePasswordViewModel.ChangePasswordEvent.Loading -> {
                // The inclusive flag set to true pops the security screen itself as well as
                // everything above it.
                findNavController().popBackStack(R.id.securityFragment, true)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super; the collectors started on viewLifecycleOwner are cancelled when the
        // view is destroyed, so none of them should read the binding afterwards.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // No-op click handler on the root view
        binding.root.setOnSafeClickListener { }

        // Toggle old password visibility
        binding.phoneIcon.setOnClickListener {
            // When the text is shown, a click masks it again and shows the open-eye icon. When it
            // is masked, HideReturnsTransformationMethod reveals it and shows the closed-eye icon.
            // The flag is flipped only after the views are updated.
            if (isOldPassVisible) {
                binding.phoneIcon.setImageResource(R.drawable.ic_eye_open)
                binding.oldPassInputEt.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                binding.phoneIcon.setImageResource(R.drawable.ic_eye_closed)
                binding.oldPassInputEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            isOldPassVisible = !isOldPassVisible
        }

        // Toggle new password visibility
        binding.nameIcon.setOnClickListener {
            // Same toggle as the old-password field, applied to newPassInputEt with nameIcon.
            if (isNewPassVisible) {
                binding.nameIcon.setImageResource(R.drawable.ic_eye_open)
                binding.newPassInputEt.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                binding.nameIcon.setImageResource(R.drawable.ic_eye_closed)
                binding.newPassInputEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            isNewPassVisible = !isNewPassVisible
        }

        // Toggle confirm password visibility
        binding.emailIcon.setOnClickListener {
            // Same toggle, applied to confirmNewPassInputEt with emailIcon.
            if (isConfirmPassVisible) {
                binding.emailIcon.setImageResource(R.drawable.ic_eye_open)
                binding.confirmNewPassInputEt.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                binding.emailIcon.setImageResource(R.drawable.ic_eye_closed)
                binding.confirmNewPassInputEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            isConfirmPassVisible = !isConfirmPassVisible
        }

        // Old password field
        binding.oldPassInputEt.setOnFocusChangeListener { _, hasFocus ->
            viewModel.updateOldFieldState(hasFocus)
        }
        // The focus listener above reports every focus change; this watcher reports the text
        // together with whether the field still has focus at the moment of the edit.
        binding.oldPassInputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Skips changes made by setOldPassText, so text echoed from the view model is not
                // sent back to it.
                if (!isSettingOldPass) {
                    // A null Editable is turned into an empty string, so the view model always
                    // receives non-null text.
                    viewModel.onOldPasswordChanged(s?.toString().orEmpty(), binding.oldPassInputEt.hasFocus())
                }
            }
        })

        // New password field
        binding.newPassInputEt.setOnFocusChangeListener { _, hasFocus ->
            viewModel.updateNewFieldState(hasFocus)
        }
        binding.newPassInputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Same guard as the old-password watcher, paired with setNewPassText.
                if (!isSettingNewPass) {
                    viewModel.onNewPasswordChanged(s?.toString().orEmpty(), binding.newPassInputEt.hasFocus())
                }
            }
        })

        // Confirm password field
        binding.confirmNewPassInputEt.setOnFocusChangeListener { _, hasFocus ->
            viewModel.updateConfirmFieldState(hasFocus)
        }
        binding.confirmNewPassInputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Same guard, paired with setConfirmPassText.
                if (!isSettingConfirmPass) {
                    viewModel.onConfirmPasswordChanged(s?.toString().orEmpty(), binding.confirmNewPassInputEt.hasFocus())
                }
            }
        })

        binding.backIv.setOnSafeClickListener {
            // Pops only this screen, unlike the event path in handleEvent, which pops the security
            // destination inclusively.
            findNavController().popBackStack()
        }

        binding.confirmBtn.setOnSafeClickListener {
            // The navArgs delegate reads the fragment's arguments when args is accessed, so the
            // token is looked up at the moment of each confirmation.
            val args by navArgs<ChangePasswordFragmentArgs>()

            // The application context is passed along with the token; the view model reports
            // progress and results back through its events flow.
            viewModel.onConfirm(requireActivity().application, args.token)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle runs this block each time the view lifecycle reaches STARTED and
            // cancels every child collector when it drops below STARTED, so the views are only
            // written while the screen is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.oldPassword.collect {
                        // Text is pushed back into the field only when its value is not valid; a
                        // valid value is left as the user typed it. setOldPassText raises the
                        // guard so the watcher skips this write.
                        if (!it.isValid) {
                            setOldPassText(it.value)
                        }
                    }
                }
                launch {
                    viewModel.newPassword.collect {
                        if (!it.isValid) {
                            setNewPassText(it.value)
                        }
                    }
                }
                launch {
                    viewModel.confirmPassword.collect {
                        if (!it.isValid) {
                            setConfirmPassText(it.value)
                        }
                    }
                }
                // Each field-state flow drives only its own row background, and for the old
                // password also its error label.
                launch { viewModel.oldFieldState.collect { setOldPassState(it) } }
                launch { viewModel.newFieldState.collect { setNewPassState(it) } }
                launch { viewModel.confirmFieldState.collect { setConfirmPassState(it) } }
                // Each rule flow drives exactly one rule line, through the shared visibility and
                // icon mapping described in renderLengthRule.
                launch { viewModel.minLengthRule.collect { renderLengthRule(it) } }
                launch { viewModel.upperCaseRule.collect { renderUpperRule(it) } }
                launch { viewModel.lowerCaseRule.collect { renderLowerRule(it) } }
                launch { viewModel.digitRule.collect { renderDigitRule(it) } }
                launch { viewModel.punctuationRule.collect { renderSpecialRule(it) } }
                // Applies both the enabled flag and the colours; handleEvent later reads
                // buttonEnabled.value directly when restoring the button.
                launch { viewModel.buttonEnabled.collect { setButtonEnabled(it) } }
                // Events are processed one at a time in this collector, so a navigation event and
                // a button update never run concurrently.
                launch { viewModel.events.collect { event -> handleEvent(event) } }
            }
        }
    }
}
