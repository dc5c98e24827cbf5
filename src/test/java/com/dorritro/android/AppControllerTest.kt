package com.dorritro.android

import app.network2.DorriTroHeaderInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The manifest's application starts through the Dagger component and keeps the session that signs backend calls. */
@RunWith(RobolectricTestRunner::class)
class AppControllerTest {

    @Test
    fun theManifestsApplicationStartsWithItsCollaboratorsInjected() {
        val app = RuntimeEnvironment.getApplication() as AppController
        assertSame(app, AppController.getInstance())
        assertNotNull(app.sessionTracker)
        assertNotNull(app.appNavigator)
        assertNotNull(app.appLogger)
    }

    @Test
    fun aSavedAccessTokenSignsBackendRequestsUntilTheSessionIsCleared() {
        val app = AppController.getInstance()
        val server = MockWebServer()
        server.enqueue(MockResponse())
        server.enqueue(MockResponse())
        server.start()
        // AppModule hands the application to the backend client's interceptor as its TradeSettings.
        val client = OkHttpClient.Builder().addInterceptor(DorriTroHeaderInterceptor(app)).build()
        val call = { client.newCall(Request.Builder().url(server.url("/v1/users")).build()).execute().close() }

        app.saveAccessToken("token-1", 0L, 3600L)
        call()
        assertEquals("Bearer token-1", server.takeRequest().getHeader("Authorization"))

        app.clearSession()
        call()
        assertNull(server.takeRequest().getHeader("Authorization"))
        server.shutdown()
    }
}
