/*
 * Adapts a flow of home-button lists into renderHomeButtons calls on the held fragment, one per
 * list.
 */
package com.dorritro.android.ui.home

import exchange.model.HomeButton
import kotlinx.coroutines.flow.FlowCollector

    class EmitItemListCollector(private val fragment: HomeFragment): FlowCollector<List<HomeButton>> {
        override suspend fun emit(value: List<HomeButton>) {
            fragment.renderHomeButtons(value)
        }
    }
