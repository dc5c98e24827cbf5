/*
 * Dialog that lets the user pick a withdraw asset again from a searchable list. The shared
 * WithdrawViewModel is asked to load assets, and its assetList is forwarded into the local
 * SelectWithdrawAssetViewModel along with the typed keyword and the checkbox-driven search flag.
 * The list flow that view model exposes fills the RecyclerView. Tapping an asset records it in
 * both view models and closes the dialog.
 */
package com.dorritro.android.ui.wallet.withdraw.withdrawasset.dialog.reselectasset

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CheckableListBinding
import com.dorritro.android.ui.wallet.withdraw.WithdrawViewModel
import com.dorritro.android.ui.wallet.withdraw.selectasset.SelectWithdrawAssetViewModel
import com.dorritro.android.ui.wallet.withdraw.selectasset.WithdrawAssetAdapter
import exchange.model.WithdrawAsset
import kotlinx.coroutines.launch
import com.dorritro.android.ui.base.HiltDialogFragment as CreateOrderFuturesFragment

class ReselectWithdrawAssetFragment: CreateOrderFuturesFragment(),
    WithdrawAssetAdapter.OnAssetClickListener {

    /**
     * Holds the inflated view from onCreateView; it stays null until then.
     */
    private var binding: CheckableListBinding? = null

    // Shared with the fragment two levels up in the hierarchy
    private val withdrawViewModel: WithdrawViewModel by viewModels(
        ownerProducer = { this.requireParentFragment().requireParentFragment() }
    )

    /**
     * Default owner is this dialog, so its keyword, search flag and asset list last only as long
     * as the dialog does.
     */
    private val selectViewModel: SelectWithdrawAssetViewModel by viewModels()

    /**
     * Throws if called before onCreateView has set the binding.
     */
    private fun requireBinding() = binding!!
    private fun requireSelectViewModel() = selectViewModel
    private fun requireWithdrawViewModel() = withdrawViewModel

    /**
     * Saves the asset's asset field in the local view model and the whole WithdrawAsset in the
     * shared one, then closes the dialog.
     */
    override fun onAssetSelected(asset: WithdrawAsset) {
        requireSelectViewModel().saveWithdrawAsset(asset.asset)
        requireWithdrawViewModel().selectAsset(asset)
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CheckableListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()
        binding.boldText1.setOnClickListener {
            dismiss()
        }
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            requireSelectViewModel().setSearchActive(binding.checkBox.isChecked)
        }
        binding.regularText1.setOnClickListener {
            // performClick toggles the checkbox, so tapping the label goes through the same change
            // listener.
            binding.checkBox.performClick()
        }
        // Set after the listener is attached, so if this changes the state, search is reported as
        // active.
        binding.checkBox.isChecked = true
        binding.input.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                // Sends the full current text on every edit, not just the changed part.
                requireSelectViewModel().setKeyword(requireBinding().input.text.toString())
            }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            // Cancels the three child coroutines when the view stops and relaunches them on start,
            // so getAssetList runs again on each restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    requireWithdrawViewModel().getAssetList()
                }
                launch {
                    // Hands each list emitted by the shared view model to the local one.
                    requireWithdrawViewModel().assetList.collect {
                        requireSelectViewModel().setWithdrawAssets(it)
                    }
                }
                launch {
                    requireSelectViewModel().getAssetListFlow().collect {
                        // Each emission builds a fresh adapter wired back to this dialog as its
                        // click listener, then submits the list.
                        val adapter = WithdrawAssetAdapter(this@ReselectWithdrawAssetFragment)
                        requireBinding().recyclerView.layoutManager = LinearLayoutManager(requireContext())
                        requireBinding().recyclerView.isNestedScrollingEnabled = false
                        requireBinding().recyclerView.adapter = adapter
                        requireBinding().recyclerView.setHasFixedSize(true)
                        adapter.submitList(it)
                    }
                }
            }
        }
    }
}
