/*
 * Checks three things about the application that Robolectric builds from the manifest: it is the
 * singleton with its injected collaborators, its saved access token becomes the Authorization
 * header that DorriTroHeaderInterceptor adds until clearSession, and a Hilt activity is injected
 * and can get its view model. The companion starts a StubServer once for the class. It copies the
 * server's properties into system properties before any test runs and removes them after the last
 * one.
 */
package com.dorritro.android

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.network2.DorriTroHeaderInterceptor
import com.dorritro.android.ui.spot.chartfullscreen.ChartFullScreenSpotActivity
import com.dorritro.android.ui.spot.chartfullscreen.ChartFullScreenSpotViewModel
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** The manifest's application starts through the Dagger component and keeps the session that signs backend calls. */
@RunWith(RobolectricTestRunner::class)
class AppControllerTest {

    @Test
    fun theManifestsApplicationStartsWithItsCollaboratorsInjected() {
        val app = RuntimeEnvironment.getApplication() as AppController
        // getInstance must return the same object that Robolectric created, so the static instance
        // is set while the application is created.
        assertSame(app, AppController.getInstance())
        assertNotNull(app.sessionTracker)
        assertNotNull(app.appNavigator)
        assertNotNull(app.appLogger)
    }

    @Test
    fun aSavedAccessTokenSignsBackendRequestsUntilTheSessionIsCleared() {
        val app = AppController.getInstance()
        val server = MockWebServer()
        // One queued response for each of the two calls below, since MockWebServer answers
        // requests in the order they arrive.
        server.enqueue(MockResponse())
        server.enqueue(MockResponse())
        server.start()
        // AppModule hands the application to the backend client's interceptor as its TradeSettings.
        val client = OkHttpClient.Builder().addInterceptor(DorriTroHeaderInterceptor(app)).build()
        // close() releases each response body so that the client's connection is freed before the
        // next call.
        val call = { client.newCall(Request.Builder().url(server.url("/v1/users")).build()).execute().close() }

        // The arguments follow the token, expiredIn, expiredAt order that AppStart.keepSession
        // also uses.
        app.saveAccessToken("token-1", 0L, 3600L)
        call()
        assertEquals("Bearer token-1", server.takeRequest().getHeader("Authorization"))

        app.clearSession()
        call()
        // After clearSession the interceptor sends no Authorization header at all, not an empty
        // bearer value.
        assertNull(server.takeRequest().getHeader("Authorization"))
        server.shutdown()
    }

    @Test
    fun aHiltActivityIsInjectedAndGetsItsViewModelFromTheViewModelComponent() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChartFullScreenSpotActivity::class.java)
            .putExtra(ChartFullScreenSpotActivity.PARAM_SYMBOL, "BTCUSDT")
        val activity = Robolectric.buildActivity(ChartFullScreenSpotActivity::class.java, intent).setup().get()
        // The activity's networkMonitor and the app's appNavigator must be one object, which fails
        // if the two are resolved to separate instances.
        assertSame(AppController.getInstance().appNavigator, activity.networkMonitor)
        assertNotNull(ViewModelProvider(activity)[ChartFullScreenSpotViewModel::class.java])
    }

    companion object {
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheStandIn() {
            server.start()
            server.properties().forEach { (key, value) -> System.setProperty(key, value) }
        }

        @JvmStatic
        @AfterClass
        fun stopTheStandIn() {
            // Clears the same keys so that later test classes in this JVM do not inherit this
            // server's addresses.
            server.properties().keys.forEach { System.clearProperty(it) }
            server.shutdown()
        }
    }
}
