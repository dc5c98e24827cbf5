/*
 * Shows a sheet for choosing one-way or hedge position mode and whether the choice covers all
 * pairs, sending each tap to MeltaRioViewModel and drawing its two flows. Confirming reads the
 * pair currently held by the activity-wide FuturesViewModel. The binding exists only between
 * onCreateView and onDestroyView, and the collectors run only while the view is at least STARTED.
 * The dialog dismisses itself once the request status reaches Done.
 */
package com.dorritro.android.ui.futures.createorder.dialog.meltario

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
import app.binding.HeaderBinding4
import app.meltario.inject.MeltaRioDialogBase
import com.dorritro.android.ui.futures.FuturesViewModel
import kotlinx.coroutines.launch

/** Position mode (one-way or hedge) of the futures pair on screen, or of all its settle coin's pairs. */
class MeltaRioDialog : MeltaRioDialogBase() {

    private var _binding: HeaderBinding4? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Shared with the hosting activity, so pairInfoFlow holds the pair that screen shows.
     */
    private val futuresViewModel: FuturesViewModel by activityViewModels()
    /**
     * Scoped to this dialog, so its mode choice and status are separate from the activity's.
     */
    private val viewModel: MeltaRioViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = HeaderBinding4.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept alive by this fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { dismiss() }
        // footerLayout picks one-way and detailLayout picks hedge; the view model ignores both
        // while a request is running.
        binding.footerLayout.setOnClickListener { viewModel.selectOneWay(true) }
        binding.detailLayout.setOnClickListener { viewModel.selectOneWay(false) }
        binding.captionText.setOnClickListener { viewModel.toggleApplyToAll() }
        // The pair is read when the button is tapped, not when the dialog opens.
        binding.nameText.setOnClickListener { viewModel.confirm(futuresViewModel.pairInfoFlow.value) }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts later; StateFlow
            // replays its current value, so the icons and button resync at once.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.modeFlow.collect { mode ->
                        binding.rightIcon.isVisible = mode.isOneWayMode
                        binding.leftIcon.isVisible = !mode.isOneWayMode
                        // Apply-to-all is shown at full opacity when on and at half opacity when
                        // off.
                        binding.captionText.alpha = if (mode.isApplyToAll) 1f else 0.5f
                    }
                }
                launch {
                    viewModel.stateLiveData.collect { status ->
                        binding.loadingBar.isVisible = status == MeltaRioViewModel.Status.Loading
                        // The button is disabled during Loading; confirm also rejects calls in
                        // that state.
                        binding.nameText.isEnabled = status != MeltaRioViewModel.Status.Loading
                        if (status == MeltaRioViewModel.Status.Done) dismiss()
                    }
                }
            }
        }
    }
}
