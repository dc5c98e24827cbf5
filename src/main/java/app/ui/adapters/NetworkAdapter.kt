/*
 * Binds AssetNetwork entries into header rows, each showing the network name plus either a
 * confirmation-count message or a fee line, and reports taps through OnNetworkClickListener. The
 * selection marker and the dimmed look are worked out per row from selectedNetwork and the item's
 * availability.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.HeaderBinding
import app.utils.formatWithScale
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseListAdapter
import exchange.model.AssetNetwork

class NetworkAdapter(
    private var showAltText:Boolean,
    private var onNetworkClick: OnNetworkClickListener,
    private val selectedNetwork: AssetNetwork?,
) : BaseListAdapter<AssetNetwork, NetworkAdapter.NetworkViewHolder>(NetworkDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NetworkViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = HeaderBinding.inflate(inflater, parent, false)
        return NetworkViewHolder(view)
    }

    inner class NetworkViewHolder(private val binding: HeaderBinding) :
        BaseViewHolder<AssetNetwork>(binding.root) {
        override fun bind(item: AssetNetwork) {
            with(binding) {
                boldText1.text = item.name
                // showAltText picks the text for every row: true formats minConfirm into a string
                // resource, false builds "Fee <totalFee> <asset> (≈ $<formatted totalFeeInUsdt>)".
                regularText1.text = if (showAltText){
                    getFormattedString(R.string.confirm_1_times_to_transfer_out,item.minConfirm)
                }else {
                    "Fee ${item.totalFee} ${item.asset} (\u2248 \$${formatWithScale(item.totalFeeInUsdt)})"
                }
                rootLayout.setOnClickListener {
                    onNetworkClick.onNetworkSelected(item)
                }
                // Only the network fields are compared, so a row whose network matches the
                // selection gets the marker even if its asset differs; with no selection, every
                // marker is hidden.
                contentView.visibility =
                    if (selectedNetwork != null && item.network == selectedNetwork.network) {
                        View.VISIBLE
                    } else View.GONE
                unavailableState.visibility = if (item.isAvailable) View.GONE else View.VISIBLE
                rootLayout.background.alpha = if (item.isAvailable) 255 else 100
                boldText1.alpha = if (item.isAvailable) 1f else 0.5f
                regularText1.alpha = if (!item.isAvailable) 0.5f else 1f
                // A disabled root row does not fire its click listener, so unavailable networks
                // cannot be selected.
                rootLayout.isEnabled = item.isAvailable

            }
        }
    }

    interface OnNetworkClickListener {
        fun onNetworkSelected(network: AssetNetwork)
    }
}
