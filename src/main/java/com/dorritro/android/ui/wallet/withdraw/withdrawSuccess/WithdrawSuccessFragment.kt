/*
 * Shows a withdrawal's outcome in a dialog, reading it from a WithdrawViewModel owned by the
 * grandparent fragment so both share one result. Each emission of withdrawResult rewrites the
 * amount, asset and network labels while the view exists. Both click targets dismiss the dialog,
 * then emit NavigationEvents.navigateUp.
 */
package com.dorritro.android.ui.wallet.withdraw.withdrawSuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorritro.android.ui.base.BaseDialogFragment as CreateOrderFuturesFragment
import com.dorritro.android.ui.wallet.withdraw.WithdrawViewModel
import app.binding.RelativeBoldBinding
import m9.NavigationEvents
import kotlinx.coroutines.launch

class WithdrawSuccessFragment : CreateOrderFuturesFragment() {

    // Shared with the grandparent fragment that hosts the withdraw flow
    private val viewModel: WithdrawViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )

    private var _binding: RelativeBoldBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    val binding: RelativeBoldBinding get() = _binding!!

    private fun onCloseClick(view: View) {
        dismiss()
        viewLifecycleOwner.lifecycleScope.launch {
            NavigationEvents.navigateUp.emit()
        }
    }

    private fun onDoneClick(view: View) {
        dismiss()
        viewLifecycleOwner.lifecycleScope.launch {
            NavigationEvents.navigateUp.emit()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new binding is inflated for each view and cleared in onDestroyView.
        return RelativeBoldBinding.inflate(
            inflater,
            container,
            false
        ).apply { _binding = this }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be freed while the dialog instance
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleBold.setOnClickListener(::onCloseClick)
        binding.contentRow.setOnClickListener(::onDoneClick)

        // This collector is tied to the view lifecycle, so it is cancelled before onDestroyView
        // clears the binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.withdrawResult.collect {
                // For example, amount 5 and asset BTC show as 5 BTC.
                binding.leftBold.text = "${it?.amount} ${it?.asset}"
                binding.rightBold.text = it?.network
            }
        }
    }
}
