package com.dorritro.android.ui.security.googleauth.pages.three

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorritro.android.R
import com.dorritro.android.ui.security.SecurityViewModel
import com.dorritro.android.ui.security.googleauth.pages.three.GoogleAuthThreeViewModel.ConfirmState
import com.dorritro.android.ui.security.googleauth.pages.three.GoogleAuthThreeViewModel.Status
import com.dorritro.android.ui.security.googleauth.pages.three.GoogleAuthThreeViewModel.TotpInputUiState
import app.ui.googleauth.GoogleAuthThreeFragmentArgs
import app.ui.googleauth.GoogleAuthThreeFragmentBase
import app.binding.FormCardBinding
import kotlinx.coroutines.launch

class GoogleAuthThreeFragment : GoogleAuthThreeFragmentBase() {

    private var _binding: FormCardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws.
     */
    private val binding get() = _binding!!

    private val securityViewModel: SecurityViewModel by activityViewModels()
    private val viewModel by viewModels<GoogleAuthThreeViewModel>()

    // Set while the view model's value is written back, so the text watcher ignores it.
    private var ignoreTextChanges: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FormCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, while the fragment itself may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            totpInputEt.setOnFocusChangeListener { _, hasFocus -> viewModel.updateConfirmState(hasFocus) }
            totpInputEt.doAfterTextChanged { text ->
                if (!ignoreTextChanges) {
                    // A null editable is reported as an empty string.
                    viewModel.onTotpChanged(text?.toString() ?: "", totpInputEt.hasFocus())
                }
            }
            imageCover.setOnClickListener { findNavController().popBackStack() }
            singleClick(confirmBtn) {
                viewModel.confirm(navArgs<GoogleAuthThreeFragmentArgs>().value.token)
            }
            valueBold.setOnClickListener { pasteFromClipboard() }
        }

        setupObservers()
    }

    private fun pasteFromClipboard() {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Only the first clip item is used; a null clip or a non-text item leaves the field
        // unchanged. This setText is not guarded, so pasted text reaches onTotpChanged.
        clipboard.primaryClip?.getItemAt(0)?.text?.toString()?.let { text ->
            binding.totpInputEt.setText(text)
        }
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors run only while the view is STARTED and are restarted on each return to
            // that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.totpInputFlow.collect {
                        updateTotpField(it)
                    }
                }
                launch {
                    viewModel.confirmState.collect {
                        handleEvent(it)
                    }
                }
                launch {
                    viewModel.valid.collect { isValid ->
                        updateConfirmButton(isValid)
                    }
                }
                launch {
                    // A null status value is ignored.
                    viewModel.status.collect { it.value?.let { status -> processUiState(status) } }
                }
            }
        }
    }

    private fun processUiState(value: Status) {
        when (value) {
            Status.Idle -> showIdle()

            Status.Loading -> showLoading()

            // A failure restores the confirm button so the user can retry.
            Status.Failed -> showIdle()

            Status.Done -> onVerified()
        }
    }

    private fun showIdle() {
        with(binding) {
            confirmBtn.visibility = View.VISIBLE
            // Reads the current validity, since this may run after the last valid emission.
            confirmBtn.isEnabled = viewModel.valid.value
            progressbar.visibility = View.GONE
        }
    }

    private fun showLoading() {
        with(binding) {
            confirmBtn.visibility = View.INVISIBLE
            confirmBtn.isEnabled = false
            progressbar.visibility = View.VISIBLE
        }
    }

    private fun handleEvent(event: ConfirmState) {
        when (event) {
            ConfirmState.Idle -> {
                // Background level picks the state: 0 idle, 1 success, 2 error.
                binding.detailsLayout.background.level = 0
            }

            is ConfirmState.Error -> {
                binding.detailsLayout.background.level = 2
            }

            ConfirmState.Success -> {
                binding.detailsLayout.background.level = 1
            }
        }
    }

    private fun onVerified() {
        showIdle()
        // Updated before navigating away, so the security center sees it.
        securityViewModel.markPhoneVerified()
        // false keeps securityCenterFragment on the stack and removes everything above it.
        findNavController().popBackStack(R.id.securityCenterFragment, false)
    }

    private fun updateTotpField(event: TotpInputUiState<String>) {
        // Only a disabled input is overwritten from the view model; while enabled, the field keeps
        // what the user typed.
        if (event.enabled) return
        ignoreTextChanges = true
        binding.totpInputEt.setText(event.value)
        ignoreTextChanges = false
    }

    private fun updateConfirmButton(isEnabled: Boolean) {
        with(binding) {
            confirmBtn.isEnabled = isEnabled
            confirmBtn.setCardBackgroundColor(
                resolveColor(if (isEnabled) R.color.gray_f5
                else R.color.gray_b7)
            )
            titleSemiBold.setTextColor(
                resolveColor(if (isEnabled) R.color.textColorPrimary
                else R.color.gray_c8)
            )
        }
    }
}
