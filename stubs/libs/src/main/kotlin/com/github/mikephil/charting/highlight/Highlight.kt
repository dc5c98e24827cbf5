// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the
// entry that a tap selected, by its value and its data set.
package com.github.mikephil.charting.highlight

class Highlight(val x: Float, val y: Float, val dataSetIndex: Int)
