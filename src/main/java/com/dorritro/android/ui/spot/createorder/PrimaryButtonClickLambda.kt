/*
 * Click listener that ignores the clicked view and triggers detailText's click handling through
 * performClick.
 */
package com.dorritro.android.ui.spot.createorder

import android.view.View
import app.binding.CreateOrderSpotBinding

class PrimaryButtonClickLambda(private val binding: CreateOrderSpotBinding) : (View) -> Unit {
    fun handleClick(view: View) {
        binding.detailText.performClick()
    }

    override fun invoke(p1: View) {
        handleClick(p1)
    }
}
