/*
 * Shows a futures account's history as four lists (open orders, order executions, trade history
 * and closed PnL) that take turns on one RecyclerView, chosen by tab. The view model exposes a
 * nullable load state per list plus a refreshing flag. The fragment collects them while the view
 * is started. Any non-null Success attaches that list's adapter and submits its items, so
 * whichever list emits last is shown. Every non-null state also sets the header, list and bottom
 * block visibility. Tab changes, reaching the bottom, swipe refresh, retry taps and confirmed
 * cancels go back to the view model, and the binding is only valid between onCreateView and
 * onDestroyView.
 */
package com.dorritro.android.ui.futures.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.TabsRefreshBinding
import app.trading.list.FuturesOpenOrderAdapter
import app.ui.base.BaseFragment
import app.ui.futures.ClosedPnlAdapter
import app.ui.futures.FuturesOrderAdapter
import app.ui.futures.FuturesTradeAdapter
import app.dialog.ConfirmDialogFragment
import app.utils.FuturesCalc
import app.utils.navigateSafely
import com.dorritro.android.R
import com.dorritro.android.ui.futures.history.HistoryFuturesViewModel.LoadState as UiState
import com.google.android.material.tabs.TabLayout
import exchange.model.ExecType
import exchange.model.ExecutionRecord
import exchange.model.FuturesClosedPnlHistory
import exchange.model.FuturesOpenOrder
import exchange.model.FuturesTradeHistory
import kotlinx.coroutines.launch

class HistoryFuturesFragment : BaseFragment() {

    private val viewModel: HistoryFuturesViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not keep a
     * destroyed view hierarchy alive.
     */
    private var binding: TabsRefreshBinding? = null

