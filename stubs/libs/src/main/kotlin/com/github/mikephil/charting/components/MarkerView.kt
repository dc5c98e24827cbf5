// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the
// view that a chart draws at a highlighted entry. MarkerView shows a layout; subclasses fill it in
// refreshContent and place it with getOffset (relative to the entry's point).
package com.github.mikephil.charting.components

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

interface IMarker {
    fun getOffset(): MPPointF
    fun refreshContent(e: Entry, highlight: Highlight)
    fun draw(canvas: Canvas, posX: Float, posY: Float)
}

open class MarkerView(context: Context, layoutResource: Int) : RelativeLayout(context), IMarker {

    init {
        LayoutInflater.from(context).inflate(layoutResource, this)
    }

    override fun getOffset() = MPPointF(0f, 0f)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    /** Draws at the point plus the offset, moved back inside the canvas where it would stick out. */
    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val offset = getOffset()
        val x = (posX + offset.x).coerceAtMost(canvas.width - width.toFloat()).coerceAtLeast(0f)
        val y = (posY + offset.y).coerceAtMost(canvas.height - height.toFloat()).coerceAtLeast(0f)
        val saved = canvas.save()
        canvas.translate(x, y)
        draw(canvas)
        canvas.restoreToCount(saved)
    }
}
