/*
 * Click handler that ignores its view, for places that need a (View) -> Unit.
 */
package com.dorritro.android.ui.futures.createorder

import android.view.View

/**
 * 不做事儿，空的View点击事件，占位
 *
 * [NoOpViewClick]
 */
private object NoOpViewClick : (View) -> Unit {
    override fun invoke(view: View) {
        // do nothing
    }
}
