/*
 * Draws a ripple as a circle centred on the given point whose radius scales with time, defaulting
 * to 500 ms and a decelerating curve.
 */
package app.ui.ripple

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.view.animation.DecelerateInterpolator
import java.util.concurrent.TimeUnit

class CircleRippleAnimation(
    private val radius: Float,
    override val duration: Long = DEFAULT_DURATION,
    override val interpolator: TimeInterpolator = DEFAULT_INTERPOLATOR,
) : RippleAnimation {
    override fun draw(canvas: Canvas, point: PointF, time: Float, paint: Paint) {
        // time is used directly as the scale factor: with radius 40 and time 0.5 the circle is
        // drawn with radius 20.
        canvas.drawCircle(point.x, point.y, radius * time, paint)
    }

    companion object {
        /**
         * Converting milliseconds to milliseconds leaves the value at 500.
         */
        private val DEFAULT_DURATION = TimeUnit.MILLISECONDS.toMillis(500)
        private val DEFAULT_INTERPOLATOR = DecelerateInterpolator(2f)
    }
}
