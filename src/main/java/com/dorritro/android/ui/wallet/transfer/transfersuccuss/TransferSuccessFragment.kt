/*
 * Shows a wallet transfer's result in a dialog built on CreateOrderFuturesFragment. Once the view
 * exists, it collects transferResultFlow from a TransferViewModel owned by its grandparent
 * fragment, and fills the labels only on a Success result. Back press, dialog cancel and both
 * clickable views each launch TransferEvents.emitClose(), and the two click handlers call
 * dismiss() first.
 */
package com.dorritro.android.ui.wallet.transfer.transfersuccuss

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorritro.android.ui.base.BaseDialogFragment as CreateOrderFuturesFragment
import app.binding.TextQuadBinding
import com.dorritro.android.ui.wallet.transfer.TransferViewModel
import app.transfer.TransferEvents
import kotlinx.coroutines.launch

class TransferSuccessFragment : CreateOrderFuturesFragment() {

    // Shared with the grandparent fragment that hosts the transfer flow
    private val viewModel: TransferViewModel by viewModels(
        { requireParentFragment().requireParentFragment() },
    )

    private var _binding: TextQuadBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView, and reading it outside that
     * window throws NullPointerException.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return TextQuadBinding.inflate(inflater, container, false).run {
            _binding = this
            root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is the lifecycle owner here, so the callback stays registered until the
        // fragment itself is destroyed, not just its view.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewLifecycleOwner.lifecycleScope.launch {
                TransferEvents.emitClose()
            }
        }
        binding.apply {
            firstLabel.setOnClickListener {
                onCloseClicked(it)
            }

            middleLayout.setOnClickListener {
                onDoneClicked(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {

            // Collection runs in the view lifecycle scope and stops when the view is destroyed;
            // Idle, null and any other result leave the labels unchanged.
            viewModel.transferResultFlow
                .collect {
                    when (it) {
                        TransferViewModel.TransferResult.Idle -> {

                        }

                        is TransferViewModel.TransferResult.Success -> {
                            binding.apply {
                                // Example: amount 5 and asset BTC render as "5 BTC".
                                secondLabel.text = "${it.amount} ${it.asset}"
                                thirdLabel.text = it.from
                                fourthLabel.text = it.to
                            }
                        }

                        null -> {

                        }

                        else -> Unit
                    }

                }
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()

        viewLifecycleOwner.lifecycleScope.launch {
            TransferEvents.emitClose()
        }
    }

    /**
     * These are the same steps as onCloseClicked, so both views end the flow the same way.
     */
    private fun onDoneClicked(view: View) {
        dismiss()

        viewLifecycleOwner.lifecycleScope.launch {
            TransferEvents.emitClose()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back pressed while the dialog is showing cancels it, so emit the close event here.
        viewLifecycleOwner.lifecycleScope.launch {
            TransferEvents.emitClose()
        }
    }

}
