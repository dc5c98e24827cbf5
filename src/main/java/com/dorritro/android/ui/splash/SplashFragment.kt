/*
 * Shows a splash dialog with a version label and drives it from a SplashViewModel shared with the
 * activity. While the view is at least STARTED, one coroutine combines the network monitor's
 * restricted flag with the auth state's value and reports each pair to onChecksDone. A second
 * coroutine renders the model's state. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.dorritro.android.ui.splash

import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.CreateOrderFuturesFragment
import app.binding.DialogButtonsBinding2
import app.core.AppControllerViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.network.NetworkMonitor
import app.utils.AppHelper

@AndroidEntryPoint
internal class SplashFragment : CreateOrderFuturesFragment() {

    @Inject
    lateinit var appControllerViewModel: AppControllerViewModel

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    /**
     * Scoped to the activity, so this fragment gets the activity's instance and its state outlives
     * a recreated fragment.
     */
    private val viewModel: SplashViewModel by activityViewModels()

    private var _binding: DialogButtonsBinding2? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding: DialogButtonsBinding2 get() = _binding!!

    /**
     * States other than Initial and Done leave the views unchanged.
     */
    private fun applyState(state: SplashViewModel.State) {
        when (state) {
            SplashViewModel.State.Initial -> {
                binding.imgLogo.isVisible = true
                binding.layoutNoInternet.isVisible = false
            }
            SplashViewModel.State.Done -> NavHostFragment.findNavController(this).popBackStack()
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = DialogButtonsBinding2.inflate(inflater, container, false).also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references so the destroyed view hierarchy is not kept by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Swallow back presses while the splash is shown
        (dialog as ComponentDialog).onBackPressedDispatcher.addCallback(this) {  }

        binding.bodyText.text = AppHelper.getVersionLabel(requireContext())

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and restarted on the
            // next start, so applyState only touches the binding while the view exists.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // combine emits nothing until both flows have emitted once, then passes the
                    // latest pair on each new value from either. The bare collect() only keeps the
                    // flow running.
                    networkMonitor
                        .userRestrictedFlow
                        .onEach { Log.d("StartupBug","onSplashUserRestricted: $it") }
                        .combine(appControllerViewModel.authStateFlow
                            .onEach { Log.d("StartupBug","onSplashUserBiometric: ${it.value}") }
                            .map { it.value }) { restricted, biometric ->
                            viewModel.onChecksDone(restricted, biometric)
                        }
                        .collect()
                }
                launch { viewModel.state.collect(::applyState) }
            }
        }
    }
}
