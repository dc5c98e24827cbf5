/*
 * Defines what a ripple supplies: its duration, its timing curve, and how to draw one frame at a
 * given time.
 */
package app.ui.ripple

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

interface RippleAnimation {
    val duration: Long
    val interpolator: TimeInterpolator
    fun draw(canvas: Canvas, point: PointF, time: Float, paint: Paint)
}
