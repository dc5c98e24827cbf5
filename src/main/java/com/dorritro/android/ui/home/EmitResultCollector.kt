/*
 * Turns one-shot click events into navigation: it navigates only when takeValue returns non-null,
 * and ignores the Unit payload.
 */
package com.dorritro.android.ui.home

import app.result.OneShotEvent
import kotlinx.coroutines.flow.FlowCollector

    class EmitResultCollector(private val fragment: HomeFragment): FlowCollector<OneShotEvent<Unit>> {
        override suspend fun emit(value: OneShotEvent<Unit>) {
            value.takeValue()?.let {
                fragment.navigateToNextScreen()
            }
        }
    }
