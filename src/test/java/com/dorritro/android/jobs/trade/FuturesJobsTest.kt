/*
 * Runs the futures jobs in a signed-in session, through TradeSession. Each test takes a new
 * session by prefix, keeps it in `session`, sets up the account before starting on the Futures
 * tab, and then clicks views and waits with await for a described condition in the UI or in the
 * hub. The private helpers build on each other: openFutures waits for the funds and the order
 * stream, setLeverage and makeIsolated wait until the server takes the change, and openLong waits
 * until the position stream is followed again so that later changes reach the panel. Hub state is
 * always read under synchronized(s.hub).
 */
package com.dorritro.android.jobs.trade

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorritro.android.AppStart
import com.dorritro.android.R
import com.dorritro.android.jobs.wallet.tap
import com.dorritro.android.ui.futures.FuturesFragment
import com.dorritro.android.ui.futures.createorder.CreateOrderFuturesFragment
import com.google.android.material.tabs.TabLayout
import com.dorritro.android.ui.futures.createorder.dialog.adjustleverage.AdjustLeverageDialog
import com.dorritro.android.ui.futures.history.HistoryFuturesFragment
import com.dorritro.android.ui.futures.history.dialog.ShareClosePnlDialog
import com.dorritro.android.ui.futures.selectpair.SelectFuturesPairFragment
import com.dorritro.android.ui.futures.createorder.dialog.adjustmarginmode.AdjustMarginModeDialog
import com.dorritro.android.ui.futures.createorder.dialog.closeposition.ClosePositionDialog
import com.dorritro.android.ui.futures.createorder.dialog.reverse.ReversePositionConfirmDialog
import com.dorritro.android.ui.futures.createorder.dialog.tpsl.PositionTpSlDialog
import com.dorritro.android.ui.futures.createorder.dialog.futuresquiz.FuturesQuizDialog
import com.dorritro.android.ui.futures.createorder.dialog.adjustmargin.AdjustMarginDialog
import com.dorritro.android.ui.futures.createorder.dialog.meltario.MeltaRioDialog
import com.dorritro.android.ui.futures.createorder.dialog.timeinforce.ChooseTimeInForceDialog
import com.dorritro.android.ui.futures.preferences.FuturesPreferencesDialog
import app.dialog.ConfirmDialogFragment
import android.content.Intent
import com.dorritro.android.ui.futures.chartfullscreen.ChartFullScreenFuturesActivity
import com.dorritro.android.ui.futures.createorder.dialog.fenterio.ShareTradeSignalDialog
import com.dorritro.android.ui.futures.createorder.dialog.incoming_signal.IncomingSignalDialog
import com.dorritro.android.ui.dialog.pellevo.PelleVoPositionDialog
import com.elsavex.klinechart.KLineChartView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ui.futures.chart.ChartFuturesFragment
import java.math.BigDecimal
import java.math.RoundingMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The futures jobs (F1 to F18) from the Futures tab of the
 * main screen, signed in, against the stand-in exchange.
 */
@RunWith(RobolectricTestRunner::class)
class FuturesJobsTest : TradeJobsTest() {
    @Test
    fun aTraderWithoutFuturesTakesTheQuizAndTheServerEnablesFutures() {
        // No futures flag is set on this session, so the Futures tab offers the quiz.
        val s = TradeSession.next("quiz").also { session = it }.start(R.id.futures, R.id.futuresVP)
        s.await("the futures quiz shows") { s.fragmentView(FuturesQuizDialog::class.java) != null }
        val quiz = s.fragmentView(FuturesQuizDialog::class.java)!!
        // The checkbox is ticked before the confirm, as a user must do.
        s.view<View>(R.id.checkbox, quiz).performClick()
        s.view<View>(R.id.btnConfirm, quiz).performClick()
        s.await("the server enables futures and the quiz closes") {
            // Requires both that the user's flag is set on the server and that the dialog is gone,
            // which proves it closed on the server's answer.
            synchronized(s.hub) { s.user.futuresEnabled } && s.fragmentView(FuturesQuizDialog::class.java) == null
        }
    }

