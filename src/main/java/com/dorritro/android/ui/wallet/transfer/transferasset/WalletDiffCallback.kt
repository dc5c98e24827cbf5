/*
 * Compares wallet strings by plain equality for both identity and content, so a changed string
 * shows as a removal and an insertion.
 */
package com.dorritro.android.ui.wallet.transfer.transferasset

import androidx.recyclerview.widget.DiffUtil

class WalletDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}
