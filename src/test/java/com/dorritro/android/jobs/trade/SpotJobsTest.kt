/*
 * Types into and taps the Spot order panel, its history sheet, its book-layout dialogs and its
 * chart page, then checks the results against the server's orders and wallets. `openSpot` starts
 * every test on the Spot tab. It waits for the balance, a price, an open-orders count of zero and
 * a live order stream, then returns the pager as the panel root. `placeLimitBuy` fills in the
 * price and quantity and presses the main button on whichever order tab is selected. The other
 * helpers open the history sheet, read the prices on one side of the order book, and count the
 * time labels a chart draws.
 */
package com.dorritro.android.jobs.trade

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dorritro.android.AppStart
import com.dorritro.android.R
import com.dorritro.android.jobs.wallet.tap
import com.google.android.material.tabs.TabLayout
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import app.dialog.ConfirmDialogFragment
import com.dorritro.android.ui.spot.history.spot.HistorySpotFragment
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.viewpager2.widget.ViewPager2
import com.dorritro.android.ui.spot.chartfullscreen.ChartFullScreenSpotActivity
import com.dorritro.android.ui.spot.createorder.dialog.orderbooktype.OrderBookTypeSpotDialog
import com.dorritro.android.ui.spot.createorder.dialog.sumamount.SumAmountSpotDialog
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The spot jobs (S1-S8) from the Spot tab of the main screen, signed in, against the stand-in
 * exchange: the order panel's fields and buttons as a trader types and taps them.
 */
@RunWith(RobolectricTestRunner::class)
class SpotJobsTest : TradeJobsTest() {
    private fun openSpot(): Pair<TradeSession, View> {
        val s = TradeSession.next("spot").also { session = it }.start(R.id.spot, R.id.spotVP)
        // The first start in a JVM loads everything and may take long on a loaded machine.
        s.await("the spot panel shows the welcome balance and the price") { s.text(R.id.info_text).contains("10000") && s.text(R.id.caption_text).let { it.isNotEmpty() && it != "--" } }
        // The panel takes the order updates once its open orders have loaded.
        s.await("the panel follows its open orders") { s.text(R.id.header_text) == s.activity.getString(R.string.spot_open_orders_count, "0") && s.streaming("order") }
        return s to s.view(R.id.spotVP)
    }

    private fun TradeSession.placeLimitBuy(panel: View, price: String, qty: String) {
        // The price goes into `addressInput` and the quantity into `notesInput`, as the parameters
        // show.
        view<EditText>(R.id.addressInput, panel).setText(price)
        view<EditText>(R.id.notesInput, panel).setText(qty)
        // With the default tab selected this places a limit order; the test after it checks that
        // the type comes back as "Limit".
        view<View>(R.id.primaryButton, panel).performClick()
    }

    @Test
    fun aPairPickedInTheDrawerBecomesTheTradedPair() {
        val (s, panel) = openSpot()
        s.view<View>(R.id.layoutChange).performClick()
        // `shown = false` lets the lookup find the drawer while it is still closed.
        val drawer = s.view<View>(R.id.pairDrawer, shown = false)
        // This is a lambda rather than a value, so each call searches the drawer again and finds
        // the row as it is at that moment.
        val row = { AppStart.views(drawer).firstOrNull { it.id == R.id.txtBase && it.isShown && (it as TextView).text == "ETHUSDT" } }
        // The drawer opens on the favourites, which are none yet: the trader picks the USDT quote.
        s.await("the drawer shows its quotes") { AppStart.views(drawer).any { it is TextView && it.isShown && it.text == "USDT" } }
        AppStart.views(drawer).first { it is TextView && it.text == "USDT" }.performClick()
        s.await("the drawer lists the spot pairs") { row() != null }
        tap(row()!!)
        s.await("the screen and its panel trade ETHUSDT at its price") { s.text(R.id.txtTitle).contains("ETHUSDT") && s.text(R.id.caption_text, panel).startsWith("3000") }
        // `closed` is taken once the title already shows ETHUSDT, so the next wait lasts at least
        // one second past that point even if the drawer hides sooner.
        val closed = System.currentTimeMillis()
        s.await("the drawer closes and settles") { !drawer.isShown && System.currentTimeMillis() - closed > 1000 }
    }

    @Test
    fun aLimitBuyRestsOnTheServerAndShowsAmongTheOpenOrders() {
        val (s, panel) = openSpot()
        s.placeLimitBuy(panel, "59000", "0.01")
        s.await("the order rests on the server") { s.orders().any { it.active } }
        val order = s.orders().single()
        // `stripTrailingZeros` can turn 59000.00 into 5.9E+4, which differs from
        // `BigDecimal("59000")` under `equals`; parsing its plain string again restores scale 0.
        assertEquals(listOf("BTCUSDT", "Buy", "Limit", BigDecimal("59000"), BigDecimal("0.01")),
            listOf(order.i.symbol, order.side, order.type, order.price!!.stripTrailingZeros().let { BigDecimal(it.toPlainString()) }, order.qty.stripTrailingZeros()))
        // 590 USDT are held for the order: the panel shows what is left to spend.
        s.await("the panel shows the balance less the order") { s.text(R.id.info_text, panel).contains("9410") }
    }

