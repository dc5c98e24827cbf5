/*
 * Adapts a flow of announcement lists into renderAnnouncements calls on the held fragment, one per
 * list.
 */
package com.dorritro.android.ui.home

import exchange.model.Announcement
import kotlinx.coroutines.flow.FlowCollector

    class EmitBrokerListCollector(private val fragment: HomeFragment): FlowCollector<List<Announcement>> {
        override suspend fun emit(value: List<Announcement>) {
            fragment.renderAnnouncements(value)
        }
    }
