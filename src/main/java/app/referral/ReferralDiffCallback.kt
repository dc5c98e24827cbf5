/*
 * Matches referral rows for the list differ: equal objects count as the same item, and contents
 * compare id alone.
 */
package app.referral

import androidx.recyclerview.widget.DiffUtil
import exchange.model.UserReferral

class ReferralDiffCallback: DiffUtil.ItemCallback<UserReferral>() {
    override fun areItemsTheSame(oldItem: UserReferral, newItem: UserReferral): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: UserReferral, newItem: UserReferral): Boolean {
        return oldItem.id == newItem.id
    }
}
