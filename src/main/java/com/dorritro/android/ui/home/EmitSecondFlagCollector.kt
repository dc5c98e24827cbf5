/*
 * Forwards each emitted Boolean unchanged to updateHeaderState on the held fragment.
 */
package com.dorritro.android.ui.home

import kotlinx.coroutines.flow.FlowCollector

    class EmitSecondFlagCollector(private val fragment: HomeFragment): FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            fragment.updateHeaderState(value)
        }
    }
