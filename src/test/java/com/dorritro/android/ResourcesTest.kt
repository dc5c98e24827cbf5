package com.dorritro.android

import android.view.ContextThemeWrapper
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The resource step: aapt's R and .ap_ reach Robolectric, and the numbers that the code uses raw keep their values. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    @Test
    fun readsPinnedStringAndColourThroughTheAppR() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(0x7f14007e, R.string.back) // pinned from the committed R$string table
        assertEquals("Back", context.getString(0x7f14007e))
        assertEquals(context.getColor(R.color.green), context.getColor(0x7f06009a)) // raw "price up" colour
    }

    @Test
    fun materialWidgetsTakeTheAppTheme() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val button = MaterialButton(context) // reads the rewritten library res
        assertEquals(context.getColor(R.color.colorPrimary), button.backgroundTintList!!.getColorForState(button.drawableState, 0))
    }
}
