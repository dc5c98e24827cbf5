package com.dorritro.android.jobs.wallet

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorritro.android.AppStart
import com.dorritro.android.R
import com.dorritro.android.jobs.JobsTest
import com.dorritro.android.ui.wallet.history.ActivityTransactionHistory
import com.dorritro.android.ui.wallet.history.detail.ActivityTransactionDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The wallet jobs, each from the wallet tab of the started app, signed in, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest : JobsTest() {
    /** The wallet page that the tabs show (the pager itself until that page is laid out). */
    private fun page(root: View): View {
        val pager = AppStart.views(root).filterIsInstance<ViewPager2>().single { it.id == R.id.viewPager }
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView ?: pager
    }

    private var app: ActivityController<Activity>? = null

    /** The activities that a job starts on top of the app's. */
    private val screens = ArrayList<ActivityController<out Activity>>()

    /** Signs in, starts the app and opens the wallet tab. */
    private fun openWallet(prepare: () -> Unit = {}): View {
        val root = Account.start(R.id.wallet, prepare) { app = it }
        // Waits are long for a loaded machine: each ends as soon as the screen shows what it waits for.
        assertTrue(AppStart.dump(root), AppStart.runUntil(60_000) { text(root, R.id.txtSpotUSDT) == " ≈ \$10000.00" })
        return root
    }

    /** Ends the activity, so that its observers of the app's shared events leave with it. */
    @After
    fun close() {
        (screens.reversed() + listOfNotNull(app)).forEach { it.pause().stop().destroy() }
    }

    @Test
    fun overviewShowsTheServersBalances() {
        val root = openWallet()
        // A new account holds the stand-in's welcome credit of 10000 USDT in its spot wallet, nothing elsewhere.
        val expected = listOf("= \$10000.00", " ≈ \$10000.00", " ≈ \$0.00", " ≈ \$0.00", "+10000 USDT")
        val shown = { listOf(R.id.txtValue, R.id.txtSpotUSDT, R.id.txtFundingUSDT, R.id.txtFuturesUSDMUSDT, R.id.bold_text_first).map { text(page(root), it) } }
        // The page's parts fill as their answers come.
        AppStart.runUntil(60_000) { shown() == expected }
        assertEquals(expected, shown())
    }

    @Test
    fun anAssetOfTheSpotListOpensItsDetails() {
        val root = openWallet()
        // The spot page, at once (a tab's smooth scroll waits for frames that the host never draws).
        AppStart.views(root).filterIsInstance<ViewPager2>().single { it.id == R.id.viewPager }.setCurrentItem(1, false)
        AppStart.runUntil(30_000) { shows(page(root), "USDT") }
        tap(page(root), "USDT")
        AppStart.runUntil(30_000) { text(top(root), R.id.txtTitle) == "USDT" }
        val details = top(root)
        assertEquals(listOf("USDT", "10000.00 USDT", "+10000 USDT"),
            listOf(R.id.txtTitle, R.id.txtMessage, R.id.bold_text_first).map { text(details, it) })
        // An asset's trading pairs are labelled with its coin and the quote coin: SOL's, found among all balances (the small screen lists one row).
        ShadowDialog.getShownDialogs().last { it.isShowing }.cancel()
        tap(page(root), "Hide small balances")
        page(root).requireViewById<EditText>(R.id.edtSearch).setText("SOL")
        AppStart.runUntil(30_000) { top(root) == root && shows(page(root), "Solana") }
        tap(page(root), "Solana")
        AppStart.runUntil(30_000) { shows(top(root), "SOL/USDT") }
        assertTrue(AppStart.dump(top(root)), shows(top(root), "SOL/USDT"))
    }

    @Test
    fun depositShowsTheAddressOfTheChosenAssetAndNetwork() {
        val root = openWallet()
        tap(page(root), R.id.btnDeposit)
        AppStart.runUntil(30_000) { shows(top(root), "USDT") }
        // A search that matches no asset empties the letter bar, which then takes a touch and selects nothing.
        top(root).findViewById<EditText>(R.id.edtSearch)!!.setText("zzz")
        AppStart.runUntil(5000) { !shows(top(root), "USDT") }
        top(root).findViewById<View>(R.id.alphabeticScrollbar)!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 0f, 0))
        // A search that leaves another single letter keeps the bar's size, and the bar redraws all the same.
        top(root).findViewById<EditText>(R.id.edtSearch)!!.setText("SOL")
        AppStart.runUntil(5000) { shows(top(root), "Solana") }
        val bar = shadowOf(top(root).findViewById<View>(R.id.alphabeticScrollbar)!!).apply { clearWasInvalidated() }
        top(root).findViewById<EditText>(R.id.edtSearch)!!.setText("BNB")
        AppStart.runUntil(5000) { !shows(top(root), "Solana") }
        assertTrue(bar.wasInvalidated())
        top(root).findViewById<EditText>(R.id.edtSearch)!!.setText("")
        AppStart.runUntil(30_000) { shows(top(root), "USDT") }
        tap(top(root), "USDT")
        AppStart.runUntil(30_000) { shows(top(root), "Tron (TRC20)") }
        tap(top(root), "Tron (TRC20)")
        val address = Account.get("v2/deposits/addresses/network/TRX/asset/USDT")["address"].asString
        assertTrue(AppStart.runUntil(30_000) { text(top(root), R.id.txtAddress) == address })
        assertEquals(listOf("Deposit USDT", "Tron (TRC20)", "10 USDT"), listOf(R.id.txtTitle, R.id.txtNetwork, R.id.txtMinDeposit).map { text(top(root), it) })
    }

    @Test
    fun transferMovesTheAmountFromSpotToFutures() {
        val root = openWallet()
        tap(page(root), R.id.btnTransfer)
        AppStart.runUntil(30_000) { text(top(root), R.id.txtAvbl) == "10000 USDT" }
        assertEquals(listOf("Transfer USDT", "Spot", "USD-M Futures"), listOf(text(top(root), R.id.txtTitle)) +
            AppStart.views(top(root)).filter { it.id == R.id.walletName }.map { (it as TextView).text.toString() })
        top(root).findViewById<EditText>(R.id.edtAmount)!!.setText("250")
        tap(top(root), "Confirm")
        AppStart.runUntil(30_000) { shows(top(root), "250 USDT") }
        assertEquals("9750", Account.get("v2/users/balances?type=spot")["totalBalanceInUsdt"].asString)
        assertTrue(shows(top(root), "250 USDT"))
    }

    @Test
    fun withdrawSendsTheAmountWithTheCodes() {
        var secret = ""
        // The withdrawal asks for the authenticator, so the account turns it on first.
        val root = openWallet { secret = Account.enableAuthenticator() }
        tap(page(root), R.id.btnWithdraw)
        AppStart.runUntil(30_000) { shows(top(root), "USDT") }
        tap(top(root), "USDT")
        // The form opens under its risk tips, passed once they are acknowledged.
        AppStart.runUntil(10_000) { shows(top(root), "Continue") }
        tap(top(root), R.id.checkbox)
        tap(top(root), "Continue")
        AppStart.runUntil(10_000) { text(top(root), R.id.formTitle) == "10000.00000000 USDT" }
        tap(top(root), R.id.rowTwo)
        AppStart.runUntil(30_000) { shows(top(root), "Tron (TRC20)") }
        tap(top(root), "Tron (TRC20)")
        AppStart.runUntil(10_000) { text(top(root), R.id.subtitleRegular) == "Tron (TRC20)" }
        top(root).findViewById<EditText>(R.id.emailInput)!!.setText("T" + "1".repeat(33))
        top(root).findViewById<EditText>(R.id.confirmInput)!!.setText("100")
        tap(top(root), R.id.submitButton)
        // The one-time-code dialog shows the account's factors: email and authenticator.
        assertTrue(AppStart.runUntil(30_000) { top(root).findViewById<View>(R.id.layoutG2FA)?.isShown == true })
        assertTrue(top(root).findViewById<View>(R.id.layoutEmail)!!.isShown)
        tap(top(root), R.id.txtEmailSendCode)
        AppStart.runUntil(10_000) { text(top(root), R.id.txtEmailSendCode) != "Send code" }
        top(root).findViewById<EditText>(R.id.edtEmailCode)!!.setText(AppStart.server.lastCode(Account.email))
        top(root).findViewById<EditText>(R.id.edtG2FACode)!!.setText(AppStart.server.totp(secret))
        tap(top(root), "Confirm")
        assertTrue(AppStart.runUntil(30_000) { text(top(root), R.id.txtAmount) == "100 USDT" })
        assertEquals("TRX", text(top(root), R.id.txtNetwork))
        assertEquals("9900", Account.get("v2/users/balances?type=spot")["totalBalanceInUsdt"].asString)
    }

    @Test
    fun historyListsTheDepositAndOpensItsDetails() {
        val root = openWallet()
        // A withdrawal and a transfer of the account, through the backend.
        val secret = Account.enableAuthenticator()
        Account.post("v1/otps", """{"issue":"WITHDRAW","email":"${Account.email}"}""")
        Account.post("v2/withdraws", """{"asset":"USDT","network":"TRX","address":"T${"1".repeat(33)}","amount":"100","emailOtp":"${AppStart.server.lastCode(Account.email)}","totp":"${AppStart.server.totp(secret)}"}""")
        Account.post("v3/users/balances/transfer", """{"fromAccountType":"SPOT","toAccountType":"FUNDING","asset":"USDT","amount":"250"}""")
        tap(page(root), R.id.viewMoreTransactionBtn)
        val history = Robolectric.buildActivity(ActivityTransactionHistory::class.java,
            shadowOf(app!!.get()).nextStartedActivity).setup().also { screens += it }
        val list = history.get().window.decorView
        // The deposits tab lists the welcome credit, the withdrawals and transfers tabs the others; back on deposits, a tap opens its details.
        assertTrue(AppStart.runUntil(30_000) { shows(list, "10000") })
        val segments = list.findViewById<ViewGroup>(R.id.segBtnGroup)!!
        segments.getChildAt(1).performClick()
        assertTrue(AppStart.dump(list), AppStart.runUntil(30_000) { !shows(list, "10000") && shows(list, "100") })
        segments.getChildAt(2).performClick()
        assertTrue(AppStart.dump(list), AppStart.runUntil(30_000) { shows(list, "250 USDT") })
        segments.getChildAt(0).performClick()
        assertTrue(AppStart.runUntil(30_000) { shows(list, "10000") })
        val date = text(list, R.id.txtDate)
        tap(list, "10000")
        val details = Robolectric.buildActivity(ActivityTransactionDetails::class.java,
            shadowOf(history.get()).nextStartedActivity).setup().also { screens += it }.get().window.decorView
        assertEquals(listOf("USDT", "10000", date, "TRX"), listOf(R.id.txt_transaction_details_id, R.id.txt_transaction_amount,
            R.id.txt_transaction_date, R.id.txt_transaction_counterparty).map { text(details, it) })
    }

    @Test
    fun pnlAnalysisShowsTheClosedTradesProfit() {
        val root = openWallet { Account.closeTrade("25") }
        AppStart.views(root).filterIsInstance<ViewPager2>().single { it.id == R.id.viewPager }.setCurrentItem(2, false)
        AppStart.runUntil(10_000) { page(root).findViewById<View>(R.id.imageAvatar)?.isShown == true }
        tap(page(root), R.id.imageAvatar)
        // Today's, the week's and the month's realised profit; the range's one winning day.
        assertTrue(AppStart.runUntil(30_000) { text(top(root), R.id.card_value) == "25.00 USD" })
        assertEquals(listOf("Profit analysis", "25.00 USD", "25.00 USD", "100%"),
            listOf(R.id.txtTitle, R.id.card_value_donut, R.id.value_risk_analysis, R.id.var_total_profit_value).map { text(top(root), it) })
    }
}
