// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the
// points of line and bar charts.
package com.github.mikephil.charting.data

open class Entry(var x: Float, var y: Float)

class BarEntry(x: Float, y: Float) : Entry(x, y)
