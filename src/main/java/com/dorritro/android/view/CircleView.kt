/*
 * Draws a filled circle in the primary colour, centred in the view and touching its shorter side.
 * onSizeChanged sets the radius; until a size is known, onDraw falls back to 2 px.
 */
package com.dorritro.android.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dorritro.android.R
import kotlin.math.min

class CircleView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = context.getColor(R.color.primary) }
    private var radius: Float? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            radius ?: 2f,
            paint,
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For a 40 x 30 view the radius is 15.
        val shortOne = min(w, h)
        radius = shortOne / 2f
    }
}
