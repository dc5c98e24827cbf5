/*
 * Adapts a flow of banner lists into renderBanners calls on the held fragment, one per list.
 */
package com.dorritro.android.ui.home

import exchange.model.Banner
import kotlinx.coroutines.flow.FlowCollector

    class EmitListCollector(private val fragment: HomeFragment): FlowCollector<List<Banner>> {
        override suspend fun emit(value: List<Banner>) {
            fragment.renderBanners(value)
        }
    }
