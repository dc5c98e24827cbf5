// Stand-in for the K-line chart library (com.elsavex.klinechart), which no registry here serves.
// KLineChartView draws its candles (oldest left, newest right), the lines of the main indicator and,
// unless the sub indicator is "no", a sub chart below, with price labels and a time axis. A drag
// scrolls back in time; reaching the oldest candle asks the LoadMoreListener for more until
// setNoMore(true). Indicator values, legends and colours come from the custom indicator listeners.
package com.elsavex.klinechart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.elsavex.klinechart.model.KLineModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class KLineChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    interface LoadMoreListener {
        fun loadMore()
    }

    /** The lines of indicator [type] over [data]: one array per line, aligned with data, NaN where a line has no value. */
    fun interface IndicatorCalculator {
        fun calculate(type: String, data: List<KLineModel>): List<DoubleArray>
    }

    /** The legend text of line [line] of indicator [type] at [value]. */
    fun interface IndicatorLabeler {
        fun label(type: String, line: Int, value: Double): String
    }

    fun interface IndicatorColors {
        fun colorOf(type: String, line: Int): Int
    }

    /** Candle settings. Chart style 4 draws candles; any other style draws the close prices as a line. */
    class Candle internal constructor(private val view: View) {
        internal var chartStyle = CANDLE
        fun setChartStyle(style: Int) {
            chartStyle = style
            view.invalidate()
        }
    }

    val candle = Candle(this)

    private val data = ArrayList<KLineModel>()
    private var mainType = "no"
    private var subType = "no"
    private var mainCalculator: IndicatorCalculator? = null
    private var mainLabeler: IndicatorLabeler? = null
    private var subCalculator: IndicatorCalculator? = null
    private var subLabeler: IndicatorLabeler? = null
    private var colors: IndicatorColors? = null
    private var loadMoreListener: LoadMoreListener? = null
    private var loading = false
    private var noMore = false
    private var mainLines: List<DoubleArray> = emptyList()
    private var subLines: List<DoubleArray> = emptyList()

    /** How many candles the newest one is scrolled away from the right edge. */
    private var offset = 0f
    private var lastTouchX = 0f

    private val density = resources.displayMetrics.density
    private val spacing = 8 * density
    private val increasing = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF26A69A.toInt() }
    private val decreasing = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFEF5350.toInt() }
    private val grid = Paint().apply { color = 0x33888888; strokeWidth = density / 2 }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY; textSize = 10 * density }
    private val line = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = density }
    private val timeFormat = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())

    fun setCustomIndicatorListener(
        mainCalculator: IndicatorCalculator, mainLabeler: IndicatorLabeler,
        subCalculator: IndicatorCalculator, subLabeler: IndicatorLabeler, colors: IndicatorColors
    ) {
        this.mainCalculator = mainCalculator
        this.mainLabeler = mainLabeler
        this.subCalculator = subCalculator
        this.subLabeler = subLabeler
        this.colors = colors
        dataChanged()
    }

    fun setMainIndicatorType(type: String) {
        mainType = type
        dataChanged()
    }

    fun setSubIndicatorType(type: String) {
        subType = type
        dataChanged()
    }

    fun setLoadMoreListener(listener: LoadMoreListener?) {
        loadMoreListener = listener
    }

    /** Adds [list] (oldest first) before the candle at [position]. */
    fun addData(list: List<KLineModel>, position: Int) {
        data.addAll(position.coerceIn(0, data.size), list)
        dataChanged()
    }

    /** Replaces the candle with the model's timestamp, or appends the model as the newest candle. */
    fun update(model: KLineModel) {
        val index = data.indexOfLast { it.timestamp == model.timestamp }
        when {
            index >= 0 -> data[index] = model
            data.isEmpty() || model.timestamp > data.last().timestamp -> data.add(model)
            else -> return
        }
        dataChanged()
    }

    fun clearDataList() {
        data.clear()
        offset = 0f
        dataChanged()
    }

    fun loadComplete() {
        loading = false
    }

    fun setNoMore(noMore: Boolean) {
        this.noMore = noMore
    }

    private fun dataChanged() {
        mainLines = lines(mainCalculator, mainType)
        subLines = lines(subCalculator, subType)
        invalidate()
    }

    private fun lines(calculator: IndicatorCalculator?, type: String) =
        if (calculator == null || type == "no" || data.isEmpty()) emptyList() else calculator.calculate(type, data)

    private val visibleCount get() = maxOf(1, (width / spacing).toInt())

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                lastTouchX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                val maxOffset = maxOf(0f, (data.size - visibleCount).toFloat())
                offset = (offset + (event.x - lastTouchX) / spacing).coerceIn(0f, maxOffset)
                lastTouchX = event.x
                if (offset >= maxOffset && !noMore && !loading && data.isNotEmpty()) {
                    loading = true
                    loadMoreListener?.loadMore()
                }
                invalidate()
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val axisHeight = text.textSize * 1.6f
        val subHeight = if (subType == "no") 0f else (height - axisHeight) / 4
        val mainBottom = height - axisHeight - subHeight
        for (i in 0..4) {
            val y = mainBottom * i / 4
            canvas.drawLine(0f, y, width.toFloat(), y, grid)
        }
        if (data.isEmpty()) return
        val last = (data.size - 1 - offset.toInt()).coerceIn(0, data.size - 1)
        val first = maxOf(0, last - visibleCount + 1)
        val xOf = { i: Int -> width - spacing * (last - i + 0.5f) }

        // Main chart: candles or the close line, and the main indicator's lines.
        var low = (first..last).minOf { data[it].low }
        var high = (first..last).maxOf { data[it].high }
        for (values in mainLines) for (i in first..last) values.getOrNull(i)?.takeIf { !it.isNaN() }?.let {
            low = minOf(low, it); high = maxOf(high, it)
        }
        val top = text.textSize * 1.6f
        val yOf = { v: Double -> (top + (mainBottom - top) * if (high > low) (high - v) / (high - low) else 0.5).toFloat() }
        if (candle.chartStyle == CANDLE) {
            for (i in first..last) {
                val k = data[i]
                val paint = if (k.close >= k.open) increasing else decreasing
                val x = xOf(i)
                canvas.drawLine(x, yOf(k.high), x, yOf(k.low), paint)
                val bodyTop = yOf(maxOf(k.open, k.close))
                canvas.drawRect(x - spacing * 0.35f, bodyTop, x + spacing * 0.35f, maxOf(yOf(minOf(k.open, k.close)), bodyTop + 1), paint)
            }
        } else {
            line.color = Color.GRAY
            drawLine(canvas, DoubleArray(data.size) { data[it].close }, first, last, xOf, yOf)
        }
        drawIndicator(canvas, mainType, mainLines, mainLabeler, first, last, xOf, yOf, text.textSize * 1.2f)
        canvas.drawText(String.format(Locale.US, "%.2f", high), 0f, top + text.textSize, text)
        canvas.drawText(String.format(Locale.US, "%.2f", low), 0f, mainBottom - text.textSize / 2, text)

        // Sub chart: the sub indicator's lines, scaled on their own.
        if (subHeight > 0 && subLines.isNotEmpty()) {
            val values = subLines.flatMap { l -> (first..last).mapNotNull { l.getOrNull(it)?.takeIf { v -> !v.isNaN() } } }
            if (values.isNotEmpty()) {
                val subLow = values.min()
                val subHigh = values.max()
                val subTop = mainBottom + text.textSize * 1.6f
                val subY = { v: Double ->
                    (subTop + (mainBottom + subHeight - subTop) * if (subHigh > subLow) (subHigh - v) / (subHigh - subLow) else 0.5).toFloat()
                }
                canvas.drawLine(0f, mainBottom, width.toFloat(), mainBottom, grid)
                drawIndicator(canvas, subType, subLines, subLabeler, first, last, xOf, subY, mainBottom + text.textSize * 1.2f)
            }
        }

        // Time axis: the times of four candles spread over the visible ones.
        for (j in 0..3) {
            val i = first + (last - first) * j / 3
            val label = timeFormat.format(Date(data[i].timestamp))
            val x = (xOf(i) - text.measureText(label) / 2).coerceIn(0f, width - text.measureText(label))
            canvas.drawText(label, x, height - text.textSize / 2, text)
        }
    }

    private fun drawIndicator(
        canvas: Canvas, type: String, lines: List<DoubleArray>, labeler: IndicatorLabeler?,
        first: Int, last: Int, xOf: (Int) -> Float, yOf: (Double) -> Float, legendY: Float
    ) {
        var legendX = 0f
        lines.forEachIndexed { index, values ->
            val color = colors?.colorOf(type, index) ?: Color.GRAY
            line.color = color
            drawLine(canvas, values, first, last, xOf, yOf)
            val legend = labeler?.label(type, index, values.getOrNull(last) ?: Double.NaN) ?: return@forEachIndexed
            text.color = color
            canvas.drawText(legend, legendX, legendY, text)
            legendX += text.measureText(legend) + text.textSize
        }
        text.color = Color.GRAY
    }

    private fun drawLine(canvas: Canvas, values: DoubleArray, first: Int, last: Int, xOf: (Int) -> Float, yOf: (Double) -> Float) {
        val path = Path()
        var started = false
        for (i in first..last) {
            val v = values.getOrNull(i) ?: continue
            if (v.isNaN()) { started = false; continue }
            if (started) path.lineTo(xOf(i), yOf(v)) else path.moveTo(xOf(i), yOf(v))
            started = true
        }
        canvas.drawPath(path, line)
    }

    private companion object {
        const val CANDLE = 4
    }
}
