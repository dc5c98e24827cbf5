// Stand-in for IndicatorSeekBar (com.warkiz.widget), which no registry here serves: a horizontal
// seek bar from min to max with evenly spaced ticks and their texts under the track. Dragging the
// thumb moves the progress and reports it to the OnSeekChangeListener.
package com.warkiz.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

class IndicatorSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    var min = 0f
        set(value) { field = value; invalidate() }
    var max = 100f
        set(value) { field = value; invalidate() }
    var tickCount = 0
        set(value) { field = value; invalidate() }
    /**
     * The bar keeps its progress private and has no getter for it, while the library's
     * IndicatorSeekBar also offers getProgress() and getProgressFloat() to read it back.
     */
    private var progress = 0f
    private var tickTexts: Array<String> = emptyArray()
    private var listener: OnSeekChangeListener? = null

    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY; strokeWidth = 2 * density }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF2F80ED.toInt(); strokeWidth = 3 * density }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY; textSize = 11 * density; textAlign = Paint.Align.CENTER
    }
    private val thumbRadius = 8 * density

    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(min, max)
        invalidate()
    }

    fun customTickTexts(texts: Array<String>) {
        tickTexts = texts
        invalidate()
    }

    fun setOnSeekChangeListener(listener: OnSeekChangeListener?) {
        this.listener = listener
    }

    private val trackLeft get() = paddingLeft + thumbRadius
    private val trackRight get() = width - paddingRight - thumbRadius
    private val trackY get() = paddingTop + thumbRadius

    private fun xOf(value: Float) =
        trackLeft + (trackRight - trackLeft) * if (max > min) (value - min) / (max - min) else 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wanted = (paddingTop + 2 * thumbRadius + textPaint.textSize * 1.6f + paddingBottom).roundToInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val y = trackY
        canvas.drawLine(trackLeft, y, trackRight, y, trackPaint)
        canvas.drawLine(trackLeft, y, xOf(progress), y, progressPaint)
        for (i in 0 until tickCount) {
            val x = trackLeft + (trackRight - trackLeft) * if (tickCount > 1) i / (tickCount - 1f) else 0f
            canvas.drawCircle(x, y, 3 * density, trackPaint)
            tickTexts.getOrNull(i)?.let { canvas.drawText(it, x, y + thumbRadius + textPaint.textSize * 1.2f, textPaint) }
        }
        canvas.drawCircle(xOf(progress), y, thumbRadius, progressPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTrackingTouch(this)
                seekTo(event.x)
            }
            MotionEvent.ACTION_MOVE -> seekTo(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                seekTo(event.x)
                listener?.onStopTrackingTouch(this)
            }
        }
        return true
    }

    private fun seekTo(x: Float) {
        val fraction = if (trackRight > trackLeft) ((x - trackLeft) / (trackRight - trackLeft)).coerceIn(0f, 1f) else 0f
        val value = min + (max - min) * fraction
        if (value != progress) {
            progress = value
            invalidate()
            listener?.onSeeking(SeekParams(this, progress.roundToInt()))
        }
    }
}
