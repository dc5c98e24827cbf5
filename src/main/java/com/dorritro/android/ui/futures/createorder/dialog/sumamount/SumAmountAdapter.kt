/*
 * Shows a list of amount strings, one tappable row per item, and passes the tapped item back to
 * the listener given at construction. Each row displays the item after normalizeNumber, but the
 * click reports the raw string. List updates are diffed with SumAmountDiffCallback.
 */
package com.dorritro.android.ui.futures.createorder.dialog.sumamount

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorritro.android.ui.base.BaseListAdapter
import app.binding.TextDividerBinding
import app.utils.normalizeNumber

class SumAmountAdapter(
    private val onSumAmountClick: OnSumAmountClickListener,
) : BaseListAdapter<String, SumAmountAdapter.SumAmountViewHolder>(SumAmountDiffCallback()) {
    /**
     * Inflates with attachToParent false because the RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SumAmountViewHolder {
        val binding = TextDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SumAmountViewHolder(binding)
    }

    inner class SumAmountViewHolder(private val binding: TextDividerBinding) :
        BaseListAdapter.BaseViewHolder<String>(binding.rootView) {
        override fun bind(item: String) {
            binding.titleBold.text = normalizeNumber(item)
            // The listener is replaced on every bind, so a recycled holder reports the item it now
            // shows rather than an earlier one.
            binding.titleBold.setOnClickListener {
                onSumAmountClick.onSumAmountSelected(item)
            }
        }
    }

    interface OnSumAmountClickListener {
        fun onSumAmountSelected(sumAmount: String)
    }
}
