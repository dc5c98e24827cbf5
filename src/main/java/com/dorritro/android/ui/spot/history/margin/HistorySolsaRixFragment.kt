/*
 * Shows three margin lists (outstanding, cleared history and repayments) in one RecyclerView, with
 * a segmented control choosing which list is on screen. The view model holds one state flow per
 * tab, and each state also records the selected index. The fragment collects all three flows while
 * the view is started and renders each one, but only the state whose index matches the selected
 * tab may attach its adapter and set view visibility. Tapping an outstanding item opens a dialog
 * whose callback asks the view model to repay it.
 */
package com.dorritro.android.ui.spot.history.margin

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
import com.dorritro.android.ui.base.HiltFragment as CreateOrderFuturesFragment
import app.binding.SegmentedListBinding
import com.dorritro.android.R
import dialog.CancelOrderDialog
import kotlinx.coroutines.launch
import app.orders.MarginClearedAdapter
import app.orders.MarginRepaymentAdapter
import exchange.model.MarginClearedHistory
import exchange.model.MarginOutstanding
import exchange.model.RepaymentHistory
import app.ui.orders.OutstandingOrdersAdapter

class HistorySolsaRixFragment : CreateOrderFuturesFragment() {
    private var _binding: SegmentedListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val viewModel: HistorySolsaRixViewModel by viewModels()

    /**
     * The adapters are fields, so they outlive each view; onDestroyView detaches them from the
     * RecyclerView.
     */
    private val outstandingAdapter = OutstandingOrdersAdapter()

    private val historyAdapter = MarginClearedAdapter()

    private val balanceAdapter = MarginRepaymentAdapter()

    private val outstandingListener = object : OutstandingOrdersAdapter.OutstandingOrderListener{
        override fun onClick(outstanding: MarginOutstanding) {
            // The callback is handed to the dialog; the repay request is sent only when the dialog
            // invokes it.
            val dialog = CancelOrderDialog{
                viewModel.onRepayOutstanding(outstanding)
            }
            // childFragmentManager ties the dialog to this fragment rather than to the activity.
            dialog.show(childFragmentManager, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return SegmentedListBinding.inflate(inflater, container, false).also { _binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before _binding is cleared, because the binding getter throws once _binding is
        // null.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init()
        outstandingAdapter.listener = outstandingListener
        // Positions 0, 1 and 2 match the tab indices checked in renderOutstanding, renderHistory
        // and renderBalance.
        binding.segmentedGroup.setOnPositionChangedListener(::handlePositionChanged)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.emptyState.bottomArrow.setOnClickListener(::onBackButtonClick)
        binding.emptyState.details.text = getString(R.string.no_history_found)
        binding.refreshLayout.setOnRefreshListener(::onRefresh)
        binding.footer.titleText.setOnClickListener(::onEmptyButtonClick)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // no rendering happens while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collect suspends until cancelled;
                // collecting them one after another would leave every flow after the first
                // unobserved.
                launch {
                    viewModel.getOutstandingStateFlow().collect {
                        renderOutstanding(it)
                    }
                }

                launch {
                    viewModel.getClearedStateFlow().collect {
                        renderHistory(it)
                    }
                }

                launch {
                    viewModel.getRepaymentStateFlow().collect {
                        renderBalance(it)
                    }
                }

                launch {
                    viewModel.getIsLoadingState().collect{
                        setRefreshing(it)
                    }
                }
            }

        }
    }

    private fun onBackButtonClick(view: View) {
        findNavController().popBackStack()
    }

    private fun onRefresh() {
        viewModel.refresh()
    }

    private fun handlePositionChanged(position: Int) {
        viewModel.selectTab(position)
    }

    private fun onEmptyButtonClick(view: View) {
        viewModel.reinit()
    }

    // Shows the views matching the state, only when its tab is the selected one
    private fun updateVisibility(state: HistorySolsaRixViewModel.TabItemUiState<*>, position: Int) {
        val binding = binding
        // All three tabs call this on every emission, so the check keeps a hidden tab's state from
        // overriding what the visible tab shows.
        if (state.selectedInx != position) return
        val isLoading = state.uiState == HistorySolsaRixViewModel.UiState.Loading
        val isEmpty = state.uiState == HistorySolsaRixViewModel.UiState.Empty
        val isError = state.uiState == HistorySolsaRixViewModel.UiState.Error
        // Success is checked with is because it carries a value; the other states are compared
        // with ==.
        val isSuccess = state.uiState is HistorySolsaRixViewModel.UiState.Success

        binding.header.root.isVisible = isEmpty
        binding.recyclerView.isVisible = isSuccess

        // For example, Loading shows the footer with its progress bar and hides the content, the
        // list and the header, while Error shows the footer with its retry content instead.
        binding.footer.root.isVisible = isError || isLoading
        binding.footer.progressBar.isVisible = isLoading
        binding.footer.contentContainer.isVisible = isError

        // These texts are set on every call, whatever the state, and they only appear when the
        // footer content is visible in Error.
        binding.footer.titleText.setText(R.string.retry)
        binding.footer.actionText.setText(R.string.error_network)
    }

    // Tab 0: outstanding
    private fun renderOutstanding(state: HistorySolsaRixViewModel.TabItemUiState<List<MarginOutstanding>>) {

        when(val uiState = state.uiState){
            is HistorySolsaRixViewModel.UiState.Success -> {
                if(state.selectedInx == 0){
                    // The adapter is replaced only when another tab's adapter is attached, so
                    // repeated emissions for the same tab only submit a new list.
                    if(binding.recyclerView.adapter != outstandingAdapter){
                        binding.recyclerView.adapter = outstandingAdapter
                    }
                    outstandingAdapter.submitList(uiState.value)
                }
            }

            else ->  {}
        }

        // This runs for every state, not only Success, so Loading, Empty and Error still update
        // the views when tab 0 is selected.
        updateVisibility(state, 0)
    }

    private fun setRefreshing(loading: Boolean){
        // The swipe indicator follows only the view model's loading flow, not the per-tab states.
        binding.refreshLayout.isRefreshing = loading
    }

    // Tab 1: cleared history
    private fun renderHistory(state: HistorySolsaRixViewModel.TabItemUiState<List<MarginClearedHistory>>) {
        when(val uiState = state.uiState){
            is HistorySolsaRixViewModel.UiState.Success -> {
                // A Success arriving while another tab is selected is skipped here; its list is
                // not submitted.
                if(state.selectedInx == 1){
                    if(binding.recyclerView.adapter != historyAdapter){
                        binding.recyclerView.adapter = historyAdapter
                    }
                    historyAdapter.submitList(uiState.value)
                }
            }

            else ->  {}
        }
        updateVisibility(state, 1)
    }

    // Tab 2: repayments
    private fun renderBalance(state: HistorySolsaRixViewModel.TabItemUiState<List<RepaymentHistory>>) {
        when(val uiState = state.uiState){
            is HistorySolsaRixViewModel.UiState.Success -> {
                // A Success arriving while another tab is selected is skipped here; its list is
                // not submitted.
                if(state.selectedInx == 2){
                    if(binding.recyclerView.adapter != balanceAdapter){
                        binding.recyclerView.adapter = balanceAdapter
                    }
                    balanceAdapter.submitList(uiState.value)
                }
            }

            else ->  {}
        }
        updateVisibility(state, 2)
    }

}
