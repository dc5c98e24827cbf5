package app.home

import exchange.model.Banner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home banner carousel loops endlessly once it holds two banners or more. */
@RunWith(RobolectricTestRunner::class)
class BannerAdapterTest {

    @Test
    fun loopsOnlyFromTwoBanners() {
        val adapter = BannerAdapter()
        adapter.setItems(listOf(Banner()))
        assertEquals(1, adapter.itemCount)

        adapter.setItems(listOf(Banner(), Banner()))
        assertEquals(Int.MAX_VALUE, adapter.itemCount)
        assertEquals(2, adapter.getRealItemCount())
    }
}
