// Stand-in for the app's servers, which can't be had here: one local HTTP server on 127.0.0.1 that
// carries the app's backend API (ServiceClyV1, under /api/), the upstream v5 REST API (the
// *ServiceBybitV5 interfaces, under /v5/) and the three v5 websocket streams (/v5/public/spot,
// /v5/public/linear, /v5/private), and the HTTP proxy that v1/proxies lists. All state is in memory;
// every answer is computed from it.
package stubs.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetAddress
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.Credentials
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/** Starts the stand-in from JUnit (start(0)) or from the command line (main). */
class StubServer {
    private val server = MockWebServer()
    val hub = Hub()
    lateinit var backendUrl: String; private set
    lateinit var v5Url: String; private set
    lateinit var spotStreamUrl: String; private set
    lateinit var linearStreamUrl: String; private set
    lateinit var privateStreamUrl: String; private set

    fun start(port: Int = 0) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = hub.dispatch(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        // MockWebServer keeps every request it served: drain them so a long run holds no history.
        Thread { while (true) server.takeRequest() }.apply { isDaemon = true }.start()
        val host = "127.0.0.1:${server.port}"
        backendUrl = "http://$host/api/"
        v5Url = "http://$host/v5/"
        spotStreamUrl = "ws://$host/v5/public/spot"
        linearStreamUrl = "ws://$host/v5/public/linear"
        privateStreamUrl = "ws://$host/v5/private"
    }

    fun shutdown() = server.shutdown()

    /** This server as an HTTP proxy that takes these credentials, as v1/proxies lists one (set [Content.proxies]). */
    fun proxy(username: String, password: String) = mapOf("protocol" to "http", "host" to "127.0.0.1", "port" to server.port, "username" to username, "password" to password)

    /** The Java system properties that point the app at this server. */
    fun properties() = mapOf(
        "dorritro.backend.url" to backendUrl, "dorritro.v5.url" to v5Url,
        "dorritro.stream.spot" to spotStreamUrl, "dorritro.stream.linear" to linearStreamUrl,
        "dorritro.stream.private" to privateStreamUrl,
    )

    /** The last one-time code sent to an email or phone number (as also printed on stdout). */
    fun lastCode(destination: String): String? = synchronized(hub) { hub.accounts.lastCode(destination) }

    /** The authenticator code of a TOTP secret at this moment. */
    fun totp(secret: String): String = Totp.code(secret, System.currentTimeMillis() / 30000)
}

fun main(args: Array<String>) {
    val server = StubServer()
    server.start(args.firstOrNull()?.toInt() ?: 8090)
    println("Stand-in servers on 127.0.0.1 (one-time codes are printed below):")
    server.properties().forEach { (k, v) -> println("  -D$k=$v") }
    Thread.sleep(Long.MAX_VALUE)
}

/** Raised by a handler: the router turns it into the API's error envelope. */
class Fail(val code: Int, message: String, val status: Int = 400) : Exception(message)

/** One HTTP request, as the handlers see it. */
class Call(request: RecordedRequest, val params: Map<String, String>, url: HttpUrl = request.requestUrl!!) {
    val method: String = request.method!!
    val headers: Headers = request.headers
    val rawQuery: String = url.encodedQuery ?: ""
    val decodedQuery: String = url.query ?: ""
    val query: Map<String, String> = url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" }
    val bytes: ByteArray = request.body.readByteArray()
    val body = String(bytes)
    val remote: String = request.getHeader("X-Forwarded-For") ?: "127.0.0.1"
    var user: User? = null
    val json: JsonObject by lazy { runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() ?: JsonObject() }

    fun str(name: String): String? = json.get(name)?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() }
    fun need(name: String): String = str(name) ?: throw Fail(10001, "$name is required")
    fun num(name: String): BigDecimal? = str(name)?.let { it.toBigDecimalOrNull() ?: throw Fail(10001, "$name is not a number") }
    fun q(name: String): String? = query[name]?.takeIf { it.isNotEmpty() }
    fun me(): User = user ?: throw Fail(3, "Unauthorized", 401)
}

private class Route(val method: String, val parts: List<String>, val auth: Boolean, val handler: Call.() -> Any?)

/** The shared state of all areas, and the router. One lock (the hub) serializes every request. */
class Hub {
    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private val backendRoutes = mutableListOf<Route>()
    private val v5Routes = mutableListOf<Route>()
    val streams = Streams(this)
    val accounts = Accounts(this)
    val wallets = Wallets(this)
    val content = Content(this)
    val margin = Margin(this)
    val exchange = Exchange(this)

    /** Registers a backend endpoint, e.g. "GET v1/users/profile"; auth = a bearer token is required. */
    fun backend(route: String, auth: Boolean = true, handler: Call.() -> Any?) = add(backendRoutes, route, auth, handler)

    /** Registers a v5 endpoint; auth = the request must carry a valid X-BAPI signature. */
    fun v5(route: String, auth: Boolean = true, handler: Call.() -> Any?) = add(v5Routes, route, auth, handler)

    private fun add(list: MutableList<Route>, route: String, auth: Boolean, handler: Call.() -> Any?) {
        val (method, path) = route.split(" ")
        list.add(Route(method, path.split("/"), auth, handler))
    }

    /** The paths asked through the stand-in as an HTTP proxy (one of [Content.proxies], with its credentials). */
    val proxied = LinkedHashSet<String>()

