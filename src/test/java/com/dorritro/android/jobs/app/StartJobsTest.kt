package com.dorritro.android.jobs.app

import android.content.Intent
import android.view.View
import app.promotion.CaldaNiaFragment
import app.update.UpdateDialogFragment
import com.dorritro.android.AccessDeniedActivity
import com.dorritro.android.AppController
import com.dorritro.android.AppStart
import com.dorritro.android.R
import com.dorritro.android.jobs.app.AppJobs.Companion.texts
import com.dorritro.android.ui.spot.SpotFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A1 a new start restores the session, A2 the version check, A3 the promotion, A5 the region check, A8 the streams, A7 a notification's link or the app's own link opens its target. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    companion object {
        @JvmStatic @BeforeClass
        fun serve() {
            AppStart.server
        }
    }

    private lateinit var app: AppJobs

    @Before
    fun start() {
        app = AppJobs()
    }

    @After
    fun close() = app.close()

    @Test
    fun a1ANewStartRefreshesTheSessionsToken() {
        app.logIn(AppJobs.register("ada@example.com"))
        val token = AppController.getInstance().accessToken
        app.close()
        app = AppJobs()
        AppStart.runUntil(5000) { AppController.getInstance().accessToken != token }
        assertNotEquals(token, AppController.getInstance().accessToken)
        assertTrue(AppJobs.get("v1/users/profile").contains("ada@example.com"))
    }

    @Test
    fun a2ANewerVersionIsOfferedAndThenThePromotionShows() {
        app.close()
        synchronized(AppStart.server.hub) { AppStart.server.hub.content.androidVersion = "220" }
        try {
            app = AppJobs()
            val update = app.await<UpdateDialogFragment>().requireView()
            update.findViewById<View>(R.id.btnUpdate)!!.performClick()
            assertEquals("https://play.google.com/store/apps/details?id=com.example.exchange", shadowOf(app.activity).nextStartedActivity.dataString)
            // A3: once the offer is put off, the server's promotion shows.
            update.findViewById<View>(R.id.btnLater)!!.performClick()
            val promotion = app.await<CaldaNiaFragment>().requireView()
            AppStart.runUntil(3000) { texts(promotion).contains("Futures week") }
            assertTrue(texts(promotion).contains("Futures week"))
        } finally {
            synchronized(AppStart.server.hub) { AppStart.server.hub.content.androidVersion = "214" }
        }
    }

    @Test
    fun a5ARestrictedRegionWithNoProxyOpensTheAccessDeniedScreen() {
        synchronized(AppStart.server.hub) { AppStart.server.hub.content.accessRestricted = true }
        try {
            app.logIn(AppJobs.register("rhea@example.com"))
            val started = ArrayList<String>()
            AppStart.runUntil(5000) { shadowOf(app.activity).nextStartedActivity?.let { started += it.component!!.className }; AccessDeniedActivity::class.java.name in started }
            assertTrue(started.toString(), AccessDeniedActivity::class.java.name in started)
        } finally {
            synchronized(AppStart.server.hub) { AppStart.server.hub.content.accessRestricted = false }
        }
    }

    @Test
    fun a8AfterTheLoginThePrivateStreamIsSignedInAndTheSpotStreamCarriesTheTrendTickers() {
        val email = AppJobs.register("ari@example.com")
        app.logIn(email)
        val streams = { kind: String -> synchronized(AppStart.server.hub) { AppStart.server.hub.streams.connections(kind) } }
        AppStart.runUntil(10_000) { streams("private").any { it.first?.email == email } }
        assertTrue(streams("private").any { it.first?.email == email })
        assertTrue(streams("spot").flatMap { it.second }.containsAll(listOf("tickers.BTCUSDT", "tickers.ETHUSDT", "tickers.BNBUSDT")))
    }

    @Test
    fun a7TheAppsOwnLinkOpensThePairOnTheSpotTab() {
        app.open(Intent().putExtra("url", "dorritro://spot?pair=SOLUSDT"))
        val spot = app.await<SpotFragment>().requireView()
        AppStart.runUntil(5000) { texts(spot).contains("SOLUSDT") }
        assertTrue(texts(spot).contains("SOLUSDT"))
    }

    @Test
    fun a7ANotificationsLinkOpensThePageAndMarksTheNotificationRead() {
        val email = AppJobs.register("ava@example.com")
        app.logIn(email)
        val hash = synchronized(AppStart.server.hub) { AppStart.server.hub.content.notices(AppStart.server.hub.accounts.find(email, null)!!).single().hash }
        app.open(Intent().putExtra("url", "https://exchange.example/en/rewards").putExtra("hash", hash))
        assertEquals("https://exchange.example/en/rewards?isMobile=true", shadowOf(app.activity).nextStartedActivity.dataString)
        AppStart.runUntil(5000) { AppJobs.get("v1/notifications").contains("\"viewed\":true") }
        assertTrue(AppJobs.get("v1/notifications").contains("\"viewed\":true"))
    }
}
