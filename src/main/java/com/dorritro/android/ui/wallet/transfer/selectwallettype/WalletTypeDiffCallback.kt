/*
 * Wallet rows are plain strings, so identity and content are both plain equality. A renamed wallet
 * therefore diffs as a removal plus an insertion.
 */
package com.dorritro.android.ui.wallet.transfer.selectwallettype

import androidx.recyclerview.widget.DiffUtil

class WalletTypeDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}
