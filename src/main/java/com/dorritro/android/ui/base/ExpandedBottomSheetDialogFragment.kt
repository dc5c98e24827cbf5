/*
 * Bottom sheet dialog fragment that opens already expanded and can't be swiped away. It applies
 * its style in onCreate, then, when the dialog is built, sets the peek height to the display
 * height and fixes the sheet's state.
 */
package com.dorritro.android.ui.base

import android.app.Dialog
import android.os.Bundle
import android.transition.AutoTransition
import android.util.DisplayMetrics
import android.view.Window
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

open class ExpandedBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, as onCreateDialog builds the dialog with this
        // style.
        setStyle(STYLE_NORMAL, 2132083006)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

        val displayMetrics = DisplayMetrics()

        // If the activity has no window manager, the metrics stay zero, giving a peek height of 0.
        requireActivity().windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        val bottomSheetBehavior = (bottomSheetDialog as BottomSheetDialog).behavior

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        bottomSheetBehavior.peekHeight = displayMetrics.heightPixels

        bottomSheetBehavior.skipCollapsed = true

        // With isHideable false, the user can't swipe the sheet away.
        bottomSheetBehavior.isHideable = false

        enterTransition = AutoTransition().apply {
            // A zero-length enter transition shows the fragment with no animation.
            duration = 0
        }

        return bottomSheetDialog
    }
}
