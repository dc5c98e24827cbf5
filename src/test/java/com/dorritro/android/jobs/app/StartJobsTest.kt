/*
 * Checks what the app does as it starts, under Robolectric, against the hub of AppStart.server.
 * The checks cover the session refresh, the version offer and promotion, the catalogue load, the
 * region checks, the biometric lock, the streams, the push topics and incoming links. A restart is
 * made by closing `app` and assigning a new AppJobs, so each check sees a start that has to find
 * its session and settings again. Hub state is read or changed only inside synchronized(hub).
 * Every test that changes the hub's content restores it in a finally block, so later tests start
 * from the usual content. Since the app works asynchronously, each step polls with
 * AppStart.runUntil before it asserts.
 */
package com.dorritro.android.jobs.app

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.hardware.biometrics.BiometricPrompt
import android.view.View
import androidx.biometric.BiometricFragment
import app.binding.ButtonRowBinding2
import app.dialog.ConfirmDialogFragment
import app.promotion.CaldaNiaFragment
import app.update.UpdateDialogFragment
import com.dorritro.android.AccessDeniedActivity
import com.dorritro.android.AppController
import com.dorritro.android.AppStart
import com.dorritro.android.R
import com.dorritro.android.jobs.app.AppJobs.Companion.texts
import com.dorritro.android.ui.base.BaseViewModel
import com.dorritro.android.ui.market.MarketFragment
import com.dorritro.android.ui.profile.ProfileFragment
import com.dorritro.android.ui.spot.SpotFragment
import com.google.android.material.tabs.TabLayout
import java.net.ConnectException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import stubs.server.Instrument
import storage.Analytics

