/*
 * Base bottom sheet dialog fragment that gives subclasses resource lookups through the attached
 * context, click handling that hides the keyboard first, and analytics events sent on the view's
 * lifecycle. When the dialog is set up, the sheet's peek height is raised so it opens at full
 * height.
 */
package com.dorritro.android.ui.base

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import app.utils.AnalyticsEvent
import app.utils.UiEvents
import app.utils.hideKeyboard

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Assumes the dialog from onCreateDialog is a BottomSheetDialog; any other dialog type
        // throws here.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheetBehavior = bottomSheetDialog.behavior

        // Peek height above any screen height, so the sheet opens fully
        bottomSheetBehavior.peekHeight = 10000
    }

    protected fun View.setClickListener(onClick: (View) -> Unit) {
        setOnClickListener {
            this@BaseBottomSheetDialogFragment.hideKeyboard()
            onClick(it)
        }
    }

    fun getThemeColor(@ColorRes id: Int): Int {
        return ContextCompat.getColor(requireContext(), id)
    }

    fun getColorStateList(@ColorRes id: Int): ColorStateList? {
        return ContextCompat.getColorStateList(requireContext(), id)
    }

    fun getThemeDrawable(@DrawableRes id: Int): Drawable? {
        return ContextCompat.getDrawable(requireContext(), id)
    }

    fun sendAnalyticsEvent(analyticsEvent: AnalyticsEvent) {
        // Tied to the view lifecycle: calling this with no view throws, and a pending send is
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            UiEvents.sendEvent(analyticsEvent)
        }
    }
}
