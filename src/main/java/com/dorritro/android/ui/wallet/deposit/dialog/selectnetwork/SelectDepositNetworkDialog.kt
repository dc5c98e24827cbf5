/*
 * Shows a bottom sheet that lists asset networks for a deposit and writes the chosen network back
 * into the DepositViewModel owned by the grandparent fragment. Once the view exists, a coroutine
 * collects networkList while the view lifecycle is at least STARTED, and each emission rebuilds
 * the list adapter with the currently selected network. Tapping a row stores the selection and
 * closes the sheet, while the image button only closes it.
 */
package com.dorritro.android.ui.wallet.deposit.dialog.selectnetwork

import app.ui.adapters.NetworkAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorritro.android.ui.wallet.deposit.DepositViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.RecyclerPanelBinding
import kotlinx.coroutines.launch
import exchange.model.AssetNetwork

class SelectDepositNetworkDialog : BottomSheetDialogFragment(),
    NetworkAdapter.OnNetworkClickListener {
    /**
     * Set in onCreateView; the binding getter below throws if it is read before then.
     */
    private var _binding: RecyclerPanelBinding? = null

    // Shared with the deposit screen two fragment levels up.
    private val viewModel: DepositViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() },
    )

    private val binding get() = _binding!!

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    override fun onNetworkSelected(network: AssetNetwork) {
        viewModel.selectNetwork(network)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View? {
        return RecyclerPanelBinding.inflate(inflater, container, false).also { _binding = it }.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.imageButton.setOnClickListener { onCancelClicked(it) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again when it is
            // STARTED once more.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.networkList.collect { emitNetworks(it) }
                }
            }
        }
    }

    private fun emitNetworks(networks: List<AssetNetwork>) {
        // A new adapter on each emission picks up the selectedNetwork value read at that moment.
        val adapter = NetworkAdapter(true,this, viewModel.selectedNetwork.value)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
        adapter.submitList(networks)
    }
}
