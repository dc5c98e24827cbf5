package com.dorritro.android.jobs.trade

import android.view.View
import android.widget.EditText
import com.dorritro.android.AppStart
import com.dorritro.android.R
import com.dorritro.android.ui.futures.createorder.dialog.adjustleverage.AdjustLeverageDialog
import com.dorritro.android.ui.futures.createorder.dialog.futuresquiz.FuturesQuizDialog
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The futures jobs (F1, F4, F5) from the Futures tab of the main screen, signed in, against the stand-in
 * exchange. Run it with -Dtest=FuturesJobsCheck: like SpotJobsCheck, it waits for the session
 * isolation of the job tests.
 */
@RunWith(RobolectricTestRunner::class)
class FuturesJobsCheck {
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

    @Test
    fun aTraderWithoutFuturesTakesTheQuizAndTheServerEnablesFutures() {
        val s = TradeSession.next("quiz").also { session = it }.start(R.id.futures, R.id.futuresVP)
        s.await("the futures quiz shows") { s.fragmentView(FuturesQuizDialog::class.java) != null }
        val quiz = s.fragmentView(FuturesQuizDialog::class.java)!!
        s.view<View>(R.id.checkbox, quiz).performClick()
        s.view<View>(R.id.btnConfirm, quiz).performClick()
        s.await("the server enables futures and the quiz closes") {
            synchronized(s.hub) { s.user.futuresEnabled } && s.fragmentView(FuturesQuizDialog::class.java) == null
        }
    }

    /** A trader with futures enabled and 1000 USDT in the futures wallet, on the Futures tab. */
    private fun openFutures(prefix: String): TradeSession {
        val s = TradeSession.next(prefix).also { session = it }
        s.futuresEnabled = true
        s.futuresFunds = "1000"
        s.start(R.id.futures, R.id.futuresVP)
        s.await("the futures panel shows the pair and the funds") { s.text(R.id.amountBaseTv) == "BTC" && s.text(R.id.balanceTv).startsWith("1000") }
        return s
    }

    @Test
    fun theLeverageDialogSetsTheLeverageOnTheServer() {
        val s = openFutures("leverage")
        s.view<View>(R.id.leverageTv).performClick()
        s.await("the leverage dialog shows") { s.fragmentView(AdjustLeverageDialog::class.java) != null }
        val dialog = s.fragmentView(AdjustLeverageDialog::class.java)!!
        s.view<EditText>(R.id.first_input, dialog).setText("20")
        s.view<View>(R.id.action_button, dialog).performClick()
        s.await("the server trades BTCUSDT at 20x") { s.leverage("BTCUSDT") == "20" }
    }

    @Test
    fun aLimitLongRestsOnTheServer() {
        val s = openFutures("long")
        s.view<EditText>(R.id.edtPrice).setText("59000")
        s.view<EditText>(R.id.edtAmount).setText("0.01")
        s.view<View>(R.id.actionLongBtn).performClick()
        s.await("the order rests on the server") { s.orders().any { it.active } }
        val order = s.orders().single()
        assertEquals(listOf("linear", "BTCUSDT", "Buy", "Limit", BigDecimal("59000"), BigDecimal("0.01")),
            listOf(order.i.category, order.i.symbol, order.side, order.type, order.price!!.stripTrailingZeros().let { BigDecimal(it.toPlainString()) }, order.qty.stripTrailingZeros()))
    }
}
