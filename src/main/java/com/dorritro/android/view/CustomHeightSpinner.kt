/*
 * A Spinner whose dropdown popup is set to 500 px tall each time an adapter is set, by reading the
 * private popup field through reflection.
 */
package com.dorritro.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ListPopupWindow
import android.widget.Spinner
import android.widget.SpinnerAdapter
import java.lang.reflect.Field

class CustomHeightSpinner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : Spinner(context, attrs) {

    override fun setAdapter(adapter: SpinnerAdapter?) {
        super.setAdapter(adapter)
        val popup: Field = Spinner::class.java.getDeclaredField("mPopup")
        popup.isAccessible = true
        val windowPopup = popup.get(this) as ListPopupWindow
        // Pixels, not dp, so the on-screen height varies with density.
        windowPopup.height = 500
    }
}
