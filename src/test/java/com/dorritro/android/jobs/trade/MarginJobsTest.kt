/*
 * Drives the margin side of the Spot panel in a Robolectric-run main screen and checks each step
 * against the exchange state behind `s.hub`. Each test starts a session under its own prefix. Most
 * tests go through `openMargin`, which signs in a trader with margin already on and switches the
 * panel to margin. The helpers then open the borrow/repay dialog or the margin history, and
 * `awaitLoanShown` waits for the panel to read the account again. Server state is read and changed
 * only inside `synchronized(s.hub)` blocks, never bare.
 */
package com.dorritro.android.jobs.trade

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.dorritro.android.AppStart
import com.dorritro.android.R
import com.dorritro.android.ui.spot.createorder.dialog.borrowrepay.BorrowRepayDialog
import com.dorritro.android.ui.spot.createorder.dialog.quiz.SolsaRixQuizDialog
import com.dorritro.android.ui.spot.history.margin.HistorySolsaRixFragment
import android.widget.TextView
import android.view.ViewGroup
import app.dialog.ConfirmDialogFragment
import com.google.android.material.tabs.TabLayout
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The spot margin jobs (G1-G5) from the Spot tab of the main screen, signed in, against the stand-in
 * exchange's cross-margin account.
 */
@RunWith(RobolectricTestRunner::class)
class MarginJobsTest : TradeJobsTest() {
    @Test
    fun aTraderTakesTheMarginQuizAndTheServerEnablesMargin() {
        // Unlike `openMargin`, this session starts with margin off, so tapping the margin title
        // opens the quiz instead of the margin panel.
        val s = TradeSession.next("margin").also { session = it }.start(R.id.spot, R.id.spotVP)
        s.view<View>(R.id.marginTitle).performClick()
        s.await("the margin quiz shows") { s.fragmentView(SolsaRixQuizDialog::class.java) != null }
        val quiz = s.fragmentView(SolsaRixQuizDialog::class.java)!!
        // The risk tips come first; their button leads on to the agreement.
        s.view<View>(R.id.btnConfirm, quiz).performClick()
        // The lookup passes `shown = false` so it can find the checkbox while it is still hidden,
        // and the condition itself tests `isShown`.
        s.await("the agreement shows its checkbox") { s.view<View>(R.id.checkbox, quiz, shown = false).isShown }
        s.view<View>(R.id.checkbox, quiz).performClick()
        s.view<View>(R.id.btnConfirm, quiz).performClick()
        s.await("the server enables margin and the quiz closes") {
            // Both halves must hold: the server's flag alone could flip before the dialog has
            // dismissed itself.
            synchronized(s.hub) { s.user.marginEnabled } && s.fragmentView(SolsaRixQuizDialog::class.java) == null
        }
        // A shown `detail_text` is the same sign of a margin-enabled panel that `openMargin` waits
        // for.
        s.await("the panel offers borrowing") { s.view<View>(R.id.detail_text, shown = false).isShown }
    }

    /** A trader with spot margin enabled, on the Spot tab switched to margin. */
    private fun openMargin(prefix: String): Pair<TradeSession, View> {
        // Setting `marginEnabled` before `start` means the title tap below skips the quiz.
        val s = TradeSession.next(prefix).also { session = it; it.marginEnabled = true }.start(R.id.spot, R.id.spotVP)
        // The 10000 balance shows the panel has loaded before the title is tapped.
        s.await("the spot panel shows the welcome balance") { s.text(R.id.info_text).contains("10000") }
        s.view<View>(R.id.marginTitle).performClick()
        s.await("the panel offers borrowing") { s.view<View>(R.id.detail_text, shown = false).isShown }
        // The pager is returned as the panel root, and the helpers scope their lookups to it.
        return s to s.view(R.id.spotVP)
    }

    /**
     * Returns the dialog's root view, so the caller's lookups stay inside the dialog.
     */
    private fun TradeSession.openBorrowRepay(panel: View): View {
        view<View>(R.id.detail_text, panel).performClick()
        await("the borrow dialog shows") { fragmentView(BorrowRepayDialog::class.java) != null }
        return fragmentView(BorrowRepayDialog::class.java)!!
    }

    /**
     * Callers compare the result with `compareTo` or `signum`, not `equals`, so a debt of 0.10
     * still matches 0.1 whatever its scale.
     */
    private fun debt(s: TradeSession, coin: String) = synchronized(s.hub) { s.hub.margin.debt(s.user, coin) }

