/*
 * Shows a searchable list of asset pairs grouped under quote tabs, where the user can pick a pair,
 * mark or unmark favorites and clear the search. onViewCreated builds both adapters, sends search
 * text to NordeTecViewModel, and while the view is resumed collects three flows. The shared
 * SpotViewModel's refresh trigger sets pair-list visibility, the pairs state drives the list and
 * the header, and the favorites strings fill the quote tabs. Choosing a pair passes it to the
 * activity-scoped SpotViewModel and clears the search. onPause cancels pair loading, and touches
 * on the quote list go out through MotionEventBus.
 */
package com.dorritro.android.ui.spot.selectpair

import app.market.ui.PairListAdapter
import app.market.ui.QuoteAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorritro.android.R
import com.dorritro.android.ui.spot.SpotViewModel
import app.nordetec.inject.NordeTecFragmentBase
import app.binding.SearchFormBinding
import kotlinx.coroutines.launch
import exchange.model.AssetPair
import app.touch.MotionEventBus

class NordeTecFragment : NordeTecFragmentBase() {

    /**
     * Kept across view recreation because onCreateView inflates only while this is null;
     * requireBinding throws if it is still null.
     */
    private var binding: SearchFormBinding? = null

    /**
     * Scoped to the activity, so the chosen pair is shared beyond this fragment, while
     * pairViewModel lives only as long as this fragment.
     */
    private val spotViewModel: SpotViewModel by activityViewModels()
    private val pairViewModel: NordeTecViewModel by viewModels()

    /**
     * Set to true whenever a quote adapter is built and cleared once renderQuoteList has selected
     * position 0.
     */
    private var pendingScrollToTop = true

    /**
     * Holds the current watcher so the next onViewCreated can remove it; the binding, and with it
     * the same search field, survives view recreation, so without this each recreation would add
     * another watcher calling updateSearch.
     */
    private var searchWatcher: TextWatcher? = null

    private lateinit var selectPairAdapter: PairListAdapter
    private lateinit var selectQuoteAdapter: QuoteAdapter

    private val pairListener = object : PairListAdapter.OnPairClickListener {
        override fun onRemoveFavorite(symbol: String) {
            pairViewModel.cancelPairFav(symbol)
        }

        override fun onAddFavorite(symbol: String) {
            pairViewModel.favPair(symbol)
        }

        override fun onPairSelected(item: AssetPair) {
            pairSelectionListenerOrNull()?.let {}
            spotViewModel.changePair(item)
            // Clearing the field fires afterTextChanged, which sends an empty query to the view
            // model.
            requireBinding().searchField.text?.clear()
        }
    }

    private val quoteListener = object : QuoteAdapter.OnQuoteClickListener {
        override fun onQuoteSelected(position: Int) {
            // A fresh adapter starts empty, so rows from the previous tab are not shown while the
            // new tab's state loads.
            initPairList()
            pairViewModel.selectTab(position)
        }
    }

    private fun initPairList() {
        selectPairAdapter = PairListAdapter(pairListener)
        requireBinding().resultList.apply {
            adapter = selectPairAdapter
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }
    }

    private fun setupQuoteList() {
        selectQuoteAdapter = QuoteAdapter(
            requireActivity().assets,
            quoteListener
        )
        pendingScrollToTop = true

        selectQuoteAdapter.touchListener = object : QuoteAdapter.OnQuoteTouchListener {
            override fun onTouchEvent(event: MotionEvent) {
                // Each touch gets its own coroutine in the view lifecycle scope, so pending
                // emissions are cancelled along with the view.
                viewLifecycleOwner.lifecycleScope.launch {
                    MotionEventBus.emit(event)
                }
            }
        }

        requireBinding().suggestionList.adapter = selectQuoteAdapter
    }

    private fun requireBinding(): SearchFormBinding {
        return checkNotNull(binding)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses the existing binding when the view is recreated instead of inflating it again.
        if (binding == null) {
            binding = SearchFormBinding.inflate(inflater, container, false)
        }

        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the RESUMED-bound collection below, so the pair list is not loaded while the
        // fragment is paused.
        pairViewModel.cancelPairList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPairList()
        setupQuoteList()

        requireBinding().root.setOnClickListener(this::onEmptyClick)
        requireBinding().sectionHeader.actionText.setOnClickListener(this::onClearClick)
        searchWatcher?.let { requireBinding().searchField.removeTextChangedListener(it) }
        requireBinding().searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Reads the field itself rather than s, and runs on every edit, including
                // programmatic clears.
                pairViewModel.updateSearch(requireBinding().searchField.text.toString())
            }
        }.also { searchWatcher = it })

        // Returning false leaves the event unconsumed, so the list still handles its own
        // scrolling.
        requireBinding().suggestionList.setOnTouchListener(this::onQuoteTouch)

        viewLifecycleOwner.lifecycleScope.launch {
            // All three collectors start on every resume, run in parallel and are cancelled on
            // pause.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    spotViewModel.refreshTriggerFlow
                        .collect {
                            pairViewModel.setPairListVisible(it)
                        }
                }

                launch {
                    pairViewModel.pairs.collect { renderPairState(it) }
                }

                launch {
                    pairViewModel.favorites.collect { renderQuoteList(it) }
                }
            }
        }
    }

    /**
     * Success hides the progress bar and header content and shows the items; Empty shows the
     * header with the suggestions title and a clear-all action but does not change the adapter's
     * list; Loading shows only the progress bar.
     */
    private fun renderPairState(state: NordeTecViewModel.PairListState<List<AssetPair>>) {
        val section = requireBinding().sectionHeader

        when (state) {
            is NordeTecViewModel.PairListState.Success -> {
                section.progressBar.visibility = View.GONE
                section.contentContainer.visibility = View.GONE
                selectPairAdapter.submitList(state.value)
            }
            NordeTecViewModel.PairListState.Empty -> {
                section.progressBar.visibility = View.GONE
                section.contentContainer.visibility = View.VISIBLE
                section.titleText.visibility = View.VISIBLE
                section.titleText.setText(R.string.markets_suggestions_title)
                section.actionText.setText(R.string.trade_clear_all)
            }
            NordeTecViewModel.PairListState.Loading -> {
                section.progressBar.visibility = View.VISIBLE
                section.contentContainer.visibility = View.GONE
            }
        }
    }

    private fun renderQuoteList(list: List<String>) {
        selectQuoteAdapter.submitList(list)

        // select the first quote once, on the first non-empty list
        if (list.isNotEmpty() && pendingScrollToTop) {
            selectQuoteAdapter.selectPosition(0)
            // Reset only when a new quote adapter is built, so later lists, including those after
            // a quote change, do not force position 0 again.
            pendingScrollToTop = false
        }
    }

    // swallows clicks on the background
    private fun onEmptyClick(view: View) {
    }

    private fun onClearClick(view: View) {
        // The watcher already sends "" when the field clears, so the call below gives the view
        // model the empty query a second time.
        requireBinding().searchField.text?.clear()
        pairViewModel.updateSearch("")
    }

    private fun onQuoteTouch(v: View?, event: MotionEvent): Boolean {
        viewLifecycleOwner.lifecycleScope.launch {
            MotionEventBus.emit(event)
        }
        return false
    }

    /**
     * Declares no members.
     */
    interface PairSelectionListener {
    }
}

/**
 * Returns null in every case.
 */
private fun NordeTecFragment.pairSelectionListenerOrNull(): NordeTecFragment.PairSelectionListener? {
    return null
}
