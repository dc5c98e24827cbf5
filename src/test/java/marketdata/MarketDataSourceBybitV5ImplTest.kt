/*
 * Runs the Bybit v5 market data source against a local MockWebServer through a real Retrofit
 * service with Gson, so the JSON envelope is parsed as the app parses it. One test queues a
 * success and then a failure, and checks the parsed result, the request path and the thrown code
 * and message.
 */
package marketdata

import app.trade.error.ServerException
import com.dorritro.android.data.bybit.v5.source.market.MarketServiceBybitV5
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The Bybit v5 envelope: result when retCode is 0, MarginException with retCode and retMsg otherwise. */
@RunWith(RobolectricTestRunner::class)
class MarketDataSourceBybitV5ImplTest {

    /**
     * The server starts when the instance is built. JUnit builds one instance per test method, and
     * stop shuts it down after each.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * The base URL ends in /v5/, and the path check below depends on relative paths resolving
     * under it.
     */
    private val source = MarketDataSourceBybitV5Impl(
        Retrofit.Builder().baseUrl(server.url("/v5/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(MarketServiceBybitV5::class.java)
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun successfulEnvelopeGivesItsResultAndAFailedOneThrowsTheServersCodeAndMessage() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"retCode":0,"retMsg":"OK","result":{"timeSecond":"1700000000","timeNano":"1700000000000000000"},"time":1}"""))
        assertEquals("1700000000", source.getServerTimestamp().timeSecond)
        // takeRequest gives the first recorded request, which shows that the time call went to
        // /v5/market/time.
        assertEquals("/v5/market/time", server.takeRequest().path)

        // A non-zero retCode with an empty result must raise the exception instead of returning
        // that result.
        server.enqueue(MockResponse().setBody("""{"retCode":10001,"retMsg":"params error","result":{},"time":1}"""))
        try {
            source.getServerTimestamp()
            // Reached only if the call returns normally.
            fail("no exception")
        } catch (e: ServerException.MarginException) {
            assertEquals(10001 to "params error", e.errorCode to e.errorMessage)
        }
    }
}
