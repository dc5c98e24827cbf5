/*
 * Tells the list diff that two interval entries are the same item, with unchanged contents, only
 * when they are the same instance.
 */
package app.market.ui

import androidx.recyclerview.widget.DiffUtil
import app.chart.KLinePeriod

class IntervalDiffCallback : DiffUtil.ItemCallback<KLinePeriod>() {
    override fun areItemsTheSame(oldItem: KLinePeriod, newItem: KLinePeriod): Boolean =
        oldItem === newItem

    override fun areContentsTheSame(oldItem: KLinePeriod, newItem: KLinePeriod): Boolean =
        oldItem === newItem
}