    /** After a borrow or a repay, the panel reads the account again: its LTV, "repay all" and the loan in the Repay tab. */
    private fun TradeSession.awaitLoanShown(panel: View, coin: String) {
        // `toBigDecimalOrNull` yields null for a non-numeric text such as a placeholder, so the
        // wait keeps going until a positive number shows.
        await("the panel shows the debt's LTV and offers to repay all") { text(R.id.valueText, panel).toBigDecimalOrNull()?.signum() == 1 && view<View>(R.id.secondaryButton, panel, shown = false).isShown }
        // Tapping `footer_text` brings up the list of loans that the next wait searches for the
        // coin.
        view<View>(R.id.footer_text, panel).performClick()
        await("the panel lists the $coin loan") { coin in texts(view(R.id.thirdList, panel)) }
    }

    @Test
    fun theMarginPanelShowsTheAccountsRiskAndRates() {
        val (s, panel) = openMargin("margininfo")
        // No debt yet: a risk rate of 0; the hourly rates of BTC (0.000002) and USDT (0.000005) show as percentages.
        s.await("the panel shows the risk rate and the rates") { s.text(R.id.valueText, panel) == "0.00" && s.text(R.id.subtitle_text, panel).let { it.contains("0.0002") && it.contains("0.0005") } }
        val dialog = s.openBorrowRepay(panel)
        // Debt may reach twice the equity: 20000 USDT of BTC at 60000, less the 0.5% margin the dialog keeps.
        s.await("the dialog shows how much BTC can be borrowed") { s.text(R.id.firstRowTv, dialog).contains("0.33166666 BTC") }
        // The coins the server lends: USDT, BTC, ETH, BNB and SOL.
        s.await("the dialog offers the five coins") { s.view<Spinner>(R.id.coinsSpinner, dialog).adapter?.count == 5 }
    }

    @Test
    fun aBorrowFromTheDialogLendsTheCoinIntoTheSpotWallet() {
        val (s, panel) = openMargin("borrow")
        val dialog = s.openBorrowRepay(panel)
        s.await("the dialog shows what can be borrowed") { s.text(R.id.firstRowTv, dialog).contains("BTC") }
        s.view<EditText>(R.id.edtAmount, dialog).setText("0.1")
        s.view<View>(R.id.confirmBtn, dialog).performClick()
        // `compareTo` is used because `equals` would fail if the server stored 0.1 with a
        // different scale.
        s.await("the server lends 0.1 BTC and the dialog closes") { debt(s, "BTC").compareTo(BigDecimal("0.1")) == 0 && s.fragmentView(BorrowRepayDialog::class.java) == null }
        s.awaitLoanShown(panel, "BTC")
        s.view<View>(R.id.skipButton, panel).performClick()
        s.await("the panel shows the borrowed BTC to sell") { s.text(R.id.info_text, panel).contains("0.1 BTC") }
    }

    @Test
    fun aPartialRepayFromTheDialogLowersTheDebt() {
        val (s, panel) = openMargin("repay")
        // The loan is made on the server directly, bypassing the dialog, so the Repay tab has a
        // 100 USDT debt to show.
        synchronized(s.hub) { s.hub.margin.borrow(s.user, "USDT", BigDecimal(100)) }
        val dialog = s.openBorrowRepay(panel)
        // Tab 1 is the Repay side. The next wait confirms it by the debt of 100 in `firstRowTv`.
        s.view<TabLayout>(R.id.tabLayout, dialog).getTabAt(1)!!.select()
        s.await("the repay tab shows the debt") { s.text(R.id.firstRowTv, dialog).startsWith("100") }
        s.view<EditText>(R.id.edtAmount, dialog).setText("40")
        s.view<View>(R.id.confirmBtn, dialog).performClick()
        // 100 − 40 leaves 60; the bound of 61 also admits any interest below 1 USDT that has built
        // up on the loan.
        s.await("the server takes 40 USDT off the debt") { debt(s, "USDT") < BigDecimal(61) && s.fragmentView(BorrowRepayDialog::class.java) == null }
        s.awaitLoanShown(panel, "USDT")
    }

    /** Opens the margin history from the panel, as a tap on its history icon does. */
    private fun TradeSession.openMarginHistory(panel: View): View {
        view<View>(R.id.shareImage, panel).performClick()
        await("the margin history shows") { fragmentView(HistorySolsaRixFragment::class.java) != null }
        return fragmentView(HistorySolsaRixFragment::class.java)!!
    }

