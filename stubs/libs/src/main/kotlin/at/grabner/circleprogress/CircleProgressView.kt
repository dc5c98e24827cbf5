// Stand-in for CircleProgressView (at.grabner.circleprogress), which no registry here serves: a
// ring that fills clockwise from the top by value out of 100, in the bar colour, over a faint rim.
package at.grabner.circleprogress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class CircleProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private var value = 0f
    private val rimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = 0x33888888 }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.BLUE }
    private val oval = RectF()

    fun setValue(value: Float) {
        this.value = value.coerceIn(0f, 100f)
        invalidate()
    }

    fun setBarColor(vararg colors: Int) {
        barPaint.color = colors.first()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val stroke = minOf(width, height) / 10f
        rimPaint.strokeWidth = stroke
        barPaint.strokeWidth = stroke
        oval.set(paddingLeft + stroke / 2, paddingTop + stroke / 2,
            width - paddingRight - stroke / 2, height - paddingBottom - stroke / 2)
        canvas.drawArc(oval, 0f, 360f, false, rimPaint)
        canvas.drawArc(oval, -90f, 360f * value / 100f, false, barPaint)
    }
}
