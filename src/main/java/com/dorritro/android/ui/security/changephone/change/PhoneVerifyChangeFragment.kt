package com.dorritro.android.ui.security.changephone.change

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import com.dorritro.android.ui.security.SecurityViewModel
import app.ui.changephone.HiltFragmentBase
import common.PhoneVerifyChangeFragmentArgs
import databinding.PhoneVerifyChangeBinding
import kotlinx.coroutines.launch

class PhoneVerifyChangeFragment : HiltFragmentBase() {

    /**
     * Activity-scoped, so it is shared with other fragments of the host activity; changeViewModel
     * lives only as long as this fragment.
     */
    private val securityViewModel: SecurityViewModel by activityViewModels()
    private val changeViewModel: PhoneVerifyChangeViewModel by viewModels()

    private var binding: PhoneVerifyChangeBinding? = null
    private val requireBinding get() = binding!!

    private var isSettingPhone = false
    private var isSettingOtp = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PhoneVerifyChangeBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // requireBinding throws once this is null, so view access must stay within the view
        // lifecycle.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured once so the text watchers read this view's binding.
        val viewBinding = requireBinding

        requireBinding.root.setSafeClickListener { }

        requireBinding.countryCodePicker.registerCarrierNumberEditText(requireBinding.phoneNumberInputEt)
        requireBinding.phoneNumberInputEt.setOnFocusChangeListener(::onPhoneFocusChanged)

