/*
 * Shows one wallet asset's balances, its transaction list and a grid of trading pairs, and turns
 * taps into navigation or view-model calls. The selected asset comes from the activity-scoped
 * WalletViewModel. Each emission fills the header and balance texts and asks AssetDetailsViewModel
 * for that asset's transactions. The transactions and pairs flows each switch between a list and
 * an empty-state title. Pair loading starts on every resume and is cancelled in onPause, and
 * withdraw navigation is collected only while the screen is resumed.
 */
package com.dorritro.android.ui.wallet.assetdetails

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.diff.AssetDetailsFragmentBase
import com.dorritro.android.R
import com.dorritro.android.ui.wallet.WalletViewModel
import com.dorritro.android.ui.wallet.history.ActivityTransactionHistory
import app.binding.RelativeScreenBinding
import kotlinx.coroutines.launch
import exchange.model.AssetPair
import exchange.model.WithdrawAsset
import app.positionlist.PositionListAdapter
import app.utils.AnalyticsEvent
import app.utils.formatWithScale
import app.utils.navigateSafely

class AssetDetailsFragment : AssetDetailsFragmentBase() {
    /**
     * The delegate resolves on first call, not at construction, so referring to the property
     * declared further down is fine.
     */
    private fun requireDetailsViewModel(): AssetDetailsViewModel = assetDetailsViewModel

    /**
     * This instance is shared by every fragment in the activity, so an asset selected elsewhere
     * appears here through selectedAssetFlow.
     */
    private val walletViewModel: WalletViewModel by activityViewModels()
    private fun requireWalletViewModel(): WalletViewModel = walletViewModel

    private val assetDetailsViewModel: AssetDetailsViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws if it is called
     * outside that window.
     */
    private var binding: RelativeScreenBinding? = null
    private fun requireBinding(): RelativeScreenBinding {
        return binding!!
    }

    private fun onBackClicked(view: View) {
        findNavController().navigateUp()
    }

    /**
     * The outcome is not handled here; it arrives through withdrawState, which the resumed
     * collector below turns into withdraw navigation.
     */
    private fun onRefreshClicked(view: View) {
        requireDetailsViewModel().onBtnWithdraw()
    }

    private fun onTransferClicked(view: View) {
        // With no selection, the transfer still opens, defaulting to USDT.
        val asset = requireWalletViewModel().selectedAssetFlow.value ?: WithdrawAsset(asset =  "USDT")
        // Transfers always start from Spot; the target is USD-M Futures only for USDT, so for BTC
        // the route is Spot to Funding.
        findNavController().navigateSafely(AssetDetailsFragmentDirections.actionToTransfer(
                "Spot",
                if (asset.asset == "USDT") {
                    "USD-M Futures"
                } else "Funding",
                asset.asset
            )
        )
    }

    private fun onSwapClicked(view: View) {
        findNavController().navigateSafely(AssetDetailsFragmentDirections.actionToDeposit(true)
        )
    }

    private fun onHistoryClicked(view: View) {
        val intent = Intent(requireActivity(), ActivityTransactionHistory::class.java)
        startActivity(intent)
    }

    private fun onAllHistoryClicked(view: View) {
        val intent = Intent(requireActivity(), ActivityTransactionHistory::class.java)
        startActivity(intent)
    }

