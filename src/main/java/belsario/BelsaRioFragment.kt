/*
 * Shows a wallet summary screen by collecting several flows from the activity-shared
 * WalletViewModel and writing BTC and USDT balance figures, an order list and a footer value into
 * a view binding. Each flow runs in its own child coroutine under the view lifecycle, so updates
 * arrive independently and stop when the view is destroyed. Clicks call the view model, navigate,
 * start the history activity or emit events on ActionBus. A visibility flow masks or reveals the
 * amounts, both in the text fields and in the list adapter.
 */
package belsario

import storage.Analytics
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentDetailBinding
import app.positionlist.ActionBus
import app.positionlist.PositionListAdapter
import app.utils.formatWithScale
import app.utils.navigateSafely
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseFragment
import com.dorritro.android.ui.wallet.WalletFragmentDirections
import com.dorritro.android.ui.wallet.WalletViewModel
import com.dorritro.android.ui.wallet.history.ActivityTransactionHistory
import exchange.model.BalanceOverview
import exchange.model.FuturesBalance
import kotlinx.coroutines.launch

class BelsaRioFragment : BaseFragment(), View.OnClickListener {

    /**
     * activityViewModels gives every fragment of the hosting activity the same WalletViewModel
     * instance, so toggles and refreshes made here are seen there too.
     */
    private val viewModel: WalletViewModel by activityViewModels()

    private var binding: FragmentDetailBinding? = null
    /**
     * Throws if called before onCreateView has set binding, and every view access below goes
     * through it.
     */
    fun getBinding() = binding!!

