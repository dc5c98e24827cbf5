/*
 * Shows a searchable deposit asset list with an alphabet scrollbar and sticky headers, plus grids
 * of search history and trending symbols. Picking an asset from any list saves its symbol to
 * history, hands the asset to the deposit view model shared with the grandparent fragment, and
 * navigates on. When the view is created, asset, history and trending loads start side by side,
 * and each deposit asset list is passed to the select view model. While started, the filtered,
 * history and trending flows are combined, and the screen is drawn only once all three are
 * non-null.
 */
package com.dorritro.android.ui.wallet.deposit.selectasset

import app.ui.adapters.SearchedItemAdapter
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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.jalribex.SelectJalriBexFragmentBase
import com.dorritro.android.R
import com.dorritro.android.ui.wallet.deposit.DepositViewModel
import app.binding.ContactListBinding
import decoration.StickyHeaderDecoration
import deposit.DepositEvents
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import exchange.model.Asset
import app.utils.AnalyticsEvent
import app.utils.allNotNull as areAllNotNull
import app.utils.navigateSafely

class SelectJalriBexFragment : SelectJalriBexFragmentBase(),
    JalriBexListAdapter.OnAssetClickListener,
    SearchedItemAdapter.OnSearchedItemClickListener {

    private var _binding : ContactListBinding? = null
    /**
     * Throws if read outside onCreateView to onDestroyView, because _binding is null there.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment alone, unlike depositViewModel below.
     */
    private val selectViewModel : SelectJalriBexViewModel by viewModels()

    // Shared with the deposit flow owned by the grandparent fragment
    private val depositViewModel: DepositViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )

    /**
     * Assigned only in updateAssetList; the sticky header callback reads it, so it relies on a
     * list having been drawn first.
     */
    private lateinit var adapter: JalriBexListAdapter


    /**
     * Runs on every combined emission and builds a new adapter and layout manager each time
     * instead of updating the old ones. It also turns search back on after the combine branch has
     * turned it off.
     */
    private fun updateAssetList(data: SelectJalriBexViewModel.AssetListData) {
        binding.searchInput.isEnabled = true
        adapter = JalriBexListAdapter(data.assetListData, this)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.isNestedScrollingEnabled = false
        binding.list.adapter = adapter
        binding.list.setHasFixedSize(true)

        binding.scrollbar.setAlphabets(data.headers.toMutableList())
    }

    /**
     * An empty list hides the whole panel; otherwise it fills a new three-column grid whose clicks
     * go to onSelected.
     */
    private fun showSearchHistory(list: List<String>) {
        if (list.isEmpty()) {
            binding.panel.visibility = View.GONE
        } else {
            binding.panel.visibility = View.VISIBLE
            val adapter = SearchedItemAdapter(this)
            binding.secondList.layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
            binding.secondList.isNestedScrollingEnabled = false
            binding.secondList.adapter = adapter
            binding.secondList.setHasFixedSize(true)

            adapter.submitList(list)
        }
    }

    /**
     * Same pattern as showSearchHistory, but it fills the footer grid.
     */
    private fun showTrendingSymbols(list: List<String>) {
        if (list.isEmpty()) {
            binding.footer.visibility = View.GONE
        } else {
            binding.footer.visibility = View.VISIBLE
            val adapter = SearchedItemAdapter(this)
            binding.footerList.layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
            binding.footerList.isNestedScrollingEnabled = false
            binding.footerList.adapter = adapter
            binding.footerList.setHasFixedSize(true)

            adapter.submitList(list)
        }
    }

    /**
     * Called from the main list with a full Asset; the symbol in asset.asset is what goes into
     * history.
     */
    override fun onAssetSelected(asset: Asset) {
        selectViewModel.saveJalriBex(asset.asset)
        depositViewModel.selectAsset(asset)
        findNavController().navigateSafely(AssetSelectionHolder.getPlaceholderOptions())
    }

    /**
     * Called from the history or trending grids, which hold only symbols, so the deposit asset is
     * chosen by symbol.
     */
    override fun onSelected(asset: String) {
        selectViewModel.saveJalriBex(asset)
        depositViewModel.selectAssetBySymbol(asset)
        findNavController().navigateSafely(AssetSelectionHolder.getPlaceholderOptions())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ContactListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter while binding can still be read, before it is set to null.
        binding.list.adapter = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Fires every time the fragment resumes, not just the first time it opens.
        sendAnalyticsEvent(AnalyticsEvent("app_deposit_list_screen_opened"))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.header.icon.setOnClickListener {
            // Runs in the view lifecycle scope, so the emit is cancelled if the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                DepositEvents.emit()
            }
        }
        binding.panel.visibility = View.GONE
        binding.footer.visibility = View.GONE
        binding.header.title.setText(R.string.text_deposit)

        binding.icon.setOnClickListener {
            selectViewModel.clearSearchHistory()
        }

        val rcView = binding.list
        // Asks the current adapter whether each position is a header row.
        val headerItemDecoration = StickyHeaderDecoration(rcView) { position ->
            adapter.isHeader(position)

        }
        rcView.addItemDecoration(headerItemDecoration)

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Reads the field text on every edit and passes it as the search keyword.
                selectViewModel.setKeyword(binding.searchInput.text.toString())
            }

        })

        binding.scrollbar.setOnAlphabetSelectedListener {
            // Looks up the first element equal to the chosen letter in the current filtered data;
            // if that data is null, nothing scrolls.
            selectViewModel.filteredAssets.value?.assetListData?.let { list ->
                val index = list.indexOf(it)
                binding.list.scrollToPosition(index)
            }
        }

        // These loads run once per view and are not bound to STARTED, so they keep running while
        // the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                depositViewModel.getAssetList()
            }
            launch {
                selectViewModel.getSearchHistory()
            }
            launch {
                selectViewModel.getTrendingList()
            }

            // Every emission starts its own child coroutine, so setDepositAssets never holds up
            // the collection of later lists.
            launch {
                depositViewModel.assetList.collect {
                    launch {
                        selectViewModel.setDepositAssets(it)
                    }
                }
            }

            // Stops collecting below STARTED and starts again on return, which redraws from the
            // latest values.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    combine(
                        selectViewModel.filteredAssets,
                        selectViewModel.searchHistoryList,
                        selectViewModel.trendingSymbols
                    ) { assetData, searchHistory, trending ->

                        if (areAllNotNull(searchHistory, trending, assetData)) {

                            // The null check above already guarantees values; the elvis fallbacks
                            // only satisfy the nullable types.
                            showSearchHistory(searchHistory?: arrayListOf())
                            showTrendingSymbols(trending?: arrayListOf())
                            updateAssetList(assetData?: SelectJalriBexViewModel.AssetListData())
                        } else {
                            // Search stays disabled until all lists have loaded
                            binding.searchInput.isEnabled = false
                        }
                    }.collect()
                }
            }
        }
    }

}