/** A1 a new start restores the session, A2 the version check, A3 the promotion, A4 the instrument catalogues, A5 the region check (with no proxy, and through the server's proxy), A6 the biometric lock, A8 the streams, A9 the push topics, A7 a notification's link or the app's own link opens its target. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest : AppJobsTest() {
    @Test
    fun a1ANewStartRefreshesTheSessionsToken() {
        // The token of the logged-in session is kept so that the restart can be judged by whether
        // it changes.
        app.logIn(AppJobs.register("ada@example.com"))
        val token = AppController.getInstance().accessToken
        // Closing and building a new AppJobs starts the app again over the session it stored;
        // nothing in the test asks for a refresh.
        app.close()
        app = AppJobs()
        // Polls for up to 60 seconds until the token differs; if it never changes, the assert that
        // follows fails.
        AppStart.runUntil(60_000) { AppController.getInstance().accessToken != token }
        assertNotEquals(token, AppController.getInstance().accessToken)
        // A profile call made with the new token still answers for the registered address, so the
        // refreshed session is a working one.
        assertTrue(AppJobs.get("v1/users/profile").contains("ada@example.com"))
    }

    @Test
    fun a2ANewerVersionIsOfferedAndThenThePromotionShows() {
        app.close()
        // The version is raised while the app is closed, because the check runs on the next start.
        synchronized(AppStart.server.hub) { AppStart.server.hub.content.androidVersion = "220" }
        try {
            app = AppJobs()
            // The update dialog has to show before either of its buttons can be clicked; its view
            // is kept for both clicks.
            val update = app.await<UpdateDialogFragment>().requireView()
            update.findViewById<View>(R.id.btnUpdate)!!.performClick()
            // nextStartedActivity pops the intent that the update button started, so the store
            // page can be compared by its data string.
            assertEquals("https://play.google.com/store/apps/details?id=com.example.exchange", shadowOf(app.activity).nextStartedActivity.dataString)
            // A3: once the offer is put off, the server's promotion shows.
            update.findViewById<View>(R.id.btnLater)!!.performClick()
            val promotion = app.await<CaldaNiaFragment>().requireView()
            // Waits for the promotion's text to arrive, since the dialog can show before its
            // content loads.
            AppStart.runUntil(60_000) { texts(promotion).contains("Futures week") }
            assertTrue(texts(promotion).contains("Futures week"))
            // Its button opens the promotion's web page.
            ButtonRowBinding2.bind(promotion).buttonBold.performClick()
            assertEquals("https://exchange.example/en/futures?isMobile=true", shadowOf(app.activity).nextStartedActivity.dataString)
        } finally {
            // Put back even when an assert fails, so the next start doesn't offer an update.
            synchronized(AppStart.server.hub) { AppStart.server.hub.content.androidVersion = "214" }
        }
    }

    /** The Markets tab's spot list, once it shows the server's pairs. */
    private fun spotMarkets(): View {
        app.tab(R.id.markets)
        val market = app.await<MarketFragment>().requireView()
        // Selecting tab index 1 of the screen's single TabLayout shows the spot list, and waiting
        // for BTCUSDT proves that the list is filled.
        AppStart.views(market).filterIsInstance<TabLayout>().single().getTabAt(1)!!.select()
        AppStart.runUntil(60_000) { texts(market).contains("BTCUSDT") }
        return market
    }

    @Test
    fun a4EachStartLoadsTheCatalogueSoAPairListedSinceShowsInTheMarkets() {
        // The new instrument's listing time is now; its key is used afterwards to remove it.
        val ton = Instrument("spot", "TONUSDT", "TON", "0.001", "0.01", "0.01", "10000", "5", System.currentTimeMillis())
        val market = spotMarkets()
        // The pair is listed after the first start has already loaded its catalogue.
        synchronized(AppStart.server.hub) { AppStart.server.hub.exchange.list(ton) }
        try {
            // The market list shows only the pairs of the catalogue that the start loaded.
            AppStart.runUntil(4000)
            assertFalse(texts(market).contains("TONUSDT"))
            app.close()
            app = AppJobs()
            val again = spotMarkets()
            AppStart.runUntil(60_000) { texts(again).contains("TONUSDT") }
            assertTrue(texts(again).contains("TONUSDT"))
        } finally {
            // Removes the pair by its key, so other tests load the catalogue unchanged.
            synchronized(AppStart.server.hub) { AppStart.server.hub.exchange.instruments.remove(ton.key) }
        }
    }

    @Test
    fun a5ARestrictedRegionWithNoProxyOpensTheAccessDeniedScreen() {
        synchronized(AppStart.server.hub) { AppStart.server.hub.content.accessRestricted = true }
        try {
            app.logIn(AppJobs.register("rhea@example.com"))
            val started = ArrayList<String>()
            // nextStartedActivity hands out each started intent once, so the loop keeps every
            // class name it has seen and not just the latest; the list is printed if the assert
            // fails.
            AppStart.runUntil(60_000) { shadowOf(app.activity).nextStartedActivity?.let { started += it.component!!.className }; AccessDeniedActivity::class.java.name in started }
            assertTrue(started.toString(), AccessDeniedActivity::class.java.name in started)
        } finally {
            synchronized(AppStart.server.hub) { AppStart.server.hub.content.accessRestricted = false }
        }
    }

    @Test
    fun a5ARestrictedRegionWithAProxyGoesThroughItAndTheAppStaysOpen() {
        val hub = AppStart.server.hub
        // Both the restriction and a proxy with credentials are set before the login, so the app
        // finds them when it checks the region.
        synchronized(hub) { hub.content.accessRestricted = true; hub.content.proxies = listOf(AppStart.server.proxy("rita", "proxy-secret")) }
        try {
            val email = AppJobs.register("rita@example.com")
            app.logIn(email)
            // The private stream opens through the listed proxy, which takes it only with the proxy's credentials.
            AppStart.runUntil(60_000) { synchronized(hub) { hub.streams.connections("private").any { it.first?.email == email } } }
            // The hub's proxied record holding "/v5/private" shows the stream came through the
            // proxy and not directly.
            assertTrue(synchronized(hub) { "/v5/private" in hub.proxied && hub.streams.connections("private").any { it.first?.email == email } })
            // Drains every started intent until null and then checks that the access denied screen
            // is not among them.
            val started = generateSequence { shadowOf(app.activity).nextStartedActivity }.map { it.component?.className }.toList()
            assertFalse(started.toString(), AccessDeniedActivity::class.java.name in started)
        } finally {
            synchronized(hub) { hub.content.accessRestricted = false; hub.content.proxies = emptyList() }
        }
    }

    @Test
    fun a5ALostConnectionShowsItsMessageAndNotTheAccessDeniedScreen() {
        // An anonymous BaseViewModel posts a ConnectException straight away, with no network
        // involved, so only the app's handling of that error is tested.
        object : BaseViewModel() {}.postError(ConnectException("Failed to connect to the server"))
        AppStart.runUntil(60_000) { app.toast().isNotEmpty() }
        assertEquals("Failed to connect to the server", app.toast())
        // A null here means no activity was started, so the error did not lead to the access
        // denied screen.
        assertNull(shadowOf(app.activity).nextStartedActivity)
    }

    /** A6: with the lock on (P4), coming back to the app shows the biometric prompt over it. */
    private fun returnLocked() {
        // The fingerprint and the BIOMETRIC_ENABLED flag are set before the restart, so the new
        // start finds the lock turned on.
        AppJobs.fingerprint()
        Analytics.putBoolean("BIOMETRIC_ENABLED", true)
        app.close()
        app = AppJobs()
        // Waits for the shadow prompt and then for the fragment that hosts it, so the tests can
        // answer the prompt.
        AppStart.runUntil(60_000) { ShadowBiometricPrompt.getCurrentPrompt() != null }
        app.await<BiometricFragment>()
    }

    @Test
    fun a6WithTheLockOnTheAppAsksForTheFingerprintOnItsReturnAndStaysOpenOnceItIsAccepted() {
        returnLocked()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // Once the authentication succeeds, the fragment is expected to leave the screen.
        AppStart.runUntil(60_000) { app.screen<BiometricFragment>() == null }
        assertNull(app.screen<BiometricFragment>())
        assertFalse(app.activity.isFinishing)
    }

    @Test
    fun a6ACancelledBiometricPromptClosesTheApp() {
        returnLocked()
        // A user cancel is reported to the app as an error, and it is expected to finish the
        // activity.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
        AppStart.runUntil(60_000) { app.activity.isFinishing }
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun a8AfterTheLoginThePrivateStreamIsSignedInAndTheSpotStreamCarriesTheTrendTickers() {
        val email = AppJobs.register("ari@example.com")
        app.logIn(email)
        // Takes a snapshot of one kind's connections under the lock; in each pair, first holds the
        // account and may be null, and second holds the subscribed topics.
        val streams = { kind: String -> synchronized(AppStart.server.hub) { AppStart.server.hub.streams.connections(kind) } }
        AppStart.runUntil(60_000) { streams("private").any { it.first?.email == email } }
        assertTrue(streams("private").any { it.first?.email == email })
        // Topics are collected from all spot connections, so the three tickers may sit on
        // different connections.
        assertTrue(streams("spot").flatMap { it.second }.containsAll(listOf("tickers.BTCUSDT", "tickers.ETHUSDT", "tickers.BNBUSDT")))
    }

    /** The push topics that the app keeps as subscribed (its Room table subscribe_topic). */
    private fun topics(): Set<String> {
        // Reads the app's database file directly, read-only; before the app creates the file the
        // set is empty, so a poll on it keeps waiting.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("Exchange.db")
        if (!file.exists()) return emptySet()
        // use closes both the database and the cursor; the sequence ends when moveToNext returns
        // false.
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT topic FROM subscribe_topic", null).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet() }
        }
    }

    @Test
    fun a9TheAppTakesTheAllTopicAndTheUsersOwnUntilTheLogout() {
        val email = AppJobs.register("tia@example.com")
        app.logIn(email)
        // The user's own topic is the account id as a string.
        val id = synchronized(AppStart.server.hub) { AppStart.server.hub.accounts.find(email, null)!!.id }.toString()
        AppStart.runUntil(60_000) { topics() == setOf("All", id) }
        assertEquals(setOf("All", id), topics())
        app.tab(R.id.home)
        app.tap(R.id.imgAccount)
        // Logs out once the profile shows, as a user does: a profile that loads after the logout signs the user's topic up again.
        val profile = app.await<ProfileFragment>().requireView()
        // Waits until the profile shows the id, meaning its load has finished.
        AppStart.runUntil(60_000) { texts(profile).contains(id) }
        app.tap(R.id.logoutCv)
        app.await<ConfirmDialogFragment>().requireView().findViewById<View>(R.id.positive_button)!!.performClick()
        // After the confirmation, only the shared "All" topic is left.
        AppStart.runUntil(60_000) { topics() == setOf("All") }
        assertEquals(setOf("All"), topics())
    }

    @Test
    fun a7TheAppsOwnLinkOpensThePairOnTheSpotTab() {
        // The link comes in the "url" extra of an intent, the same way a notification's link comes
        // in below.
        app.open(Intent().putExtra("url", "dorritro://spot?pair=SOLUSDT"))
        val spot = app.await<SpotFragment>().requireView()
        AppStart.runUntil(60_000) { texts(spot).contains("SOLUSDT") }
        assertTrue(texts(spot).contains("SOLUSDT"))
    }

    @Test
    fun a7ANotificationsLinkOpensThePageAndMarksTheNotificationRead() {
        val email = AppJobs.register("ava@example.com")
        app.logIn(email)
        // The new account is expected to have exactly one notice, since single() fails otherwise;
        // its hash goes along with the link so that the app can mark it read.
        val hash = synchronized(AppStart.server.hub) { AppStart.server.hub.content.notices(AppStart.server.hub.accounts.find(email, null)!!).single().hash }
        app.open(Intent().putExtra("url", "https://exchange.example/en/rewards").putExtra("hash", hash))
        // The page opens with isMobile=true appended to its address.
        assertEquals("https://exchange.example/en/rewards?isMobile=true", shadowOf(app.activity).nextStartedActivity.dataString)
        // A link that asks for the session gets the access token on the app's own site only.
        app.open(Intent().putExtra("url", "https://exchange.example/en/rewards").putExtra("authRequired", "true"))
        // With authRequired on the app's own host, the current access token is appended at the end
        // of the address.
        assertTrue(shadowOf(app.activity).nextStartedActivity.dataString!!.endsWith("accessToken=" + AppController.getInstance().accessToken))
        app.open(Intent().putExtra("url", "https://outside.example/en/rewards").putExtra("authRequired", "true"))
        // On another host, authRequired adds nothing but isMobile=true, so the token stays within
        // the app's own site.
        assertEquals("https://outside.example/en/rewards?isMobile=true", shadowOf(app.activity).nextStartedActivity.dataString)
        // The read mark is checked on the server side, where it lands some time after the link
        // opens.
        AppStart.runUntil(60_000) { AppJobs.get("v1/notifications").contains("\"viewed\":true") }
        assertTrue(AppJobs.get("v1/notifications").contains("\"viewed\":true"))
    }
}
