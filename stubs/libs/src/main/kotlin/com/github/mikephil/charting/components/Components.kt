// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the
// parts of a chart besides its data (description, legend, axes) and their settings.
package com.github.mikephil.charting.components

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

open class ComponentBase {
    var isEnabled = true
    var textColor = Color.BLACK
        private set

    fun setTextColor(color: Int) { textColor = color }
}

/** The chart's description; it has no text here, so it draws nothing. */
class Description : ComponentBase()

/** Draws a colour box and the label of every data set that has a label. */
class Legend : ComponentBase()

abstract class AxisBase : ComponentBase() {
    var labelCount = 6
        private set
    var isDrawGridLinesEnabled = true
        private set
    var gridColor = Color.GRAY
        private set
    var isDrawAxisLineEnabled = true
        private set
    var granularity = 0f
        private set
    var valueFormatter = ValueFormatter()
        private set

    fun setLabelCount(count: Int) { labelCount = count.coerceIn(2, 25) }
    fun setDrawGridLines(enabled: Boolean) { isDrawGridLinesEnabled = enabled }
    fun setGridColor(color: Int) { gridColor = color }
    fun setDrawAxisLine(enabled: Boolean) { isDrawAxisLineEnabled = enabled }
    fun setGranularity(granularity: Float) { this.granularity = granularity }
    fun setValueFormatter(formatter: ValueFormatter) { valueFormatter = formatter }
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    var position = XAxisPosition.TOP
        private set

    fun setPosition(position: XAxisPosition) { this.position = position }
}

class YAxis : AxisBase()
