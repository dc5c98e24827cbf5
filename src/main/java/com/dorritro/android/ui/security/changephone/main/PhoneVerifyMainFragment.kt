package com.dorritro.android.ui.security.changephone.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.ui.phoneverify.PhoneVerifyMainFragmentBase
import com.dorritro.android.R
import com.dorritro.android.domain.entity.AuthType
import com.dorritro.android.ui.security.SecurityViewModel
import app.binding.SwitchSectionBinding
import app.dialog.ConfirmDialogFragment
import kotlinx.coroutines.launch
import app.utils.DataMasker
import app.utils.navigateSafely

class PhoneVerifyMainFragment : PhoneVerifyMainFragmentBase() {

    private var _binding: SwitchSectionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Any access outside that window throws.
     */
    private val binding: SwitchSectionBinding get() = _binding!!
    private val securityViewModel: SecurityViewModel by activityViewModels()
    private val mainViewModel: PhoneVerifyMainViewModel by viewModels()
    // Set while the toggle is updated from state, so the change listener ignores it
    private var suppressToggle = false


    private fun navigateToChangePhone() {
        val action = PhoneVerifyMainFragmentDirections
            .actionToAuth(AuthType.CHANGE_PHONE_NUMBER_PENDING)

        navigateSafely(findNavController(), action)
    }

    private fun navigateToDeletePhone() {
        val action = PhoneVerifyMainFragmentDirections
            .actionToAuth(AuthType.DELETE_PHONE_NUMBER)

        navigateSafely(findNavController(), action)

    }

    /**
     * The two countdown values go straight into the dialog. Confirming it opens the change-phone
     * flow.
     */
    private fun showCountdownDialog(countdown: Pair<Int, Int>) =
        ConfirmDialogFragment(countdown.first, countdown.second) { navigateToChangePhone() }
            .show(childFragmentManager, null)

    private fun renderUiState(state: PhoneVerifyMainViewModel.PhoneState) {
        binding.phoneTv.isVisible = state.phoneNumber != null
        binding.phoneTv.text = state.phoneNumber?.let { DataMasker.maskPhoneNumber(it) }
        // The listener checks this flag, so rendering state does not call setPhoneAuthEnabled
        // again and send the same value back to the view model.
        suppressToggle = true
        binding.toggle.isChecked = state.phoneAuthEnabled
        suppressToggle = false
        binding.heading.text = getString(
            if (state.phoneNumber != null) R.string.mfa_verify_phone_number
            else R.string.set_phone_number
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = SwitchSectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.iconRight.setOnClickListener {
            // The right icon does the same thing as tapping the heading.
            binding.heading.performClick()
        }

        binding.heading.setOnClickListener {
            mainViewModel.onChangePhoneNumber()
        }

        binding.toggle.setOnCheckedChangeListener { _, isChecked ->
            if (suppressToggle) return@setOnCheckedChangeListener
            mainViewModel.setPhoneAuthEnabled(isChecked)
        }

        binding.iconLeft.setOnClickListener {
            findNavController().navigateUp()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run only while the view is at least STARTED. They are cancelled on
            // stop and start again when the view returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    // Passes the activity-scoped security info into this fragment's view model,
                    // which works out the screen state from it.
                    securityViewModel.securityInfoState.collect {
                        mainViewModel.updateSecurityInfo(it)
                    }
                }

                launch {
                    mainViewModel.uiStateFlow.collect {
                        renderUiState(it)
                    }
                }

                launch {
                    // Any verification event opens the delete-phone auth flow. The event value is
                    // not used.
                    mainViewModel.verificationEventsFlow.collect {
                        navigateToDeletePhone()
                    }
                }

                launch {
                    mainViewModel.messageEventsFlow.collect {
                        showCountdownDialog(it)
                    }
                }

                launch {
                    mainViewModel.navigateEventsFlow.collect {
                        navigateToChangePhone()
                    }
                }
            }
        }
    }
}
