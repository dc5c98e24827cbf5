/*
 * Copies each spot state value into the view model's refreshing flag; never returns normally.
 */
package com.dorritro.android.ui.home

internal suspend inline fun collectRefreshState(fragment: HomeFragment): Nothing = fragment.networkMonitor.spotStateFlow.collect {
    HomeFragment.getViewModelOf(fragment).setRefreshing(it.value)
}
