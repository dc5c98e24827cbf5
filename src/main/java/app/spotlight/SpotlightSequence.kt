/*
 * Walks a list of spotlights over an activity. start adds a full-window SpotlightLayer to the
 * decor view, fades it in and shows the first spotlight; each call to next ends the current
 * spotlight and shows the following one. The layer paints the background colour, draws the
 * spotlight's effect, then clears its shape at the anchor with a CLEAR paint. index and layer are
 * the shared state: index starts at -1 so the first next lands on 0, and a null layer marks the
 * sequence as not started or finished.
 */
package app.spotlight

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt

/**
 * Shows its spotlights one after another over the activity: a dimmed layer with a hole cut at each
 * anchor and the spotlight's own overlay view on top. next() moves on; after the last one the layer
 * is removed.
 */
class SpotlightSequence private constructor(
    private val activity: Activity,
    private val spotlights: List<Spotlight>,
    @ColorInt private val backgroundColor: Int,
    private val duration: Long,
) {
    private var layer: SpotlightLayer? = null
    /**
     * Here -1 means nothing is shown yet; getOrNull(-1) returns null, so the first next() calls no
     * onEnd.
     */
    private var index = -1

    fun start() {
        val root = activity.window.decorView as ViewGroup
        layer = SpotlightLayer(activity, backgroundColor).also {
            root.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Alpha starts at 0 and animates to 1 over duration; with the Builder's default of 0
            // the layer appears at once.
            it.alpha = 0f
            it.animate().alpha(1f).setDuration(duration).start()
        }
        next()
    }

    fun next() {
        // Before start, or after the last spotlight, layer is null and next does nothing.
        val current = layer ?: return
        // With three spotlights, the shown indexes go 0, 1, 2; the fourth call ends spotlight 2,
        // index becomes 3, getOrNull gives null, and the layer is removed.
        spotlights.getOrNull(index)?.let { it.listener?.onEnd() }
        index++
        val spotlight = spotlights.getOrNull(index)
        if (spotlight == null) {
            (current.parent as? ViewGroup)?.removeView(current)
            layer = null
            return
        }
        // show runs before onStart, so the listener sees the new overlay view already attached.
        current.show(spotlight)
        spotlight.listener?.onStart()
    }

    class Builder(private val activity: Activity) {
        /**
         * With no setters called, there are no spotlights, so start adds the layer and its first
         * next removes it again; a colour of 0 is fully transparent.
         */
        private var spotlights: List<Spotlight> = emptyList()
        private var backgroundColor = 0
        private var duration = 0L

        fun setSpotlights(spotlights: List<Spotlight>) = apply { this.spotlights = spotlights }

        fun setBackgroundColor(@ColorInt color: Int) = apply { backgroundColor = color }

        fun setDuration(duration: Long) = apply { this.duration = duration }

        fun build() = SpotlightSequence(activity, spotlights, backgroundColor, duration)
    }
}

@SuppressLint("ViewConstructor")
private class SpotlightLayer(context: Context, @ColorInt private val color: Int) : FrameLayout(context) {
    private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val effectPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var spotlight: Spotlight? = null

    init {
        // FrameLayout skips onDraw by default; this turns it back on so the dim and the hole get
        // painted.
        setWillNotDraw(false)
        // The hole is cleared from an offscreen layer, so the activity shows through it.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun show(spotlight: Spotlight) {
        // The previous spotlight's view is removed first, so only the current overlay stays
        // attached.
        this.spotlight?.view?.let { removeView(it) }
        this.spotlight = spotlight
        spotlight.view?.let { addView(it, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The colour is painted before the cut, so the shape's CLEAR paint erases it there; any
        // part of the effect inside the shape is erased too. Child views draw after onDraw, so the
        // overlay view sits above both.
        canvas.drawColor(color)
        val spotlight = spotlight ?: return
        val anchor = spotlight.anchor
        spotlight.effect.draw(canvas, anchor, 1f, effectPaint)
        spotlight.shape.draw(canvas, anchor, 1f, holePaint)
    }
}
