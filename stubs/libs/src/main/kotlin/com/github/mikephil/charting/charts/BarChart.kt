// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: draws
// each bar data set as bars from zero, coloured entry by entry from the set's colours.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.github.mikephil.charting.data.BarData

class BarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BarLineChartBase<BarData>(context, attrs) {

    override fun adjustBounds() {
        val half = (chartData?.barWidth ?: 0f) / 2
        xMin -= half
        xMax += half
        yMin = minOf(yMin, 0f)
        yMax = maxOf(yMax, 0f)
    }

    override fun drawData(canvas: Canvas, data: BarData) {
        val half = data.barWidth / 2
        paint.style = Paint.Style.FILL
        for (set in data.dataSets) {
            set.entries.take(shown(set.entries.size)).forEachIndexed { i, e ->
                paint.color = set.colors[i % set.colors.size]
                canvas.drawRect(px(e.x - half), minOf(py(e.y), py(0f)), px(e.x + half), maxOf(py(e.y), py(0f)), paint)
            }
        }
    }
}
