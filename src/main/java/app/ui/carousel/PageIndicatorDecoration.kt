/*
 * Draws a row of rounded page dots under a looping carousel, highlighting the page being scrolled
 * from and fading that highlight onto the next one. onDraw reads the real item count from the
 * LoopingListAdapter and takes the first visible position modulo that count as the active dot. It
 * then turns the first visible view's horizontal scroll into a 0 to 1 fraction, eased by an
 * accelerate-decelerate curve. drawInactiveDots paints every dot, blending size and color for the
 * active dot and the one after it.
 */
package app.ui.carousel

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.utils.dpToPx
import com.dorritro.android.R

class PageIndicatorDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val activeColor: Int = ContextCompat.getColor(context, R.color.ios_button_background)
    private val inactiveColor: Int = ContextCompat.getColor(context, R.color.snap_icon_dark_40)

    private val dotWidth = dpToPx(16f, context.resources)
    private val bottomMargin = dpToPx(2f, context.resources)
    private val dotSpacing = dpToPx(4f, context.resources)
    private val expansion = dpToPx(0.25f, context.resources)
    private val cornerRadius = dpToPx(8f, context.resources)

    private val paint by lazy {
        Paint().apply {
            color = inactiveColor
            style = Paint.Style.FILL
        }
    }

    private val argbEvaluator by lazy {
        ArgbEvaluator()
    }

    private val interpolator by lazy {
        AccelerateDecelerateInterpolator()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val adapter = parent.adapter
        // Returning on an empty adapter also keeps realItemCount at one or more, so the modulo
        // below cannot divide by zero.
        if (adapter == null || adapter.itemCount <= 0) {
            return
        }
        val realItemCount = (adapter as LoopingListAdapter<*, *>).getRealItemCount()
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val activePosition = firstVisiblePosition % realItemCount
        val firstVisibleView = layoutManager.findViewByPosition(firstVisiblePosition) ?: return

        // center horizontally, calculate width and subtract half from center
        val totalLength = realItemCount * dotWidth
        val paddingBetweenItems = (realItemCount - 1) * dotSpacing
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        // Example: 3 dots of 16dp with 4dp gaps give 48 + 8 = 56dp, so the row starts (width -
        // 56dp) / 2 from the left.
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2
        // Before any expansion, a dot's top sits 6dp above the parent's bottom and its base 4dp
        // above it.
        val indicatorPosY = parent.height - dotSpacing - bottomMargin

        // Fraction of the first visible page scrolled off the left edge. A view at left -270 with
        // width 1080 gives 0.25, which the interpolator eases to about 0.146.
        val interpolatedOffset = (firstVisibleView.left * -1).toFloat() / firstVisibleView.width

        val interpolationOffset = interpolator.getInterpolation(interpolatedOffset)

        drawInactiveDots(c, indicatorStartX, indicatorPosY, activePosition, interpolationOffset, realItemCount)
    }

    private fun drawInactiveDots(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, highlightPosition: Int, interpolationOffset: Float, itemCount: Int) {
        var width: Float
        var height: Float
        // width of item indicator including padding
        val itemWidth = dotWidth + dotSpacing

        var start: Float = indicatorStartX
        for (i in 0 until itemCount) {
            paint.color = inactiveColor
            width = 0f
            height = 0f
            when (i) {
                highlightPosition -> {
                    // highlight where the transition is starting at
                    width = (expansion * (1 - interpolationOffset))
                    paint.color = argbEvaluator.evaluate(1 - interpolationOffset, inactiveColor, activeColor) as Int
                    height = (expansion * (1 - interpolationOffset))
                }
                highlightPosition + 1 -> {
                    // highlight where the transition is ending at
                    width = (expansion * interpolationOffset)
                    paint.color = argbEvaluator.evaluate(interpolationOffset, inactiveColor, activeColor) as Int
                    height = (expansion * interpolationOffset)
                }
            }
            // Expansion widens a dot on both sides and grows it up and down by the same amount, so
            // each dot grows around its fixed slot.
            val left = start + i * itemWidth - width
            val top = indicatorPosY - height
            val right = start + i * itemWidth + dotWidth + width
            val bottom = indicatorPosY + bottomMargin + height

            c.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, paint)
        }
    }
}
