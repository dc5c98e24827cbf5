// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a point or offset in pixels.
package com.github.mikephil.charting.utils

class MPPointF(@JvmField var x: Float, @JvmField var y: Float)
