/*
 * Shows a searchable list of futures asset pairs under a row of quote tabs, and passes the chosen
 * pair to the activity-scoped FuturesViewModel. The fragment wires two adapters to a screen-scoped
 * SelectFuturesPairViewModel. While resumed, it collects the drawer open state to reload pairs,
 * and the pair view model's UI state to switch the header and fill the pair list. Text edits, tab
 * picks and favorite toggles go to the pair view model, and onPause cancels its pair list job.
 */
package com.dorritro.android.ui.futures.selectpair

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
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SearchFormBinding
import app.market.ui.PairListAdapter
import app.market.ui.QuoteAdapter
import com.dorritro.android.R
import com.dorritro.android.ui.futures.FuturesViewModel
import com.dorritro.android.ui.base.HiltFragment as CreateOrderFuturesFragment
import exchange.model.AssetPair
import kotlinx.coroutines.launch

class SelectFuturesPairFragment: CreateOrderFuturesFragment(), View.OnClickListener, QuoteAdapter.OnQuoteClickListener, PairListAdapter.OnPairClickListener {

    private var _binding: SearchFormBinding? = null
    /**
     * Throws if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!
    /**
     * Activity-scoped, so the same instance is shared with other fragments of the host activity
     * and outlives this fragment.
     */
    private val futuresViewModel: FuturesViewModel by activityViewModels()
    private val pairViewModel: SelectFuturesPairViewModel by viewModels()

    private var searchAdapter: QuoteAdapter? = null
    private var pairAdapter: PairListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SearchFormBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pair adapter must exist before the UI state collection below starts, because a
        // Success state is passed through pairAdapter?. and would be dropped if it were still
        // null.
        setupPairList()
        setupSymbolList(pairViewModel.getTabs())
        setupListeners()

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors start on every resume and are cancelled when the view drops below
            // RESUMED, which lines up with the job cancellation in onPause.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    futuresViewModel.drawerOpenState.collect {isOpen ->
                        pairViewModel.reloadPairs(isOpen)
                    }
                }

                launch {
                    pairViewModel.getUiState().collect {state ->
                        with(binding.sectionHeader) {
                            when(state) {
                                // Idle shows only the spinner and hides the header content.
                                SelectFuturesPairViewModel.UiState.Idle -> {
                                    progressBar.visibility = View.VISIBLE
                                    contentContainer.visibility = View.GONE
                                }
                                // Loading shows the header with a loading title, and tapping the
                                // title calls providePairList through onClick.
                                SelectFuturesPairViewModel.UiState.Loading -> {
                                    progressBar.visibility = View.GONE
                                    contentContainer.visibility = View.VISIBLE
                                    titleText.visibility = View.VISIBLE

                                    titleText.setText(R.string.loading_symbols)
                                    actionText.setText(R.string.reload)
                                }
                                is SelectFuturesPairViewModel.UiState.Success -> {
                                    progressBar.visibility = View.GONE
                                    contentContainer.visibility = View.GONE

                                    pairAdapter?.submitList(state.data)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        pairViewModel.cancelPairListJob()
    }

    private fun setupListeners() {
        binding.root.setOnClickListener(this)
        binding.sectionHeader.titleText.setOnClickListener(this)

        binding.searchField.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Reads the whole field text instead of the change range, so each edit sends the
                // complete current keyword.
                pairViewModel.setSearchKeyword(binding.searchField.text.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }
        })
    }

    private fun setupPairList() {
        pairAdapter = PairListAdapter(this)
        binding.resultList.layoutManager = LinearLayoutManager(requireContext())
        binding.resultList.isNestedScrollingEnabled = false
        binding.resultList.adapter = pairAdapter
        binding.resultList.setHasFixedSize(true)
    }

    private fun setupSymbolList(quotes: ArrayList<String>) {
        val assetManager = requireActivity().assets
        searchAdapter = QuoteAdapter(assetManager,this)

        searchAdapter?.apply {
            // Restores the tab index stored in the view model, so the highlighted quote survives
            // view recreation.
            selectPosition(pairViewModel.getTabIndex())
        }

        with(binding.suggestionList) {
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            adapter = searchAdapter
        }
        searchAdapter?.submitList(quotes)
    }

    override fun onClick(view: View) {
        // Views are matched by equality; only the header title triggers a request, and other
        // clicks fall through with no action.
        when(view) {
            binding.sectionHeader.titleText -> {
                pairViewModel.providePairList()
            }
        }
    }

    override fun onQuoteSelected(position: Int) {
        // Builds a fresh PairListAdapter, so rows from the previous tab vanish at once and the
        // list stays empty until the next Success state arrives.
        setupPairList()

        pairViewModel.setTabIndex(position)
    }

    override fun onRemoveFavorite(symbol: String) {
        pairViewModel.cancelPairFav(symbol)
    }

    override fun onAddFavorite(symbol: String) {
        pairViewModel.favPair(symbol)
    }

    override fun onPairSelected(pair: AssetPair) {
        futuresViewModel.changePair(pair)
        // Clearing the field fires afterTextChanged, so the search keyword is reset as well.
        binding.searchField.text?.clear()
    }
}
