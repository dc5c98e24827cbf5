package com.dorritro.android.ui.wallet.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.dorritro.android.ui.base.HiltSheetFragment as CreateOrderFuturesFragment
import app.transfer.TransferEvents
import app.transfer.TransferFragmentArgs
import app.binding.FragmentContainerBinding
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment

class TransferFragment : CreateOrderFuturesFragment() {

    private val viewModel: TransferViewModel by viewModels()
    private var _binding: FragmentContainerBinding? = null
    val binding: FragmentContainerBinding
        get() = _binding!!


    fun navigateBack() {
        // With no primary navigation fragment, nothing happens and the back press is still
        // consumed.
        val fragmentContainer = binding.container
        // Go back within the nested navigation host, if there is one
        childFragmentManager.primaryNavigationFragment?.run {
            // Nothing left in the nested host's back stack: go back from this screen instead
            if (childFragmentManager.backStackEntryCount == 0) {
                NavHostFragment.findNavController(this@TransferFragment)
                    .popBackStack()
            }
            // Otherwise go back inside the nested host
            else {
                NavHostFragment.findNavController(this)
                    .popBackStack()
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Reuses the view from an earlier inflation, so the binding survives view recreation;
        // otherwise inflates without attaching, leaving attachment to the fragment manager.
        return _binding?.root
            ?: FragmentContainerBinding.inflate(inflater, container, false).also { _binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as ComponentDialog).run {

            // Route the dialog's back presses through the nested navigation
            onBackPressedDispatcher
                .addCallback(this@TransferFragment) {
                    // Tied to the fragment's lifecycle, so the callback is removed when the
                    // fragment is destroyed.
                    navigateBack()
                }
        }

        val args: TransferFragmentArgs by navArgs()

        // Runs only on first creation, so recreation keeps the view model's current state.
        if (savedInstanceState == null) {
            viewModel.onTransfer(args.fromWallet, args.toWallet, args.selectedAsset)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Separate child coroutines, because each collect suspends until the view lifecycle
            // ends and would block the next.
            launch {
                TransferEvents.instance.navigation
                    .collect {
                        // Back navigation requested from the nested screens
                        navigateBack()
                    }
            }
            launch {
                TransferEvents.instance.updates
                    .collect {
                        NavHostFragment.findNavController(this@TransferFragment)
                            .popBackStack()
                    }
            }
        }


    }
}
