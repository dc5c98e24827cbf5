package com.dorritro.android.ui.auth.signup

import android.view.View

/**
 * Stateless singleton: one shared instance can serve every view needing a click handler that
 * ignores clicks.
 */
object NoOpViewClickListener : (View) -> Unit {
    override fun invoke(p1: View) {
        onViewClicked(p1)
    }

    // Accepts the clicked view and intentionally does nothing.
    fun onViewClicked(view: View) {

    }

}