        requireBinding.phoneNumberInputEt.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    changeViewModel.onPhoneChanged(
                        phone = s?.toString().orEmpty(),
                        phoneNumber = viewBinding.countryCodePicker.isValidFullNumber,
                        countryCodeWithPlus = viewBinding.countryCodePicker.selectedCountryCodeWithPlus,
                        hasFocus = viewBinding.phoneNumberInputEt.hasFocus()
                    )
                }
            }
        )

        requireBinding.phoneOtpInputEt.setOnFocusChangeListener(::onOtpFocusChanged)

        requireBinding.phoneOtpInputEt.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (!isSettingOtp) {
                        changeViewModel.onOtpChanged(
                            otp = s?.toString().orEmpty(),
                            hasFocus = viewBinding.phoneOtpInputEt.hasFocus()
                        )
                    }
                }
            }
        )

        requireBinding.resendPhoneOtpTv.setSafeClickListener {
            changeViewModel.onSendPhoneOtp()
        }

        requireBinding.backIv.setSafeClickListener {
            findNavController().navigateUp()
        }

        requireBinding.confirmBtn.setSafeClickListener {
            // The token comes from the navigation arguments and is read at click time.
            val navTokenArgs: PhoneVerifyChangeFragmentArgs by navArgs()
            changeViewModel.confirmChange(navTokenArgs.token)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors run only while the view is at least STARTED and restart on each start,
            // replaying the current flow values. Being tied to viewLifecycleOwner, they are
            // cancelled before onDestroyView clears the binding.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    securityViewModel.securityInfoState.collect { securityInfo ->
                        changeViewModel.setSecurityInfo(securityInfo)
                        // The action label depends on whether phone auth is already enabled:
                        // "replace" when it is, "back" otherwise.
                        requireBinding.actionTv.text = if (securityInfo.isPhoneAuthEnabled) {
                            getString(R.string.replace)
                        } else {
                            getString(R.string.back)
                        }
                    }
                }

                launch {
                    changeViewModel.phone.collect { phone ->
                        if (!phone.isHandled) {
                            setPhoneText(phone.value)
                        }
                    }
                }

                launch {
                    changeViewModel.phoneSendState.collect { sendState ->
                        applyNewPhoneState(sendState)
                    }
                }

                launch {
                    changeViewModel.otp.collect { otp ->
                        if (!otp.isHandled) {
                            setOtpText(otp.value)
                        }
                    }
                }

                launch {
                    changeViewModel.resendText.collect(::setResendText)
                }

                launch {
                    changeViewModel.resendEnabled.collect(::setResendEnabled)
                }

                launch {
                    changeViewModel.otpSendState.collect { sendState ->
                        applyOtpState(sendState)
                    }
                }

                launch {
                    changeViewModel.confirmEnabled.collect(::updateConfirmButton)
                }

                launch {
                    changeViewModel.uiState.collect(::handleSendState)
                }
            }
        }
    }

    private fun updateConfirmButton(enabled: Boolean) {
        requireBinding.confirmBtn.isEnabled = enabled
        requireBinding.confirmBtn.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                if (enabled) R.color.yellow_color else R.color.text_color_light
            )
        )

        requireBinding.actionTv.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (enabled) R.color.white else R.color.txt_dark
            )
        )
    }

    private fun applyNewPhoneState(state: PhoneVerifyChangeViewModel.SendState) {
        when (state) {
            is PhoneVerifyChangeViewModel.SendState.Error -> {
                requireBinding.newPhoneErrorTv.isVisible = true
                requireBinding.newPhoneErrorTv.text = getString(state.errorId)
                // Background levels: 0 idle, 1 sending, 2 error. The OTP field's background uses
                // the same mapping.
                requireBinding.newPhoneBackground.background.level = 2
            }

            PhoneVerifyChangeViewModel.SendState.Idle -> {
                requireBinding.newPhoneErrorTv.isVisible = false
                requireBinding.newPhoneErrorTv.text = ""
                requireBinding.newPhoneBackground.background.level = 0
            }

            PhoneVerifyChangeViewModel.SendState.Sending -> {
                requireBinding.newPhoneErrorTv.isVisible = false
                requireBinding.newPhoneErrorTv.text = ""
                requireBinding.newPhoneBackground.background.level = 1
            }
        }
    }

    private fun setPhoneText(text: String) {
        // Raised only for the duration of setText, whose text watchers run synchronously inside
        // the call.
        isSettingPhone = true
        requireBinding.phoneNumberInputEt.setText(text)
        isSettingPhone = false
    }

    private fun setOtpText(text: String) {
        // The flag is up only while setText runs, because text watchers fire synchronously inside
        // it; the OTP watcher checks it, so a value pushed from the view model is not sent back
        // through onOtpChanged.
        isSettingOtp = true
        requireBinding.phoneOtpInputEt.setText(text)
        isSettingOtp = false
    }

    private fun applyOtpState(state: PhoneVerifyChangeViewModel.SendState) {
        when (state) {
            is PhoneVerifyChangeViewModel.SendState.Error -> {
                requireBinding.otpBackground.background.level = 2
            }

            PhoneVerifyChangeViewModel.SendState.Idle -> {
                requireBinding.otpBackground.background.level = 0
            }

            PhoneVerifyChangeViewModel.SendState.Sending -> {
                requireBinding.otpBackground.background.level = 1
            }
        }
    }

    private fun handleSendState(state: PhoneVerifyChangeViewModel.UiState) {
        when (state) {
            // A failed submit brings back the same layout as idle.
            PhoneVerifyChangeViewModel.UiState.Failed -> {
                showIdleState()
            }

            PhoneVerifyChangeViewModel.UiState.Idle -> {
                showIdle()
            }

            PhoneVerifyChangeViewModel.UiState.Submitting -> {
                showLoading()
            }

            PhoneVerifyChangeViewModel.UiState.LoggingOut -> {
                navigateToVerify()
            }

            is PhoneVerifyChangeViewModel.UiState.PhoneAdded -> {
                handleSendSuccess(state)
            }
        }
    }

    private fun handleSendSuccess(state: PhoneVerifyChangeViewModel.UiState.PhoneAdded) {
        // The shared activity-scoped view model gets the new number before the pop, so the
        // security screen sees it when it returns.
        securityViewModel.changePhone(state.newPhoneNumber)
        // Pops back to securityFragment but keeps it on the stack (inclusive = false).
        findNavController().popBackStack(R.id.securityFragment, false)
    }

    private fun navigateToVerify() {
        // inclusive = true also removes securityVerifyFragment itself, landing on the entry
        // beneath it.
        findNavController().popBackStack(R.id.securityVerifyFragment, true)
    }

    private fun setResendEnabled(enabled: Boolean) {
        requireBinding.resendPhoneOtpTv.isEnabled = enabled

        // Only the enabled state sets a fixed label; while disabled, the text comes from the
        // resendText flow.
        if (enabled) {
            requireBinding.resendPhoneOtpTv.text = getString(R.string.resend_otp)
        }
    }

    private fun setResendText(text: String) {
        requireBinding.resendPhoneOtpTv.text = text
    }

    private fun showIdleState() {
        showIdle()
    }

    private fun showIdle() {
        requireBinding.confirmBtn.isVisible = true
        // Reads the current confirmEnabled value directly, because showLoading forced the button
        // off and the confirmEnabled collector only runs when that value changes.
        requireBinding.confirmBtn.isEnabled = changeViewModel.confirmEnabled.value
        requireBinding.progressbar.isVisible = false
    }

    private fun showLoading() {
        // isInvisible keeps the button's layout space, so swapping in the progress bar does not
        // shift the layout.
        requireBinding.confirmBtn.isInvisible = true
        requireBinding.confirmBtn.isEnabled = false
        requireBinding.progressbar.isVisible = true
    }

    private fun onPhoneFocusChanged(v: View, hasFocus: Boolean) {
        changeViewModel.updatePhoneSendState(hasFocus)
    }

    private fun onOtpFocusChanged(v: View, hasFocus: Boolean) {
        changeViewModel.updateOtpSendState(hasFocus)
    }
}