    /** A trader with futures enabled and 1000 USDT in the futures wallet, on the Futures tab. */
    private fun openFutures(prefix: String): TradeSession {
        val s = TradeSession.next(prefix).also { session = it }
        // The flag and the funds are set before start, so the account begins with futures on and
        // 1000 USDT.
        s.futuresEnabled = true
        s.futuresFunds = "1000"
        s.start(R.id.futures, R.id.futuresVP)
        // The balance is matched by its prefix because it may show with decimals.
        s.await("the futures panel shows the pair and the funds") { s.text(R.id.amountBaseTv) == "BTC" && s.text(R.id.balanceTv).startsWith("1000") }
        // Waiting for the order stream means that the order updates of later steps reach the
        // panel.
        s.await("the panel follows the trader's orders") { s.streaming("order") }
        return s
    }

    @Test
    fun thePanelListsTheBookOfThePair() {
        val s = openFutures("book")
        // Both book lists must have rows before the best prices are read.
        s.await("the book lists asks and bids") { listOf(R.id.askOrderBookRv, R.id.bidOrderBookRv).all { s.view<RecyclerView>(it).childCount > 0 } }
        // A bid between the book's best bid and best ask heads the bid list.
        val (bid, ask) = synchronized(s.hub) { listOf("Buy", "Sell").map { BigDecimal(s.hub.exchange.depth(s.hub.exchange.instrument("linear", "BTCUSDT"), it, 1)[0][0]) } }
        // The midpoint is rounded down to a whole number, for example bid 59990 and ask 60010 give
        // 120000 / 2 = 60000, so the price lies above the best bid.
        val price = (bid + ask).divide(BigDecimal(2)).setScale(0, RoundingMode.DOWN).toPlainString()
        s.limitLong("0.01", price)
        // Commas are removed so that a row such as "60,000.0" becomes "60000.0" and starts with
        // "60000".
        s.await("the bid list shows the new best bid first") { texts(s.view<RecyclerView>(R.id.bidOrderBookRv).getChildAt(0)).any { it.replace(",", "").startsWith(price) } }
    }

    @Test
    fun theLeverageDialogSetsTheLeverageOnTheServer() {
        val s = openFutures("leverage")
        s.setLeverage("20")
        s.await("the panel shows the new leverage") { s.text(R.id.leverageTv) == "20x" }
    }

    /** Sets the pair's [leverage] from the panel's leverage dialog, until the server trades BTCUSDT at it. */
    private fun TradeSession.setLeverage(leverage: String) {
        // The panel's leverage label opens the leverage dialog.
        view<View>(R.id.leverageTv).performClick()
        await("the leverage dialog shows") { fragmentView(AdjustLeverageDialog::class.java) != null }
        val dialog = fragmentView(AdjustLeverageDialog::class.java)!!
        // Waits until the field holds the loaded 10, so the typed value replaces the loaded one
        // instead of being replaced by it.
        await("the dialog shows the current leverage") { text(R.id.first_input, dialog) == "10" }
        view<EditText>(R.id.first_input, dialog).setText(leverage)
        view<View>(R.id.action_button, dialog).performClick()
        // Waits on the server's position, so the caller can rely on the new leverage once this
        // returns.
        await("the server trades BTCUSDT at ${leverage}x") { position("BTCUSDT")["leverage"] == leverage }
    }

    @Test
    fun theMarginModeDialogMakesThePairIsolatedOnTheServer() {
        val s = openFutures("isolated")
        s.makeIsolated()
        s.await("the panel shows the isolated mode") { s.text(R.id.marginModeTv) == "ISOLATED" }
    }

    /** Makes the pair isolated from the panel's margin mode dialog, until the server trades it isolated. */
    private fun TradeSession.makeIsolated() {
        view<View>(R.id.marginModeTv).performClick()
        await("the margin mode dialog shows") { fragmentView(AdjustMarginModeDialog::class.java) != null }
        // Once started, the dialog takes the panel's mode and leverages; a confirm before that sends nothing.
        AppStart.runUntil(500) { false }
        val dialog = fragmentView(AdjustMarginModeDialog::class.java)!!
        view<View>(R.id.btnIsolated, dialog).performClick()
        view<View>(R.id.btnConfirm, dialog).performClick()
        // The server's tradeMode of 1 is what the wait description calls isolated.
        await("the server trades BTCUSDT isolated") { position("BTCUSDT")["tradeMode"] == 1 }
    }

