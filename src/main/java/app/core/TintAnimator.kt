/*
 * Pulses a view's background tint from one color to another and back over one second, blending
 * through ARGB interpolation and applying each frame's color as a single-state tint list.
 */
package app.core

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

object TintAnimator {
    fun animateTint(target: View, from: Int, to: Int) {
        // Ending on from makes the color go out to the target and return, so the view finishes
        // with its starting tint.
        val colorAnim = ValueAnimator.ofObject(
            ArgbEvaluator(),
            from,
            to,
            from
        )
        colorAnim.apply {
            duration = 1000
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { applyTint(target, colorAnim) }
            start()
        }
    }

    private fun applyTint(target: View, animator: ValueAnimator) {
        val value = animator.animatedValue as Int
        val tintList = ColorStateList.valueOf(value)
        target.backgroundTintList = tintList
    }
}
