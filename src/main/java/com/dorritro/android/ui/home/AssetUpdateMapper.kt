/*
 * Works as a function over ticker states, merging the held update only into the state whose symbol
 * matches it.
 */
package com.dorritro.android.ui.home

import app.ticker.spot.SpotTicker

class AssetUpdateMapper(private val ticker: SpotTicker) : (SpotTicker) -> SpotTicker {
    override fun invoke(state: SpotTicker): SpotTicker {
        return if (state.symbol == ticker.symbol) {
            state.mergeWith(ticker)
        } else {
            state.copy()
        }
    }
}
