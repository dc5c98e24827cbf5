package effect

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

/**
 * An effect drawn around a spotlight's anchor while the spotlight shows.
 */
interface Effect {
    val duration: Long

    fun draw(canvas: Canvas, point: PointF, time: Float, paint: Paint)
}

/**
 * The default effect of a spotlight: it draws nothing.
 */
class AnimationEffect(override val duration: Long = 0L) : Effect {
    override fun draw(canvas: Canvas, point: PointF, time: Float, paint: Paint) = Unit
}
