/*
 * Shows a searchable list of assets to choose from for a transfer. Wallet balances from the
 * activity-scoped WalletViewModel are pushed into ReselectTransferAssetViewModel, picked by the
 * account type passed as a navigation argument. The checkbox state and search text are forwarded
 * to that view model, and each list it emits is shown in the RecyclerView. Picking an asset stores
 * it in the TransferViewModel owned by the grandparent fragment, then navigates back.
 */
package com.dorritro.android.ui.wallet.transfer.selectasset

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CheckableListBinding
import com.dorritro.android.ui.base.HiltFragment as CreateOrderFuturesFragment
import app.transfer2.ReselectTransferAssetFragmentArgs
import exchange.model.WithdrawAsset
import com.dorritro.android.ui.wallet.WalletViewModel
import com.dorritro.android.ui.wallet.transfer.TransferViewModel
import com.dorritro.android.ui.wallet.withdraw.selectasset.WithdrawAssetAdapter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ReselectTransferAssetFragment : CreateOrderFuturesFragment(), WithdrawAssetAdapter.OnAssetClickListener {

    private var _binding: CheckableListBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private val walletViewModel: WalletViewModel by activityViewModels()
    private val reselectViewModel: ReselectTransferAssetViewModel by viewModels()
    /**
     * Scoped to the grandparent fragment, so the selection made here is seen by the transfer
     * screen hosting this one. requireParentFragment throws if this fragment is not nested two
     * levels deep.
     */
    private val transferViewModel: TransferViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )

    /**
     * Set from the navigation arguments in onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var accountType: String

    override fun onAssetSelected(asset: WithdrawAsset) {
        // Writes the asset for this account type into the shared transfer state before leaving, so
        // the screen returned to already sees the choice.
        transferViewModel.selectAsset(accountType, asset)
        findNavController().navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CheckableListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: ReselectTransferAssetFragmentArgs by navArgs()
        accountType = args.accountType

        with(binding) {
            boldText1.setOnClickListener {
                findNavController().navigateUp()
            }
            // Registered before isChecked is set to true below, so that assignment reaches
            // setTypeIsFrom(true) whenever the box starts unchecked.
            checkBox.setOnCheckedChangeListener { _, _ ->
                reselectViewModel.setTypeIsFrom(binding.checkBox.isChecked)
            }
            regularText1.setOnClickListener {
                // Tapping the label toggles the box through performClick, which also fires the
                // change listener above.
                binding.checkBox.performClick()
            }
            checkBox.isChecked = true
            input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) { /* no op */ }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    /* no op */
                }

                override fun afterTextChanged(s: Editable?) {
                    // Sends the whole current text after every edit, including an empty string
                    // when the field is cleared.
                    reselectViewModel.setKeyword(binding.input.text.toString())
                }

            })
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                // Feeds the asset list from the wallet that matches the chosen account type
                launch {
                    // combine emits each time either flow emits, once both have produced a value.
                    // The lambda runs only for its side effect, and collect() keeps it active.
                    // "Spot" uses overviewFlow balances and "Funding" uses priceOverviewFlow
                    // balances; any other account type leaves the list untouched.
                    walletViewModel.overviewFlow.combine(walletViewModel.priceOverviewFlow,
                        { tw, fw ->
                            when (accountType) {
                                "Spot" -> reselectViewModel.setWithdrawAssets(tw.assetsBalances)
                                "Funding" -> reselectViewModel.setWithdrawAssets(fw.assetsBalances)
                                else -> {}
                            }
                        })
                        .collect()
                }

                launch {
                    // Every emitted list builds a new adapter and layout manager, replacing the
                    // ones set for the previous emission.
                    reselectViewModel.getAssetListStateFlow().collect { accounts ->
                        val adapter = WithdrawAssetAdapter(this@ReselectTransferAssetFragment)
                        binding.recyclerView.layoutManager =
                            LinearLayoutManager(requireContext())
                        binding.recyclerView.isNestedScrollingEnabled = false
                        binding.recyclerView.adapter = adapter
                        binding.recyclerView.setHasFixedSize(true)
                        adapter.submitList(accounts)
                    }
                }

            }
        }

    }
}
