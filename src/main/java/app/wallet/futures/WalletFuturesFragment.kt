/*
 * Shows the futures wallet screen (balance rows, totals and a list of open positions), fed by four
 * flows from a WalletViewModel scoped to the activity. onCreateView inflates the binding once and
 * reuses it. onViewCreated wires the header click listeners and the positions adapter, then starts
 * collectors bound to the view lifecycle, so updates stop when the view is destroyed. Tapping the
 * eye only changes view model state; the visibility collector then masks or unmasks the text.
 * Header taps navigate to other wallet destinations through navigateSafely.
 */
package app.wallet.futures

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ScrollListBinding
import com.dorritro.android.ui.base.BaseFragment as CreateOrderFuturesFragment
import app.ui.adapters.PositionAdapter
import app.utils.formatWithScale as formatPrice
import app.utils.formatWithScale
import app.utils.navigateSafely
import com.dorritro.android.R
import com.dorritro.android.ui.wallet.WalletFragmentDirections
import com.dorritro.android.ui.wallet.WalletViewModel
import exchange.model.FuturesBalance
import exchange.model.PositionInfo
import kotlinx.coroutines.launch

class WalletFuturesFragment: CreateOrderFuturesFragment(), View.OnClickListener {

    /**
     * Nothing here sets binding back to null, so a later onCreateView returns the same root and
     * child views as the first call.
     */
    private var binding: ScrollListBinding? = null
    /**
     * The !! makes any read before onCreateView has run throw a NullPointerException.
     */
    val b: ScrollListBinding get() = binding!!
    /**
     * activityViewModels gives every fragment of the same activity one shared WalletViewModel, so
     * the balance-hidden state and the wallet data are common to all of them.
     */
    private val viewModel by activityViewModels<WalletViewModel>()
    /**
     * The adapter is created with the fragment, not the view, so it keeps its last submitted list
     * if the view is recreated.
     */
    private val positionsAdapter =
        PositionAdapter(R.color.text_size, R.color.mist_gray, R.color.neutral_main)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating with attachToParent false leaves adding the root to the container to the
        // fragment manager.
        if (binding == null) {
            binding = ScrollListBinding.inflate(inflater, container, false)
        }
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()

        // The dialog receives both the symbol and the positionIdx of the tapped row.
        positionsAdapter.onPositionClickListener = object: PositionAdapter.OnPositionClickListener {
            override fun onPositionSelected(position: PositionInfo) {
                val directions = WalletFragmentDirections.toPelleVoPositionDialog(
                    symbol = position.symbol,
                    positionIdx = position.positionIdx
                )
                findNavController().navigateSafely(directions)
            }
        }
        b.itemList.layoutManager = LinearLayoutManager(requireContext())
        // With no item animator, rows changed by submitList are redrawn in place rather than
        // animated.
        b.itemList.itemAnimator = null
        b.itemList.adapter = positionsAdapter

