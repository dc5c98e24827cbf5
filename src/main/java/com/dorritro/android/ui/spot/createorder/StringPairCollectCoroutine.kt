/*
 * Delivers each detail-dialog value, a pair of strings or null, from the view model's
 * detailDialogFlow to the fragment's forwardDetailDialog.
 */
package com.dorritro.android.ui.spot.createorder

import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends for the life of the flow. A new collector is built on each call and holds only the
 * fragment.
 */
internal suspend fun CreateOrderSpotFragment.collectDetailDialog() {
    getCreateOrderViewModelOf().detailDialogFlow.collect(StringPairCollector.from(this))
}

private class StringPairCollector private constructor(private val fragment: CreateOrderSpotFragment) :
    FlowCollector<Pair<String, String>?> {
    override suspend fun emit(value: Pair<String, String>?) {
        handle(value)
    }

    private suspend fun handle(pair: Pair<String, String>?) {
        fragment.forwardDetailDialog(pair)
    }

    companion object {
        fun from(f: CreateOrderSpotFragment): StringPairCollector = StringPairCollector(f)
    }
}
