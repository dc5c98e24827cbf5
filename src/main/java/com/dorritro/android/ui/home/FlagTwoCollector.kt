/*
 * Collects OneShotEvent<Unit> values for the home fragment: each event whose taken value is
 * non-null navigates to the withdraw destination with argument false.
 */
package com.dorritro.android.ui.home

import app.result.OneShotEvent
import app.utils.navigateSafely
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector

internal class FlagTwoCollector(
    private val fragment: HomeFragment
) : FlowCollector<OneShotEvent<Unit>> {
    override suspend fun emit(value: OneShotEvent<Unit>)  {
        // With Unit events, the non-null check alone decides whether to navigate.
        val value1 = value.takeValue()
        if (value1 != null) {
            fragment.findNavController().navigateSafely(
                HomeFragmentDirections.toWithdraw(false)
            )
        }
    }
}
