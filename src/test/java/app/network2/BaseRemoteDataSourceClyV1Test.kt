/*
 * Tests BaseRemoteDataSourceClyV1.safeCall against a mock server, with one enqueued response per
 * call. On success it returns the envelope's result. An error flag in a 200 body and an HTTP error
 * status both surface as a ServerException carrying the body's code and message.
 */
package app.network2

import app.trade.error.ServerException
import com.dorritro.android.data.dorritro.source.ServiceClyV1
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

/** The backend envelope: result on success, ServerException with the server's code and message otherwise. */
@RunWith(RobolectricTestRunner::class)
class BaseRemoteDataSourceClyV1Test {

    private val server = MockWebServer().apply { start() }
    private val service = Retrofit.Builder().baseUrl(server.url("/api/"))
        .addConverterFactory(GsonConverterFactory.create()).build().create(ServiceClyV1::class.java)
    /**
     * An empty anonymous subclass is enough here; it only gives the test access to safeCall.
     */
    private val source = object : BaseRemoteDataSourceClyV1() {}

    @After
    fun stop() = server.shutdown()

    /**
     * Runs the block and returns the ServerException it throws; any other exception propagates.
     * fail throws, so the following throw is never reached; it only gives that branch the type
     * Nothing.
     */
    private fun failure(block: suspend () -> Any?): ServerException =
        try {
            runBlocking { block() }
            fail("no exception")
            throw AssertionError()
        } catch (e: ServerException) {
            e
        }

    @Test
    fun unwrapsTheResultOfASuccessfulEnvelope() = runBlocking {
        // The result is nested three levels deep, under android, current and version.
        server.enqueue(MockResponse().setBody("""{"error":false,"code":0,"message":"","result":{"android":{"current":{"version":"2.1"}}}}"""))
        // safeCall returns the unwrapped result, so fields are read on it directly.
        assertEquals("2.1", source.safeCall { service.getAppVersion() }.android?.current?.version)
        assertEquals("/api/v1/versions", server.takeRequest().path)
    }

    @Test
    fun failedEnvelopeAndHttpErrorBodyBothThrowTheServersCodeAndMessage() {
        // The status is 200 with the error flag set.
        server.enqueue(MockResponse().setBody("""{"error":true,"code":1001,"message":"Wrong password"}"""))
        val inBody = failure { source.safeCall { service.getAppVersion() } }
        assertEquals(1001 to "Wrong password", inBody.errorCode to inBody.errorMessage)

        // For a 401, the error body shares the envelope shape, and its code 3 is reported rather
        // than the HTTP status.
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"error":true,"code":3,"message":"Unauthorized"}"""))
        val inHttp = failure { source.safeCall { service.getAppVersion() } }
        assertEquals(3 to "Unauthorized", inHttp.errorCode to inHttp.errorMessage)
    }
}