    fun dispatch(request: RecordedRequest): MockResponse {
        // Asked as a proxy, a request names the whole URL (MockWebServer then records the path "/"); the stand-in serves it itself.
        val target = request.requestLine.split(" ")[1]
        val asProxy = !target.startsWith("/")
        val url = if (asProxy) target.toHttpUrl() else request.requestUrl!!
        val path = url.encodedPath
        if (asProxy) synchronized(this) {
            if (content.proxies.none { Credentials.basic("${it["username"]}", "${it["password"]}") == request.getHeader("Proxy-Authorization") })
                return MockResponse().setResponseCode(407).setHeader("Proxy-Authenticate", "Basic realm=\"stand-in\"")
            proxied.add(path)
        }
        if (request.getHeader("Upgrade").equals("websocket", ignoreCase = true)) return streams.upgrade(path)
        return synchronized(this) {
            when {
                path.startsWith("/api/") -> serve(request, url, path.removePrefix("/api/"), backendRoutes, ::backendReply)
                path.startsWith("/v5/") -> serve(request, url, path.removePrefix("/v5/"), v5Routes, ::v5Reply)
                else -> MockResponse().setResponseCode(404)
            }.also { streams.flush() }
        }
    }

    private fun serve(request: RecordedRequest, url: HttpUrl, path: String, routes: List<Route>, reply: (Any?, Fail?) -> MockResponse): MockResponse {
        val segments = path.trimEnd('/').split("/")
        for (route in routes) {
            if (route.method != request.method || route.parts.size != segments.size) continue
            val params = HashMap<String, String>()
            val matches = route.parts.indices.all { i ->
                val part = route.parts[i]
                if (part.startsWith("{")) { params[part.trim('{', '}')] = segments[i]; true } else part == segments[i]
            }
            if (!matches) continue
            val call = Call(request, params, url)
            return try {
                if (routes === backendRoutes) call.user = accounts.bearer(call, route.auth) else if (route.auth) call.user = accounts.checkSignature(call)
                reply(route.handler(call), null)
            } catch (e: Fail) {
                reply(null, e)
            } catch (e: RuntimeException) {
                reply(null, Fail(if (routes === backendRoutes) 1 else 10001, "Bad request: ${e.message ?: e}"))
            }
        }
        return reply(null, Fail(404, "Not found: ${request.method} $path", 404))
    }

    private fun backendReply(result: Any?, fail: Fail?): MockResponse {
        val body = if (fail == null) mapOf("error" to false, "code" to 0, "message" to "OK", "result" to (if (result == null || result == Unit || result is Boolean) emptyMap<String, Any>() else result))
        else mapOf("error" to true, "code" to fail.code, "message" to fail.message)
        return json(fail?.status ?: 200, body)
    }

    private fun v5Reply(result: Any?, fail: Fail?): MockResponse {
        val body = mapOf(
            "retCode" to (fail?.code ?: 0), "retMsg" to (fail?.message ?: "OK"),
            "result" to (if (fail != null || result == null || result == Unit || result is Boolean) emptyMap<String, Any>() else result),
            "retExtInfo" to emptyMap<String, Any>(), "time" to now(),
        )
        return json(200, body)
    }

    private fun json(status: Int, body: Any) =
        MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    fun parse(text: String): JsonElement? = runCatching { JsonParser.parseString(text) }.getOrNull()
}

fun now() = System.currentTimeMillis()

private val random = SecureRandom()

fun randomHex(bytes: Int) = ByteArray(bytes).also { random.nextBytes(it) }.hex()

fun randomDigits(n: Int) = (1..n).joinToString("") { random.nextInt(10).toString() }

fun ByteArray.hex() = joinToString("") { "%02x".format(it) }

fun sha256(text: String) = MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).hex()

fun hmacSha256Hex(secret: String, payload: String): String {
    val mac = Mac.getInstance("HmacSHA256")
    mac.init(SecretKeySpec(secret.toByteArray(), "HmacSHA256"))
    return mac.doFinal(payload.toByteArray()).hex()
}

/** A decimal as the APIs write it: plain, without trailing zeros. */
val BigDecimal.s: String get() = stripTrailingZeros().toPlainString().let { if (it == "-0") "0" else it }

fun BigDecimal.scale(digits: Int): BigDecimal = setScale(digits, RoundingMode.DOWN)

fun BigDecimal.div(other: BigDecimal): BigDecimal = divide(other, 12, RoundingMode.HALF_UP)

fun String?.dec(): BigDecimal = this?.toBigDecimalOrNull() ?: BigDecimal.ZERO

/** RFC 6238 authenticator codes: HMAC-SHA1, 30-second steps, 6 digits, base32 secrets. */
object Totp {
    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"

    fun newSecret() = (1..16).joinToString("") { ALPHABET[random.nextInt(32)].toString() }

    fun code(secret: String, step: Long): String {
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(decode(secret), "HmacSHA1"))
        val hash = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(step).array())
        val offset = hash.last().toInt() and 0xf
        val value = ((hash[offset].toInt() and 0x7f) shl 24) or ((hash[offset + 1].toInt() and 0xff) shl 16) or
            ((hash[offset + 2].toInt() and 0xff) shl 8) or (hash[offset + 3].toInt() and 0xff)
        return "%06d".format(value % 1_000_000)
    }

    /** Accepts the code of the current step or of one step either side (clock drift). */
    fun check(secret: String, code: String?): Boolean {
        val step = now() / 30000
        return code != null && (-1L..1L).any { code(secret, step + it) == code }
    }

    private fun decode(secret: String): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        var buffer = 0
        var bits = 0
        for (c in secret.uppercase().filter { it in ALPHABET }) {
            buffer = (buffer shl 5) or ALPHABET.indexOf(c)
            bits += 5
            if (bits >= 8) { out.write(buffer shr (bits - 8) and 0xff); bits -= 8 }
        }
        return out.toByteArray()
    }
}
