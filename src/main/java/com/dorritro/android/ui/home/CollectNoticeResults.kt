package com.dorritro.android.ui.home

import app.utils.navigateSafely
import androidx.navigation.fragment.findNavController

internal suspend inline fun collectNoticeResults(fragment: HomeFragment) {
    HomeFragment.getViewModelOf(fragment).goToExchangeEvents.collect {
        val value = it.takeValue()
        // Only a non-null value opens the language prompt; null results are skipped.
        if (value != null) {
            fragment.findNavController().navigateSafely(HomeFragmentDirections.toDefault())
        }
    }
}
