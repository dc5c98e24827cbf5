/*
 * Binds each amount string to a clickable text row, formatted by normalizeNumber for display, and
 * reports the unformatted string to an OnSumAmountClick listener. Rows are diffed with
 * SumAmountDiffCallback.
 */
package com.dorritro.android.ui.spot.createorder.dialog.sumamount

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorritro.android.ui.base.BaseListAdapter
import app.binding.TextDividerBinding
import app.utils.normalizeNumber

class SumAmountAdapter(
    private var onSumAmountClick: OnSumAmountClick
) : BaseListAdapter<String, SumAmountAdapter.SumAmountViewHolder>(SumAmountDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SumAmountViewHolder {
        val binding = TextDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SumAmountViewHolder(binding)
    }

    inner class SumAmountViewHolder(
        private val binding: TextDividerBinding
    ) : BaseViewHolder<String>(binding.rootView) {
        override fun bind(item: String) = with(binding) {
            titleBold.text = normalizeNumber(item)
            // The raw item, not the normalized text, goes to the listener, so the receiver gets
            // the value exactly as it was submitted.
            titleBold.setOnClickListener { onSumAmountClick.onSumAmountClick(item) }
        }
    }

    interface OnSumAmountClick {
        fun onSumAmountClick(sumAmount: String)
    }
}
