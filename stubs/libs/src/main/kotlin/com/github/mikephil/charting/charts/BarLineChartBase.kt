// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves. A chart
// view that draws its data inside the axes: grid lines and labels of the x axis and both y axes
// (through their formatters), the data sets (LineChart, BarChart), value labels where enabled and
// the legend. A tap highlights the nearest entry and draws the marker there; a second tap on it, or
// highlightValues(null), clears it. animateX reveals the entries from left to right. The chart
// never zooms or scrolls.
package com.github.mikephil.charting.charts

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import kotlin.math.abs
import kotlin.math.ceil

abstract class BarLineChartBase<T : ChartData<*>>(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * This stub never draws the description, while MPAndroidChart draws its text, by default
     * "Description Label", in the bottom right corner unless the description is disabled.
     */
    val description = Description()
    val legend = Legend()
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()

    protected var chartData: T? = null
        private set
    private var marker: IMarker? = null
    private var highlight: Highlight? = null
    private var highlightPerTap = true
    private var phaseX = 1f
    private val extraOffsets = FloatArray(4)
    private var downX = 0f
    private var downY = 0f

    protected val density = resources.displayMetrics.density
    protected val content = RectF()
    protected var xMin = 0f
    protected var xMax = 0f
    protected var yMin = 0f
    protected var yMax = 0f
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 10 * density }

    fun setData(data: T?) {
        chartData = data
        highlight = null
        invalidate()
    }

    fun setMarker(marker: IMarker?) { this.marker = marker }

    /** Extra space around the chart, in dp: left, top, right, bottom. */
    fun setExtraOffsets(left: Float, top: Float, right: Float, bottom: Float) {
        floatArrayOf(left, top, right, bottom).copyInto(extraOffsets)
        invalidate()
    }

    // This chart neither zooms nor scrolls, so there is no scaling to turn off and no fling to slow down.
    fun setScaleEnabled(enabled: Boolean) = Unit
    fun setDragDecelerationFrictionCoef(coefficient: Float) = Unit

    fun setHighlightPerTapEnabled(enabled: Boolean) { highlightPerTap = enabled }

    fun highlightValues(highlights: Array<Highlight>?) {
        highlight = highlights?.firstOrNull()
        invalidate()
    }

    fun animateX(durationMillis: Int, easing: Easing.EasingFunction) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis.toLong()
            interpolator = easing
            addUpdateListener { phaseX = it.animatedValue as Float; invalidate() }
        }.start()
    }

    /** Widens the data's bounds as the chart type needs (bars: their width, and zero in the y range). */
    protected abstract fun adjustBounds()
    protected abstract fun drawData(canvas: Canvas, data: T)

    protected fun px(x: Float) = content.left + content.width() * if (xMax > xMin) (x - xMin) / (xMax - xMin) else 0.5f
    protected fun py(y: Float) = content.bottom - content.height() * if (yMax > yMin) (y - yMin) / (yMax - yMin) else 0.5f

    /** How many entries of a set of [size] the current animation phase shows. */
    protected fun shown(size: Int) = ceil(size * phaseX).toInt().coerceAtMost(size)

    override fun onDraw(canvas: Canvas) {
        val data = chartData ?: return
        val entries = data.entries
        if (entries.isEmpty()) return
        xMin = entries.minOf { it.x }; xMax = entries.maxOf { it.x }
        yMin = entries.minOf { it.y }; yMax = entries.maxOf { it.y }
        val headroom = (yMax - yMin).takeIf { it > 0 } ?: abs(yMax).coerceAtLeast(1f)
        yMin -= headroom * 0.1f; yMax += headroom * 0.1f
        adjustBounds()

        val labelHeight = labelPaint.textSize * 1.5f
        val yLabels = yLabelValues()
        val yWidth = { axis: YAxis -> if (axis.isEnabled) yLabels.maxOf { labelPaint.measureText(axis.valueFormatter.getAxisLabel(it, axis)) } + 4 * density else 0f }
        val legendHeight = if (legend.isEnabled && data.dataSets.any { it.label != null }) labelHeight else 0f
        val xTop = xAxis.isEnabled && xAxis.position == XAxis.XAxisPosition.TOP
        val xBottom = xAxis.isEnabled && xAxis.position == XAxis.XAxisPosition.BOTTOM
        content.set(
            extraOffsets[0] * density + yWidth(axisLeft),
            extraOffsets[1] * density + labelPaint.textSize / 2 + if (xTop) labelHeight else 0f,
            width - extraOffsets[2] * density - yWidth(axisRight),
            height - extraOffsets[3] * density - labelPaint.textSize / 2 - legendHeight - if (xBottom) labelHeight else 0f
        )

        drawYAxis(canvas, axisLeft, yLabels, true)
        drawYAxis(canvas, axisRight, yLabels, false)
        drawXAxis(canvas, if (xTop) content.top - labelHeight / 3 else content.bottom + labelHeight)
        drawData(canvas, data)
        drawValues(canvas, data)
        if (legendHeight > 0) drawLegend(canvas, data)
        drawMarker(canvas, data)
    }

    private fun yLabelValues(): List<Float> {
        // Here both y axes use the left axis's label count and the same evenly spaced values,
        // while in MPAndroidChart each axis has its own label count and rounds its label values to
        // a neat interval.
        val count = axisLeft.labelCount
        return List(count) { yMin + (yMax - yMin) * it / (count - 1) }
    }

    private fun drawYAxis(canvas: Canvas, axis: YAxis, values: List<Float>, left: Boolean) {
        if (!axis.isEnabled) return
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = density / 2
        paint.color = axis.gridColor
        if (axis.isDrawGridLinesEnabled) values.forEach { canvas.drawLine(content.left, py(it), content.right, py(it), paint) }
        val x = if (left) content.left else content.right
        if (axis.isDrawAxisLineEnabled) canvas.drawLine(x, content.top, x, content.bottom, paint)
        labelPaint.color = axis.textColor
        labelPaint.textAlign = if (left) Paint.Align.RIGHT else Paint.Align.LEFT
        values.forEach {
            canvas.drawText(axis.valueFormatter.getAxisLabel(it, axis), x + if (left) -2 * density else 2 * density,
                py(it) + labelPaint.textSize / 3, labelPaint)
        }
    }

    /** Labels at multiples of a step of at least the granularity, about labelCount of them. */
    private fun drawXAxis(canvas: Canvas, labelY: Float) {
        if (!xAxis.isEnabled) return
        var step = (xMax - xMin) / (xAxis.labelCount - 1)
        if (xAxis.granularity > 0) step = maxOf(xAxis.granularity, ceil(step / xAxis.granularity) * xAxis.granularity)
        paint.style = Paint.Style.STROKE
        paint.color = xAxis.gridColor
        labelPaint.color = xAxis.textColor
        labelPaint.textAlign = Paint.Align.CENTER
        if (xAxis.isDrawAxisLineEnabled) {
            val y = if (xAxis.position == XAxis.XAxisPosition.TOP) content.top else content.bottom
            canvas.drawLine(content.left, y, content.right, y, paint)
        }
        if (step <= 0f) step = 1f
        var x = ceil(xMin / step) * step
        while (x <= xMax) {
            if (xAxis.isDrawGridLinesEnabled) canvas.drawLine(px(x), content.top, px(x), content.bottom, paint)
            canvas.drawText(xAxis.valueFormatter.getAxisLabel(x, xAxis), px(x), labelY, labelPaint)
            x += step
        }
    }

    private fun drawValues(canvas: Canvas, data: T) {
        labelPaint.textSize = data.valueTextSize * density
        labelPaint.color = data.valueTextColor
        labelPaint.typeface = data.valueTypeface
        labelPaint.textAlign = Paint.Align.CENTER
        for (set in data.dataSets) if (set.isDrawValuesEnabled) {
            set.entries.take(shown(set.entries.size)).forEach {
                canvas.drawText(data.valueFormatter.getPointLabel(it), px(it.x), py(it.y) - 4 * density, labelPaint)
            }
        }
        labelPaint.textSize = 10 * density
        labelPaint.typeface = null
    }

    private fun drawLegend(canvas: Canvas, data: T) {
        var x = content.left
        val y = height - extraOffsets[3] * density - labelPaint.textSize / 2
        labelPaint.color = legend.textColor
        labelPaint.textAlign = Paint.Align.LEFT
        paint.style = Paint.Style.FILL
        for (set in data.dataSets) {
            val label = set.label ?: continue
            paint.color = set.colors.first()
            canvas.drawRect(x, y - labelPaint.textSize * 0.8f, x + labelPaint.textSize * 0.8f, y, paint)
            x += labelPaint.textSize * 1.2f
            canvas.drawText(label, x, y, labelPaint)
            x += labelPaint.measureText(label) + labelPaint.textSize
        }
    }

    private fun drawMarker(canvas: Canvas, data: T) {
        val h = highlight ?: return
        val entry = data.dataSets.getOrNull(h.dataSetIndex)?.entries?.firstOrNull { it.x == h.x && it.y == h.y } ?: return
        paint.style = Paint.Style.STROKE
        // The highlight line takes the left axis's grid colour here, while MPAndroidChart draws it
        // in the data set's highlight colour.
        paint.color = axisLeft.gridColor
        canvas.drawLine(px(entry.x), content.top, px(entry.x), content.bottom, paint)
        marker?.run {
            refreshContent(entry, h)
            draw(canvas, px(entry.x), py(entry.y))
        }
    }

    /**
     * Only taps are handled here, while MPAndroidChart also drags, pinch-zooms and flings the
     * chart on touch.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = event.x; downY = event.y }
            MotionEvent.ACTION_UP -> {
                val slop = ViewConfiguration.get(context).scaledTouchSlop
                if (highlightPerTap && abs(event.x - downX) < slop && abs(event.y - downY) < slop) tap(event.x)
            }
        }
        return true
    }

    private fun tap(x: Float) {
        val data = chartData ?: return
        var best: Highlight? = null
        var bestDistance = Float.MAX_VALUE
        data.dataSets.forEachIndexed { index, set: DataSet<*> ->
            set.entries.forEach { e: Entry ->
                val distance = abs(px(e.x) - x)
                if (distance < bestDistance) { bestDistance = distance; best = Highlight(e.x, e.y, index) }
            }
        }
        val old = highlight
        highlight = if (old != null && best != null && old.x == best!!.x && old.dataSetIndex == best!!.dataSetIndex) null else best
        invalidate()
    }

}
