/*
 * Click listener that ignores the clicked view and replays the click on hintText, so its own click
 * handling runs.
 */
package com.dorritro.android.ui.spot.createorder

import android.view.View
import app.binding.CreateOrderSpotBinding

class HintTextClickAltLambda(private val binding: CreateOrderSpotBinding) : (View) -> Unit {
    fun onClick(view: View) {
        binding.hintText.performClick()
    }

    override fun invoke(p1: View) {
        onClick(p1)
    }
}
