package com.dorritro.android.ui.security.antiphishing.main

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
import antiphishing.BaseAntiPhishingMainFragment
import com.dorritro.android.R
import com.dorritro.android.domain.entity.AuthType
import com.dorritro.android.ui.security.SecurityViewModel
import app.binding.SwitchRowBinding
import kotlinx.coroutines.launch
import app.utils.navigateSafely

class AntiPhishingMainFragment : BaseAntiPhishingMainFragment() {

    private var binding: SwitchRowBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, since binding is null
     * there.
     */
    private val getBinding get() = binding!!

    /**
     * Shared with the activity, unlike the fragment-scoped view model below.
     */
    private val securityViewModel by activityViewModels<SecurityViewModel>()
    private val antiPhishingViewModel by viewModels<AntiPhishingMainViewModel>()

    private var suppressCheckEvents = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SwitchRowBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped with the view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(getBinding) {
            icon.setOnClickListener {
                // Icon taps reuse the title's navigation.
                titleText.performClick()
            }

            // Navigate to setup on title tap
            titleText.setOnClickListener {
                navigateSafely(
                    findNavController(),
                    AntiPhishingMainFragmentDirections.actionToAntiPhishingSetup()
                )
            }

            // Toggle only triggered by user interaction (not by state updates)
            toggle.setOnCheckedChangeListener { _, isChecked ->
                if (suppressCheckEvents) return@setOnCheckedChangeListener
                antiPhishingViewModel.setAntiPhishingEnabled(isChecked)
            }

            // Back
            arrow.setOnClickListener {
                findNavController().popBackStack()
            }
        }

        // Scoped to the view lifecycle so no collector touches the binding after onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled on stop and relaunched on start, so the latest state is
            // rendered again on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                // Forward the security info into the view model
                launch {
                    securityViewModel.getSecurityInfoState().collect {
                        antiPhishingViewModel.updateSecurityInfo(it)
                    }
                }

                // UI state
                launch {
                    antiPhishingViewModel.getState().collect { state ->
                        renderState(state)
                    }
                }

                // One-off navigation event
                launch {
                    antiPhishingViewModel.getEventFlow().collect {
                        // The emitted value is ignored; every emission navigates to the delete
                        // screen.
                        navigateToDeleteAuth()
                    }
                }
            }
        }
    }

    private fun renderState(state: AntiPhishingMainViewModel.ChangeAntiPhishingEntity) {
        with(getBinding) {
            // Avoid triggering listener when state is pushed into UI
            suppressCheckEvents = true
            toggle.isChecked = state.antiPhishingEnabled
            // The listener fires synchronously inside the isChecked setter, so clearing the flag
            // right after keeps programmatic updates from reaching setAntiPhishingEnabled.
            suppressCheckEvents = false

            titleText.text = getString(
                if (state.antiPhishingEnabled) {
                    R.string.anti_phishing
                } else {
                    R.string.create_anti_phishing
                }
            )
        }
    }

    private fun navigateToDeleteAuth() {
        navigateSafely(
            findNavController(),
            AntiPhishingMainFragmentDirections.actionToDeleteAuth(AuthType.DELETE_ANTI_PHISHING)
        )
    }
}
