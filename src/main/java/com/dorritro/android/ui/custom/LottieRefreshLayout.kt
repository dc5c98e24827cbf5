/*
 * Swipe-to-refresh layout that picks a dark or light Lottie loading animation once, when it is
 * built, and then gives the animation view a fixed size on every measure pass.
 */
package com.dorritro.android.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.dorritro.android.R

import app.utils.dpToPx

import lee.module.lottieswiperefreshlayout.LottieSwipeRefreshLayout

import storage.Analytics as PrefManager

import common.Utils

class LottieRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LottieSwipeRefreshLayout(context, attrs, defStyle) {

    init {
        val isDarkMode: Boolean = PrefManager.getBoolean("DARK_MODE", Utils.isDarkMode())
        if (isDarkMode) {
            lottieAnimationView.setAnimation(R.raw.loading_dark_mode)
        } else {
            lottieAnimationView.setAnimation(R.raw.loading_light_mode)
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Runs after super.onMeasure, so this exact 120 by 30 dp size is the last measurement
        // applied to the animation view. It does not depend on the specs the parent passed in.
        lottieAnimationView.measure(
            View.MeasureSpec.makeMeasureSpec(120.dpToPx(context.resources), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(30.dpToPx(context.resources), View.MeasureSpec.EXACTLY)
        )
    }

}
