/*
 * Shows a confirmation dialog for reversing a futures position. It loads the position named by the
 * navigation arguments into its own view model, then fills two cards from each emitted position:
 * one for the current side and one for the opposite side. While the view is resumed, it collects
 * three flows together: the ticker from the activity-shared futures view model, button states from
 * the shared create-order view model, and the position. Confirming passes the current position and
 * the checkbox state to the create-order view model, and only that model's later Closed state
 * dismisses the dialog.
 */
package com.dorritro.android.ui.futures.createorder.dialog.reverse

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.dorritro.android.R
import com.dorritro.android.ui.futures.FuturesViewModel
import com.dorritro.android.ui.futures.createorder.CreateOrderFuturesViewModel
import app.binding.CardListItemBinding
import kotlinx.coroutines.launch
import futures.ticker.FuturesTicker
import exchange.model.PositionInfo
import app.hilt.reverseposition.ReversePositionConfirmDialogArgs
import app.hilt.reverseposition.ReversePositionConfirmDialogBase

class ReversePositionConfirmDialog : ReversePositionConfirmDialogBase() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding getter below throws if it
     * is read outside that window.
     */
    private var _binding: CardListItemBinding? = null
    private val binding get() = _binding!!
    /**
     * Both activity-scoped models outlive this dialog, so a button state emitted before the dialog
     * opens can still be delivered to it.
     */
    private val futuresViewModel: FuturesViewModel by activityViewModels()
    private val createOrderViewModel: CreateOrderFuturesViewModel by activityViewModels()
    private val reverseViewModel: ReversePositionConfirmViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CardListItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the position is requested again whenever the view is
        // recreated, such as after a configuration change.
        val args by navArgs<ReversePositionConfirmDialogArgs>()
        reverseViewModel.loadPosition(args.symbol, args.positionIdx)

        binding.menuButton.setOnClickListener(::onCancelClick)
        binding.cancelBtn.setOnClickListener(::onCloseClick)
        binding.confirmBtn.setOnClickListener(::onConfirmClick)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors stop when the dialog leaves RESUMED and restart on return, so no
            // collector touches the binding after onDestroyView has nulled it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch { futuresViewModel.tickerFlow.collect { renderBalance(it) } }
                launch { createOrderViewModel.buttonStateFlow().collect { handleOrderState(it) } }
                launch { reverseViewModel.positionFlow.collect { renderPosition(it) } }
            }
        }
    }

    private fun renderBalance(ticker: FuturesTicker) {
        binding.amountBold.text = getString(R.string.format_currency, ticker.lastPrice)
    }

    private fun renderPosition(positionInfo: PositionInfo) {
        val binding = binding
        val isBuy = positionInfo.side.isBuy()
        val marginMode = getString(positionInfo.marginMode.valueId)

        binding.statusBold.text = getString(R.string.prefix_reverse_position_confirm, positionInfo.symbol)
        binding.nameBold.text = marginMode

        // A buy position gets a green card and a sell position a yellow one, and the opposite card
        // at the bottom swaps the green and red choice.
        binding.cardOne.setCardBackgroundColor(colorOf(if (isBuy) R.color.alert_light_green else R.color.alert_dusky_yellow))
        binding.subtitleBold.setTextColor(colorOf(if (isBuy) R.color.theme_green_light_500 else R.color.theme_red_dark_500))
        binding.subtitleBold.text = getString(if (isBuy) R.string.word_long_capital else R.string.word_short_capital)

        binding.cardThree.setCardBackgroundColor(colorOf(if (isBuy) R.color.theme_green_light_500 else R.color.theme_red_dark_500))
        // Only the initial letter of the side title is shown on the badge
        binding.metaBold.text = getString(positionInfo.side.secondTitleId).first().toString()
        binding.badgeBold.text = positionInfo.symbol
        binding.headingBold.text = getString(R.string.format_margin_leverage, marginMode, positionInfo.leverageValue().toString())
        binding.tagBold.text = getString(R.string.format_value_currency, positionInfo.size, positionInfo.baseCoin)
        // The caption template is picked by side, and the formatted size with base coin is
        // inserted into whichever template is chosen.
        binding.captionRegular.text =
            getString(
                if (isBuy) R.string.ins_bankrupt_price else R.string.liq_price_short_caps,
                getString(R.string.format_value_currency, positionInfo.formattedSize(), positionInfo.baseCoin)
            )

        binding.cardSeven.setCardBackgroundColor(colorOf(if (isBuy) R.color.theme_red_dark_500 else R.color.theme_green_light_500))
        // Shows the first letter of the opposite side's title, which is the side the position
        // would take after the reverse.
        binding.ownerBold.text = getString(positionInfo.side.opposite().secondTitleId).first().toString()
        binding.finalBold.text = positionInfo.symbol
        // These copy the leverage and size text already written to the first card, so the copies
        // are only correct while they run after those lines.
        binding.memberBold.text = binding.headingBold.text
        binding.closingBold.text = binding.tagBold.text
    }

    private fun setLoading(isLoading: Boolean) {
        val binding = binding
        binding.confirmBtn.visibility = if (isLoading) View.GONE else View.VISIBLE
        binding.cancelBtn.visibility = if (isLoading) View.GONE else View.VISIBLE
        binding.progressbar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Idle and CancelEvent restore the buttons, Disabled swaps them for the progress bar while the
     * order is pending, and Closed ends the dialog.
     */
    private fun handleOrderState(state: CreateOrderFuturesViewModel.ButtonState) {
        when (state) {
            CreateOrderFuturesViewModel.ButtonState.Idle -> setLoading(false)
            CreateOrderFuturesViewModel.ButtonState.CancelEvent -> setLoading(false)
            CreateOrderFuturesViewModel.ButtonState.Disabled -> setLoading(true)
            CreateOrderFuturesViewModel.ButtonState.Closed -> dismiss()
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Does not dismiss the dialog itself, and the current value of the flow is sent at click time.
     */
    private fun onConfirmClick(view: View) {
        val checkBox = binding.selectCheckBox
        val position = reverseViewModel.positionFlow.value
        createOrderViewModel.confirmReverse(position, checkBox.isChecked)
    }

    /**
     * Resolves the color against the current theme, and requireContext throws if the fragment is
     * detached.
     */
    private fun colorOf(@ColorRes id: Int): Int = ContextCompat.getColor(requireContext(), id)
}
