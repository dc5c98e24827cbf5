package com.dorritro.android.ui.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.security.inject.SecurityFragmentBase
import com.dorritro.android.R
import com.dorritro.android.domain.entity.AuthType
import com.dorritro.android.ui.security.SecurityViewModel.RequestUiState
import app.binding.DetailScreenBinding
import app.dialog.ConfirmDialogFragment
import kotlinx.coroutines.launch
import exchange.model.SecurityInfo
import app.utils.AnalyticsEvent
import app.utils.DataMasker
import app.utils.TimeFormatter
import app.utils.navigateSafely

class SecurityFragment : SecurityFragmentBase() {
    private var binding: DetailScreenBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val getBinding: DetailScreenBinding
        get() = binding!!

    // Set while the switch state is updated programmatically so the listener ignores it
    private var ignoreCheckChanges = false

    /**
     * Scoped to the activity, so the view model and its state outlive this view and are shared
     * with other fragments of the same activity.
     */
    private val getViewModel by viewModels<SecurityViewModel>(
        ownerProducer = { requireActivity() }
    )

    private fun bindSettings(info: SecurityInfo) = with(getBinding) {
        val naString = getString(R.string.txt_placeholder)

        // Shown only if weak biometrics or the device credential can authenticate right now; this
        // is checked again on every successful render.
        biometricCv.isVisible = BiometricManager.from(requireContext())
            .canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_WEAK or
                    BiometricManager.Authenticators.DEVICE_CREDENTIAL
            ) == BiometricManager.BIOMETRIC_SUCCESS

        // Setting isChecked in code fires the change listener, so the flag must be set around this
        // assignment or a refresh would call toggleBiometric.
        ignoreCheckChanges = true
        switchToggle.isChecked = info.isBiometricEnabled
        ignoreCheckChanges = false

        emailConfirmMarkIv.isVisible = info.isEmailAuthEnabled
        emailTv.apply {
            isVisible = info.isEmailAuthEnabled
            // A null email leaves the text empty; otherwise only the masked form is shown.
            text = info.email?.let { DataMasker.maskEmail(it) } ?: ""
        }
        emailNotConfigTv.isVisible = info.isEmailAuthEnabled.not()

        phoneTv.apply {
            isVisible = info.isPhoneAuthEnabled
            text = info.phoneNumber?.let { DataMasker.maskPhoneNumber(it) } ?: ""
        }
        phoneConfirmMarkIv.isVisible = info.isPhoneAuthEnabled
        phoneNotConfigTv.isVisible = info.isPhoneAuthEnabled.not()

        googleAuthConfirmMarkIv.isVisible = info.isGoogle2faAuthEnabled
        googleAuthNotConfigTv.isVisible = info.isGoogle2faAuthEnabled.not()

        antiPhishConfirmMarkIv.isVisible = info.isAntiPhishingEnabled
        antiPhishingNotConfigTv.isVisible = info.isAntiPhishingEnabled.not()

        // An empty IP or device name is shown as the placeholder string instead.
        val ip = info.lastLoginIp.let { if (it.isEmpty()) naString else it }
        valueRegular.text = getString(
            R.string.many_line_text_base,
            TimeFormatter.formatTimestamp(info.lastLoginTime),
            ip
        )

        val device = info.lastLoginDevice.let { if (it.isEmpty()) naString else it }
        labelRegular.text = getString(R.string.many_line_title_base, device)
    }

    private fun showDeleteAccountDialog() {
        ConfirmDialogFragment(
            titleResId = R.string.delete_account,
            messageResId = R.string.delete_account_confirmation_description,
        ) {
            // Navigation happens only after the user confirms in the dialog.
            findNavController().navigateSafely(
                SecurityFragmentDirections.authVerification(AuthType.DELETE_ACCOUNT)
            )
        }.show(childFragmentManager, null)
    }

    private fun renderState(state: RequestUiState) = with(getBinding) {
        when (state) {
            RequestUiState.Error -> {
                layoutTryAgain.layoutNoItem.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                mainLayout.visibility = View.GONE
            }

            // Idle is the loading state: only the progress bar shows.
            RequestUiState.Idle -> {
                layoutTryAgain.layoutNoItem.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                mainLayout.visibility = View.GONE
            }

            is RequestUiState.Success -> {
                layoutTryAgain.layoutNoItem.visibility = View.GONE
                progressBar.visibility = View.GONE
                mainLayout.visibility = View.VISIBLE
                // Content is bound only on Success, so an error leaves the last bound values
                // hidden.
                bindSettings(state.securityInfo)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DetailScreenBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopped here rather than in onDestroy, because the activity-scoped view model keeps
        // running after this view is gone; onViewCreated starts it again.
        getViewModel.stop()
        // Released so the fragment holds no views after they are destroyed.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including returns from the verification screens.
        trackEvent(AnalyticsEvent("app_security_screen_opened"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel.start()
        getBinding.run {
            cardFooter.setOnClickListener {
                findNavController().navigateSafely(
                    SecurityFragmentDirections.authVerification(AuthType.CHANGE_PASSWORD_PENDING)
                )
            }
            layoutMain.setOnClickListener {
                findNavController().navigateSafely(SecurityFragmentDirections.emailVerification())
            }
            layoutLast.setOnClickListener {
                findNavController().navigateSafely(SecurityFragmentDirections.phoneVerification())
            }
            layoutBottom.setOnClickListener {
                findNavController().navigateSafely(SecurityFragmentDirections.google2faVerification())
            }
            cardPrimary.setOnClickListener {
                findNavController().navigateSafely(
                    SecurityFragmentDirections.antiPhishingVerification()
                )
            }
            containerLayout.setOnClickListener {
                findNavController().navigateSafely(SecurityFragmentDirections.passwordVerification())
            }
            cardExtra.setOnClickListener {
                showDeleteAccountDialog()
            }
            layoutTryAgain.retryButton.setOnClickListener {
                getViewModel.start()
            }
            switchToggle.setOnCheckedChangeListener { _, isChecked ->
                if (ignoreCheckChanges) return@setOnCheckedChangeListener
                getViewModel.toggleBiometric(isChecked, requireActivity())
            }
            iconDetail.setOnClickListener {
                findNavController().popBackStack()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, so renderState never
            // touches a binding that has been cleared.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    getViewModel.uiState.collect {
                        renderState(it)
                    }
                }
            }
        }
    }
}
