/*
 * Forwards each banner list to the fragment through EmitListCollector.
 */
package com.dorritro.android.ui.home

internal suspend fun HomeFragment.collectBanners() {
        viewModel.banners.collect(
            EmitListCollector(this)
        )
}
