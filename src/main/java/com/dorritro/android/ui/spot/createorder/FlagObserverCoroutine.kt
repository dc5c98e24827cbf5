/*
 * For each instrument info emission, pushes it to the price inputs first and then sets the
 * pending-update flag.
 */
package com.dorritro.android.ui.spot.createorder

import kotlinx.coroutines.flow.collect

@JvmSynthetic
internal suspend fun FlagObserverCoroutine(fragment: CreateOrderSpotFragment) {
    getSpotViewModelOf(fragment).instrumentInfoFlow.collect {
        forwardPriceInputs(fragment, it)
        setPendingUpdate(fragment, true)
    }
}
