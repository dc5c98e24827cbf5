/*
 * Forwards each emitted Boolean unchanged to setNetworkBannerVisible on the held fragment.
 */
package com.dorritro.android.ui.home

import kotlinx.coroutines.flow.FlowCollector

    class EmitFlagCollector(private val fragment: HomeFragment): FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            fragment.setNetworkBannerVisible(value)
        }
    }
