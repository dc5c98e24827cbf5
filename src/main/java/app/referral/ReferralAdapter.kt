/*
 * Shows referral codes as rows: each bind fills a ListItemDetailBinding from one UserReferral and
 * wires its clickable views. Most taps go to the optional listener, but copying the registration
 * link happens right in the row. Spot and futures commissions each appear as a pair of user and
 * friend percentages.
 */
package app.referral

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ListItemDetailBinding
import app.utils.copyToClipboard
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseListAdapter
import exchange.model.UserReferral

class ReferralAdapter: BaseListAdapter<UserReferral, ReferralAdapter.ReferralViewHolder>(
    ReferralDiffCallback()
) {
    /**
     * Set by the host; while it is null, the edit, copy and set-default taps do nothing.
     */
    var listener: ReferralActionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralViewHolder {
        val binding = ListItemDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ReferralViewHolder(binding)
    }

    inner class ReferralViewHolder(private val itemReferralBinding: ListItemDetailBinding) :
        BaseListAdapter.BaseViewHolder<UserReferral>(itemReferralBinding.root) {
        override fun bind(item: UserReferral) {
            itemReferralBinding.apply {
                // noteText and headerText never show together: the default code shows noteText,
                // and any other code shows headerText, which makes that code the default when
                // tapped.
                noteText.visibility = if (item.isDefault) View.VISIBLE else View.GONE
                headerText.visibility = if (!item.isDefault) View.VISIBLE else View.GONE
                headerText.setOnClickListener { listener?.onSetAsDefault(item) }
                labelText.text = item.note
                icon.setOnClickListener { listener?.onCopy(item) }
                // Falls back to the numeric id when tag is empty; for example, an empty tag with
                // id 42 shows "42".
                priceText.text =  item.tag.ifEmpty { item.id.toString() }
                // The link icon copies the code's link; the edit icon edits its note.
                thumbnail.setOnClickListener { item.registerURL.copyToClipboard(it.context) }
                badge.setOnClickListener { listener?.onEdit(item) }
                // Each commission is formatted by percent_one, and then the user's value and the
                // friend's value are joined by spot_pair.
                summaryText.text = getFormattedString(
                    R.string.spot_pair, getFormattedString(R.string.percent_one, item.spotCommissions.userCommission),
                    getFormattedString(R.string.percent_one, item.spotCommissions.friendCommission)
                )
                valueText.text = getFormattedString(
                    R.string.spot_pair, getFormattedString(R.string.percent_one, item.futuresCommissions.userCommission),
                    getFormattedString(R.string.percent_one, item.futuresCommissions.friendCommission)
                )
                actionText.text = item.friendsCount.toString()
            }
        }
    }
}
