/*
 * Shows distribution history records as rows in a list, one view holder per item.
 * onCreateViewHolder inflates a row binding and wraps it in the inner HistoryViewHolder, whose
 * bind fills six text fields in order: the from, to and distribution dates, then the spot, futures
 * and second-layer commissions. Deciding which rows changed is left to the
 * DistributionHistoryDiffCallback given to the base list adapter.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorritro.android.ui.base.BaseListAdapter
import app.binding.SummaryRowBinding2 as ItemDistributionHistoryBinding
import exchange.model.DistributionHistoryItem
import app.utils.DateFormatter

class DistributionHistoryAdapter :
    BaseListAdapter<DistributionHistoryItem, DistributionHistoryAdapter.HistoryViewHolder>(
        DistributionHistoryDiffCallback()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        // The row is inflated with attachToRoot false, because the RecyclerView adds the returned
        // view to the parent itself.
        val binding = ItemDistributionHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HistoryViewHolder(binding)
    }

    inner class HistoryViewHolder(
        private val itemDistributionHistoryBinding: ItemDistributionHistoryBinding
    ) : BaseViewHolder<DistributionHistoryItem>(itemDistributionHistoryBinding.root) {
        override fun bind(item: DistributionHistoryItem) {
            itemDistributionHistoryBinding.apply {
                // Dates use a fixed yyyy-MM-dd pattern; the three commissions are shown as given.
                firstValue.text =
                    DateFormatter.format(item.fromDate, "yyyy-MM-dd")
                secondValue.text =
                    DateFormatter.format(item.toDate, "yyyy-MM-dd")
                thirdValue.text =
                    DateFormatter.format(item.distributedAt, "yyyy-MM-dd")
                fourthValue.text = item.spotCommissionEarned
                fifthValue.text = item.futuresUSDMCommissionEarned
                sixthValue.text = item.secondLayerCommissionEarned
            }
        }
    }
}
