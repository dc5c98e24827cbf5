/*
 * Click handler that ignores the clicked view and performs a click on the card binding's checkbox
 * instead.
 */
package com.dorritro.android.ui.futures.createorder

import android.view.View
import app.binding.CardLayoutBinding

/**
 * 点击 View 的 Lambda
 *
 * [ViewClickLambda]
 */
internal class ViewClickLambda(private val binding: CardLayoutBinding) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.checkBox.performClick()
    }
}
