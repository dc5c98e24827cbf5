// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: draws
// each line data set as a straight or horizontally smoothed line, with its circles where enabled.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BarLineChartBase<LineData>(context, attrs) {

    override fun adjustBounds() = Unit

    override fun drawData(canvas: Canvas, data: LineData) {
        for (set in data.dataSets) {
            val points = set.entries.sortedBy { it.x }.take(shown(set.entries.size))
            if (points.isEmpty()) continue
            val path = Path()
            path.moveTo(px(points[0].x), py(points[0].y))
            for (i in 1 until points.size) {
                val x = px(points[i].x)
                val y = py(points[i].y)
                if (set.mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    val midX = (px(points[i - 1].x) + x) / 2
                    path.cubicTo(midX, py(points[i - 1].y), midX, y, x, y)
                } else {
                    path.lineTo(x, y)
                }
            }
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = set.lineWidth * density
            // Here the whole line takes the set's first colour, while MPAndroidChart's linear mode
            // gives each segment its own entry's colour when the set has several colours.
            paint.color = set.colors.first()
            canvas.drawPath(path, paint)
            if (set.isDrawCirclesEnabled) {
                paint.style = Paint.Style.FILL
                points.forEachIndexed { i, e ->
                    paint.color = set.circleColors[i % set.circleColors.size]
                    canvas.drawCircle(px(e.x), py(e.y), set.circleRadius * density, paint)
                    paint.color = set.circleHoleColor
                    canvas.drawCircle(px(e.x), py(e.y), set.circleHoleRadius * density, paint)
                }
            }
        }
    }
}
