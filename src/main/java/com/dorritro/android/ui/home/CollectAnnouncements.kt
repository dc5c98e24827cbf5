/*
 * Forwards each announcements list to the fragment through EmitBrokerListCollector.
 */
package com.dorritro.android.ui.home

internal suspend fun HomeFragment.collectAnnouncements() {
        viewModel.announcements.collect(
            EmitBrokerListCollector(this)
        )
}
