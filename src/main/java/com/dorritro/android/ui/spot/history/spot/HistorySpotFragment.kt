/*
 * Shows spot order data in one tabbed screen: open orders, order history and trade history each
 * have their own adapter, but all three share a single RecyclerView. Tab changes go to
 * HistorySpotViewModel, which exposes one nullable UiState flow per list. On Success, each
 * collector swaps in its adapter and submits the list, then updateState redraws the header, list
 * and footer. Paging, pull-to-refresh, footer retry and order cancellation are forwarded to the
 * view model. The binding exists only between onCreateView and onDestroyView.
 */
package com.dorritro.android.ui.spot.history.spot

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
import ui.history2.HistorySpotHiltFragment
import com.dorritro.android.R
import com.dorritro.android.ui.spot.history.spot.HistorySpotViewModel.UiState
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import app.binding.TabbedListBinding
import app.dialog.ConfirmDialogFragment
import kotlinx.coroutines.launch
import exchange.model.SpotOpenOrder
import app.ui.orders.SpotOpenOrderAdapter
import app.orders.FuturesAllOrderAdapter
import app.orders.TradeRecordAdapter

class HistorySpotFragment : HistorySpotHiltFragment() {

    private val viewModel by viewModels<HistorySpotViewModel>()

    private var _binding: TabbedListBinding? = null
    /**
     * The non-null assertion throws if used before onCreateView or after onDestroyView, so touch
     * it only while the view exists. The collectors below are tied to viewLifecycleOwner for this
     * reason.
     */
    private val binding get() = _binding!!

    /**
     * Created once per fragment instance, so these adapters outlive any single view and are reused
     * when the view is recreated.
     */
    private val openOrdersAdapter = SpotOpenOrderAdapter()
    private val orderHistoryAdapter = FuturesAllOrderAdapter()
    private val tradeHistoryAdapter = TradeRecordAdapter()

    private val actionListener: SpotOpenOrderAdapter.SpotOpenOrderListener =
        object : SpotOpenOrderAdapter.SpotOpenOrderListener {
            // Tapping an open order does nothing here; only the cancel action is handled.
            override fun onItemClick(openOrder: SpotOpenOrder) {
            }

            override fun onCancelClick(openOrder: SpotOpenOrder) {
                // onCancelOpenOrder is only reached from inside the dialog's lambda, so opening
                // the dialog alone cancels nothing.
                ConfirmDialogFragment(
                    titleRes = R.string.cancel_order_title,
                    messageRes = R.string.cancel_order_message
                ) {
                    viewModel.onCancelOpenOrder(openOrder)
                }.show(childFragmentManager, null)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TabbedListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the fragment-owned adapter from the RecyclerView being destroyed before the
        // binding reference is dropped.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including when the fragment comes back from the back stack.
        viewModel.init()

        openOrdersAdapter.listener = actionListener

        // Restores the saved tab before the listener is added, so this selection is not reported
        // back to selectTab. An out-of-range index returns null and is skipped.
        binding.tabLayout.getTabAt(viewModel.selectedTabFlow.value)?.select()
        binding.tabLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabReselected(tab: Tab?) {}
            override fun onTabUnselected(tab: Tab?) {}
            override fun onTabSelected(tab: Tab?) {
                // A null tab falls back to position 0, the first tab.
                viewModel.selectTab(tab?.position ?: 0)
            }
        })

        binding.run {
            recyclerView.layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false
            )
            // Open orders is the starting adapter; the Success branches below swap it when another
            // list arrives.
            recyclerView.adapter = openOrdersAdapter
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Request the next page once the list has settled at its bottom.
                    if (!recyclerView.canScrollVertically(1)
                        && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        viewModel.onScrollEnded()
                    }
                }
            })

            emptyState.bottomArrow.setOnClickListener {
                findNavController().navigateUp()
            }
            emptyState.details.text = getString(R.string.you_have_no_orders_yet)

            refreshLayout.setOnRefreshListener {
                viewModel.onRetryRequested()
            }

            footer.titleText.setOnClickListener { viewModel.onRetry() }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors are cancelled when the view drops below STARTED and are relaunched
            // when it returns, so no binding access happens while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.openOrdersStateFlow
                        .collect { state ->
                            if (state != null) {
                                // Non-Success states leave the adapter alone; updateState hides
                                // the RecyclerView for them instead. A null state means nothing
                                // has been emitted yet and changes no views.
                                if (state is UiState.Success) {
                                    // Setting an adapter, even the same one, makes RecyclerView
                                    // discard its current views, so the adapter is only assigned
                                    // when a different one is attached.
                                    if (binding.recyclerView.adapter != openOrdersAdapter) {
                                        binding.recyclerView.adapter = openOrdersAdapter
                                    }
                                    openOrdersAdapter.submitList(state.value)
                                }
                                updateState(state)
                            }
                        }
                }

                launch {
                    viewModel.orderHistoriesStateFlow
                        .collect { state ->
                            if (state != null) {
                                if (state is UiState.Success) {
                                    if (binding.recyclerView.adapter != orderHistoryAdapter) {
                                        binding.recyclerView.adapter = orderHistoryAdapter
                                    }
                                    orderHistoryAdapter.submitList(state.value)
                                }
                                updateState(state)
                            }
                        }
                }

                launch {
                    viewModel.tradeHistoriesStateFlow
                        .collect { state ->
                            if (state != null) {
                                if (state is UiState.Success) {
                                    if (binding.recyclerView.adapter != tradeHistoryAdapter) {
                                        binding.recyclerView.adapter = tradeHistoryAdapter
                                    }
                                    tradeHistoryAdapter.submitList(state.value)
                                }
                                updateState(state)
                            }
                        }
                }

                launch {
                    // Drives the pull-to-refresh spinner, which the view model also clears.
                    viewModel.refreshingFlow.collect { isRefreshing ->
                        binding.refreshLayout.isRefreshing = isRefreshing
                    }
                }
            }
        }
    }

    private fun updateState(state: UiState<*>) {
        // Loading, Empty and Error are compared by equality, while Success is matched by type
        // because it carries a value. For example, Loading shows the footer with its progress bar
        // and hides the header, list and retry content. Error shows the footer with only its
        // content container.
        val isLoading = state == UiState.Loading
        val isEmpty = state == UiState.Empty
        val isError = state == UiState.Error
        val isSuccess = state is UiState.Success

        binding.header.root.isVisible = isEmpty
        binding.recyclerView.isVisible = isSuccess
        binding.footer.root.isVisible = isError or isLoading
        binding.footer.progressBar.isVisible = isLoading
        binding.footer.contentContainer.isVisible = isError
        // These texts are set again on every state, so the footer always reads retry and
        // failed-to-load whenever its content is shown.
        binding.footer.titleText.setText(R.string.retry)
        binding.footer.actionText.setText(R.string.failed_to_load)
    }

}
