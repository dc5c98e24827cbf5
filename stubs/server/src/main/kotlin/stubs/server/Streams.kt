// Stand-in for the upstream exchange's v5 websocket streams (the Scarlet services
// SpotPublicStreamService, FuturesPublicStreamService and SeldeViaService): ping, auth with the
// per-user key, subscribe and unsubscribe; tickers, order books and klines pushed on the public
// streams when the market changes, and orders, positions and wallets pushed on the private stream
// when a user's state changes.
package stubs.server

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse

class Streams(private val hub: Hub) {
    private class Conn(val ws: WebSocket, val kind: String) {
        val topics = LinkedHashSet<String>()
        var user: User? = null
        val id = randomHex(8)
    }

    private val conns = ArrayList<Conn>()
    private val markets = LinkedHashSet<Instrument>()
    private val changedOrders = LinkedHashSet<Order>()
    private val positions = LinkedHashSet<User>()
    private val wallets = LinkedHashSet<User>()
    private var seq = 1L

    fun upgrade(path: String): MockResponse {
        val kind = when (path) { "/v5/public/spot" -> "spot"; "/v5/public/linear" -> "linear"; "/v5/private" -> "private"; else -> return MockResponse().setResponseCode(404) }
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            var conn: Conn? = null
            override fun onOpen(webSocket: WebSocket, response: Response) = synchronized(hub) { conns.add(Conn(webSocket, kind).also { conn = it }); Unit }
            override fun onMessage(webSocket: WebSocket, text: String) = synchronized(hub) {
                conn?.let { c -> runCatching { handle(c, text) }.onFailure { reply(c, "", null, false, "Bad request: ${it.message}") } }
                flush()
            }
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(1000, null) }
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = synchronized(hub) { conns.remove(conn); Unit }
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = synchronized(hub) { conns.remove(conn); Unit }
        })
    }

    private fun send(c: Conn, message: Map<String, Any?>) { c.ws.send(hub.gson.toJson(message)) }

    private fun reply(c: Conn, op: String, req: String?, success: Boolean, message: String) =
        send(c, mapOf("success" to success, "ret_msg" to message, "conn_id" to c.id, "op" to op, "req_id" to req))

    private fun handle(c: Conn, text: String) {
        val json = hub.parse(text)?.takeIf { it.isJsonObject }?.asJsonObject ?: return reply(c, "", null, false, "Invalid request")
        val op = json.get("op")?.asString ?: ""
        val req = json.get("req_id")?.takeUnless { it.isJsonNull }?.asString
        val args = json.getAsJsonArray("args")?.map { it.asString } ?: emptyList()
        when (op) {
            "ping" -> reply(c, "ping", req, true, "pong")
            "auth" -> {
                val user = hub.accounts.users.values.firstOrNull { it.apiKey == args.getOrNull(0) }
                val expires = args.getOrNull(1)?.toLongOrNull() ?: 0L
                val error = when {
                    c.kind != "private" -> "Auth is for the private stream"
                    user == null -> "Invalid apiKey"
                    expires < now() -> "Params Error: the request expired"
                    hmacSha256Hex(user.apiSecret, "GET/realtime$expires") != args.getOrNull(2) -> "Invalid sign"
                    else -> null
                }
                if (error == null) c.user = user
                reply(c, "auth", req, error == null, error ?: "")
            }
            "subscribe" -> {
                val bad = args.firstOrNull { !valid(c, it) }
                if (bad != null) return reply(c, op, req, false, "error:handler not found,topic:$bad")
                c.topics.addAll(args)
                reply(c, op, req, true, "")
                args.filter { c.kind != "private" }.forEach { topic -> publish(c, topic) }
            }
            "unsubscribe" -> { c.topics.removeAll(args.toSet()); reply(c, op, req, true, "") }
            else -> reply(c, op, req, false, "Unknown op $op")
        }
    }

    private fun parts(topic: String) = topic.split(".")

    private fun valid(c: Conn, topic: String): Boolean {
        if (c.kind == "private") return c.user != null && topic in setOf("order", "position", "wallet")
        val p = parts(topic)
        val i = hub.exchange.instruments["${c.kind}|${p.last()}"] ?: return false
        return when (p.first()) {
            "tickers" -> p.size == 2
            "orderbook" -> p.size == 3 && p[1] in setOf("1", "50", "200", "500")
            "kline" -> p.size == 3 && runCatching { hub.exchange.klines(i, p[1], 0, now(), 1) }.isSuccess
            else -> false
        }
    }

    /** Sends the current state of one public topic. */
    private fun publish(c: Conn, topic: String) {
        val p = parts(topic)
        val i = hub.exchange.instruments["${c.kind}|${p.last()}"] ?: return
        // Kline "confirm" is always false in this stub, while Bybit's v5 kline stream sends
        // confirm true on the message that closes the interval. A client waiting for a closed
        // candle therefore never sees one here.
        val data: Any = when (p.first()) {
            "tickers" -> hub.exchange.tickerInfo(i)
            "orderbook" -> {
                val levels = p[1].toInt()
                mapOf("s" to i.symbol, "b" to hub.exchange.depth(i, "Buy", levels), "a" to hub.exchange.depth(i, "Sell", levels), "u" to seq, "seq" to seq, "ts" to now())
            }
            else -> hub.exchange.klines(i, p[1], 0, now(), 1).map { k ->
                mapOf("start" to k.start, "end" to k.start + hub.exchange.bucket(k.start, p[1]).second - 1,
                    "interval" to p[1], "open" to k.open.s, "close" to k.close.s, "high" to k.high.s, "low" to k.low.s, "volume" to k.volume.s, "turnover" to k.turnover.s,
                    "confirm" to false, "timestamp" to now())
            }
        }
        // Every push from this stub is a full "snapshot", including later updates to orderbook and
        // linear ticker topics. Bybit's v5 public streams send only the first message of those
        // topics as a snapshot and later changes as "delta" messages. As a result, a client's
        // delta-merging code never runs against this stub.
        send(c, mapOf("topic" to topic, "type" to "snapshot", "ts" to now(), "cs" to seq++, "data" to data))
    }

    /** The open streams of [kind] ("spot", "linear" or "private"): the user each is signed in as (private only) and its topics. */
    fun connections(kind: String) = conns.filter { it.kind == kind }.map { it.user to it.topics.toList() }

    fun marketChanged(i: Instrument) { markets.add(i) }
    fun orderChanged(o: Order) { changedOrders.add(o) }
    fun positionChanged(u: User) { positions.add(u) }
    fun walletChanged(u: User) { wallets.add(u) }

    /** Whether one of the user's private streams takes the topic now. */
    fun subscribed(u: User, topic: String) = conns.any { it.kind == "private" && it.user?.id == u.id && topic in it.topics }

    private fun private(u: User, topic: String, data: List<Any?>) {
        for (c in conns) if (c.kind == "private" && c.user?.id == u.id && topic in c.topics)
            send(c, mapOf("id" to randomHex(8), "topic" to topic, "creationTime" to now(), "type" to "snapshot", "ts" to now(), "cs" to 0, "data" to data))
    }

    /** Pushes everything that changed while the last request or message was handled. */
    fun flush() {
        for (i in markets) for (c in conns) if (c.kind == i.category) c.topics.filter { parts(it).last() == i.symbol }.forEach { publish(c, it) }
        changedOrders.groupBy { it.user }.forEach { (u, list) -> private(u, "order", list.map(hub.exchange::orderInfo)) }
        positions.forEach { u -> private(u, "position", hub.exchange.allPositions(u).map(hub.exchange::positionInfo)) }
        wallets.forEach { u -> private(u, "wallet", hub.exchange.walletRows(u)) }
        markets.clear(); changedOrders.clear(); positions.clear(); wallets.clear()
    }
}
