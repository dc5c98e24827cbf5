// Stand-in for the SegmentedButton library (com.addisonelliott.segmentedbutton), which no registry
// here serves: a row in which each child is one segment. Tapping a segment selects it (the selected
// child is marked selected, so state-list backgrounds and colours show it) and reports its position.
package com.addisonelliott.segmentedbutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class SegmentedButtonGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface OnPositionChangedListener {
        fun onPositionChanged(position: Int)
    }

    private var listener: OnPositionChangedListener? = null

    var position = 0
        private set

    fun setOnPositionChangedListener(listener: OnPositionChangedListener?) {
        this.listener = listener
    }

    /** Selects the segment at [position]; the listener hears of it only when the position changes. */
    fun setPosition(position: Int, animate: Boolean) {
        val changed = position != this.position
        this.position = position
        for (i in 0 until childCount) getChildAt(i).isSelected = i == position
        if (changed) listener?.onPositionChanged(position)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.isSelected = indexOfChild(child) == position
        child.setOnClickListener { setPosition(indexOfChild(it), true) }
    }
}
