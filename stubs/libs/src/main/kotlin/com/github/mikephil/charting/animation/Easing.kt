// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the
// easing curves of chart animations.
package com.github.mikephil.charting.animation

import android.animation.TimeInterpolator

object Easing {
    fun interface EasingFunction : TimeInterpolator

    @JvmField
    val EaseInOutQuad = EasingFunction { t -> if (t < 0.5f) 2 * t * t else 1 - 2 * (1 - t) * (1 - t) }
}
