/*
 * Feeds each logged-in value to setNetworkBannerVisible via EmitFlagCollector.
 */
package com.dorritro.android.ui.home

internal suspend fun HomeFragment.collectLoggedIn() {
        viewModel.isLoggedIn.collect(
            EmitFlagCollector(this)
        )
}
