package com.dorritro.android.ui.futures.createorder

import android.os.Bundle
import android.view.View
import com.dorritro.android.ui.base.BaseFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

class CreateOrderFuturesFragment : BaseFragment() {

    /**
     * Activity-scoped, so this state is shared with other fragments of the same activity and
     * survives recreation of this fragment's view.
     */
    private val viewModel: CreateOrderFuturesViewModel by activityViewModels()
    private val futuresViewModel: FuturesViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors run only while the view is at least STARTED. They are cancelled on stop,
            // restarted on start, and end with the view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collect suspends until its flow ends, so every flow needs its own coroutine
                // or the later ones would never be collected.
                launch {
                    futuresViewModel.selectedPair.collect {
                        onPairSelected(it)
                        viewModel.setPair(it)
                    }
                }
                launch {
                    viewModel.refreshEvent.collect {
                        refreshOrderForm()
                    }
                }
                launch {
                    viewModel.errorMessage.collect {
                        // Only events that were not handled yet are shown
                        if (!it.isHandled) {
                            showError(it.content)
                        }
                    }
                }
                launch {
                    viewModel.sliderProgress.collect {
                        if (!it.isHandled) {
                            setSliderProgress(it.content)
                        }
                    }
                }
                launch {
                    viewModel.symbol.collect {
                        updateSymbol(it)
                    }
                }
            }
        }
    }
}
