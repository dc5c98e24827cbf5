/*
 * Diffs amount strings by value: rows match only as equal strings, so a changed amount shows as a
 * removal plus an insertion.
 */
package com.dorritro.android.ui.spot.createorder.dialog.sumamount

import androidx.recyclerview.widget.DiffUtil

class SumAmountDiffCallback : DiffUtil.ItemCallback<String>() {

    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

}
