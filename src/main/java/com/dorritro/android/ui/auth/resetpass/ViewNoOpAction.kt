/*
 * A single shared (View) -> Unit instance that ignores its argument and returns Unit.
 */
package com.dorritro.android.ui.auth.resetpass

import android.view.View

internal object ViewNoOpAction : (View) -> Unit {
    override fun invoke(v: View) = Unit
}
