/*
 * Treats two amount strings as the same item only when they are equal, so a changed value is
 * diffed as a removal plus an insertion.
 */
package com.dorritro.android.ui.futures.createorder.dialog.sumamount

import androidx.recyclerview.widget.DiffUtil

class SumAmountDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}
