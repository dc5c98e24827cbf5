/*
 * Checks the Home dashboard, the movers list, opening a pair, a web button and the Markets list
 * against the test server's own data. Expected symbols and prices come from AppStart.server.hub
 * under its lock, not from fixed values. Shown lists are read through AppJobs' rows and texts
 * helpers and matched by the strings they contain, after AppStart.runUntil waits for them to fill.
 * m1 changes the server's catalogue and restarts the app, then removes the added pair in finally.
 */
package com.dorritro.android.jobs.app

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.dorritro.android.AppStart
import com.dorritro.android.jobs.app.AppJobs.Companion.rows
import com.dorritro.android.jobs.app.AppJobs.Companion.texts
import com.dorritro.android.R
import com.dorritro.android.ui.comlang.SetEmailLanguageDialog
import com.dorritro.android.ui.home.HomeFragment
import com.dorritro.android.ui.market.MarketFragment
import com.dorritro.android.ui.referral.ReferralFragment
import com.dorritro.android.ui.spot.SpotFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.Instrument

/** H1 the home dashboard, H2 the market movers, H3 opening a pair to trade, H4 a web feature, M1 and M2 the market list. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : AppJobsTest() {
    companion object {
        /**
         * Matches a shown symbol made of capitals ending in USDT, such as ETHUSDT; it tells pair
         * rows apart from the market screen's other rows.
         */
        val SYMBOL = Regex("[A-Z]+USDT")
    }

    /**
     * Maps each spot instrument's symbol to the lastPrice of its server ticker, as a string;
     * instruments of other categories never enter the expected set.
     */
    private fun lastPrices(): Map<String, String> = synchronized(AppStart.server.hub) {
        val exchange = AppStart.server.hub.exchange
        exchange.instruments.values.filter { it.category == "spot" }.associate { it.symbol to exchange.tickerInfo(it)["lastPrice"].toString() }
    }

    @Test
    fun h1HomeShowsTheServersAnnouncementsAndButtons() {
        AppStart.runUntil(8000) { texts(app.view(R.id.homeButtonsRv)).isNotEmpty() && texts(app.view(R.id.announcementSliderRv)).isNotEmpty() }
        // The announcements shown only have to be among the three titles, while the buttons must
        // match in full and in order.
        assertTrue(listOf("Security", "USDT perpetuals", "Spot trading").containsAll(texts(app.view(R.id.announcementSliderRv))))
        assertEquals(listOf("Referral", "Affiliate", "Trading bot", "Saving"), texts(app.view(R.id.homeButtonsRv)))
        // Logged in, Home asks an account with no e-mail language for one (T1); closed, the button with no link opens the referral dashboard.
        app.logIn(AppJobs.register("hal@example.com"))
        app.await<SetEmailLanguageDialog>().requireView().requireViewById<View>(R.id.close_button).performClick()
        rows(app.view<View>(R.id.homeButtonsRv)).first { "Referral" in texts(it) }.performClick()
        app.await<ReferralFragment>()
    }

    @Test
    fun h2MoversShowTheServersPairsAndPrices() {
        val prices = lastPrices()
        // Child 1 of the segmented group, counting from 0, is the button for the gainers list.
        val gainers = app.await<HomeFragment>().requireView().requireViewById<ViewGroup>(R.id.segBtnGroup).getChildAt(1)
        gainers.performClick()
        assertTrue(gainers.isSelected)
        // Each pair shows at least its symbol and its price as texts, so a full list holds at
        // least twice the pair count, for example 6 texts for 3 pairs.
        AppStart.runUntil(8000) { texts(app.view(R.id.assetListRv)).size >= prices.size * 2 }
        val shown = texts(app.view(R.id.assetListRv))
        // Each price must be the text right after its symbol, so symbol and price sit next to each
        // other in the row's order.
        for ((symbol, price) in prices) assertEquals(price, shown[shown.indexOf(symbol) + 1])
    }

    @Test
    fun h3TappingAHomePairOpensItOnTheSpotTab() {
        AppStart.runUntil(8000) { rows(app.view(R.id.assetListRv)).any { "ETHUSDT" in texts(it) } }
        rows(app.view<View>(R.id.assetListRv)).first { "ETHUSDT" in texts(it) }.performClick()
        AppStart.runUntil(3000) { app.screen<SpotFragment>() != null }
        // Opening the pair must also move the single bottom navigation to its spot item.
        assertEquals(R.id.spot, AppStart.views(app.root).filterIsInstance<BottomNavigationView>().single().selectedItemId)
        val spot = app.await<SpotFragment>().requireView()
        AppStart.runUntil(5000) { texts(spot).contains("ETHUSDT") }
        assertTrue(texts(spot).contains("ETHUSDT"))
    }

    @Test
    fun h4AHomeButtonOpensItsWebPage() {
        AppStart.runUntil(8000) { rows(app.view(R.id.homeButtonsRv)).any { "Affiliate" in texts(it) } }
        rows(app.view<View>(R.id.homeButtonsRv)).first { "Affiliate" in texts(it) }.performClick()
        // Robolectric records started activities instead of running them, so the next recorded
        // intent is the one the button fired.
        val opened = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://exchange.example/en/affiliate?isMobile=true", opened.dataString)
    }

    private fun marketRows(): List<View> {
        // Keeps only rows that show a symbol-shaped text, dropping the screen's other rows.
        return rows(app.screen<MarketFragment>()!!.requireView()).filter { row -> texts(row).any { it.matches(SYMBOL) } }
    }

    private fun marketTab(index: Int) {
        // Selects a tab by index on the market screen's single TabLayout; the short run lets the
        // list switch.
        AppStart.views(app.screen<MarketFragment>()!!.requireView()).filterIsInstance<TabLayout>().single().getTabAt(index)!!.select()
        AppStart.runUntil(300)
    }

    @Test
    fun m1MarketListsTheServersSpotPairs() {
        // A pair priced below 1 shows its price's decimals; the start loads the catalogue, so the app starts again.
        val xrp = Instrument("spot", "XRPUSDT", "XRP", "0.0001", "1", "1", "10000", "0.62", System.currentTimeMillis())
        // The pair below 1 is added to the server's catalogue under its lock; finally removes it
        // by key so the other tests see the usual list.
        synchronized(AppStart.server.hub) { AppStart.server.hub.exchange.list(xrp) }
        try {
            app.close()
            app = AppJobs()
            app.tab(R.id.markets)
            app.await<MarketFragment>()
            marketTab(1)
            val prices = lastPrices()
            // The row count must equal the server's spot pairs, so a missing or extra pair keeps
            // the wait going until it times out.
            AppStart.runUntil(8000) { marketRows().size == prices.size }
            // Keys each row by the first of its texts that is a known symbol.
            val shown = marketRows().associate { row -> texts(row).first { it in prices } to texts(row) }
            assertEquals(prices.keys, shown.keys)
            // Compares numbers after the thousands separators are dropped, with compareTo so that
            // scale is ignored: 0.620 equals 0.62, and 1,234.5 equals 1234.5.
            for ((symbol, price) in prices) assertTrue(shown.getValue(symbol).any { it.replace(",", "").toBigDecimalOrNull()?.compareTo(price.toBigDecimal()) == 0 })
        } finally {
            synchronized(AppStart.server.hub) { AppStart.server.hub.exchange.instruments.remove(xrp.key) }
        }
    }

    @Test
    fun m2ALongPressMakesAPairAFavorite() {
        app.tab(R.id.markets)
        app.await<MarketFragment>()
        marketTab(1)
        AppStart.runUntil(8000) { marketRows().any { "SOLUSDT" in texts(it) } }
        val row = marketRows().first { "SOLUSDT" in texts(it) }
        // Tries a long press on each view of the row until one handles it; check fails if none
        // does.
        check(AppStart.views(row).any { it.performLongClick() })
        marketTab(0)
        AppStart.runUntil(5000) { marketRows().isNotEmpty() }
        // Tab 0 must now list exactly the one pair that was long-pressed.
        assertEquals(listOf("SOLUSDT"), marketRows().map { r -> texts(r).first { it.matches(SYMBOL) } })
    }
}
