/*
 * For each trade event from the home view model whose taken value is non-null, navigates the
 * fragment's NavController to the deposit destination with argument false.
 */
package com.dorritro.android.ui.home

import app.utils.navigateSafely
import androidx.navigation.fragment.findNavController

internal suspend inline fun collectNavigationResults(fragment: HomeFragment) {
    HomeFragment.getViewModelOf(fragment).tradeEvents.collect {
        val value = it.takeValue()
        if (value != null) {
            fragment.findNavController().navigateSafely(
                HomeFragmentDirections.toDeposit(false)
            )
        }
    }
}
