/*
 * Adds timestamp and receive-window headers to every outgoing OkHttp request and, when
 * TradeSettings reports hasCurrencies, signs it as well. intercept passes the header timestamp to
 * buildSignaturePayload, hashes the payload with the getCryptoCurrency value, and attaches the
 * signature and the getFiatCurrency value as headers before proceeding down the chain.
 */
package api.signing

import app.trade.error.TradeSettings
import app.utils.HmacSigner
import app.utils.TimeFormatter
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Connection
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

@Singleton
class ApiSignatureInterceptor @Inject constructor(
    private val userTokenController: TradeSettings,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val connection: Connection? = chain.connection()
        if (connection != null) {
            connection.route()
        }
        // One timestamp string feeds both the header and the signed payload, so the two always
        // match; computing it twice could make them differ.
        val now = TimeFormatter.serverTimeMillis()
        val timestamp = "$now"
        val requestBuilder = originalRequest.newBuilder()
            .addHeader("X-BAPI-TIMESTAMP", timestamp)
            .addHeader("X-BAPI-RECV-WINDOW", RECV_WINDOW)

        // Tính toán signature nếu có cấu hình
        if (userTokenController.hasCurrencies()) {
            // The !! calls throw if either getter returns null even though hasCurrencies returned
            // true.
            val apiKey = userTokenController.getFiatCurrency()!!
            val apiSecret = userTokenController.getCryptoCurrency()!!

            // Build chuỗi cần ký
            val signPayload = buildSignaturePayload(apiKey, timestamp, originalRequest)
            val signature = HmacSigner.hmacSha256Hex(apiSecret, signPayload)
            // Thêm các header cần thiết
            requestBuilder.addHeader("X-BAPI-SIGN", signature)
                .addHeader("X-BAPI-API-KEY", apiKey)
                .addHeader("X-BAPI-SIGN-TYPE", "2")
                .addHeader("referer", "YOUR_BROKER_ID")
        }

        val newRequest = requestBuilder.build()

        return chain.proceed(newRequest)
    }

    private fun buildSignaturePayload(
        apiKey: String,
        timestamp: String,
        request: Request
    ): String {
        val sb = StringBuilder()
        sb.append(timestamp)
        sb.append(apiKey)
        sb.append(RECV_WINDOW)

        // Only POST and GET add anything after the fixed prefix; other methods sign just
        // timestamp, key and window. Example: timestamp "1000", key "K", GET with query a=1 gives
        // "1000K20000a=1".
        when (request.method) {
            "POST" -> {
                // Read request body
                val requestCopy = request.newBuilder().build()
                val body = requestCopy.body
                val buffer = Buffer()
                // The body is written into a separate Buffer and read back as UTF-8; a null body
                // appends nothing.
                body?.writeTo(buffer)
                val bodyString = buffer.readUtf8()
                sb.append(bodyString)
            }

            "GET" -> {
                val query = request.url.encodedQuery
                // The query is appended still percent-encoded, as sent; a URL without a query
                // appends nothing.
                sb.append(query ?: "")
            }
        }

        return sb.toString()
    }

    companion object {
        private const val RECV_WINDOW = "20000"
    }
}
