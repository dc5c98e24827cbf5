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

    private var binding: ScrollListBinding? = null
    /**
     * Throws if read before onCreateView has set the binding; nothing shown here clears it
     * afterwards.
     */
    val b: ScrollListBinding get() = binding!!
    private val viewModel by activityViewModels<WalletViewModel>()
    private val positionsAdapter =
        PositionAdapter(R.color.text_size, R.color.mist_gray, R.color.neutral_main)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated only on the first call. Later calls return the same root, so the
        // same views and adapter are reused when the view is recreated.
        if (binding == null) {
            binding = ScrollListBinding.inflate(inflater, container, false)
        }
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click targets come from the binding, so this has to run after onCreateView.
        bindClickListeners()

        positionsAdapter.onPositionClick = object: PositionAdapter.OnPositionClickListener {
            override fun onPositionClick(position: PositionInfo) {
                val directions = WalletFragmentDirections.factory.actionWalletToPositionDetail(
                    sym = position.symbol,
                    index = position.positionIdx
                )
                findNavController().navigateSafely(directions)
            }
        }
        b.itemList.layoutManager = LinearLayoutManager(requireContext())
        // Turns off item animations, so each submitted positions list is redrawn without change
        // animations.
        b.itemList.itemAnimator = null
        b.itemList.adapter = positionsAdapter

        // The collectors run in the view lifecycle scope and are cancelled when the view is
        // destroyed. Each one gets its own child launch because collect suspends while its flow
        // keeps emitting, so a later collector placed after it in sequence would not start.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.isBalanceHidden.collect { hidden ->
                    setBalancesHidden(hidden)
                }
            }
            launch {
                viewModel.positions.collect { positions ->
                    if (positions.isNotEmpty()) {
                        b.headerItem.emptyLayout.visibility = View.GONE
                        b.itemList.visibility = View.VISIBLE
                        positionsAdapter.submitList(positions)
                    } else {
                        b.headerItem.emptyLayout.visibility = View.VISIBLE
                        b.itemList.visibility = View.GONE
                    }
                }
            }
            launch {
                viewModel.futuresBalance.collect { balances ->
                    updateBalances(balances)
                }
            }
            launch {
                viewModel.futuresTotal.collect { totals ->
                    if (totals.amount.isNotEmpty())
                        b.totalTitle.text = totals.amount
                    else
                        b.totalTitle.setText(R.string.text_dash)
                    if (totals.amountUsd.isNotEmpty())
                        // The first $ is a literal character, so an amountUsd of "12.5" is shown
                        // as "= $12.5". An empty value blanks the text but leaves the row in
                        // place.
                        b.txtValue.text = "= $${totals.amountUsd}"
                    else
                        b.txtValue.text = ""
                }
            }
        }
    }

    private fun updateBalances(balance: FuturesBalance) {
        // An empty BTC value shows the dash string. Otherwise the value is formatted with scale
        // "6" and gets a " (BTC)" suffix.
        b.rowLabelA.text = balance.equityBtc.takeIf { it.isNotEmpty() }?.let {
            it.formatWithScale("6") + " (BTC)"
        } ?: getString(R.string.text_dash)
        // The USD rows start with a space and become empty text rather than a dash when there is
        // no value.
        b.txtAvailableMarginUSD.text = balance.equityQuote.takeIf { it.isNotEmpty() }?.let { " = $${it.formatPrice()}" } ?: ""
        b.rowLabelC.text = balance.unrealizedPnlBtc.takeIf { it.isNotEmpty() }?.let {
            it.formatWithScale("6") + " (BTC)"
        } ?: getString(R.string.text_dash)
        b.txtPNLUSD.text = balance.unrealizedPnl.takeIf { it.isNotEmpty() }?.let { " = $${it.formatPrice()}" } ?: ""
        b.totalValueA.text = balance.totalBtc.takeIf { it.isNotEmpty() }?.let {
            it.formatWithScale("6") + " (BTC)"
        } ?: getString(R.string.text_dash)
        b.txtWalletBalanceUSD.text = balance.totalBalance.takeIf { it.isNotEmpty() }?.let { " = $${it.formatPrice()}" } ?: ""
    }

    private fun bindClickListeners() {
        b.leftFrame.setOnClickListener(this)
        b.rightFrame.setOnClickListener(this)
        b.rowTitle.setOnClickListener(this)
        b.leftImage.setOnClickListener(this)
        b.rightImage.setOnClickListener(this)
    }

    // Hidden balances are masked through a password input type and their USD rows are removed
    private fun setBalancesHidden(hidden: Boolean) {
        if (hidden) {
            b.rightImage.setImageResource(R.drawable.ic_eye)

            b.rowLabelC.inputType = InputType.TYPE_CLASS_TEXT
            b.txtPNLUSD.inputType = InputType.TYPE_CLASS_TEXT
            b.rowLabelA.inputType = InputType.TYPE_CLASS_TEXT
            b.txtAvailableMarginUSD.inputType = InputType.TYPE_CLASS_TEXT
            b.totalValueA.inputType = InputType.TYPE_CLASS_TEXT
            b.txtWalletBalanceUSD.inputType = InputType.TYPE_CLASS_TEXT
            b.totalTitle.inputType = InputType.TYPE_CLASS_TEXT
            b.txtValue.inputType = InputType.TYPE_CLASS_TEXT

            b.txtPNLUSD.isVisible = true
            b.txtWalletBalanceUSD.isVisible = true
            b.txtAvailableMarginUSD.isVisible = true
            b.txtValue.isVisible = true
        } else {
            b.rightImage.setImageResource(R.drawable.ic_hide_eye)

            b.txtPNLUSD.isVisible = false
            b.rowLabelC.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            b.txtPNLUSD.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            b.txtWalletBalanceUSD.isVisible = false
            b.totalValueA.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            b.txtWalletBalanceUSD.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            b.txtAvailableMarginUSD.isVisible = false
            b.rowLabelA.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            b.txtAvailableMarginUSD.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            b.txtValue.isVisible = false
            b.totalTitle.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            b.txtValue.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }

    override fun onClick(view: View) {
        when {
            view == b.leftImage -> findNavController().navigateSafely(WalletFragmentDirections.factory.actionWalletToFuturesInfo())
            // Only the view model state changes here. The eye icon and the input types are updated
            // later by the isBalanceHidden collector.
            view == b.rightImage -> viewModel.toggleBalanceVisibility()
            view == b.rightFrame -> {
                // Opens the transfer screen prefilled to move USDT from "Spot" to "USD-M Futures".
                val directions = WalletFragmentDirections.factory.actionWalletToTransfer(
                    from = "Spot",
                    to = "USD-M Futures",
                    currency = "USDT"
                )
                findNavController().navigateSafely(directions)
            }
            view == b.leftFrame -> findNavController().navigateSafely(WalletFragmentDirections.factory.actionWalletToAssets(false))
            view == b.rowTitle -> findNavController().navigateSafely(WalletFragmentDirections.factory.actionWalletToFuturesHistory())
        }
    }
}