    @Test
    fun aPairPickedInTheDrawerBecomesTheTradedPair() {
        val s = openFutures("pair")
        val screen = s.fragmentView(FuturesFragment::class.java)!!
        s.view<View>(R.id.layoutChange, screen).performClick()
        // Both lambdas look the drawer up again on every call; text finds the first shown TextView
        // whose text is exactly t.
        val drawer = { s.fragmentView(SelectFuturesPairFragment::class.java)!! }
        val text = { t: String -> AppStart.views(drawer()).firstOrNull { it is TextView && it.isShown && it.text == t } }
        s.await("the drawer shows its quotes") { text("USDT") != null }
        // The USDT quote has to be picked before the drawer lists the futures pairs.
        text("USDT")!!.performClick()
        s.await("the drawer lists the futures pairs") { text("ETHUSDT") != null }
        // A long press makes the pair a favourite, and its row shows the star.
        val row = { generateSequence<View>(text("ETHUSDT")) { it.parent as? View }.first { it.isLongClickable } }
        // check fails the test if the long press is not handled.
        check(row().performLongClick())
        s.await("ETHUSDT's row shows the favourite star") { row().findViewById<View>(R.id.imgFav)!!.isShown }
        // tap from the wallet jobs picks the pair.
        tap(text("ETHUSDT")!!)
        // Both the amount unit and its title must switch to ETH.
        s.await("the panel trades ETH, its amount in ETH") { s.text(R.id.amountBaseTv) == "ETH" && s.text(R.id.amountBaseTitleTv) == "ETH" }
        // The price line between the books holds a price, not the pair's name.
        check(s.text(R.id.lastPriceTv) != "ETHUSDT")
        val picked = System.currentTimeMillis()
        // Requires the drawer to be hidden and at least a second to have passed since the pick, so
        // that the closing settles before the test ends.
        s.await("the drawer closes and settles") { !drawer().isShown && System.currentTimeMillis() - picked > 1000 }
    }

    @Test
    fun theHistoryListsAnOpenOrderAndCancelsItOnceConfirmed() {
        val s = openFutures("history")
        s.limitLong("0.01")
        s.await("the order rests") { s.orders().any { it.active } }
        s.view<View>(R.id.imgHistory).performClick()
        val history = { s.fragmentView(HistoryFuturesFragment::class.java) }
        s.await("the history lists the open order") {
            // let gives null while there is no history, and == true counts that as not yet.
            history()?.let { v -> AppStart.views(v).any { it is TextView && it.isShown && it.text.contains("59000") } } == true
        }
        s.view<View>(R.id.btnCancel, history()!!).performClick()
        s.await("the cancel is asked for confirmation") { s.fragmentView(ConfirmDialogFragment::class.java) != null }
        s.view<View>(R.id.positive_button, s.fragmentView(ConfirmDialogFragment::class.java)!!).performClick()
        // single() requires the cancelled order to be the trader's only order.
        s.await("the server cancels the order") { s.orders().single().status == "Cancelled" }
    }

    @Test
    fun aLimitLongRestsOnTheServer() {
        val s = openFutures("long")
        s.limitLong("0.01")
        s.await("the order rests on the server") { s.orders().any { it.active } }
        val order = s.orders().single()
        // The price is stripped and rebuilt from its plain string because BigDecimal equals checks
        // scale: 59000.00 strips to 5.9E+4 with scale -3, and "59000" rebuilds it with scale 0. A
        // qty of 0.0100 strips to 0.01, which equals BigDecimal("0.01").
        assertEquals(listOf("linear", "BTCUSDT", "Buy", "Limit", BigDecimal("59000"), BigDecimal("0.01")),
            listOf(order.i.category, order.i.symbol, order.side, order.type, order.price!!.stripTrailingZeros().let { BigDecimal(it.toPlainString()) }, order.qty.stripTrailingZeros()))
        // The panel's Open orders tab lists it.
        val panel = s.fragmentView(CreateOrderFuturesFragment::class.java)!!
        // Tab index 1 of the panel's TabLayout is the Open orders tab.
        s.view<TabLayout>(R.id.tabLayout, panel).let { it.selectTab(it.getTabAt(1)) }
        s.await("the open orders tab lists the order") { texts(s.view(R.id.openOrderAndPositionRv, panel)).any { it.contains("59000") } }
        // The note that no position is held gives way to the orders.
        assertTrue(!s.view<View>(R.id.emptyState, panel, shown = false).isShown)
    }

