package com.dorritro.android

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start: the manifest's launcher comes up on the main screen with its tabs and the stand-in server's tickers on Home.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    companion object {
        @JvmStatic @BeforeClass
        fun serve() {
            AppStart.server
        }
    }

    @Test
    fun mainScreenShowsTheTabsAndTheServersPricesOnHome() {
        val activity = AppStart.launch().get()
        val root = activity.window.decorView
        val hub = AppStart.server.hub
        val prices = synchronized(hub) {
            hub.exchange.instruments.values.filter { it.category == "spot" }.associate { it.base to hub.exchange.tickerInfo(it)["lastPrice"] }
        }
        val base = { root.findViewById<TextView>(R.id.trendOneBaseTv)?.text?.toString() }
        val price = { root.findViewById<TextView>(R.id.trendOneLastPriceTv)?.text?.toString() }
        // Home seeds its first trend coin as BTC with no price ("--"); the price comes from the server.
        AppStart.runUntil(15_000) { price() == prices[base()] }
        assertEquals(listOf("BTC", prices["BTC"]), listOf(base(), price()))

        val tabs = AppStart.views(root).filterIsInstance<BottomNavigationView>().single()
        assertEquals(View.VISIBLE, tabs.visibility)
        assertEquals(listOf(R.id.home, R.id.spot, R.id.markets, R.id.futures, R.id.wallet), (0 until tabs.menu.size()).map { tabs.menu.getItem(it).itemId })
        assertEquals(R.id.home, tabs.selectedItemId)
    }
}
