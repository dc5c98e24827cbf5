/*
 * Holds the settings for a highlight overlay: an anchor point, a ripple shape, an effect, and an
 * optional overlay view and listener. The nested Builder starts from fixed defaults and changes
 * them through chainable setters. build then passes the current values to a new Spotlight.
 */
package app.spotlight

import android.graphics.PointF
import android.view.View
import app.ui.ripple.CircleRippleAnimation
import app.ui.ripple.RippleAnimation
import effect.AnimationEffect
import effect.Effect

class Spotlight(
    val anchor: PointF,
    val shape: RippleAnimation,
    val effect: Effect,
    val view: View?,
    val listener: TooltipListener?,
) {

    class Builder {

        private var anchor = DEFAULT_ANCHOR

        private var shape: RippleAnimation = DEFAULT_SHAPE

        private var effect: Effect = DEFAULT_EFFECT

        private var view: View? = null

        private var listener: TooltipListener? = null

        companion object {

            /**
             * Every builder that never sets an anchor hands out this one shared PointF, so
             * changing it through one Spotlight changes it for all of them.
             */
            private val DEFAULT_ANCHOR = PointF(0f, 0f)

            private val DEFAULT_SHAPE =
                CircleRippleAnimation(100f)

            /**
             * No setter exists for effect, so every built Spotlight gets this default instance.
             */
            private val DEFAULT_EFFECT = AnimationEffect()
        }

        fun setAnchorCoordinates(
            x: Float,
            y: Float
        ) = apply {
            setAnchor(PointF(x, y))
        }

        fun setAnchor(anchor: PointF) = apply {
            this.anchor = anchor
        }

        /**
         * Centres the anchor on the view, so a view at window position (40, 100) sized 200x50
         * gives (140, 125). Width and height read 0 before layout, which leaves the anchor at the
         * corner.
         */
        fun setAnchorToView(view: View) = apply {
            val array = IntArray(2)
            view.getLocationInWindow(array)
            val (x, y) = array
            setAnchorCoordinates(
                x + view.width / 2f,
                y + view.height / 2f
            )
        }

        fun setListener(listener: TooltipListener) = apply {
            this.listener = listener
        }

        fun setOverlay(overlay: View) = apply {
            view = overlay
        }

        fun setShape(ripple: RippleAnimation) = apply {
            this.shape = ripple
        }

        fun build() = Spotlight(anchor, shape, effect, view, listener)
    }
}
