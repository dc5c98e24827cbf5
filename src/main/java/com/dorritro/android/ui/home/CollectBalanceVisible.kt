/*
 * Feeds each balance-visibility value to updateHeaderState via EmitSecondFlagCollector.
 */
package com.dorritro.android.ui.home

internal suspend fun HomeFragment.collectBalanceVisible() {
        viewModel.balanceVisible.collect(
            EmitSecondFlagCollector(this)
        )
}