    /**
     * Created once per fragment instance, so it outlives view recreation and is reattached in each
     * onViewCreated.
     */
    private val adapter = PositionListAdapter(
        depositColor = R.color.danger_color,
        withdrawColor = R.color.median_color,
        hideAmounts = false
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RelativeScreenBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached before the binding is dropped to avoid
        // keeping the old RecyclerView referenced.
        binding?.primaryList?.adapter = null
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Counterpart of the providePairList call made each time the view reaches RESUMED.
        requireDetailsViewModel().cancelPairList()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including returns from the transfer, deposit, withdraw or history
        // screens.
        sendAnalyticsEvent(AnalyticsEvent(eventName = "app_coinDetail_screen_opened"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().header.icon.setOnClickListener {
            onBackClicked(it)
        }

        requireBinding().bottomFrame.setOnClickListener {
            onRefreshClicked(it)
        }

        requireBinding().middleFrame.setOnClickListener {
            onTransferClicked(it)
        }

        requireBinding().topFrame.setOnClickListener {
            onSwapClicked(it)
        }

        requireBinding().avatarImage.setOnClickListener {
            onHistoryClicked(it)
        }

        requireBinding().bottomBar.setOnClickListener {
            onAllHistoryClicked(it)
        }

        requireBinding().primaryList.layoutManager = LinearLayoutManager(requireContext())
        // With no item animator, submitList updates apply without change animations.
        requireBinding().primaryList.itemAnimator = null
        requireBinding().primaryList.adapter = adapter

        // Scoped to the view lifecycle, so all collectors below stop when the view is destroyed
        // and before the binding is cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            // This collector and the transactions collector run for the whole view lifetime, not
            // only while the screen is resumed.
            launch {
                requireWalletViewModel().selectedAssetFlow.collect {
                    requireBinding().header.title.text = it?.asset ?: "--"
                    requireBinding().buttonText.text = it?.balanceInBtc?.formatWithScale("6") ?: "--"
                    // The " ≈ $" prefix is kept even when the value falls back to "--".
                    requireBinding().detailText.text = " ≈ $" + (it?.balanceInUsdt?.formatWithScale() ?: "--")
                    requireBinding().headlineText.text = getString(
                        R.string.available_value_string, it?.formattedFreeBalance ?: "--", it?.asset
                    )
                    requireBinding().titleText.text =
                        getString(R.string.value_in_usdt, it?.freeBalanceInUsdtTrimmed ?: "--")
                    requireBinding().amountText.text = getString(
                        R.string.available_value_string,
                        it?.formattedLockedBalance ?: "--",
                        it?.asset
                    )
                    requireBinding().subtitleText.text = getString(
                        R.string.value_in_usdt, it?.lockedBalanceInUsdtTrimmed ?: "--"
                    )
                    // A null asset leaves the current transaction list in place, since no new
                    // request is made.
                    it?.run {
                        requireDetailsViewModel().getTransactionList(this.asset)
                    }
                }
            }

            launch {
                requireDetailsViewModel().transactions.collect {
                    // On empty, the adapter keeps its last list; only visibility changes, so the
                    // placeholder title shows instead.
                    if (it.isNotEmpty()) {
                        requireBinding().firstItem.title.visibility = View.GONE
                        requireBinding().primaryList.visibility = View.VISIBLE
                        requireBinding().bottomBar.visibility = View.VISIBLE
                        adapter.submitList(it)
                    } else {
                        requireBinding().firstItem.title.visibility = View.VISIBLE
                        requireBinding().primaryList.visibility = View.GONE
                        requireBinding().bottomBar.visibility = View.GONE
                    }
                }
            }

            // repeatOnLifecycle suspends until the view is destroyed, so it must stay last in this
            // coroutine. Its block restarts on each resume and is cancelled on pause.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    // The current value is read once per resume, so switching assets while resumed
                    // does not reload the pairs.
                    val value = requireWalletViewModel().selectedAssetFlow.value
                    value?.let {
                        requireDetailsViewModel().providePairList(it.asset)
                    }
                }

                launch {
                    requireDetailsViewModel().withdrawState.collect {
                        // Emissions whose takeValue() is null are skipped, so only a non-null
                        // value triggers the withdraw navigation.
                        it.takeValue() ?: return@collect
                        findNavController().navigateSafely(AssetDetailsFragmentDirections.actionToWithdraw(true)
                        )
                    }
                }

                launch {
                    requireDetailsViewModel().pairs.collect {
                        if (it.isNotEmpty()) {
                            requireBinding().secondItem.title.visibility = View.GONE
                            requireBinding().secondaryList.visibility = View.VISIBLE
                            // Each non-empty emission builds a fresh adapter and a two-column
                            // grid. A pair tap is forwarded to the view model before dismiss() is
                            // called.
                            val pairAdapter = TrendPairAdapter(object : TrendPairAdapter.OnTrendPairClickListener {
                                override fun onPairClick(pair: AssetPair) {
                                    requireDetailsViewModel().onAssetPairClick(pair)
                                    dismiss()
                                }
                            })
                            requireBinding().secondaryList.layoutManager =
                                GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
                            // Keeps the grid from taking part in nested scrolling with an
                            // enclosing scroll parent.
                            requireBinding().secondaryList.isNestedScrollingEnabled = false
                            requireBinding().secondaryList.adapter = pairAdapter
                            requireBinding().secondaryList.setHasFixedSize(true)
                            pairAdapter.submitList(it)
                        } else {
                            // As with transactions, an empty pair list hides the grid and shows
                            // the placeholder title.
                            requireBinding().secondItem.title.visibility = View.VISIBLE
                            requireBinding().secondaryList.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
