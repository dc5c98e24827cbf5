/*
 * Tells DiffUtil that two date filter chips are the same entry when their titleId matches. They
 * count as unchanged only when they compare equal in full. Toggling isSelected therefore rebinds
 * the existing chip instead of replacing it.
 */
package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dorritro.android.ui.referral.ReferralViewModel

internal class ReferralDiffCallback :
    DiffUtil.ItemCallback<ReferralViewModel.DateFilterItem>() {

    override fun areItemsTheSame(
        oldItem: ReferralViewModel.DateFilterItem,
        newItem: ReferralViewModel.DateFilterItem
    ): Boolean = oldItem.titleId == newItem.titleId

    override fun areContentsTheSame(
        oldItem: ReferralViewModel.DateFilterItem,
        newItem: ReferralViewModel.DateFilterItem
    ): Boolean = oldItem == newItem
}
