// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the
// data sets of one chart, with the look of their value labels.
package com.github.mikephil.charting.data

import android.graphics.Color
import android.graphics.Typeface
import com.github.mikephil.charting.formatter.ValueFormatter

abstract class ChartData<T : DataSet<*>> {
    val dataSets = ArrayList<T>()
    var valueFormatter = ValueFormatter()
        private set
    var valueTextSize = 17f
        private set
    var valueTypeface: Typeface? = null
        private set
    var valueTextColor = Color.BLACK
        private set

    fun addDataSet(set: T) { dataSets.add(set) }
    fun setValueFormatter(formatter: ValueFormatter) { valueFormatter = formatter }
    fun setValueTextSize(size: Float) { valueTextSize = size }
    fun setValueTypeface(typeface: Typeface?) { valueTypeface = typeface }
    fun setValueTextColor(color: Int) { valueTextColor = color }

    internal val entries get() = dataSets.flatMap { it.entries }
}

class LineData : ChartData<LineDataSet>()

class BarData : ChartData<BarDataSet>() {
    /** In x units: bars of neighbouring x values leave a small gap. */
    val barWidth = 0.85f
}
