/*
 * Sends each LTV state, a String and Int pair or null, from the view model to the fragment's
 * forwardRepayLists.
 */
package com.dorritro.android.ui.spot.createorder

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CreateOrderSpotFragment.collectLtv() {
    getCreateOrderViewModelOf().ltvState.collect(StringIntPairCollector.from(this))
}

private class StringIntPairCollector private constructor(private val fragment: CreateOrderSpotFragment) :
    FlowCollector<Pair<String, Int>?> {
    override suspend fun emit(value: Pair<String, Int>?) {
        handle(value)
    }

    private suspend fun handle(pair: Pair<String, Int>?) {
        // Nothing checks the pair here, so null or any Int value reaches forwardRepayLists
        // unchanged.
        fragment.forwardRepayLists(pair)
    }

    companion object {
        fun from(f: CreateOrderSpotFragment): StringIntPairCollector = StringIntPairCollector(f)
    }
}
