package com.dorritro.android.jobs.trade

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.dorritro.android.AppStart
import com.dorritro.android.jobs.JobsTest
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.fail
import stubs.server.Order
import stubs.server.User

/** A trade job test: the test's trading session ends after each test. */
abstract class TradeJobsTest : JobsTest() {
    protected var session: TradeSession? = null

    @After
    fun end() {
        session?.end()
    }
}

/**
 * A signed-in trader for the trade jobs: a new account signs up on the stand-in server and its session
 * goes into the app's session store, as the login screen leaves it; the app's start then syncs the
 * account's credentials, and the tabs open as a tap on the bottom bar opens them.
 */
class TradeSession(val email: String) {
    lateinit var activity: Activity
    private var controller: org.robolectric.android.controller.ActivityController<Activity>? = null
    val root: View get() = activity.window.decorView
    val hub get() = AppStart.server.hub
    val user: User get() = synchronized(hub) { hub.accounts.find(email, null)!! }

    /** The trader's orders on the server, newest last. */
    fun orders(): List<Order> = synchronized(hub) { hub.exchange.orders.filter { it.user.id == user.id } }

    /** The server's settings and figures of the trader's one-way [symbol] position (leverage, tradeMode 1 when isolated). */
    fun position(symbol: String): Map<String, Any?> = synchronized(hub) {
        hub.exchange.positionInfo(hub.exchange.position(user, hub.exchange.instruments["linear|$symbol"]!!, 0))
    }

    /** Whether the app's private stream takes the [topic] for this trader now. */
    fun streaming(topic: String): Boolean = synchronized(hub) { hub.streams.subscribed(user, topic) }

    /** Opens the app signed in on the bottom bar's [tab], until its screen's [screen] view shows. */
    fun start(tab: Int, screen: Int): TradeSession {
        JobsTest.watch()
        signIn()
        controller = AppStart.launch()
        activity = controller!!.get()
        val tabs = { AppStart.views(root).filterIsInstance<BottomNavigationView>().singleOrNull() }
        await("the main screen shows its tabs and Home") { tabs() != null && text(com.dorritro.android.R.id.trendOneBaseTv).let { it.isNotEmpty() && it != "--" } }
        tabs()!!.selectedItemId = tab
        await("the tab shows its screen") { AppStart.views(root).any { it.id == screen && it.isShown } }
        return this
    }

    /** Ends the activity, so that its screens stop taking the shared events of later tests. */
    fun end() {
        controller?.pause()?.stop()?.destroy()
        AppStart.runUntil(200)
    }

    /** Hands the running app a new intent, as Android does for a link opened while it runs. */
    fun open(intent: android.content.Intent) {
        controller!!.newIntent(intent)
    }

    /** Futures already enabled on the server for the new account (as the quiz leaves it). */
    var futuresEnabled = false

    /** USDT in the new account's futures wallet (as a transfer from spot leaves it). */
    var futuresFunds: String? = null

    /** Spot margin already enabled on the server for the new account (as the margin quiz leaves it). */
    var marginEnabled = false

    private fun signIn() {
        post("v1/otps", """{"issue":"REGISTER","email":"$email"}""")
        val code = AppStart.server.lastCode(email)
        val session = post("v1/users", """{"email":"$email","password":"secret123","otp":"$code"}""").getAsJsonObject("result")
        if (futuresEnabled) synchronized(hub) { user.futuresEnabled = true }
        if (marginEnabled) synchronized(hub) { user.marginEnabled = true }
        futuresFunds?.let { synchronized(hub) { hub.wallets.move(user, "FUTURES", "USDT", java.math.BigDecimal(it)) } }
        AppStart.keepSession(session)
    }

    private fun post(path: String, body: String): JsonObject = JsonParser.parseString(AppStart.backend(path, body)).asJsonObject

    /** The shown view with this id under [within] (the first in the tree). */
    fun <T : View> view(id: Int, within: View = root, shown: Boolean = true): T =
        AppStart.views(within).first { it.id == id && (it.isShown() || !shown) } as T

    fun text(id: Int, within: View = root): String = view<TextView>(id, within).text.toString()

    /** The view of the first shown fragment of this class, in the activity or a dialog. */
    fun fragmentView(cls: Class<*>): View? {
        fun find(fm: androidx.fragment.app.FragmentManager): androidx.fragment.app.Fragment? =
            fm.fragments.firstOrNull { cls.isInstance(it) && it.view != null } ?: fm.fragments.firstNotNullOfOrNull { find(it.childFragmentManager) }
        return find((activity as androidx.fragment.app.FragmentActivity).supportFragmentManager)?.view
    }

    /** Waits for [done], and fails with the screen's views when it does not come. */
    fun await(what: String, millis: Long = 60_000, done: () -> Boolean) {
        // The screen is dumped when the wait fails, as it then stands.
        if (!AppStart.runUntil(millis) { frame(); runCatching(done).getOrDefault(false) }) fail(what + "\n" + AppStart.dump(root))
    }

    /** Draws the screen, as the display would: running animations (a drawer opening) take their next step. */
    private fun frame() {
        val bitmap = android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
    }

    companion object {
        private var count = 0
        fun next(prefix: String) = TradeSession("$prefix${++count}-${System.nanoTime()}@example.com")
    }
}

/** The shown texts under [root], as the trader reads them. */
internal fun texts(root: View) = AppStart.views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

/** Every text of the last toast (the app's error and info messages). */
internal fun toast(): String = org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.let { v -> AppStart.views(v).filterIsInstance<TextView>().joinToString(" ") { it.text } } ?: ""
