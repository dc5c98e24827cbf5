/*
 * Lists wallet names as rows, marks the row that equals the current wallet, and forwards row taps
 * to a listener. Diffing is done with WalletTypeDiffCallback.
 */
package com.dorritro.android.ui.wallet.transfer.selectwallettype

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorritro.android.ui.base.BaseListAdapter
import app.binding.ViewBadgeBinding

class WalletTypeAdapter(
  private val currentWallet: String,
  private var onWalletClick: OnWalletClickListener
) : BaseListAdapter<String, WalletTypeAdapter.WalletTypeViewHolder>(WalletTypeDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WalletTypeViewHolder(
        ViewBadgeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    inner class WalletTypeViewHolder(
        private val binding: ViewBadgeBinding
    ) : BaseViewHolder<String>(binding.root) {
        override fun bind(item: String) = with(binding) {
            // Uses exact string equality, so a name differing only in case or spacing is not
            // marked.
            selectedItemSign.visibility = if (item == currentWallet) View.VISIBLE else View.GONE
            boldText.text = item
            // The listener is attached on every bind, replacing the previous one for a recycled
            // row, so a tap always reports the row's current item.
            contentLayout.setOnClickListener { onWalletClick.onWalletSelected(item) }
        }
    }

    interface OnWalletClickListener {
        fun onWalletSelected(wallet: String)
    }
}
