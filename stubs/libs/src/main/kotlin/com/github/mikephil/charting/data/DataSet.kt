// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the
// series of a chart with their drawing settings (colours cycle over the entries).
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.utils.MPPointF

abstract class DataSet<T : Entry>(val entries: List<T>, val label: String?) {
    var colors: List<Int> = listOf(Color.rgb(140, 234, 255))
        private set
    var isDrawValuesEnabled = true
        private set
    var isDrawIconsEnabled = true
        private set
    var iconsOffset = MPPointF(0f, 0f)
        private set

    fun setColor(color: Int) { colors = listOf(color) }
    fun setColors(colors: List<Int>) { this.colors = colors }
    fun setDrawValues(enabled: Boolean) { isDrawValuesEnabled = enabled }
    // Entries here carry no icons, so these two settings have nothing to draw.
    fun setDrawIcons(enabled: Boolean) { isDrawIconsEnabled = enabled }
    fun setIconsOffset(offset: MPPointF) { iconsOffset = offset }
}

class BarDataSet(entries: List<BarEntry>, label: String?) : DataSet<BarEntry>(entries, label)

class LineDataSet(entries: List<Entry>, label: String?) : DataSet<Entry>(entries, label) {
    enum class Mode { LINEAR, HORIZONTAL_BEZIER }

    var mode = Mode.LINEAR
        private set
    var lineWidth = 1f
        private set
    var isDrawCirclesEnabled = true
        private set
    var circleRadius = 4f
        private set
    var circleHoleRadius = 2f
        private set
    var circleHoleColor = Color.WHITE
        private set
    var circleColors: List<Int> = listOf(Color.rgb(140, 234, 255))
        private set
    /** Bends only the cubic mode, which the app does not use; the horizontal bezier keeps its tangents level. */
    var cubicIntensity = 0.2f
        private set

    fun setMode(mode: Mode) { this.mode = mode }
    fun setLineWidth(width: Float) { lineWidth = width.coerceIn(0.2f, 10f) }
    fun setDrawCircles(enabled: Boolean) { isDrawCirclesEnabled = enabled }
    fun setCircleRadius(radius: Float) { circleRadius = radius }
    fun setCircleHoleRadius(radius: Float) { circleHoleRadius = radius }
    fun setCircleHoleColor(color: Int) { circleHoleColor = color }
    fun setCircleColors(colors: List<Int>) { circleColors = colors }
    fun setCubicIntensity(intensity: Float) { cubicIntensity = intensity.coerceIn(0.05f, 1f) }
}
