package com.dorritro.android.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.Scroller

import androidx.viewpager.widget.ViewPager

import java.lang.reflect.Field

class CustomViewPager(context: Context?, attrs: AttributeSet?) : ViewPager(context!!, attrs) {
    private var scroller: FixedDurationScroller? = null

    init {
        initScroller()
    }

    private fun initScroller() {
        try {
            // Replace ViewPager's internal scroller field with a fixed-duration one
            val viewpager: Class<*> = ViewPager::class.java
            // The field is looked up by its source name "mScroller", then by the name "n"; if it is
            // absent or not assignable, the catch below leaves ViewPager's own scroller in place.
            val scrollerField: Field = try {
                viewpager.getDeclaredField("mScroller")
            } catch (e: NoSuchFieldException) {
                viewpager.getDeclaredField("n")
            }
            scrollerField.setAccessible(true)
            scroller = FixedDurationScroller(context, DecelerateInterpolator())
            scrollerField[this] = scroller
        } catch (e: java.lang.Exception) {
            // Keep the default scroller when the field cannot be replaced
        }
    }

    /**
     * Both touch handlers return false, so swipes never move pages and only code can change the
     * current item.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    private class FixedDurationScroller(context: Context?, interpolator: Interpolator?) :
        Scroller(context, interpolator) {
        /**
         * Every scroll uses this zero duration, whatever the caller asks for, so page changes jump
         * instantly.
         */
        private val duration = 0
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, this.duration)
        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            super.startScroll(startX, startY, dx, dy, duration)
        }
    }
}
