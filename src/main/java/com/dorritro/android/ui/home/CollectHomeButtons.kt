/*
 * Forwards each home-button list to the fragment through EmitItemListCollector.
 */
package com.dorritro.android.ui.home

internal suspend fun HomeFragment.collectHomeButtons() {
        viewModel.homeButtons.collect(
            EmitItemListCollector(this)
        )
}
