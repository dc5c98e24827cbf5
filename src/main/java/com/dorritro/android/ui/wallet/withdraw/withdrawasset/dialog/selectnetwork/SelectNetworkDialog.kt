/*
 * Shows a bottom sheet that lists an asset's networks and writes the picked one back to a view
 * model shared with an ancestor fragment. Once the view exists, it collects the network list while
 * the view is at least started and rebuilds the adapter for each emitted list, marking the current
 * selection. Picking a row or pressing the close button closes the sheet.
 */
package com.dorritro.android.ui.wallet.withdraw.withdrawasset.dialog.selectnetwork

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
import com.dorritro.android.R
import com.dorritro.android.ui.wallet.withdraw.WithdrawViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.RecyclerPanelBinding
import kotlinx.coroutines.launch
import exchange.model.AssetNetwork

class SelectNetworkDialog : BottomSheetDialogFragment(), NetworkAdapter.OnNetworkClickListener {

    // Shares the view model owned by the grandparent fragment.
    private val viewModel by viewModels<WithdrawViewModel>(
        ownerProducer = {
            requireParentFragment().requireParentFragment()
        }
    )

    /**
     * Stores the choice in the shared view model before dismissing, so the choice outlives this
     * sheet.
     */
    override fun onNetworkSelected(network: AssetNetwork) {
        viewModel.selectNetwork(network)
        dismiss()
    }

    private var _binding: RecyclerPanelBinding? = null
    /**
     * Valid only after onCreateView has run; reading it while _binding is null throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return RecyclerPanelBinding.inflate(inflater, container, false).also { _binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageButton.setOnClickListener {
            onCloseClicked(it)
        }

        binding.regularText.setText(R.string.select_network_title)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.networkList.collect {
                        showNetworks(it)
                    }
                }
            }
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun showNetworks(list: List<AssetNetwork>) {
        // Builds a new adapter for each emitted list and reads the selected network once here, so
        // the highlight reflects the selection at the time that list arrived.
        val networkAdapter = NetworkAdapter(false, this, viewModel.selectedNetwork.value)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setNestedScrollingEnabled(false)
            adapter = networkAdapter
            setHasFixedSize(true)
        }
        networkAdapter.submitList(list)
    }
}
