/*
 * Shows a dialog where the user picks one of the deposit assets, with a text box that filters the
 * list. The asset list comes from the DepositViewModel owned by the grandparent fragment and is
 * passed into SelectJalriBexViewModel. That view model combines the list with the typed keyword
 * and emits filteredAssets, which this fragment shows in a RecyclerView. Tapping an asset records
 * it in both view models and closes the dialog.
 */
package com.dorritro.android.ui.wallet.deposit.dialog.reselectasset

import android.text.Editable
import android.text.TextWatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorritro.android.ui.base.HiltDialogFragment as BaseDialogFragment
import app.binding.CheckableListBinding
import exchange.model.Asset
import com.dorritro.android.ui.wallet.deposit.DepositViewModel
import com.dorritro.android.ui.wallet.deposit.selectasset.JalriBexListAdapter
import com.dorritro.android.ui.wallet.deposit.selectasset.SelectJalriBexViewModel
import kotlinx.coroutines.launch

class ReselectJalriBexFragment : BaseDialogFragment(), JalriBexListAdapter.OnAssetClickListener {

    private var _binding: CheckableListBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding: CheckableListBinding
        get() = _binding!!

    private lateinit var adapter: JalriBexListAdapter
    /**
     * Scoping to the grandparent shares that fragment's DepositViewModel instance. This dialog
     * must sit two fragment levels deep, or requireParentFragment throws IllegalStateException.
     */
    private val depositViewModel: DepositViewModel by viewModels(ownerProducer = { requireParentFragment().requireParentFragment() })
    private val selectJalriBexViewModel: SelectJalriBexViewModel by viewModels()


    /**
     * The asset is stored in both view models before dismiss, so the shared DepositViewModel
     * already holds the choice when the dialog closes.
     */
    override fun onAssetSelected(asset: Asset) {
        selectJalriBexViewModel.saveJalriBex(asset.asset)
        depositViewModel.selectAsset(asset)
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CheckableListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.boldText1.setOnClickListener {
            dismiss()
        }
        binding.layoutToggleBalance.visibility = View.GONE

        binding.input.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable) {
                // Every edit sends the whole current text, not just the change, so the filter is
                // always rebuilt from the full keyword.
                selectJalriBexViewModel.setKeyword(binding.input.text.toString())
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors stop when the view leaves RESUMED and start again on resume, so the
            // list does not update while the dialog is paused.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each collect suspends indefinitely, so each needs its own child launch to let
                // both run at the same time.
                launch {
                    depositViewModel.assetList.collect {
                        selectJalriBexViewModel.setDepositAssets(it)
                    }
                }

                launch {
                    selectJalriBexViewModel.filteredAssets.collect { assetListData ->
                        if (assetListData != null) {
                            binding.input.isEnabled = true

                            // Each emission builds a new adapter and layout manager, replacing the
                            // previous ones.
                            adapter = JalriBexListAdapter(assetListData.assetListData, this@ReselectJalriBexFragment)
                            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                            binding.recyclerView.isNestedScrollingEnabled = false
                            binding.recyclerView.adapter = adapter
                            binding.recyclerView.setHasFixedSize(true)
                        }
                    }
                }
            }
        }
    }
}