    /**
     * hideAmounts is read once, when the fragment is constructed. Later changes reach the adapter
     * only through setHideAmounts in applyBalanceVisibility.
     */
    private val adapter = PositionListAdapter(
        depositColor = 2131100577,
        withdrawColor = R.color.secondary_color,
        hideAmounts = Analytics.isEnabled("TOGGLE_BALANCE")
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // When the view is recreated, an existing binding is reused, so the same view tree is
        // returned instead of a new one being inflated.
        return binding?.root ?: FragmentDetailBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached before collection starts, so clicks work before the first values
        // arrive.
        setListener()

        getBinding().recyclerItems.layoutManager = LinearLayoutManager(requireContext())
        getBinding().recyclerItems.itemAnimator = null
        getBinding().recyclerItems.adapter = adapter

        // Each collect suspends for as long as its flow runs, so each needs its own launch. Placed
        // one after another in a single coroutine, the first would block the rest. All are
        // children of the view lifecycle scope and are cancelled together.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { viewModel.balanceVisibleFlow.collect { applyBalanceVisibility(it) } }
            launch { viewModel.spotBalanceFlow.collect { showSpotBalance(it) } }
            launch { viewModel.futuresBalanceFlow.collect { showFuturesBalance(it) } }
            launch { viewModel.totalBalanceFlow.collect { showTotalBalance(it) } }
            // An empty list shows the empty state and hides both the list and the footer.
            // submitList is skipped in that case, so the adapter keeps its previous items while
            // hidden.
            launch { viewModel.ordersFlow.collect { list ->
                if (list.isNotEmpty()) {
                    getBinding().contentPanel.emptyState.visibility = View.GONE
                    getBinding().recyclerItems.visibility = View.VISIBLE
                    getBinding().linearFooter.visibility = View.VISIBLE
                    adapter.submitList(list)
                } else {
                    getBinding().contentPanel.emptyState.visibility = View.VISIBLE
                    getBinding().recyclerItems.visibility = View.GONE
                    getBinding().linearFooter.visibility = View.GONE
                }
            } }
            // An empty btc value falls back to the not-available label, and an empty usdt value
            // clears txtValue. For example, usdt "12.5" is shown as "= $12.5".
            launch { viewModel.assetFlow.collect { state ->
                if (state.btc.isNotEmpty()) {
                    getBinding().textFooter.text = state.btc
                } else {
                    getBinding().textFooter.setText(R.string.label_not_available)
                }
                if (state.usdt.isNotEmpty()) {
                    getBinding().txtValue.text = "= $${state.usdt}"
                } else {
                    getBinding().txtValue.text = ""
                }
            } }
        }
    }

    private fun showTotalBalance(balance: BalanceOverview) {
        // The BTC figure uses formatWithScale("6") plus a "(BTC)" suffix, and an empty string
        // shows the not-available label. The USDT figure uses the default scale with a " ≈ $"
        // prefix and stays blank when empty.
        getBinding().textTitle.text = balance.totalBalanceInBtc.takeIf { it.isNotEmpty() }
            ?.let { "${it.formatWithScale("6")} (BTC)" }
            ?: getString(R.string.label_not_available)
        getBinding().txtFundingUSDT.text = balance.totalBalanceInUsdt.takeIf { it.isNotEmpty() }
            ?.let { " ≈ $${it.formatWithScale()}" } ?: ""
    }

    private fun showFuturesBalance(balance: FuturesBalance) {
        // Follows the same empty-string rules as showTotalBalance, but reads equityBtc and
        // equityQuote from the futures balance.
        getBinding().textLabel1.text = balance.equityBtc.takeIf { it.isNotEmpty() }?.let {
            "${it.formatWithScale("6")} (BTC)"
        } ?: getString(R.string.label_not_available)
        getBinding().txtFuturesUSDMUSDT.text = balance.equityQuote.takeIf { it.isNotEmpty() }
            ?.let { " ≈ $${it.formatWithScale()}" } ?: ""
    }

    private fun showSpotBalance(balance: BalanceOverview) {
        // Reads the same BalanceOverview fields as showTotalBalance but writes them to the spot
        // views, so the flow that delivers the value decides which row it fills.
        getBinding().textLabel3.text = balance.totalBalanceInBtc.takeIf { it.isNotEmpty() }?.let {
            "${it.formatWithScale("6")} (BTC)"
        } ?: getString(R.string.label_not_available)
        getBinding().txtSpotUSDT.text = balance.totalBalanceInUsdt.takeIf { it.isNotEmpty() }
            ?.let { " ≈ $${it.formatWithScale()}" } ?: ""
    }

    private fun setListener() {
        with(getBinding()) {
            frameHeader.setOnClickListener(this@BelsaRioFragment)
            frameFooter.setOnClickListener(this@BelsaRioFragment)
            frameBody.setOnClickListener(this@BelsaRioFragment)
            linearFooter.setOnClickListener(this@BelsaRioFragment)
            imageIcon4.setOnClickListener(this@BelsaRioFragment)
            // These three views get their own lambdas and never reach onClick. Their ActionBus
            // emits run on the view lifecycle scope, tying them to the view's lifetime.
            relativeThird.setOnClickListener { viewLifecycleOwner.lifecycleScope.launch { ActionBus.emitReload() } }
            relativeSecond.setOnClickListener { viewLifecycleOwner.lifecycleScope.launch { ActionBus.emitClear() } }
            relativeFirst.setOnClickListener { viewLifecycleOwner.lifecycleScope.launch { ActionBus.emitRetry() } }
        }
    }

    /**
     * The when compares the clicked view against the binding's views. Only the five views
     * registered with this listener match, and any other view falls through with no action.
     */
    override fun onClick(view: View) : Unit = with(getBinding()) {
        when (view) {
            imageIcon4 -> viewModel.toggleBalanceVisibility()
            // The transfer screen always opens with the fixed arguments "Spot", "USD-M Futures"
            // and "USDT".
            frameBody -> findNavController().navigateSafely(WalletFragmentDirections.toTransfer("Spot", "USD-M Futures", "USDT"))
            frameHeader -> findNavController().navigateSafely(WalletFragmentDirections.toDeposit(false))
            linearFooter -> startActivity(Intent(requireActivity(), ActivityTransactionHistory::class.java))
            frameFooter -> viewModel.refreshBalance()
        }
    }

    // Hidden balances are masked by switching the text fields to password input
    private fun applyBalanceVisibility(visible: Boolean) {
        // When visible, every amount field returns to plain text and the four USDT lines are
        // shown. When hidden, those USDT lines are GONE and all eight fields get the password
        // variation, so any text left in them renders masked.
        if (visible) {
            getBinding().imageIcon4.setImageResource(R.drawable.ic_visibility)
            getBinding().textLabel1.inputType = InputType.TYPE_CLASS_TEXT
            getBinding().txtFuturesUSDMUSDT.inputType = InputType.TYPE_CLASS_TEXT
            getBinding().textFooter.inputType = InputType.TYPE_CLASS_TEXT
            getBinding().txtValue.inputType = InputType.TYPE_CLASS_TEXT
            getBinding().textLabel3.inputType = InputType.TYPE_CLASS_TEXT
            getBinding().txtSpotUSDT.inputType = InputType.TYPE_CLASS_TEXT
            getBinding().textTitle.inputType = InputType.TYPE_CLASS_TEXT
            getBinding().txtFundingUSDT.inputType = InputType.TYPE_CLASS_TEXT
            getBinding().txtFuturesUSDMUSDT.visibility = View.VISIBLE
            getBinding().txtValue.visibility = View.VISIBLE
            getBinding().txtSpotUSDT.visibility = View.VISIBLE
            getBinding().txtFundingUSDT.visibility = View.VISIBLE
        } else {
            getBinding().imageIcon4.setImageResource(R.drawable.ic_invisibility)
            getBinding().txtFuturesUSDMUSDT.visibility = View.GONE
            getBinding().textLabel1.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            getBinding().txtFuturesUSDMUSDT.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            getBinding().txtValue.visibility = View.GONE
            getBinding().textFooter.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            getBinding().txtValue.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            getBinding().txtSpotUSDT.visibility = View.GONE
            getBinding().textLabel3.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            getBinding().txtSpotUSDT.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            getBinding().txtFundingUSDT.visibility = View.GONE
            getBinding().textTitle.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            getBinding().txtFundingUSDT.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // The adapter receives the inverse flag, so the list rows follow the same hidden or shown
        // state as the header fields.
        adapter.setHideAmounts(!visible)
    }
}