    @Test
    fun anOrderBeyondTheFundsIsRefusedWithTheServersReason() {
        val s = openFutures("refused")
        // 1 BTC at 59000 is worth 59000 USDT, far beyond the 1000 in the futures wallet.
        s.limitLong("1")
        s.await("the app shows the server's reason") { toast().contains("Insufficient available balance") }
        // The refused order must leave no order on the server.
        assertTrue(s.orders().isEmpty())
    }

    @Test
    fun anImmediateOrCancelOrderIsSentWithItsTimeInForce() {
        val s = openFutures("tif")
        s.view<View>(R.id.timeInForceLayout).performClick()
        s.await("the time in force choice shows") { s.fragmentView(ChooseTimeInForceDialog::class.java) != null }
        // The IOC choice is found by the app's own string resource, so the lookup follows the
        // displayed label.
        val ioc = { AppStart.views(s.fragmentView(ChooseTimeInForceDialog::class.java)!!).firstOrNull { it is TextView && it.text == s.activity.getString(R.string.time_in_force_ioc) } }
        s.await("the choice offers IOC") { ioc() != null }
        tap(ioc()!!)
        // The panel has to show IOC before the order is sent, so the order picks up the choice.
        s.await("the panel shows the choice") { s.text(R.id.timeInForceTv) == "IOC" }
        s.limitLong("0.01")
        // singleOrNull keeps waiting while there is no order yet.
        s.await("the server takes the order as IOC") { s.orders().singleOrNull()?.tif == "IOC" }
    }

    @Test
    fun thePreferencesSwitchThePairToHedgeMode() {
        val s = openFutures("hedge")
        s.view<View>(R.id.moreOptionsIv, s.fragmentView(FuturesFragment::class.java)!!).performClick()
        s.await("the preferences show") { s.fragmentView(FuturesPreferencesDialog::class.java) != null }
        s.view<View>(R.id.positionModeLayout, s.fragmentView(FuturesPreferencesDialog::class.java)!!).performClick()
        s.await("the position mode sheet shows") { s.fragmentView(MeltaRioDialog::class.java) != null }
        val sheet = s.fragmentView(MeltaRioDialog::class.java)!!
        s.view<View>(R.id.hedgeModeLayout, sheet).performClick()
        s.view<View>(R.id.confirmBtn, sheet).performClick()
        // The hub reports whether this user trades the pair in hedge mode.
        s.await("the server trades BTCUSDT in hedge mode") { synchronized(s.hub) { s.hub.exchange.hedged(s.user, "BTCUSDT") } }
    }

    @Test
    fun marginIsAddedToAnIsolatedPosition() {
        val s = openFutures("margin")
        s.makeIsolated()
        s.openLong()
        // Waits until the add-margin control is shown on the position's row.
        s.await("the position offers to adjust its margin") { AppStart.views(s.root).any { it.id == R.id.imgAddMargin && it.isShown } }
        s.view<View>(R.id.imgAddMargin).performClick()
        s.await("the margin dialog shows") { s.fragmentView(AdjustMarginDialog::class.java) != null }
        val dialog = s.fragmentView(AdjustMarginDialog::class.java)!!
        s.view<EditText>(R.id.edtAmount, dialog).setText("5")
        s.view<View>(R.id.btnConfirm, dialog).performClick()
        s.await("the server adds 5 USDT to the position's margin") {
            // compareTo ignores scale, so 5.00 counts as 5.
            synchronized(s.hub) { s.hub.exchange.allPositions(s.user).any { it.addedMargin.compareTo(BigDecimal("5")) == 0 } }
        }
    }

    /** Sends a long of [amount] BTC at the limit [price] from the panel. */
    private fun TradeSession.limitLong(amount: String, price: String = "59000") {
        // The price defaults to 59000, the price the other tests look for in the lists.
        view<EditText>(R.id.edtPrice).setText(price)
        view<EditText>(R.id.edtAmount).setText(amount)
        view<View>(R.id.actionLongBtn).performClick()
    }