        // Each collect suspends until its flow ends, so every flow gets its own child coroutine.
        // Collecting them one after another would block the later ones. All four are cancelled
        // together when the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.balanceVisibleFlow.collect { visible ->
                    setBalancesVisible(visible)
                }
            }
            launch {
                viewModel.positionsFlow.collect { positions ->
                    if (positions.isNotEmpty()) {
                        b.headerItem.titleRelativeLayout.visibility = View.GONE
                        b.itemList.visibility = View.VISIBLE
                        positionsAdapter.submitList(positions)
                    } else {
                        b.headerItem.titleRelativeLayout.visibility = View.VISIBLE
                        b.itemList.visibility = View.GONE
                    }
                }
            }
            launch {
                viewModel.futuresBalanceFlow.collect { balances ->
                    updateBalances(balances)
                }
            }
            launch {
                viewModel.overviewTotal.collect { totals ->
                    if (totals.usd.isNotEmpty())
                        b.totalTitle.text = totals.usd
                    else
                        b.totalTitle.setText(R.string.text_dash)
                    if (totals.currency.isNotEmpty())
                        // The first $ is a literal character, so a currency value of "12.5" is shown
                        // as "= $12.5". An empty value blanks the text but leaves the row in
                        // place.
                        b.rowValueB.text = "= $${totals.currency}"
                    else
                        b.rowValueB.text = ""
                }
            }
        }
    }

    private fun updateBalances(balance: FuturesBalance) {
        // The three BTC fields use scale "6" plus a " (BTC)" suffix, or the dash string when
        // empty. The three quote fields use formatPrice, which is formatWithScale imported under a
        // second name, with its default arguments. For example, equityQuote "100" becomes " = $"
        // followed by the formatted value, and an empty value leaves the row blank.
        b.rowLabelA.text = balance.equityBtc.takeIf { it.isNotEmpty() }?.let {
            it.formatWithScale("6") + " (BTC)"
        } ?: getString(R.string.text_dash)
        b.rowValueA.text = balance.equityQuote.takeIf { it.isNotEmpty() }?.let { " = $${it.formatPrice()}" } ?: ""
        b.rowLabelC.text = balance.unrealizedPnlBtc.takeIf { it.isNotEmpty() }?.let {
            it.formatWithScale("6") + " (BTC)"
        } ?: getString(R.string.text_dash)
        b.rowValueC.text = balance.unrealizedPnl.takeIf { it.isNotEmpty() }?.let { " = $${it.formatPrice()}" } ?: ""
        b.totalValueA.text = balance.totalBtc.takeIf { it.isNotEmpty() }?.let {
            it.formatWithScale("6") + " (BTC)"
        } ?: getString(R.string.text_dash)
        b.totalValueB.text = balance.totalBalance.takeIf { it.isNotEmpty() }?.let { " = $${it.formatPrice()}" } ?: ""
    }

    private fun bindClickListeners() {
        // All five views share this fragment as their listener, and onClick tells them apart by
        // identity.
        b.leftFrame.setOnClickListener(this)
        b.rightFrame.setOnClickListener(this)
        b.rowTitle.setOnClickListener(this)
        b.leftImage.setOnClickListener(this)
        b.rightImage.setOnClickListener(this)
    }

    // Hidden balances are masked through a password input type and their USD rows are removed
    private fun setBalancesVisible(visible: Boolean) {
        if (visible) {
            b.rightImage.setImageResource(R.drawable.ic_eye)

            b.rowLabelC.inputType = InputType.TYPE_CLASS_TEXT
            b.rowValueC.inputType = InputType.TYPE_CLASS_TEXT
            b.rowLabelA.inputType = InputType.TYPE_CLASS_TEXT
            b.rowValueA.inputType = InputType.TYPE_CLASS_TEXT
            b.totalValueA.inputType = InputType.TYPE_CLASS_TEXT
            b.totalValueB.inputType = InputType.TYPE_CLASS_TEXT
            b.totalTitle.inputType = InputType.TYPE_CLASS_TEXT
            b.rowValueB.inputType = InputType.TYPE_CLASS_TEXT

            b.rowValueC.isVisible = true
            b.totalValueB.isVisible = true
            b.rowValueA.isVisible = true
            b.rowValueB.isVisible = true
        } else {
            b.rightImage.setImageResource(R.drawable.ic_hide_eye)

            b.rowValueC.isVisible = false
            // The password variation shows the existing text as dots without changing it. The
            // quote rows are also hidden, so revealing them again needs the visible branch to
            // reset both the input type and the visibility.
            b.rowLabelC.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            b.rowValueC.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            b.totalValueB.isVisible = false
            b.totalValueA.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            b.totalValueB.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            b.rowValueA.isVisible = false
            b.rowLabelA.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            b.rowValueA.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            b.rowValueB.isVisible = false
            b.totalTitle.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            b.rowValueB.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }

    override fun onClick(view: View) {
        // The when has no else branch, so a click from any view not listed does nothing.
        when {
            view == b.leftImage -> findNavController().navigateSafely(WalletFragmentDirections.toWalletHome())
            // Only the view model state changes here. The eye icon and the input types are updated
            // later by the balance visibility collector.
            view == b.rightImage -> viewModel.toggleBalanceVisible()
            view == b.rightFrame -> {
                // The transfer screen opens with the source wallet, target wallet and asset fixed
                // to these literal values.
                val directions = WalletFragmentDirections.toTransfer(
                    fromWallet = "Spot",
                    toWallet = "USD-M Futures",
                    selectedAsset = "USDT"
                )
                findNavController().navigateSafely(directions)
            }
            view == b.leftFrame -> findNavController().navigateSafely(WalletFragmentDirections.toDeposit(false))
            view == b.rowTitle -> findNavController().navigateSafely(WalletFragmentDirections.toWalletSelect())
        }
    }
}
