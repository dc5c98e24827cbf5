/*
 * Shows a single settings row for Google two-factor authentication, made of a switch, a title and
 * an arrow. Security info from the activity-scoped SecurityViewModel is copied into this
 * fragment's GoogleAuthMainViewModel, whose authState drives the rendering. That view model's
 * one-off event flows become navigation to security verification or a range dialog. All collectors
 * are tied to the view lifecycle and run only while it is at least STARTED.
 */
package com.dorritro.android.ui.security.googleauth.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import app.binding.SettingsRowBinding
import app.dialog.ConfirmDialogFragment
import app.utils.navigateSafely
import kotlinx.coroutines.launch

class GoogleAuthMainFragment : BaseFragment() {

    private var _binding: SettingsRowBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Shared with other fragments of the same activity, unlike the fragment-scoped view model
     * below.
     */
    private val securityViewModel by activityViewModels<SecurityViewModel>()

    private val mainViewModel: GoogleAuthMainViewModel by viewModels()

    /**
     * True only while renderState writes the switch, so programmatic changes are not sent back to
     * the view model.
     */
    private var suppressListener = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SettingsRowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference to the destroyed views is dropped
        // here.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ---- UI wiring ----
        binding.arrowView.setOnClickListener { binding.titleText.performClick() }

        binding.titleText.setOnClickListener {
            mainViewModel.emitChangeGoogleAuth()
        }

        binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (suppressListener) return@setOnCheckedChangeListener

            mainViewModel.setGoogleAuthEnabled(isChecked)
        }

        binding.iconView.setOnClickListener { findNavController().navigateUp() }

        viewLifecycleOwner.lifecycleScope.launch {
            // The child collectors are cancelled on stop and restarted on start, so every restart
            // collects securityInfoState again and re-seeds the view model.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // seed from securityInfo
                launch {
                    securityViewModel.securityInfoState.collect {
                        mainViewModel.updateFromSecurityInfo(it)
                    }
                }

                // render UI baseado no model
                launch {
                    mainViewModel.authState.collect { model ->
                        renderState(model)
                    }
                }

                // eventos /navegação
                launch {
                    mainViewModel.removeGoogleAuthEventFlow.collect { openDeleteAuth() }
                }
                launch {
                    // Each event is a pair of numbers, destructured into the dialog's min and max.
                    mainViewModel.dialogTextsEventFlow.collect { (min, max) -> showRangeDialog(min, max)  }
                }
                launch {
                    mainViewModel.changeGoogleAuthEventFlow.collect { openChangeAuth() }
                }
            }
        }
    }

    // ---- Navegação/diálogos ----
    private fun openChangeAuth() {
        findNavController().navigateSafely(
            GoogleAuthMainFragmentDirections.toSecurityVerificationAction(AuthType.CHANGE_GOOGLE_AUTH_PENDING)
        )
    }

    private fun openDeleteAuth() {
        findNavController().navigateSafely(
            GoogleAuthMainFragmentDirections.toSecurityVerificationAction(AuthType.DELETE_GOOGLE_AUTH)
        )
    }

    private fun showRangeDialog(min: Int, max: Int) {
        // Confirming the dialog leads to the same verification screen as tapping the title. It is
        // shown without a tag.
        ConfirmDialogFragment(min, max) { openChangeAuth() }
            .show(childFragmentManager, null)
    }

    // ---- Render ----
    private fun renderState(model: GoogleAuthMainViewModel.Change2faEntity) {
        // Como estamos no Main, o switch reflete se 2FA está habilitado;
        // o listener é suprimido para não reenviar o estado ao view model
        suppressListener = true
        // For example, an enabled model checks the switch and titles the row remove_google_auth,
        // while a disabled one unchecks it and shows enroll_google_auth.
        binding.toggleSwitch.isChecked = model.google2faAuthEnabled
        suppressListener = false

        binding.titleText.text = getString(
            if (model.google2faAuthEnabled) {
                R.string.remove_google_auth
            } else {
                R.string.enroll_google_auth
            }
        )
    }

}
