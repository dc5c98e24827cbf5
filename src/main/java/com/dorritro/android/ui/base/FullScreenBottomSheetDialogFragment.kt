/*
 * Same dialog setup as ExpandedBottomSheetDialogFragment, differing only in the style applied in
 * onCreate: the sheet opens expanded at display height and can't be swiped away.
 */
package com.dorritro.android.ui.base

import android.app.Dialog
import android.os.Bundle
import android.transition.AutoTransition
import android.util.DisplayMetrics
import android.view.Window
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

open class FullScreenBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132083007)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

        val displayMetrics = DisplayMetrics()

        requireActivity().windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        val bottomSheetBehavior = (bottomSheetDialog as BottomSheetDialog).behavior

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        bottomSheetBehavior.peekHeight = displayMetrics.heightPixels

        bottomSheetBehavior.skipCollapsed = true

        bottomSheetBehavior.isHideable = false

        enterTransition = AutoTransition().apply {
            duration = 0
        }

        return bottomSheetDialog
    }
}
