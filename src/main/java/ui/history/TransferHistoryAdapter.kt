/*
 * Shows internal transfer entries in summary rows: the account route, the amount with its asset,
 * and the transfer time formatted by TimeFormatter. Unlike the deposit and withdrawal adapters,
 * its bind sets no click listener, so row taps are not reported.
 */
package ui.history

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.SummaryRowBinding
import app.utils.TimeFormatter
import com.dorritro.android.ui.base.BaseListAdapter
import exchange.model.HistoryEntry

class TransferHistoryAdapter :
    BaseListAdapter<HistoryEntry, TransferHistoryAdapter.TransferHistoryViewHolder>(
        TransferHistoryDiffCallback()
    ) {

    inner class TransferHistoryViewHolder(
        private val adapterTransferHistoryBinding: SummaryRowBinding
    ) : BaseViewHolder<HistoryEntry>(adapterTransferHistoryBinding.root) {

        override fun bind(item: HistoryEntry) {
            // Positional pattern: the source account fills %1 and the target fills %2, joined by " > ".
            adapterTransferHistoryBinding.valueBold.text = String.format("%1\$s > %2\$s", item.fromAccountType, item.toAccountType)
            // The amount and asset are joined by one space, so amount "10" with asset "BTC" gives
            // "10 BTC".
            adapterTransferHistoryBinding.titleBold.text = String.format("%1\$s %2\$s", item.amount, item.asset)
            adapterTransferHistoryBinding.labelRegular.text = TimeFormatter.formatTimestamp(item.transferDate)
        }
    }

    /**
     * The row is inflated against parent without attaching it, leaving RecyclerView to add it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferHistoryViewHolder {
        val adapterTransferHistoryBinding = SummaryRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TransferHistoryViewHolder(adapterTransferHistoryBinding)
    }
}
