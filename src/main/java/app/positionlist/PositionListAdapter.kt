/*
 * Lists HoldingEntry transfers as rows of a four-text layout showing the account title, the signed
 * amount, a type label and the time, with an optional mode that masks amounts. PositionViewHolder
 * is inner so that bind reads the adapter's current hideAmounts flag and colors. The color fields
 * are resource ids resolved through getColorRes. setHideAmounts flips the flag and rebinds every
 * row, since a mask change affects all of them at once.
 */
package app.positionlist

import android.annotation.SuppressLint
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.LinearTextBinding2
import app.utils.TimeFormatter.formatTimestamp
import app.utils.formatWithScale
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseListAdapter
import exchange.model.HoldingEntry
import exchange.model.TransferType

class PositionListAdapter(
    private var depositColor: Int,
    private var withdrawColor: Int,
    private var hideAmounts: Boolean
) : BaseListAdapter<HoldingEntry, PositionListAdapter.PositionViewHolder>(PositionDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PositionViewHolder {
        val binding = LinearTextBinding2.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PositionViewHolder(binding)
    }

    inner class PositionViewHolder(
        private val itemPositionBinding: LinearTextBinding2
    ) : BaseListAdapter.BaseViewHolder<HoldingEntry>(itemPositionBinding.root) {

        @SuppressLint("SetTextI18n")
        override fun bind(item: HoldingEntry) {
            itemPositionBinding.boldTextSecond.text = item.account.title

            // In masked mode, both the amount field and the time field show four asterisks with a
            // password input type, and the USD estimate is hidden. Only the type label and the
            // amount color still follow item.type.
            if (hideAmounts) {
                itemPositionBinding.regularTextSecond.text = "****"
                itemPositionBinding.regularTextSecond.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                itemPositionBinding.boldTextFirst.text = "****"
                itemPositionBinding.boldTextFirst.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                itemPositionBinding.regularTextFirst.visibility = View.GONE
                when (item.type) {
                    TransferType.WITHDRAW -> {
                        itemPositionBinding.boldTextThird.text = getStringRes(R.string.withdraw_transfer_in)
                        itemPositionBinding.boldTextFirst.setTextColor(getColorRes(withdrawColor))
                    }
                    TransferType.DEPOSIT -> {
                        itemPositionBinding.boldTextThird.text = getStringRes(R.string.deposit_transfer_in)
                        itemPositionBinding.boldTextFirst.setTextColor(getColorRes(depositColor))
                    }
                }
            } else {
                // Input types are reset on every unmasked bind because a recycled view may still
                // carry the password type from masked mode.
                itemPositionBinding.regularTextSecond.inputType = InputType.TYPE_CLASS_TEXT
                itemPositionBinding.boldTextFirst.inputType = InputType.TYPE_CLASS_TEXT

                // Only non-USDT entries show a USD estimate, for example " ≈ $" followed by
                // amountUsd after formatWithScale for a BTC entry. A USDT entry hides the view.
                if (item.currency != "USDT") {
                    itemPositionBinding.regularTextFirst.visibility = View.VISIBLE
                    itemPositionBinding.regularTextFirst.text = " ≈ $" + item.amountUsd.formatWithScale()
                } else {
                    itemPositionBinding.regularTextFirst.visibility = View.GONE
                }

                // A transfer type other than these two sets no label, amount or color, so the
                // recycled view keeps whatever it last showed.
                when (item.type) {
                    TransferType.WITHDRAW -> {
                        itemPositionBinding.boldTextThird.text = getStringRes(R.string.withdraw_transfer_in)
                        // Withdrawals get a leading minus and deposits a plus. For example, an
                        // amount that prints as 0.5 in BTC shows "-0.5 BTC".
                        itemPositionBinding.boldTextFirst.text = "-${item.amount} ${item.currency}"
                        itemPositionBinding.boldTextFirst.setTextColor(getColorRes(withdrawColor))
                    }
                    TransferType.DEPOSIT -> {
                        itemPositionBinding.boldTextThird.text = getStringRes(R.string.deposit_transfer_in)
                        itemPositionBinding.boldTextFirst .text = "+${item.amount} ${item.currency}"
                        itemPositionBinding.boldTextFirst.setTextColor(getColorRes(depositColor))
                    }
                    else -> {}
                }

                // A null timestamp clears regularTextSecond.
                itemPositionBinding.regularTextSecond.text = item.timestamp?.let {
                    formatTimestamp(it)
                } ?: ""
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setHideAmounts(b: Boolean?) {
        // A null argument counts as false, so masking turns on only for an explicit true.
        hideAmounts = b == true
        notifyDataSetChanged()
    }
}
