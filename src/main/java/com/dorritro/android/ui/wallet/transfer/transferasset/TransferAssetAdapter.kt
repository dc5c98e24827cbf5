/*
 * Shows a list of wallet strings with one row each, and passes the tapped string to the listener
 * given at construction. Rows are built from FrameBinding and matched by WalletDiffCallback, so
 * equal strings count as the same row.
 */
package com.dorritro.android.ui.wallet.transfer.transferasset

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FrameBinding
import com.dorritro.android.ui.base.BaseListAdapter

class TransferAssetAdapter(private val onWalletClick: OnWalletClickListener) :
    BaseListAdapter<String, TransferAssetAdapter.WalletViewHolder>(WalletDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletViewHolder {
        val binding =
            FrameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WalletViewHolder(binding)
    }

    /**
     * The tapped view is passed in but only the item reaches the listener.
     */
    private fun onItemClick(item: String, view: View) {
        onWalletClick.onWalletSelected(item)
    }

    inner class WalletViewHolder(
        private val binding: FrameBinding
    ) : BaseViewHolder<String>(binding.root) {
        /**
         * The click listener is set again on every bind, so a recycled row reports the string it
         * shows now, not the one it held before.
         */
        override fun bind(item: String) {
            binding.title.setText(item)
            binding.container.setOnClickListener {
                onItemClick(item, it)
            }
        }
    }

    interface OnWalletClickListener {
        fun onWalletSelected(wallet: String)
    }
}
