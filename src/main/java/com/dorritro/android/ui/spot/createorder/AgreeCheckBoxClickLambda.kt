/*
 * Click listener that ignores the clicked view and forwards the click to the agree checkbox, so
 * tapping another view toggles it.
 */
package com.dorritro.android.ui.spot.createorder

import android.view.View
import app.binding.CreateOrderSpotBinding

class AgreeCheckBoxClickLambda(private val binding: CreateOrderSpotBinding) : (View) -> Unit {
    fun performAgreeClick(view: View) {
        binding.agreeCheckBox.performClick()
    }

    override fun invoke(p1: View) {
        performAgreeClick(p1)
    }
}