    /** Opens a 0.01 BTC market long, until its row shows among the panel's positions. */
    private fun TradeSession.openLong() {
        // txtMarketPrice switches the form to a market price before the amount is entered.
        view<View>(R.id.txtMarketPrice).performClick()
        view<EditText>(R.id.edtAmount).setText("0.01")
        view<View>(R.id.actionLongBtn).performClick()
        // Requires both the server's total size of 0.01 and a shown close button on the position's
        // row.
        await("the position opens and its row shows") { size() == "0.01" && AppStart.views(root).any { it.id == R.id.btnClosePosition && it.isShown } }
        // The order's answer clears the form and reloads the positions, the position topic off meanwhile:
        // a change made before that reload ends would be pushed to nobody and overwritten by its answer.
        await("the panel takes the order's answer") { text(R.id.edtAmount).isEmpty() }
        // Gives the reload a second before the stream check.
        AppStart.runUntil(1000)
        await("the panel follows the trader's positions again") { streaming("position") }
    }

    /**
     * Sums the sizes of every position of the user and strips them, so 0.0100 reads "0.01" and no
     * open size reads "0".
     */
    private fun TradeSession.size(): String = synchronized(hub) { hub.exchange.allPositions(user).sumOf { it.size }.stripTrailingZeros().toPlainString() }

    @Test
    fun aPositionIsClosedAtMarketFromItsRow() {
        val s = openFutures("close")
        s.openLong()
        s.view<View>(R.id.btnClosePosition).performClick()
        // The amount is compared as a number, so 0.010 still counts as the whole 0.01 position.
        s.await("the close dialog offers the whole position") { s.fragmentView(ClosePositionDialog::class.java)?.let { s.text(R.id.edtAmount, it) }?.toBigDecimalOrNull()?.compareTo(BigDecimal("0.01")) == 0 }
        s.view<View>(R.id.btnConfirm, s.fragmentView(ClosePositionDialog::class.java)!!).performClick()
        // The latest order is taken to be the close, and it must be a reduce-only sell.
        s.await("the server closes the position with a reduce-only sell") { s.size() == "0" && s.orders().last().let { it.side == "Sell" && it.reduceOnly } }
        s.await("the closed position leaves the panel's list") { AppStart.views(s.root).none { it.id == R.id.btnClosePosition && it.isShown } }
    }

    @Test
    fun aPositionIsReversedFromItsRow() {
        val s = openFutures("reverse")
        s.openLong()
        s.view<View>(R.id.btnReverse).performClick()
        s.await("the reverse confirmation shows the position") {
            s.fragmentView(ReversePositionConfirmDialog::class.java)?.let { s.text(R.id.fromPositionSymbolTv, it) } == "BTCUSDT"
        }
        s.view<View>(R.id.confirmBtn, s.fragmentView(ReversePositionConfirmDialog::class.java)!!).performClick()
        s.await("the server holds a short of the same size instead") {
            // Exactly one position may have a positive size, and it must be a 0.01 sell.
            synchronized(s.hub) { s.hub.exchange.allPositions(s.user).singleOrNull { it.size.signum() > 0 }?.let { it.side == "Sell" && it.size.compareTo(BigDecimal("0.01")) == 0 } == true }
        }
    }


    @Test
    fun aTakeProfitIsSetOnThePosition() {
        val s = openFutures("tpsl")
        s.openLong()
        s.view<View>(R.id.btnTPSL).performClick()
        s.await("the TP/SL dialog shows") { s.fragmentView(PositionTpSlDialog::class.java) != null }
        val dialog = s.fragmentView(PositionTpSlDialog::class.java)!!
        s.view<EditText>(R.id.tpEt, dialog).setText("65000")
        s.view<View>(R.id.btnConfirm, dialog).performClick()
        s.await("the server sets the position's take profit") {
            synchronized(s.hub) { s.hub.exchange.allPositions(s.user).any { it.takeProfit.compareTo(BigDecimal("65000")) == 0 } }
        }
    }