    @Test
    fun aLoanRepaidInFullFromTheHistoryMovesToTheClearedLoansAndRepayments() {
        val (s, panel) = openMargin("marginhistory")
        synchronized(s.hub) { s.hub.margin.borrow(s.user, "USDT", BigDecimal(100)) }
        // 10000 welcome USDT plus the 100 borrowed gives the 10100 awaited here.
        s.await("the panel shows the borrowed USDT") { s.text(R.id.info_text, panel).contains("10100") }
        val history = s.openMarginHistory(panel)
        // Beside the loan, the row shows the spot balance it can be repaid from.
        s.await("the outstanding tab lists the USDT loan") { listOf("USDT", "100.00000000", "10100.00000000").all { it in texts(history) } }
        // Only one loan exists, so the first `repayTv` belongs to the USDT row.
        AppStart.views(history).first { it.id == R.id.repayTv }.performClick()
        s.await("the confirmation asks") { s.fragmentView(ConfirmDialogFragment::class.java) != null }
        s.view<View>(R.id.positive_button, s.fragmentView(ConfirmDialogFragment::class.java)!!).performClick()
        // A full repay must clear the interest as well as the principal.
        s.await("the server clears the loan and its interest") { debt(s, "USDT").signum() == 0 && synchronized(s.hub) { s.hub.margin.interest(s.user, "USDT") }.signum() == 0 }
        s.await("the outstanding tab is empty") { AppStart.views(history).none { it.id == R.id.repayTv && it.isShown } }
        // The histories load as the screen opens: the trader leaves it and comes back.
        s.activity.onBackPressed()
        // Waiting for `shareImage` on the main screen makes sure the panel is back before the
        // history is reopened.
        s.await("the margin panel shows again") { s.fragmentView(HistorySolsaRixFragment::class.java) == null && s.view<View>(R.id.shareImage, shown = false).isShown }
        val again = s.openMarginHistory(s.view(R.id.spotVP))
        // Segment 0 lists outstanding loans, 1 cleared loans and 2 repayments.
        val segments = s.view<ViewGroup>(R.id.segBtnGroup, again)
        segments.getChildAt(1).performClick()
        s.await("the cleared tab lists the loan") { R.id.totalAmountBorrowedTv.let { id -> AppStart.views(again).any { it.id == id && it.isShown && (it as TextView).text == "100" } } }
        segments.getChildAt(2).performClick()
        s.await("the repayments tab lists the repayment of 100 USDT and its interest") {
            AppStart.views(again).any { it.id == R.id.imageUrlText && it.isShown && (it as TextView).text.startsWith("100") }
        }
    }

    @Test
    fun anAmountAboveWhatCanBeBorrowedIsCutToTheMaximum() {
        val (s, panel) = openMargin("borrowmax")
        val dialog = s.openBorrowRepay(panel)
        s.await("the dialog shows how much BTC can be borrowed") { s.text(R.id.firstRowTv, dialog).contains("0.33166666 BTC") }
        val amount = s.view<EditText>(R.id.edtAmount, dialog)
        amount.setText("5")
        // No await comes before the assert, so the field must cut the entered 5 to the maximum
        // within `setText` itself.
        assertEquals("0.33166666", amount.text.toString())
    }

    @Test
    fun aBorrowTheServerRefusesLeavesTheDialogOpenWithTheReason() {
        val (s, panel) = openMargin("borrowrefused")
        val dialog = s.openBorrowRepay(panel)
        s.await("the dialog shows what can be borrowed") { s.text(R.id.firstRowTv, dialog).contains("BTC") }
        // Margin is switched off on the server meanwhile, as another device may do.
        synchronized(s.hub) { s.user.marginEnabled = false }
        s.view<EditText>(R.id.edtAmount, dialog).setText("0.1")
        s.view<View>(R.id.confirmBtn, dialog).performClick()
        s.await("the app shows the server's reason") { toast().contains("not enabled") }
        s.await("the dialog stays open for another try") { s.view<View>(R.id.confirmBtn, dialog, shown = false).isShown && s.fragmentView(BorrowRepayDialog::class.java) != null }
        // A `signum` of 0 shows the refused borrow left no BTC debt at all.
        assertEquals(0, debt(s, "BTC").signum())
    }
}
