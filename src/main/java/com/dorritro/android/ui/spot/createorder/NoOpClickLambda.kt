/*
 * Single shared click listener that takes a view and does nothing.
 */
package com.dorritro.android.ui.spot.createorder

import android.view.View

object NoOpClickLambda : (View) -> Unit {
    fun onClick(view: View) {
        // no-op
    }

    override fun invoke(p1: View) {
        onClick(p1)
    }
}
