/*
 * Tests the proxy repository end to end against a mock HTTP server. The repository reads the proxy
 * config through a Retrofit service, and an AppProxySelector built on that same repository answers
 * select() from what the repository last loaded. Each observeConfig call consumes exactly one
 * enqueued answer, in order. The test checks the request path and the filtered proxy list, then
 * checks that a later unrestricted answer sends the selector back to direct while the config
 * object handed out earlier stays as it was.
 */
package accountrepo

import app.network.AppProxySelector
import com.dorritro.android.data.dorritro.source.DataSourceClyV1Impl
import com.dorritro.android.data.dorritro.source.ServiceClyV1
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URI
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Backend proxies reach the app's proxy selector only while the account is restricted. */
@RunWith(RobolectricTestRunner::class)
class ProxyRepositoryTest {

    /**
     * The server starts while the instance is being built, so its url already exists when the
     * repository field below creates the Retrofit base URL. The field order therefore matters;
     * stop shuts the server down after each test.
     */
    private val server = MockWebServer().apply { start() }
    private val repository = ProxyRepositoryImpl(
        DataSourceClyV1Impl(
            Retrofit.Builder().baseUrl(server.url("/api/")).addConverterFactory(GsonConverterFactory.create())
                .build().create(ServiceClyV1::class.java)
        )
    )
    /**
     * The selector shares the repository instance, so the proxies loaded through repository in the
     * test are the ones select returns.
     */
    private val selector = AppProxySelector(repository)

    @After
    fun stop() = server.shutdown()

    /**
     * Builds a backend envelope with two proxies: a SOCKS entry with host, port and credentials,
     * and an HTTP entry with an empty host. Only isAccessRestricted changes between calls.
     */
    private fun answer(restricted: Boolean) = server.enqueue(MockResponse().setBody(
        """{"error":false,"code":0,"message":"","result":{"isAccessRestricted":$restricted,"proxies":[""" +
            """{"protocol":"socks","host":"10.1.2.3","port":1080,"username":"u","password":"p"},{"protocol":"http","host":"","port":80}]}}"""
    ))

    @Test
    fun aRestrictedAccountRoutesThroughTheServersProxiesAndAnUnrestrictedOneGoesDirect() = runBlocking {
        answer(restricted = true)
        // single() requires the flow to emit exactly one value and complete; it fails otherwise.
        val config = repository.observeConfig().single()
        // Two entries come in, and the one with the empty host is dropped, leaving 1.
        assertEquals(1, config.proxies.size)
        // The base "/api/" plus the service's relative path gives "/api/v1/proxies".
        assertEquals("/api/v1/proxies", server.takeRequest().path)
        // java.net.Proxy equality compares only type and address, so the username and password on
        // the entry don't affect this check.
        assertEquals(listOf(Proxy(Proxy.Type.SOCKS, InetSocketAddress("10.1.2.3", 1080))), selector.select(URI("https://api.exchange.example/")))

        // The next answer clears the cache, so the selector falls back to no proxy.
        answer(restricted = false)
        // The body still holds the SOCKS entry, but with restricted set to false the list comes
        // back empty.
        assertEquals(emptyList<Any>(), repository.observeConfig().single().proxies)
        // With no proxies stored, the selector returns the one-element NO_PROXY list, the
        // ProxySelector convention for a direct connection.
        assertEquals(listOf(Proxy.NO_PROXY), selector.select(URI("https://api.exchange.example/")))
        // The config handed out before keeps its proxies.
        assertEquals(1, config.proxies.size)
    }
}