    /**
     * The adapters live as long as the fragment, not its view, so their submitted lists survive
     * view recreation; only one is attached to the RecyclerView at a time.
     */
    private val openOrdersAdapter = FuturesOpenOrderAdapter()
    private val tradesAdapter = FuturesOrderAdapter()
    private val historyAdapter = FuturesTradeAdapter()
    private val closedPnlAdapter = ClosedPnlAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TabsRefreshBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Because the adapters outlive the view, detaching the current one unregisters the
        // destroyed RecyclerView's observer from it.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, before listeners and collectors are attached.
        viewModel.init()
        openOrdersAdapter.listener = openOrderListener
        closedPnlAdapter.clickListener = closedPnlListener
        initView()
        initFooter()
        initSwipeToRefresh()
        initRetry()
        observeState()
    }

    private fun initView() = with(getBinding()) {
        // Restores the stored tab after view recreation; doing it before the listener is added
        // keeps this programmatic select from calling selectTab again.
        tabLayout.getTabAt(viewModel.selectedTab.value)?.select()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is treated as position 0.
                viewModel.selectTab(tab?.position ?: 0)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.adapter = openOrdersAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false when nothing is left below, and requiring
                // SCROLL_STATE_IDLE reports the end once, when a drag or fling stops at the
                // bottom.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.onScrollEnded()
                }
            }
        })
    }

    private fun initRetry() = with(getBinding()) {
        // Only the error block's title acts as the retry button.
        bottomInclude.titleText.setOnClickListener { viewModel.onRetry() }
    }

    private fun initSwipeToRefresh() = with(getBinding()) {
        swipeRefreshLayout.setOnRefreshListener { viewModel.refresh()  }
    }

    private fun initFooter() = with(getBinding()) {
        footerInclude.bottomArrow.setOnClickListener { findNavController().popBackStack() }
        footerInclude.details.text =
            getString(R.string.futures)
    }


    private fun observeState() = with(getBinding()) {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels these collectors below STARTED and relaunches them on
            // return, so binding is touched only while the view exists; each flow gets its own
            // launch because collect suspends until its flow ends.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.openOrders.collect {
                        // Null means that list has no state yet and is skipped, so it cannot
                        // change the shared visibility.
                        if (it != null) {
                            bindOpenOrders(it)
                        }
                    }
                }
                launch {
                    viewModel.orderHistory.collect {
                        if (it != null) {
                            bindTrades(it)
                        }
                    }
                }
                launch {
                    viewModel.tradeHistory.collect {
                        if (it != null) {
                            bindHistory(it)
                        }
                    }
                }
                launch {
                    viewModel.closedPnl.collect {
                        if (it != null) {
                            bindClosedPnl(it)
                        }
                    }
                }
                launch {
                    viewModel.isRefreshing.collect {
                        showRefreshing(it)
                    }
                }
            }
        }
    }

    private fun showRefreshing(refreshing: Boolean) = with(getBinding()) {
        swipeRefreshLayout.isRefreshing = refreshing
    }

    private fun bindOpenOrders(state: UiState<List<FuturesOpenOrder>>) = with(getBinding()) {
        if (state is UiState.Success) {
            // The four lists share one RecyclerView; re-setting the same adapter would discard its
            // recycled views on every update, so it is swapped only when a different list
            // succeeds.
            if (recyclerView.adapter != openOrdersAdapter) {
                recyclerView.adapter = openOrdersAdapter
            }
            openOrdersAdapter.submitList(state.value)
        }
        // Runs for every non-null state, so Loading, Empty and Error hide the list while the
        // adapter keeps its last submitted items.
        updateLoadingState(state)
    }

    private fun bindTrades(state: UiState<List<ExecutionRecord>>) = with(getBinding()) {
        if (state is UiState.Success) {
            if (recyclerView.adapter != tradesAdapter) {
                recyclerView.adapter = tradesAdapter
            }
            tradesAdapter.submitList(state.value)
        }
        updateLoadingState(state)
    }

    private fun bindHistory(state: UiState<List<FuturesTradeHistory>>) = with(getBinding()) {
        if (state is UiState.Success) {
            if (recyclerView.adapter != historyAdapter) {
                recyclerView.adapter = historyAdapter
            }
            historyAdapter.submitList(state.value)
        }
        updateLoadingState(state)
    }

    private fun bindClosedPnl(state: UiState<List<FuturesClosedPnlHistory>>) = with(getBinding()) {
        if (state is UiState.Success) {
            if (recyclerView.adapter != closedPnlAdapter) {
                recyclerView.adapter = closedPnlAdapter
            }
            closedPnlAdapter.submitList(state.value)
        }
        updateLoadingState(state)
    }

    private fun updateLoadingState(state: UiState<*>) = with(getBinding()) {
        // The three non-success states are compared by equality, while Success is matched by type;
        // a Success with an empty list still shows the list, just with no rows.
        val isIdle = state == UiState.Empty
        val isLoading = state == UiState.Loading
        val isError = state == UiState.Error
        val isSuccess = state is UiState.Success

        // Loading shows the header only. Empty and Error both use the bottom block, with a spinner
        // for Empty and the retry group for Error. The list is visible only on Success.
        headerInclude.root.isVisible = isLoading
        recyclerView.isVisible = isSuccess
        bottomInclude.root.isVisible = isError || isIdle
        bottomInclude.progressBar.isVisible = isIdle
        bottomInclude.contentContainer.isVisible = isError
        // Both texts are set on every call whatever the state, because they are only visible when
        // contentContainer is, which is the error case.
        bottomInclude.titleText.setText(R.string.tap_to_retry)
        bottomInclude.actionText.setText(R.string.failed_to_load)
    }

    private fun getBinding(): TabsRefreshBinding {
        // Throws if called outside the view's lifetime; callers run either during view setup or
        // from collectors tied to the view lifecycle.
        return binding!!
    }

    private val openOrderListener =
        object : FuturesOpenOrderAdapter.OpenOrderActionListener {
            override fun onCancel(openOrder: FuturesOpenOrder) {
                // The cancel request is not sent directly but from the trailing lambda given to
                // the dialog.
                ConfirmDialogFragment(
                    messageRes = R.string.are_you_sure_you_want_to_cancel_your_order,
                    titleRes = R.string.cancel_future_title) {
                    viewModel.onCancelOpenOrder(openOrder)
                }.show(childFragmentManager, null)
            }

            override fun onEdit(openOrder: FuturesOpenOrder) {
            }
        }

    private val closedPnlListener = object : ClosedPnlAdapter.ItemClickListener {
        override fun onItemClick(closedPnl: FuturesClosedPnlHistory) {
            onClosedPnlShare(closedPnl)
        }
    }

    private fun onClosedPnlShare(closedPnl: FuturesClosedPnlHistory) {
        // Side is passed as the opposite of the record's side. ROE comes from closedPnl over
        // cumEntryValue with leverage, passing "2" through unchanged. For a BUST_TRADE record the
        // exit price is orderPrice instead of avgExitPrice, and createdTime is used as the close
        // time.
        val direction = ShareClosePnlDialogDirections.createShareClosePnlAction(
            side = closedPnl.side.opposite().value,
            leverage = closedPnl.leverage,
            symbol = closedPnl.symbol,
            roe = FuturesCalc.pnlRateWithLeverage(
                closedPnl.closedPnl,
                closedPnl.cumEntryValue,
                closedPnl.leverage,
                "2"
            ),
            entryPrice = closedPnl.avgEntryPrice,
            exitPrice = if (closedPnl.execType == ExecType.BUST_TRADE) closedPnl.orderPrice
            else closedPnl.avgExitPrice,
            closePositionTime = closedPnl.createdTime
        )
        findNavController().navigateSafely(direction)
    }

}
