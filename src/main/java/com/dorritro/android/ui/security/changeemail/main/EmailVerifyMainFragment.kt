/*
 * Shows the email-verification settings screen: it feeds security info from the activity-scoped
 * SecurityViewModel into the screen's own EmailVerifyMainViewModel, then renders that model's
 * state as a masked email, a switch and a button label. Clicks and switch toggles go to the screen
 * view model, which answers through one-shot flows. The fragment turns those answers into
 * navigation to the security verification destination, with CHANGE_EMAIL_PENDING or DELETE_EMAIL
 * as the auth type, or into a confirm dialog. All collection runs only while the view is at least
 * STARTED.
 */
package com.dorritro.android.ui.security.changeemail.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dorritro.android.ui.base.HiltFragment as BaseFragment
import com.dorritro.android.R
import com.dorritro.android.domain.entity.AuthType
import com.dorritro.android.ui.security.SecurityViewModel
import app.binding.SwitchRowBinding2 as EmailVerifyMainBinding
import app.dialog.ConfirmDialogFragment
import kotlinx.coroutines.launch
import app.utils.DataMasker
import app.utils.navigateSafely

class EmailVerifyMainFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so this is the same instance that other fragments of that
     * activity receive; this screen only reads securityInfoState from it.
     */
    private val securityViewModel: SecurityViewModel by activityViewModels()
    private val mainViewModel: EmailVerifyMainViewModel by viewModels()

    private var _binding: EmailVerifyMainBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; outside that window checkNotNull throws
     * IllegalStateException.
     */
    private val binding: EmailVerifyMainBinding get() = checkNotNull(_binding)

    // Set while the switch is updated from state, so the change is not sent back to the view model.
    private var suppressToggleListener = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = EmailVerifyMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep a destroyed view hierarchy alive while the
        // fragment instance itself survives, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // The row has no action of its own; it clicks changeButton, so both routes end in
            // onChangeEmail.
            actionRow.setOnClickListener { onDeleteClick(this, it) }
            changeButton.setOnClickListener { onSendCodeClick(it) }
            emailSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                onEmailToggled(buttonView, isChecked)
            }
            backButton.setOnClickListener { onBackClick(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Every collector below is cancelled when the view drops below STARTED and relaunched
            // when it returns, so the screen is not updated or navigated while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each emission is pushed into mainViewModel, which derives the state
                    // collected in the next block.
                    securityViewModel.securityInfoState.collect { securityInfo ->
                        mainViewModel.updateSecurityInfo(securityInfo)
                    }
                }

                launch {
                    mainViewModel.state.collect {
                        bindUiState(it)
                    }
                }
                launch {
                    mainViewModel.removeEmailEventFlow.collect {
                        openDeleteEmail()
                    }
                }
                launch {
                    // Each emitted pair of Ints is passed in order to a new ConfirmDialogFragment.
                    mainViewModel.messageResIdsFlow.collect { countPair ->
                        onCountdownChanged(countPair)
                    }
                }
                launch {
                    mainViewModel.changeEmailEventFlow.collect {
                        openChangeEmailPending()
                    }
                }
            }
        }
    }

    private fun openChangeEmailPending() {
        findNavController().navigateSafely(
            EmailVerifyMainFragmentDirections.actionToSecurityVerification(authType = AuthType.CHANGE_EMAIL_PENDING)
        )
    }

    private fun openDeleteEmail() {
        findNavController().navigateSafely(
            EmailVerifyMainFragmentDirections.actionToSecurityVerification(authType = AuthType.DELETE_EMAIL)
        )
    }

    private fun onDeleteClick(binding: EmailVerifyMainBinding, view: View) {
        binding.changeButton.performClick()
    }

    private fun onSendCodeClick(view: View) {
        mainViewModel.onChangeEmail()
    }

    private fun onEmailToggled(buttonView: CompoundButton, isChecked: Boolean) {
        if (suppressToggleListener) return
        mainViewModel.setEmailEnabled(isChecked)
    }

    private fun onBackClick(view: View) {
        findNavController().navigateUp()
    }

    /**
     * A new dialog is built and shown with no tag for every emission; confirming leads to the same
     * CHANGE_EMAIL_PENDING destination as changeEmailEventFlow.
     */
    private fun onCountdownChanged(counts: Pair<Int, Int>) {
        ConfirmDialogFragment(
            counts.first,
            counts.second
        ) {
            openChangeEmailPending()
        }.show(childFragmentManager, null)
    }

    private fun bindUiState(state: EmailVerifyMainViewModel.ChangeEmailEntity) {
        binding.emailTv.apply {
            isVisible = state.emailAuthEnabled
            // A null email sets null text and skips the masker.
            text = state.email?.let { DataMasker.maskEmail(it) }
        }
        // Setting isChecked fires the change listener synchronously, so the flag must be raised
        // before the assignment and lowered after it; otherwise the value that came from state
        // would be sent back to setEmailEnabled.
        suppressToggleListener = true
        binding.emailSwitch.isChecked = state.emailAuthEnabled
        suppressToggleListener = false
        // The label follows the same flag. When email auth is enabled it reads as change; when
        // disabled it shows the unbind text.
        val actionRes = if (state.emailAuthEnabled) {
            R.string.msg_btn_change_email
        } else {
            R.string.msg_btn_change_email_un_bind
        }
        binding.changeButton.text = getString(actionRes)
    }
}
