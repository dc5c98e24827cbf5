package com.dorritro.android.ui.base

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.utils.AnalyticsEvent
import app.utils.UiEvents
import app.utils.hideKeyboard

open class BaseFragment : Fragment() {
    /**
     * Every click hides the keyboard first, then calls onClick with the clicked view.
     */
    protected fun View.setClickListener(onClick: (View) -> Unit) {
        setOnClickListener {
            this@BaseFragment.hideKeyboard()
            onClick(it)
        }
    }

    fun getThemeColor(@ColorRes id: Int): Int {
        return ContextCompat.getColor(requireContext(), id)
    }

    fun sendAnalyticsEvent(analyticsEvent: AnalyticsEvent) {
        // This needs a view: calling outside the view lifecycle throws, and the launch is
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            UiEvents.sendEvent(analyticsEvent)
        }
    }
}
