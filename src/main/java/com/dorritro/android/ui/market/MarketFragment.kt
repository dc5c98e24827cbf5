/*
 * Runs a market screen with tabs, a quote grid, a search field and a list of asset pairs, all
 * driven by MarketViewModel. User input such as tab changes, quote taps, search text and pair taps
 * or long taps goes to the view model. Two state flows come back, are collected only while the
 * view is resumed, and are rendered into the adapters and the state view. Binding access is valid
 * only between onCreateView and onDestroyView. onPause calls viewModel.stop(), and the resumed
 * block starts it again.
 */
package com.dorritro.android.ui.market

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorritro.android.R
import exchange.model.AssetPair
import com.google.android.material.tabs.TabLayout
import app.binding.SearchBinding
import com.dorritro.android.ui.base.HiltFragment as CreateOrderFuturesFragment
import app.pairs.PairAdapter
import app.market.ui.QuoteAdapter
import app.utils.AnalyticsEvent
import app.utils.hideKeyboard
import kotlinx.coroutines.launch

class MarketFragment : CreateOrderFuturesFragment() {

    /**
     * Set to null in onDestroyView so the fragment keeps no reference to a destroyed view
     * hierarchy.
     */
    private var _binding: SearchBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: MarketViewModel by viewModels()
    private lateinit var selectPairAdapter: PairAdapter
    private lateinit var selectQuoteAdapter: QuoteAdapter

    /**
     * Creates a new adapter on every call, so the next submitted list starts empty instead of
     * being diffed against the previous tab's or quote's items.
     */
    private fun setupPairList() {
        selectPairAdapter = PairAdapter(pairClickListener)
        binding.listView.adapter = selectPairAdapter
        binding.listView.itemAnimator = null
    }

    private fun setupQuoteList() {
        selectQuoteAdapter = QuoteAdapter(requireActivity().assets, quoteClickListener)
        binding.gridView.adapter = selectQuoteAdapter
        binding.gridView.itemAnimator = null
    }


    /**
     * A tap marks the symbol as a favourite, a long tap removes it, and a toggle handles the pair
     * itself.
     */
    private val pairClickListener = object : PairAdapter.PairClickListener {
        override fun onSymbolClick(symbol: String) {
            viewModel.favPair(symbol)
            hideKeyboard()
        }

        override fun onSymbolLongClick(symbol: String) {
            viewModel.cancelPairFav(symbol)
            hideKeyboard()
        }

        override fun onItemToggled(pair: AssetPair) {
            // Clearing the text fires afterTextChanged, which sets an empty keyword before the
            // pair click reaches the view model.
            binding.edtSearch.setText("")
            hideKeyboard()
            viewModel.onAssetPairClick(pair)
        }
    }

    private val quoteClickListener = object : QuoteAdapter.OnQuoteClickListener {

        override fun onQuoteSelected(position: Int) {
            // The adapter is reset before selectQuote so the list for the new quote is not
            // animated against the old one.
            setupPairList()
            viewModel.selectQuote(position)
            hideKeyboard()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = SearchBinding.inflate(inflater, container, false).also { _binding = it }
        .root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        viewModel.stop()
    }

    override fun onResume() {
        super.onResume()
        logEvent(AnalyticsEvent("app_market_screen_opened"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupPairList()
        setupQuoteList()

        binding.tabs.apply {
            // The saved tab is selected before the listener is attached, so this restore does not
            // call selectTab or rebuild the pair adapter.
            getTabAt(viewModel.selectedTabInxFlow.value)?.select()
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls back to index 0.
                    viewModel.selectTab(tab?.position ?: 0)
                    setupPairList()
                    hideKeyboard()
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            })
        }

        binding.edtSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                // Sends the keyword on every edit, and a null Editable becomes an empty keyword.
                override fun afterTextChanged(s: Editable?) { viewModel.setKeyword(s?.toString() ?: "") }
            }
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // The three child coroutines are cancelled on pause and relaunched on resume, which
            // pairs start() here with stop() in onPause.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch { viewModel.start() }
                launch { viewModel.pairListUiStateFlow.collect(::renderPairState) }
                launch { viewModel.quoteListStateFlow.collect(::renderQuoteList) }
            }
        }
    }

    /**
     * Loading shows only the progress bar, and Idle shows the empty-pairs title with a refresh
     * label. For Success(emptyList()), the list and the info panel are both shown while the
     * progress bar is gone.
     */
    private fun renderPairState(state: MarketViewModel.ResultState<List<AssetPair>>) {
        val isLoading = state == MarketViewModel.ResultState.Loading
        val isIdle = state == MarketViewModel.ResultState.Idle
        val isSuccess = state is MarketViewModel.ResultState.Success

        binding.stateView.progressBar.isGone = isLoading.not()
        binding.stateView.contentContainer.isVisible = isIdle
        binding.stateView.titleText.isVisible = isIdle
        binding.stateView.titleText.setText(R.string.search_empty_pairs_title)
        binding.stateView.actionText.setText(R.string.common_refresh)

        // The panel is hidden first so every state other than Success leaves it hidden.
        binding.infoPanel.root.isGone = true
        binding.listView.isVisible = isSuccess
        if (state is MarketViewModel.ResultState.Success) {
            val list = state.value
            binding.infoPanel.root.isVisible = list.isEmpty()
            selectPairAdapter.submitList(list)
        }
    }

    private fun renderQuoteList(state: MarketViewModel.QuoteListState) {
        selectQuoteAdapter.submitList(state.quotes)
        // The selection is applied after the list is submitted.
        selectQuoteAdapter.selectPosition(state.selectedInx)
    }
}