    @Test
    fun anOrderTheServerRefusesShowsTheServersReason() {
        val (s, panel) = openSpot()
        // Another device spends the balance after the panel loaded it: the panel's own check lets the order go.
        synchronized(s.hub) { s.hub.wallets.move(s.user, "SPOT", "USDT", BigDecimal(-9500)) }
        s.placeLimitBuy(panel, "59000", "0.1")
        s.await("the app shows the server's reason") { toast().contains("Insufficient balance") }
        // A refused order must leave no record on the server.
        assertEquals(0, s.orders().size)
    }

    @Test
    fun aMarketBuySpendsItsEstimatedTotalAndFills() {
        val (s, panel) = openSpot()
        // Tab 1 is the market order tab; there only the quantity is entered before the button is
        // pressed.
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
        // The first order must be on the server before the second is placed, so both reach the
        // server and the cancel covers two.
        s.await("the first order rests") { s.orders().size == 1 }
        s.placeLimitBuy(panel, "57000", "0.02")
        s.await("both orders rest") { s.orders().count { it.active } == 2 }
        // A single tap on the panel's `cancelButton` must cancel both orders of the pair.
        s.view<View>(R.id.cancelButton, panel).performClick()
        s.await("the server cancels both") { s.orders().none { it.active } }
    }

    /** Opens the trade history from the panel, as a tap on its history link does. */
    private fun TradeSession.openHistory(panel: View): View {
        // The history link is used only once the panel itself lists the order.
        await("the panel lists the open order") { AppStart.views(panel).any { it.id == R.id.btnCancel && it.isShown } }
        view<View>(R.id.hint_text, panel).performClick()
        await("the history sheet shows") { fragmentView(HistorySpotFragment::class.java) != null }
        return fragmentView(HistorySpotFragment::class.java)!!
    }

    @Test
    fun anOpenOrderIsCancelledFromTheHistoryOnceConfirmed() {
        val (s, panel) = openSpot()
        s.placeLimitBuy(panel, "58000", "0.02")
        s.await("the order rests") { s.orders().any { it.active } }
        val history = s.openHistory(panel)
        s.await("the history lists the open order") { AppStart.views(history).any { it.id == R.id.btnCancel && it.isShown } }
        AppStart.views(history).first { it.id == R.id.btnCancel }.performClick()
        s.await("the confirmation asks") { s.fragmentView(ConfirmDialogFragment::class.java) != null }
        s.view<View>(R.id.positive_button, s.fragmentView(ConfirmDialogFragment::class.java)!!).performClick()
        // `single()` also asserts that the cancel created no extra order.
        s.await("the server cancels the order") { s.orders().none { it.active } && s.orders().single().status == "Cancelled" }
    }

    @Test
    fun theHistoryShowsOpenOrdersFilledOrdersAndTrades() {
        val (s, panel) = openSpot()
        s.placeLimitBuy(panel, "58000", "0.02")
        s.await("the limit order rests") { s.orders().any { it.active } }
        s.view<TabLayout>(R.id.tabBar, panel).getTabAt(1)!!.select()
        s.view<EditText>(R.id.notesInput, panel).setText("0.01")
        s.view<View>(R.id.primaryButton, panel).performClick()
        s.await("the market order fills") { s.orders().any { it.status == "Filled" } }
        val history = s.openHistory(panel)
        // The resting 0.02 order's row carries the text "-- / 0.02".
        s.await("the open orders tab lists the resting order") { "-- / 0.02" in texts(history) }
        val tabs = s.view<TabLayout>(R.id.tabLayout, history)
        tabs.getTabAt(1)!!.select()
        // The match ignores case, and the open order's "-- / 0.02" must be gone from this tab.
        s.await("the order history lists the filled order and not the open one") { texts(history).any { it.contains("Market", true) } && "-- / 0.02" !in texts(history) }
        // The "Filled" status label must be drawn in the app's green.
        assertEquals(history.context.getColor(R.color.green), AppStart.views(history).filterIsInstance<TextView>().first { it.isShown && it.text == "Filled" }.currentTextColor)
        tabs.getTabAt(2)!!.select()
        // The fill of about 0.01 BTC shows as a quantity starting with "0.0".
        s.await("the trade history lists the fill") { texts(history).any { it.startsWith("0.0") } }
    }

    /** The prices that one side of the panel's order book lists. */
    private fun TradeSession.bookPrices(panel: View, list: Int, price: Int) =
        AppStart.views(view(list, panel)).filter { it.id == price && it.isShown }.map { (it as TextView).text.toString() }.filter { it.toBigDecimalOrNull() != null }

