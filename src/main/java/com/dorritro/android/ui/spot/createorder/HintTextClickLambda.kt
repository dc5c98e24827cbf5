/*
 * Forwards a click from any view to hintText through performClick, which triggers whatever
 * listener hintText has.
 */
package com.dorritro.android.ui.spot.createorder

import android.view.View
import app.binding.CreateOrderSpotBinding

class HintTextClickLambda(private val binding: CreateOrderSpotBinding) : (View) -> Unit {
    fun handleClick(view: View) {
        binding.hintText.performClick()
    }

    override fun invoke(p1: View) {
        handleClick(p1)
    }
}
