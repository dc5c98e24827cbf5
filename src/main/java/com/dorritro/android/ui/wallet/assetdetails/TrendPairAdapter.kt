/*
 * Shows a list of trading pairs, each row giving the pair name, its last price and its 24-hour
 * percentage change, and hands a tapped pair to the supplied listener. Rows are diffed with
 * AssetDiffCallback through BaseListAdapter. Each view holder rebinds its HeaderBinding3 views for
 * whatever AssetPair it receives.
 */
package com.dorritro.android.ui.wallet.assetdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorritro.android.ui.base.BaseListAdapter
import app.binding.HeaderBinding3
import app.diff.AssetDiffCallback
import exchange.model.AssetPair
import app.format.CoinBindingAdapter.bindPercent

class TrendPairAdapter(
    private val onTrendPairClick: OnTrendPairClickListener
) : BaseListAdapter<AssetPair, TrendPairAdapter.TrendPairViewHolder>(
        AssetDiffCallback()
    ) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TrendPairViewHolder {

        return TrendPairViewHolder(HeaderBinding3.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class TrendPairViewHolder(
        private val binding: HeaderBinding3
    ) : BaseViewHolder<AssetPair>(binding.root) {
        override fun bind(item: AssetPair) {
            binding.apply {

                // Example: baseAsset "BTC" and quoteAsset "USDT" show as "BTC/USDT".
                boldText.text = item.baseAsset.plus("/").plus(item.quoteAsset)
                regularText.text = item.lastPrice
                bindPercent(item.price24hPcnt.toDouble(), semiBoldText)
                // setOnClickListener replaces the listener on every bind, so a recycled row always
                // reports the pair it currently shows.
                contentLayout.setOnClickListener {
                    onTrendPairClick.onPairClick(item)
                }
            }
        }
    }

    interface OnTrendPairClickListener {
        fun onPairClick(pair: AssetPair)
    }
}
