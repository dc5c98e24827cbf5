/*
 * Base dialog fragment with the same keyboard-hiding click and colour helpers as the other bases,
 * plus a transparent window background once the view exists. Analytics events go out on the
 * fragment's own lifecycle scope, so they are not tied to the view.
 */
package com.dorritro.android.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.utils.AnalyticsEvent
import app.utils.UiEvents
import app.utils.hideKeyboard
import app.utils.setOnSafeClickListener as setSafeClickListener

open class BaseDialogFragment : DialogFragment() {
    // The screens call the shared safe click listener as a member.
    protected fun View.setOnSafeClickListener(onClick: (View) -> Unit) = setSafeClickListener(onClick)

    fun getThemeColor(@ColorRes id: Int): Int {
        return ContextCompat.getColor(requireContext(), id)
    }

    protected fun View.setClickListener(onClick: (View) -> Unit) {
        setOnClickListener {
            this@BaseDialogFragment.hideKeyboard()
            onClick(it)
        }
    }

    fun sendAnalyticsEvent(analyticsEvent: AnalyticsEvent) {
        lifecycleScope.launch { UiEvents.sendEvent(analyticsEvent) }
    }

    /**
     * Other names for sendAnalyticsEvent; all three behave the same.
     */
    fun trackEvent(analyticsEvent: AnalyticsEvent) = sendAnalyticsEvent(analyticsEvent)
    fun logEvent(analyticsEvent: AnalyticsEvent) = sendAnalyticsEvent(analyticsEvent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the window's default background so only the layout's own drawing shows; does
        // nothing when there is no dialog.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
