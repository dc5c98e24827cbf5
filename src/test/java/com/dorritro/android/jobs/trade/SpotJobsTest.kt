package com.dorritro.android.jobs.trade

import android.view.View
import android.widget.EditText
import com.dorritro.android.AppStart
import com.dorritro.android.R
import com.google.android.material.tabs.TabLayout
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The spot jobs (S3, S5) from the Spot tab of the main screen, signed in, against the stand-in
 * exchange: the order panel's fields and buttons as a trader types and taps them.
 */
@RunWith(RobolectricTestRunner::class)
class SpotJobsTest {
    companion object {
        @JvmStatic @BeforeClass
        fun serve() {
            AppStart.server
        }
    }

    private var session: TradeSession? = null

    @After
    fun end() {
        session?.end()
    }

    private fun openSpot(): Pair<TradeSession, View> {
        val s = TradeSession.next("spot").also { session = it }.start(R.id.spot, R.id.spotVP)
        s.await("the spot panel shows the welcome balance and the price") { s.text(R.id.info_text).contains("10000") && s.text(R.id.caption_text).isNotEmpty() }
        return s to s.view(R.id.spotVP)
    }

    private fun TradeSession.placeLimitBuy(panel: View, price: String, qty: String) {
        view<EditText>(R.id.addressInput, panel).setText(price)
        view<EditText>(R.id.notesInput, panel).setText(qty)
        view<View>(R.id.primaryButton, panel).performClick()
    }

    @Test
    fun aLimitBuyRestsOnTheServerAndShowsAmongTheOpenOrders() {
        val (s, panel) = openSpot()
        s.placeLimitBuy(panel, "59000", "0.01")
        s.await("the order rests on the server") { s.orders().any { it.active } }
        val order = s.orders().single()
        assertEquals(listOf("BTCUSDT", "Buy", "Limit", BigDecimal("59000"), BigDecimal("0.01")),
            listOf(order.i.symbol, order.side, order.type, order.price!!.stripTrailingZeros().let { BigDecimal(it.toPlainString()) }, order.qty.stripTrailingZeros()))
        // 590 USDT are held for the order: the panel shows what is left to spend.
        s.await("the panel shows the balance less the order") { s.text(R.id.info_text, panel).contains("9410") }
    }

    @Test
    fun aMarketBuySpendsItsEstimatedTotalAndFills() {
        val (s, panel) = openSpot()
        s.view<TabLayout>(R.id.tabBar, panel).getTabAt(1)!!.select()
        s.view<EditText>(R.id.notesInput, panel).setText("0.01")
        s.view<View>(R.id.primaryButton, panel).performClick()
        s.await("the market order fills") { s.orders().any { it.status == "Filled" } }
        val bought = synchronized(s.hub) { s.hub.wallets.bal(s.user, "SPOT", "BTC").total }
        // The server fills a market buy by its quote total: about 0.01 BTC at the last price.
        assert(bought > BigDecimal("0.009") && bought <= BigDecimal("0.0101")) { "bought $bought BTC" }
    }

    @Test
    fun cancelAllCancelsEveryOpenOrderOfThePair() {
        val (s, panel) = openSpot()
        s.placeLimitBuy(panel, "58000", "0.01")
        s.await("the first order rests") { s.orders().size == 1 }
        s.placeLimitBuy(panel, "57000", "0.02")
        s.await("both orders rest") { s.orders().count { it.active } == 2 }
        s.view<View>(R.id.cancelButton, panel).performClick()
        s.await("the server cancels both") { s.orders().none { it.active } }
    }
}
