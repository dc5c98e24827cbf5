/*
 * Shows a user's deposit, withdrawal and transfer history in one list, with a segmented control
 * choosing which history to show. The ViewModel is started in onCreate and fed page choices,
 * scroll-to-end events and retry taps. Three state flows come back from it. While the screen is
 * resumed, each flow's latest non-null state is rendered: a Success swaps the shared RecyclerView
 * to that history's adapter and submits its list, and every state then sets which of the header,
 * list and footer are visible. Tapping a deposit or withdrawal row opens a details screen carrying
 * that row.
 */
package com.dorritro.android.ui.wallet.history

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SegmentedPanelBinding
import com.dorritro.android.AppController
import com.dorritro.android.R
import com.dorritro.android.ui.wallet.history.detail.ActivityTransactionDetails
import dagger.hilt.android.AndroidEntryPoint
import exchange.model.DepositHistory
import exchange.model.HistoryEntry
import exchange.model.WithdrawHistory
import kotlinx.coroutines.launch
import ui.history.OrderHistoryAdapter
import ui.history.TradeHistoryAdapter
import ui.history.TransferHistoryAdapter

@AndroidEntryPoint
class ActivityTransactionHistory : Hilt_ActivityTransactionHistory() {

    /**
     * Assigned in onCreate before any listener or collector can read it.
     */
    private lateinit var activityTransactionViewModel: ActivityTransactionViewModel

    /**
     * Non-null from onCreate until onDestroy; the render methods assume it is set.
     */
    private var binding: SegmentedPanelBinding? = null
    private val withdrawAdapter = TradeHistoryAdapter()
    private val depositAdapter = OrderHistoryAdapter()
    private val transferAdapter = TransferHistoryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SegmentedPanelBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        activityTransactionViewModel = ViewModelProvider(
            this,
        )[ActivityTransactionViewModel::class.java]

        // Runs on every onCreate, so after a configuration change it is called again on the
        // ViewModel instance that survived.
        activityTransactionViewModel.start()

        // Each click listener passes the tapped item as an extra; the extra key tells the details
        // screen which kind of entry it got.
        depositAdapter.setItemClickListener {
            val intent = Intent(this@ActivityTransactionHistory, ActivityTransactionDetails::class.java).apply {
                putExtra("depositHistoryTo", it)
            }
            startActivity(intent)
        }

        withdrawAdapter.setItemClickListener {
            val intent = Intent(this@ActivityTransactionHistory, ActivityTransactionDetails::class.java).apply {
                putExtra("withdrawHistoryTo", it)
            }
            startActivity(intent)
        }

        AppController.setCurrentActivity(this)
        this.binding!!.apply {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(this@ActivityTransactionHistory, RecyclerView.VERTICAL, false)
                // The deposit adapter is the initial one, and the render methods swap in another
                // when a different history succeeds.
                adapter = depositAdapter
                // Load more entries once the list has been scrolled to its end
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        // canScrollVertically(1) is false only when the list cannot move further
                        // down. Requiring SCROLL_STATE_IDLE asks for more once the scroll settles,
                        // rather than on every frame at the end.
                        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                            activityTransactionViewModel.onScrollEnded()
                        }
                    }
                })
            }
            topBar.title.setText(R.string.transactions)
            topBar.icon.setOnClickListener { finish() }
            // The segment position is passed unchanged as the page to request.
            segmentedGroup.setOnPositionChangedListener { activityTransactionViewModel.requestPage(it) }
            footer.titleText.setOnClickListener { activityTransactionViewModel.onRetry() }

            lifecycleScope.launch {
                // The collectors are cancelled when the activity leaves RESUMED and restarted on
                // return. Each state flow then re-delivers its current value, so the screen is
                // redrawn.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {

                    launch {
                        activityTransactionViewModel.getDepositHistoryStateFlow().collect {
                            // Null values are skipped, so nothing is drawn for a flow until it has
                            // emitted a state.
                            it ?: return@collect
                            renderDeposits(it)
                        }
                    }

                    launch {
                        activityTransactionViewModel.getWithdrawHistoryStateFlow().collect {
                            it ?: return@collect
                            renderWithdrawals(it)
                        }
                    }

                    launch {
                        activityTransactionViewModel.getTransferHistoryStateFlow().collect {
                            it ?: return@collect
                            renderTransfers(it)
                        }
                    }

                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        this.binding = null
    }

    /**
     * All three flows call this, so visibility follows whichever flow emitted last. For example,
     * Loading shows the footer with only its progress bar and hides the list and header. Error
     * shows the footer's content with the no-connection text and retry action, and Empty shows
     * only the header.
     */
    private fun updateVisibility(state: ActivityTransactionViewModel.UiState<*>) {
        val isLoading = state == ActivityTransactionViewModel.UiState.Loading
        val isError = state == ActivityTransactionViewModel.UiState.Error
        val isEmpty = state == ActivityTransactionViewModel.UiState.Empty
        val isSuccess = state is ActivityTransactionViewModel.UiState.Success

        binding!!.header.root.isVisible = isEmpty
        binding!!.recyclerView.isVisible = isSuccess

        binding!!.footer.apply {
            root.isVisible = isError || isLoading
            progressBar.isVisible = isLoading
            contentContainer.isVisible = isError
            // The texts are set for every state but only seen when contentContainer is visible,
            // which happens on Error.
            titleText.setText(R.string.no_internet_connection)
            actionText.setText(R.string.retry)
        }
    }

    private fun renderDeposits(state: ActivityTransactionViewModel.UiState<List<DepositHistory>>) {
        if (state is ActivityTransactionViewModel.UiState.Success) {
            // The adapter is compared before assigning because setting an adapter, even the same
            // one, makes the RecyclerView drop and rebind all its views.
            if (binding!!.recyclerView.adapter != depositAdapter) binding!!.recyclerView.adapter = depositAdapter
            depositAdapter.submitList(state.value)
        }
        updateVisibility(state)
    }

    private fun renderWithdrawals(state: ActivityTransactionViewModel.UiState<List<WithdrawHistory>>) {
        if (state is ActivityTransactionViewModel.UiState.Success) {
            if (binding!!.recyclerView.adapter != withdrawAdapter) binding!!.recyclerView.adapter = withdrawAdapter
            withdrawAdapter.submitList(state.value)
        }
        updateVisibility(state)
    }

    private fun renderTransfers(state: ActivityTransactionViewModel.UiState<List<HistoryEntry>>) {
        if (state is ActivityTransactionViewModel.UiState.Success) {
            if (binding!!.recyclerView.adapter != transferAdapter) binding!!.recyclerView.adapter = transferAdapter
            transferAdapter.submitList(state.value)
        }
        updateVisibility(state)
    }
}
