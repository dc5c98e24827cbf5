// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: turns
// axis values and entries into label text. Subclasses override what they need.
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import java.text.DecimalFormat

open class ValueFormatter {
    private val format = DecimalFormat("#,##0.##")

    open fun getFormattedValue(value: Float): String = format.format(value)

    open fun getAxisLabel(value: Float, axis: AxisBase): String = getFormattedValue(value)

    open fun getPointLabel(entry: Entry): String = getFormattedValue(entry.y)
}