    @Test
    fun theChartDrawsThePairsCandlesAndOpensFullScreen() {
        val s = openFutures("chart")
        // changePageIv on the futures screen switches to the chart page.
        s.view<View>(R.id.changePageIv, s.fragmentView(FuturesFragment::class.java)!!).performClick()
        // Reads the chart's private data list by reflection and counts its candles, giving 0 when
        // there is no chart.
        val candles = { root: View -> AppStart.views(root).filterIsInstance<KLineChartView>().singleOrNull()
            ?.let { (KLineChartView::class.java.getDeclaredField("data").apply { isAccessible = true }.get(it) as List<*>).size } ?: 0 }
        // Elvis binds tighter than >, so a missing chart fragment counts as 0 candles.
        s.await("the chart draws the pair's candles") { s.fragmentView(ChartFuturesFragment::class.java)?.let(candles) ?: 0 > 0 }
        s.view<View>(R.id.chartFullIv).performClick()
        // Robolectric records the started intent without launching it, so the full-screen activity
        // is built from that intent below.
        val intent = shadowOf(s.activity).nextStartedActivity
        assertEquals(ChartFullScreenFuturesActivity::class.java.name, intent.component!!.className)
        // setup() takes the activity through its start, so it loads its candles like a launched
        // one.
        val full = Robolectric.buildActivity(ChartFullScreenFuturesActivity::class.java, intent).setup().get()
        s.await("the full screen chart draws the candles of BTCUSDT") { candles(full.window.decorView) > 0 }
    }