    @Test
    fun theTradePageShowsTheBookAroundTheLastPrice() {
        val (s, panel) = openSpot()
        s.await("the title names the pair") { s.text(R.id.txtTitle).contains("BTCUSDT") }
        // `openSpot` has already made sure the caption is neither empty nor "--", so it parses as
        // a number here.
        val last = BigDecimal(s.text(R.id.caption_text, panel))
        // Asks are listed above the price, bids below it.
        s.await("the book lists the market maker's asks above and bids below the last price") {
            // Asks are read from `first_list` through `titleText`, and bids from `second_list`
            // through `subtitleText`.
            val asks = s.bookPrices(panel, R.id.first_list, R.id.titleText).map(::BigDecimal)
            val bids = s.bookPrices(panel, R.id.second_list, R.id.subtitleText).map(::BigDecimal)
            asks.isNotEmpty() && bids.isNotEmpty() && asks.all { it > last } && bids.all { it < last }
        }
    }

    @Test
    fun theBookShowsTheChosenSideAtTheChosenPriceStep() {
        val (s, panel) = openSpot()
        s.await("the book lists both sides") { s.bookPrices(panel, R.id.first_list, R.id.titleText).isNotEmpty() }
        s.view<View>(R.id.deleteImage, panel).performClick()
        s.await("the book layouts are offered") { s.fragmentView(OrderBookTypeSpotDialog::class.java)?.let { AppStart.views(it).count { v -> v.id == R.id.txtTitle } } == 3 }
        // Both sides, sells only, buys only.
        tap(AppStart.views(s.fragmentView(OrderBookTypeSpotDialog::class.java)!!).filter { it.id == R.id.txtTitle }[2])
        // With the third layout chosen, the ask list must be empty while the bid list still has
        // prices.
        s.await("only the bids remain") { s.bookPrices(panel, R.id.first_list, R.id.titleText).isEmpty() && s.bookPrices(panel, R.id.second_list, R.id.subtitleText).isNotEmpty() }
        s.view<View>(R.id.countText, panel).performClick()
        // The dialog must offer exactly these three steps, in this order.
        s.await("the price steps of the pair are offered") { s.fragmentView(SumAmountSpotDialog::class.java)?.let { texts(it) } == listOf("0.01", "0.1", "1") }
        AppStart.views(s.fragmentView(SumAmountSpotDialog::class.java)!!).filter { it.id == R.id.txtTitle }[2].performClick()
        // A whole-dollar step means no bid price contains a decimal point.
        s.await("the bids are summed in whole-dollar steps") { s.bookPrices(panel, R.id.second_list, R.id.subtitleText).let { it.isNotEmpty() && it.none { p -> "." in p } } }
    }

    /** How many candle times a chart draws on its time axis, as the display would show them. */
    private fun candleTimes(view: View): Int {
        val texts = ArrayList<String>()
        // `Bitmap.createBitmap` rejects a zero width or height, so a view not yet laid out is
        // drawn into a 1×1 bitmap.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(object : Canvas(bitmap) {
            // The override only records each string and draws nothing, so the bitmap stays blank
            // and serves just to catch the label texts.
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                texts.add(text)
            }
        })
        // Only texts shaped as NN-NN NN:NN count, so price labels and other chart text are left
        // out.
        return texts.count { it.matches(Regex("\\d\\d-\\d\\d \\d\\d:\\d\\d")) }
    }

    @Test
    fun theChartPageDrawsTheKlinesAndOpensThemFullScreen() {
        val (s, _) = openSpot()
        // Page 1 of the pager is the chart; `false` switches to it without the smooth scroll.
        s.view<ViewPager2>(R.id.spotVP).setCurrentItem(1, false)
        // With candles to show, the chart labels its time axis with four of their times.
        s.await("the chart draws the server's klines") { candleTimes(s.view(R.id.klineChart)) == 4 }
        s.view<View>(R.id.chartFullIv).performClick()
        // Under Robolectric the started activity is only recorded, so the test builds it from that
        // intent.
        val intent = shadowOf(s.activity).nextStartedActivity
        assertEquals("BTCUSDT", intent.getStringExtra(ChartFullScreenSpotActivity.PARAM_SYMBOL))
        // `setup()` takes the activity through create, start and resume so that its chart is
        // drawn.
        val full = Robolectric.buildActivity(ChartFullScreenSpotActivity::class.java, intent).setup()
        try {
            s.await("the full-screen chart draws them too") { candleTimes(full.get().findViewById<View>(R.id.klineChart)!!) == 4 }
        } finally {
            // The full-screen activity is torn down even when the wait fails, so it does not
            // outlive the test.
            full.pause().stop().destroy()
        }
    }
}
