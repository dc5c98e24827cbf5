package com.dorritro.android.ui.home

/**
 * collect returns only when the state flow completes; each state's value sets refreshing.
 */
internal suspend inline fun collectRefreshState(fragment: HomeFragment) = fragment.networkMonitor.state().collect {
    HomeFragment.getViewModelOf(fragment).setRefreshing(it.value)
}