    @Test
    fun aLongSignalIsSharedAndItsLinkFillsTheOrderForm() {
        val s = openFutures("signal")
        s.view<EditText>(R.id.edtPrice).setText("61000")
        s.view<View>(R.id.txtTPSL).performClick()
        s.await("the TP/SL inputs show") { AppStart.views(s.root).any { it.id == R.id.edtTakeProfit && it.isShown } }
        s.view<EditText>(R.id.edtTakeProfit).setText("65000")
        s.view<EditText>(R.id.edtStopLoss).setText("55000")
        s.view<View>(R.id.shareLongSignalIv).performClick()
        s.await("the signal sheet shows the pair") { s.fragmentView(ShareTradeSignalDialog::class.java)?.let { AppStart.views(it).any { v -> v is TextView && v.isShown && v.text.contains("BTC/USDT") } } == true }
        s.view<View>(R.id.shareLinkBtn, s.fragmentView(ShareTradeSignalDialog::class.java)!!).performClick()
        s.await("the signal's link is shared") { shadowOf(s.activity).peekNextStartedActivity() != null }
        // The share intent wraps the send intent in EXTRA_INTENT, and the link is taken from that
        // intent's text.
        val text = shadowOf(s.activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("/signal?id="))
        // The link, opened in the app (F16) while the form is empty, its TP/SL switch off and the pair at 20x,
        // offers the signal and fills the form with it; an order from it goes out with its TP/SL and the backend learns of it.
        s.view<View>(R.id.imgClose, s.fragmentView(ShareTradeSignalDialog::class.java)!!).performClick()
        s.await("the signal sheet closes") { s.fragmentView(ShareTradeSignalDialog::class.java) == null }
        // Empties the price and the TP/SL fields and turns the TP/SL switch off, so that
        // everything the form shows afterwards comes from the signal.
        listOf(R.id.edtPrice, R.id.edtTakeProfit, R.id.edtStopLoss).forEach { s.view<EditText>(it).setText("") }
        s.view<View>(R.id.txtTPSL).performClick()
        s.setLeverage("20")
        // Opens the first https address in the shared text as a view intent.
        s.open(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(Regex("https://\\S+").find(text)!!.value)))
        s.await("the incoming signal shows") { s.fragmentView(IncomingSignalDialog::class.java) != null }
        s.view<View>(R.id.confirmBtn, s.fragmentView(IncomingSignalDialog::class.java)!!).performClick()
        s.await("the form takes the signal's price") { s.text(R.id.edtPrice).toBigDecimalOrNull()?.compareTo(BigDecimal("61000")) == 0 }
        s.await("the TP/SL switch is on with the signal's TP") { s.view<View>(R.id.txtTPSL).isSelected && s.text(R.id.edtTakeProfit).toBigDecimalOrNull()?.compareTo(BigDecimal("65000")) == 0 }
        // The signal's 10x replaces the 20x set just before, both on the server and on the panel.
        s.await("the pair takes the signal's leverage") { s.position("BTCUSDT")["leverage"] == "10" && s.text(R.id.leverageTv) == "10x" }
        s.view<EditText>(R.id.edtAmount).setText("0.01")
        s.view<View>(R.id.actionLongBtn).performClick()
        // Picks the first Limit order, the one that followed the signal.
        val order = { s.orders().firstOrNull { it.type == "Limit" } }
        // toInt drops any fraction, so 65000.0 matches 65000.
        s.await("the order goes out with the signal's TP/SL") { order()?.let { it.takeProfit?.toInt() == 65000 && it.stopLoss?.toInt() == 55000 } == true }
        // Reads the content's private usedSignals list by reflection and copies it under the lock,
        // so it can be searched after the lock is let go.
        @Suppress("UNCHECKED_CAST") val used = { synchronized(s.hub) { (s.hub.content.javaClass.getDeclaredField("usedSignals").apply { isAccessible = true }.get(s.hub.content) as List<Triple<Long, String, String>>).toList() } }
        // A triple matches when its second element appears in the shared link text and its third
        // is the order's id.
        s.await("the backend learns that the order followed the signal") { used().any { it.second in text && it.third == order()!!.id } }
    }

    @Test
    fun aPositionsPnlCardIsShared() {
        val s = openFutures("card")
        s.openLong()
        s.view<View>(R.id.imgShare).performClick()
        s.await("the P&L card shows the position") { s.fragmentView(PelleVoPositionDialog::class.java)?.let { AppStart.views(it).any { v -> v is TextView && v.isShown && v.text.contains("BTCUSDT") } } == true }
        // The loss banner shows for a negative ROE, the gain banner otherwise.
        val card = s.fragmentView(PelleVoPositionDialog::class.java)!!
        // A ROE text starting with "-" is a loss.
        val loss = s.text(R.id.roeTv, card).startsWith("-")
        // Exactly one banner shows: a loss gives [false, true] for gain and loss, and a gain gives
        // [true, false].
        assertEquals(listOf(!loss, loss), listOf(R.id.gainBannerIv, R.id.loseBannerIv).map { s.view<View>(it, card, shown = false).isShown })
        // Storage permission is granted before the confirm, ahead of the card's image being
        // shared.
        shadowOf(s.activity.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        s.view<View>(R.id.btnConfirm, s.fragmentView(PelleVoPositionDialog::class.java)!!).performClick()
        s.await("the card's image is shared") { shadowOf(s.activity).peekNextStartedActivityForResult() != null }
        // The share is started for a result, and the send intent is read from its EXTRA_INTENT.
        val send = shadowOf(s.activity).nextStartedActivityForResult.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/jpg", send.type)
        // Once closed, the position's card opens from the history's Closed P&L tab, with its leverage.
        s.view<View>(R.id.imgClose, s.fragmentView(PelleVoPositionDialog::class.java)!!).performClick()
        s.await("the card closes") { s.fragmentView(PelleVoPositionDialog::class.java) == null }
        s.view<View>(R.id.btnClosePosition).performClick()
        s.await("the close dialog offers the whole position") { s.fragmentView(ClosePositionDialog::class.java)?.let { s.text(R.id.edtAmount, it) }?.toBigDecimalOrNull()?.compareTo(BigDecimal("0.01")) == 0 }
        s.view<View>(R.id.btnConfirm, s.fragmentView(ClosePositionDialog::class.java)!!).performClick()
        s.await("the server closes the position") { s.size() == "0" }
        // The close dialog must be gone before the history button is clicked.
        s.await("the close dialog closes") { s.fragmentView(ClosePositionDialog::class.java) == null }
        s.view<View>(R.id.imgHistory).performClick()
        val history = { s.fragmentView(HistoryFuturesFragment::class.java) }
        s.await("the history shows") { history() != null }
        // Tab index 3 of the history's TabLayout is the Closed P&L tab.
        s.view<TabLayout>(R.id.tabLayout, history()!!).let { it.selectTab(it.getTabAt(3)) }
        s.await("the Closed P&L tab lists the position") { AppStart.views(history()!!).any { it.id == R.id.imgShare && it.isShown } }
        s.view<View>(R.id.imgShare, history()!!).performClick()
        // The closed position keeps the 10x it was opened at.
        s.await("the closed position's card shows its leverage") { s.fragmentView(ShareClosePnlDialog::class.java)?.let { s.text(R.id.leverageTv, it) } == "10x" }
    }
}
