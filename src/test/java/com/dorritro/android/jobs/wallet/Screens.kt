package com.dorritro.android.jobs.wallet

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.dorritro.android.AppStart
import com.dorritro.android.R
import com.dorritro.android.jobs.JobsTest
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.server.ClosedPnl
import stubs.server.Order

/** The signed-in account of the wallet and referral jobs: registered on the stand-in server, its session in the app's own store. */
internal object Account {
    var email = ""
    private var token = ""

    private fun call(path: String, body: String?, method: String = "POST"): JsonObject = JsonParser.parseString(AppStart.backend(path, body, token, method)).asJsonObject

    /** A backend answer's result, as the signed-in account reads it. */
    fun get(path: String): JsonObject = call(path, null).getAsJsonObject("result")

    fun post(path: String, body: String) = call(path, body)

    fun signIn() {
        email = "wallet${System.nanoTime()}@example.com"
        call("v1/otps", """{"issue":"REGISTER","email":"$email"}""")
        val session = call("v1/users", """{"email":"$email","password":"secret123","otp":"${AppStart.server.lastCode(email)}"}""").getAsJsonObject("result")
        token = session.getAsJsonObject("accessToken")["token"].asString
        AppStart.keepSession(session)
    }

    /** Signs in, lets [prepare] set the account up, starts the app (handing it to [started] first, so the test can end it) and selects the [tab]. */
    fun start(tab: Int, prepare: () -> Unit, started: (ActivityController<Activity>) -> Unit): View {
        JobsTest.watch()
        signIn()
        prepare()
        val root = AppStart.launch().also(started).get().window.decorView
        settle(root)
        AppStart.views(root).filterIsInstance<BottomNavigationView>().single().selectedItemId = tab
        return root
    }

    /** A futures trade of the account closed on the stand-in exchange just now, with this profit in USDT. */
    fun closeTrade(pnl: String) = with(AppStart.server.hub) {
        synchronized(this) {
            val user = accounts.find(email, null)!!
            val order = Order("closed${System.nanoTime()}", user, exchange.instrument("linear", "BTCUSDT"), "Sell", "Market", null, BigDecimal.ONE)
            exchange.closedPnl.add(ClosedPnl(user.id, order, BigDecimal.ONE, BigDecimal("100000"), BigDecimal("100000") + BigDecimal(pnl), BigDecimal(pnl), BigDecimal.TEN))
        }
    }

    /** Turns on the authenticator, as the security centre does; returns its secret. */
    fun enableAuthenticator(): String {
        call("v1/otps", """{"issue":"SET_GOOGLE_2FA","email":"$email"}""")
        val pending = call("v2/security/pending-google-2fa", """{"emailOtp":"${AppStart.server.lastCode(email)}"}""", "PUT").getAsJsonObject("result")
        val secret = pending["secret"].asString
        call("v2/security/google-2fa", """{"securityChangeToken":"${pending["securityChangeToken"].asString}","totp":"${AppStart.server.totp(secret)}"}""", "PUT")
        return secret
    }
}

/** Waits until the start has settled: Home shows its trend coins in place of the layout's "--" (the main screen takes tab selections from then on). */
internal fun settle(root: View) = AppStart.runUntil(60_000) { text(root, R.id.trendOneBaseTv).let { !it.isNullOrEmpty() && it != "--" } }

internal fun text(scope: View, id: Int) = scope.findViewById<TextView>(id)?.text?.toString()

internal fun shows(scope: View, label: String) = AppStart.views(scope).any { it is TextView && it.isShown && it.text.toString() == label }

/** Taps the nearest clickable view that holds [label], as a finger on that text would. */
internal fun tap(scope: View, label: String) = tap(AppStart.views(scope).last { it is TextView && it.isShown && it.text.toString() == label })

/** Taps [view] as a finger does: the nearest clickable view that holds it takes the tap. */
internal fun tap(view: View) {
    var at: View? = view
    while (at != null && !at.hasOnClickListeners()) at = at.parent as? View
    at!!.performClick()
}

internal fun tap(scope: View, id: Int) = AppStart.views(scope).last { it.id == id && it.isShown }.performClick()

/** The window on top: the last dialog or sheet still showing, else the activity's. */
internal fun top(root: View) = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView ?: root
