/*
 * Drives a RecyclerView from one mixed list. getItemViewType tags each entry by whether it is a
 * String, onCreateViewHolder inflates a header or asset row for that tag, and onBindViewHolder
 * fills the row and sends asset clicks back through OnAssetClickListener. The list is shown in the
 * order given, so that order decides where the headers fall.
 */
package com.dorritro.android.ui.wallet.deposit.selectasset

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorritro.android.R
import exchange.model.Asset as JalriBex
import app.utils.ImageLoader
import customView.CircleImageView
import customView.TextViewBold
import customView.TextViewRegular

/**
 * Lists deposit assets; String items are rendered as section headers.
 */
class JalriBexListAdapter(
    private val items: List<Any>,
    private val onAssetClick: OnAssetClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returns true for String entries, using the same type code 0 that getItemViewType assigns.
     */
    fun isHeader(position: Int): Boolean {
        return getItemViewType(position) == 0
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Type 0 marks a String entry and 1 marks anything else; onCreateViewHolder and isHeader both
     * rely on these two codes.
     */
    override fun getItemViewType(postition: Int): Int {
        if (items[postition] is String)
            return 0
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AssetViewHolder) {
            // The cast assumes every non-String entry is a JalriBex; any other type throws
            // ClassCastException here.
            val item = items[position] as JalriBex
            holder.nameView.text = item.name
            holder.symbolView.text = item.asset
            val ctx = holder.nameView.context
            ImageLoader.loadImage(ctx, item.logoUrl, holder.iconView)

            // The listener is set again on each bind, so a recycled row reports the item it now
            // shows.
            holder.container.setOnClickListener {
                onAssetClick.onAssetSelected(item)
            }
        } else if (holder is HeaderViewHolder) {
            val item = items[position]
            holder.titleView.text = item.toString()
        }
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            return HeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.deposit_asset_row_header,
                    parent,
                    false
                )
            )
        }
        return AssetViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.deposit_asset_item,
                parent,
                false
            )
        )
    }

    fun interface OnAssetClickListener {
        fun onAssetSelected(asset: JalriBex)
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView = view.findViewById<View>(R.id.header_title) as TextViewRegular
    }

    /**
     * Views are looked up once, when the holder is created, and cast to their concrete types; a
     * layout whose view under one of these ids has a different type fails here.
     */
    class AssetViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView = view.findViewById<View>(R.id.iv_icon) as CircleImageView
        val symbolView = view.findViewById<View>(R.id.tv_symbol_name) as TextViewBold
        val nameView = view.findViewById<View>(R.id.tv_name) as TextViewRegular
        val container = view.findViewById<View>(R.id.root) as LinearLayout

    }
}
