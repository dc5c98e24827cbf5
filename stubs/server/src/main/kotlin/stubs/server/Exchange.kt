// Stand-in for the upstream exchange's v5 REST API (MarketServiceBybitV5, OrderServiceBybitV5,
// PositionServiceBybitV5, AccountServiceBybitV5): instruments, spot and linear orders that rest in a
// book and match by price and time, a market maker that quotes around the last trade, conditional
// and TP/SL orders, positions with leverage, margin mode and position mode, executions, closed P&L,
// wallet balances, server time, and tickers and klines computed from the trades.
package stubs.server

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.ZoneOffset

class Instrument(val category: String, val symbol: String, val base: String, val tick: String, val qtyStep: String, val minQty: String, val maxQty: String, val seed: String, val launched: Long) {
    val quote = "USDT"
    val key = "$category|$symbol"
}

class Order(val id: String, val user: User, val i: Instrument, val side: String, val type: String, var price: BigDecimal?, var qty: BigDecimal) {
    var linkId: String? = null
    var leaves = qty
    var cumQty = BigDecimal.ZERO
    var cumValue = BigDecimal.ZERO
    var cumFee = BigDecimal.ZERO
    var status = "New"
    var tif = "GTC"
    var reduceOnly = false
    var closeOnTrigger = false
    var positionIdx = 0
    var triggerPrice: BigDecimal? = null
    var triggerDirection = 0
    var triggerBy: String? = null
    var takeProfit: BigDecimal? = null
    var stopLoss: BigDecimal? = null
    var stopOrderType = ""
    var isLeverage = 0
    var reserved = BigDecimal.ZERO
    var marginPrice = BigDecimal.ZERO
    var cancelType = "UNKNOWN"
    var rejectReason = "EC_NoError"
    var lastPriceOnCreated = BigDecimal.ZERO
    val created = now()
    var updated = created
    val active get() = status == "New" || status == "PartiallyFilled" || status == "Untriggered"
    /** A spot market buy gives its qty in the quote coin; leaves then counts quote too. */
    val quoteBased get() = i.category == "spot" && type == "Market" && side == "Buy"
}

class Position(val user: User, val i: Instrument, val idx: Int) {
    var side = ""
    var size = BigDecimal.ZERO
    var entry = BigDecimal.ZERO
    var addedMargin = BigDecimal.ZERO
    var takeProfit = BigDecimal.ZERO
    var stopLoss = BigDecimal.ZERO
    var tpTriggerBy = "LastPrice"
    var slTriggerBy = "LastPrice"
    var cumRealised = BigDecimal.ZERO
    var created = now()
    var updated = now()
}

class Fill(val order: Order, val price: BigDecimal, val qty: BigDecimal, val fee: BigDecimal, val feeRate: BigDecimal, val isMaker: Boolean, val closedSize: BigDecimal) {
    val userId = order.user.id
    val category = order.i.category
    val value: BigDecimal = price * qty
    val feeUsdt: BigDecimal = if (category == "spot" && order.side == "Buy") fee * price else fee
    val time = now()
    val id: String = java.util.UUID.randomUUID().toString()
    val leaves: BigDecimal = order.leaves
}

class ClosedPnl(val userId: Long, val order: Order, val qty: BigDecimal, val entry: BigDecimal, val exit: BigDecimal, val pnl: BigDecimal, val leverage: BigDecimal) {
    val time = now()
}

class Ticker(val last: BigDecimal, val prev: BigDecimal, val high: BigDecimal, val low: BigDecimal, val volume: BigDecimal, val turnover: BigDecimal) {
    val change: BigDecimal get() = if (prev.signum() == 0) BigDecimal.ZERO else (last - prev).div(prev).scale(4)
}

class Exchange(private val hub: Hub) {
    private val day = 86_400_000L
    val instruments = LinkedHashMap<String, Instrument>()
    val orders = ArrayList<Order>()
    private val trades = HashMap<String, MutableList<Pair<Long, Pair<BigDecimal, BigDecimal>>>>()
    val fills = ArrayList<Fill>()
    val closedPnl = ArrayList<ClosedPnl>()
    private val positions = HashMap<String, Position>()
    private val leverage = HashMap<String, Pair<BigDecimal, BigDecimal>>()
    private val isolated = HashSet<String>()
    private val hedge = HashSet<String>()
    private val house = User(1, null, null, "", now())

    init {
        val started = now()
        for ((coin, spec) in mapOf("BTC" to listOf("60000", "0.01", "0.000001", "0.1", "0.001"), "ETH" to listOf("3000", "0.01", "0.00001", "0.01", "0.01"),
            "BNB" to listOf("500", "0.1", "0.001", "0.01", "0.01"), "SOL" to listOf("150", "0.01", "0.001", "0.001", "0.1"))) {
            val (seed, spotTick, spotStep, linearTick, linearStep) = spec
            add(Instrument("spot", "${coin}USDT", coin, spotTick, spotStep, spotStep, "10000", seed, started - 400 * day))
            add(Instrument("linear", "${coin}USDT", coin, linearTick, linearStep, linearStep, "10000", seed, started - 300 * day))
        }
        for (w in listOf("SPOT", "FUTURES")) hub.wallets.coins.forEach { hub.wallets.bal(house, w, it.coin).total = BigDecimal("1000000000000") }
        instruments.values.forEach { requote(it) }

        // timeNano is the millisecond clock times a million, so its last six digits are always
        // zero, whereas the real endpoint reports time at nanosecond precision.
        hub.v5("GET market/time", auth = false) { mapOf("timeSecond" to (now() / 1000).toString(), "timeNano" to (now() * 1_000_000).toString()) }
        hub.v5("GET market/instruments-info", auth = false) {
            val category = category(this)
            mapOf("category" to category, "nextPageCursor" to "", "list" to instruments.values.filter { it.category == category }.map(::instrumentInfo))
        }
        hub.v5("GET market/tickers", auth = false) {
            val category = category(this)
            mapOf("category" to category, "list" to instruments.values.filter { it.category == category && (q("symbol") == null || it.symbol == q("symbol")) }.map(::tickerInfo))
        }
        hub.v5("GET market/kline", auth = false) {
            val i = instrument(category(this), q("symbol"))
            val interval = q("interval") ?: throw Fail(10001, "interval is required")
            mapOf("category" to i.category, "symbol" to i.symbol, "list" to klines(i, interval, q("start")?.toLongOrNull() ?: 0L, q("end")?.toLongOrNull() ?: now(),
                (q("limit")?.toIntOrNull() ?: 200).coerceIn(1, 1000)).reversed().map { k -> listOf(k.start.toString(), k.open.s, k.high.s, k.low.s, k.close.s, k.volume.s, k.turnover.s) })
        }
        hub.v5("POST order/create") { create(user!!, this) }
        hub.v5("GET order/realtime") {
            val category = category(this)
            val list = orders.filter { it.user == user && it.active && it.i.category == category && (q("symbol") == null || it.i.symbol == q("symbol")) && filterMatches(it, q("orderFilter")) }
            mapOf("category" to category, "nextPageCursor" to "", "list" to list.reversed().take(q("limit")?.toIntOrNull() ?: 50).map(::orderInfo))
        }
        hub.v5("GET order/history") {
            val category = category(this)
            val list = orders.filter { it.user == user && !it.active && it.i.category == category && filterMatches(it, q("orderFilter")) }.reversed()
            page(this, list.map(::orderInfo)) + mapOf("category" to category)
        }
        hub.v5("POST order/cancel") {
            val o = orders.firstOrNull { it.user == user && it.active && it.i.category == (str("category") ?: "spot") && (it.id == str("orderId") || (str("orderLinkId") != null && it.linkId == str("orderLinkId"))) }
                ?: throw Fail(110001, "Order does not exist.")
            finish(o, "CancelByUser")
            mapOf("orderId" to o.id, "orderLinkId" to (o.linkId ?: ""))
        }
        hub.v5("POST order/cancel-all") {
            val category = need("category")
            val list = orders.filter { it.user == user && it.active && it.i.category == category && filterMatches(it, str("orderFilter")) && (str("symbol") == null || it.i.symbol == str("symbol")) && (str("settleCoin") == null || it.i.quote == str("settleCoin")) }
            list.forEach { finish(it, "CancelByUser") }
            mapOf("list" to list.map { mapOf("orderId" to it.id, "orderLinkId" to (it.linkId ?: "")) })
        }
        hub.v5("GET position/list") {
            val category = category(this)
            if (category != "linear") throw Fail(10001, "Only linear positions exist")
            // With no symbol, this returns every open linear position of the user. The real linear
            // query requires symbol or settleCoin and rejects a request that has neither.
            val list = q("symbol")?.let { symbol -> val i = instrument("linear", symbol); idxs(user!!, i).map { position(user!!, i, it) } }
                ?: positions.values.filter { it.user == user && it.size.signum() > 0 }
            page(this, list.map(::positionInfo)) + mapOf("category" to category)
        }
        hub.v5("POST position/set-leverage") {
            val i = instrument("linear", str("symbol"))
            setLeverage(user!!, i, lev(i, num("buyLeverage")), lev(i, num("sellLeverage")))
        }
        hub.v5("POST position/switch-isolated") {
            val i = instrument("linear", str("symbol"))
            setMarginMode(user!!, i, str("tradeMode") == "1")
            setLeverage(user!!, i, lev(i, num("buyLeverage")), lev(i, num("sellLeverage")))
        }
        hub.backend("PUT v3/futures/pairs/{symbol}/settings") {
            val u = me()
            val i = instrument("linear", params["symbol"])
            str("marginType")?.let { setMarginMode(u, i, it.uppercase().contains("ISO") || it == "1") }
            val buy = num("leverage")
            if (buy != null) setLeverage(u, i, lev(i, buy), lev(i, num("sellLeverage") ?: buy))
        }
        hub.v5("POST position/switch-mode") {
            val toHedge = when (str("mode")) { "0" -> false; "3" -> true; else -> throw Fail(10001, "mode must be 0 or 3") }
            val targets = str("symbol")?.let { listOf(instrument("linear", it)) }
                ?: instruments.values.filter { it.category == "linear" && it.quote == (str("coin") ?: throw Fail(10001, "symbol or coin is required")) }
            for (i in targets) {
                if (("${user!!.id}|${i.symbol}" in hedge) == toHedge) continue
                if (positions.values.any { it.user == user && it.i == i && it.size.signum() > 0 } || orders.any { it.user == user && it.i == i && it.active })
                    throw Fail(110024, "You have position(s) or active order(s) on ${i.symbol}, so the position mode cannot be switched.")
                if (toHedge) hedge.add("${user!!.id}|${i.symbol}") else hedge.remove("${user!!.id}|${i.symbol}")
                hub.streams.positionChanged(user!!)
            }
        }
        hub.v5("POST position/add-margin") {
            val i = instrument("linear", str("symbol"))
            val p = positions["${user!!.id}|${i.symbol}|${json.get("position_idx")?.asInt ?: 0}"]?.takeIf { it.size.signum() > 0 } ?: throw Fail(110017, "No position to adjust")
            if ("${user!!.id}|${i.symbol}" !in isolated) throw Fail(110026, "Margin can only be adjusted in isolated mode")
            val margin = num("margin")?.takeIf { it.signum() != 0 } ?: throw Fail(10001, "margin is required")
            if (margin.signum() > 0 && margin > futuresAvailable(user!!)) throw Fail(110012, "Insufficient available balance")
            if (p.addedMargin + margin < BigDecimal.ZERO) throw Fail(110013, "The margin cannot be reduced further")
            p.addedMargin += margin
            p.updated = now()
            hub.streams.positionChanged(user!!)
            hub.streams.walletChanged(user!!)
            positionInfo(p)
        }
        hub.v5("POST position/trading-stop") {
            val i = instrument("linear", str("symbol"))
            val p = positions["${user!!.id}|${i.symbol}|${json.get("positionIdx")?.asInt ?: 0}"]?.takeIf { it.size.signum() > 0 } ?: throw Fail(10001, "Can not set tp/sl/ts for zero position")
            // Both checks below compare against the last trade price whatever tpTriggerBy or
            // slTriggerBy says. The exchange checks against the price the trigger type names,
            // which may be the mark or index price.
            val mark = ticker(i).last
            num("takeProfit")?.let { tp ->
                if (tp.signum() > 0 && (if (p.side == "Buy") tp <= mark else tp >= mark)) throw Fail(10001, "The take profit must be on the profit side of the last price")
                p.takeProfit = tp
            }
            num("stopLoss")?.let { sl ->
                if (sl.signum() > 0 && (if (p.side == "Buy") sl >= mark else sl <= mark)) throw Fail(10001, "The stop loss must be on the loss side of the last price")
                p.stopLoss = sl
            }
            str("tpTriggerBy")?.let { p.tpTriggerBy = it }
            str("slTriggerBy")?.let { p.slTriggerBy = it }
            syncTpSl(p)
            hub.streams.positionChanged(user!!)
        }
        hub.v5("GET execution/list") {
            val category = category(this)
            page(this, fills.filter { it.userId == user!!.id && it.category == category && (q("symbol") == null || it.order.i.symbol == q("symbol")) }.reversed().map(::fillInfo)) +
                mapOf("category" to category)
        }
        hub.v5("GET position/closed-pnl") {
            page(this, closedPnl.filter { it.userId == user!!.id && (q("symbol") == null || it.order.i.symbol == q("symbol")) }.reversed().map(::closedInfo)) +
                mapOf("category" to "linear")
        }
        hub.v5("GET account/wallet-balance") {
            // Only SPOT and CONTRACT are answered here. UNIFIED, which the real endpoint accepts,
            // fails here with 10001.
            when (q("accountType")?.uppercase()) {
                "CONTRACT" -> mapOf("list" to listOf(contractBalance(user!!)))
                "SPOT" -> mapOf("list" to listOf(spotBalance(user!!, q("coin"))))
                else -> throw Fail(10001, "accountType must be SPOT or CONTRACT")
            }
        }
    }

    /** Lists a new pair while the app runs, as the exchange does when it adds a coin (its book starts empty). */
    fun list(i: Instrument) = add(i)

    private fun add(i: Instrument) {
        instruments[i.key] = i
        trades[i.key] = mutableListOf(i.launched to (i.seed.toBigDecimal() to BigDecimal.ZERO))
    }

    private fun category(c: Call) = (c.q("category") ?: c.str("category"))?.takeIf { it == "spot" || it == "linear" } ?: throw Fail(10001, "category must be spot or linear")

    fun instrument(category: String, symbol: String?) = instruments["$category|$symbol"] ?: throw Fail(10001, "params error: symbol invalid")

    private fun page(c: Call, list: List<Map<String, Any?>>): Map<String, Any?> {
        val from = c.q("cursor")?.toIntOrNull() ?: 0
        val limit = (c.q("limit")?.toIntOrNull() ?: 50).coerceIn(1, 1000)
        val next = if (from + limit < list.size) (from + limit).toString() else ""
        return mapOf("list" to list.drop(from).take(limit), "nextPageCursor" to next)
    }

    // ---- prices

    private fun last(i: Instrument): BigDecimal = trades[i.key]!!.last().second.first

    fun ticker(i: Instrument): Ticker {
        val list = trades[i.key]!!
        val since = now() - day
        val window = list.filter { it.first >= since }
        val prev = list.lastOrNull { it.first < since }?.second?.first ?: list.first().second.first
        val prices = window.map { it.second.first } + prev
        return Ticker(last(i), prev, prices.max(), prices.min(), window.sumOf { it.second.second }, window.sumOf { it.second.first * it.second.second })
    }

    /** The USDT value of one coin: the last spot trade price (1 for USDT). */
    fun usdt(coin: String): BigDecimal = if (coin == "USDT") BigDecimal.ONE else instruments["spot|${coin}USDT"]?.let(::last) ?: BigDecimal.ZERO

    fun toBtc(usdt: BigDecimal): BigDecimal = usdt.div(usdt("BTC")).scale(8)

    private fun book(i: Instrument, side: String) = orders.filter { it.i == i && it.side == side && it.active && it.status != "Untriggered" && it.type == "Limit" }
        .sortedWith(compareBy<Order>({ if (side == "Buy") -it.price!!.toDouble() else it.price!!.toDouble() }, { it.created }))

    /** Price levels of the resting orders, best first: [[price, size], ...]. */
    fun depth(i: Instrument, side: String, levels: Int): List<List<String>> =
        book(i, side).groupBy { it.price!! }.entries.take(levels).map { (price, list) -> listOf(price.s, list.sumOf { it.leaves }.s) }

    class Candle(val start: Long, var open: BigDecimal, var high: BigDecimal, var low: BigDecimal, var close: BigDecimal, var volume: BigDecimal, var turnover: BigDecimal)

    fun bucket(t: Long, interval: String): Pair<Long, Long> {
        if (interval !in INTERVALS) throw Fail(10001, "Invalid interval $interval")
        val minutes = interval.toLongOrNull()
        return when {
            minutes != null -> (t / (minutes * 60_000)) * minutes * 60_000 to minutes * 60_000
            interval == "D" -> t / day * day to day
            interval == "W" -> ((t - 4 * day) / (7 * day)) * 7 * day + 4 * day to 7 * day
            interval == "M" -> {
                val d = Instant.ofEpochMilli(t).atZone(ZoneOffset.UTC).toLocalDate().withDayOfMonth(1)
                val start = d.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
                start to d.plusMonths(1).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli() - start
            }
            else -> throw Fail(10001, "Invalid interval $interval")
        }
    }

    /** Candles from the trades, oldest first, at most [limit] ending at [end]; empty periods carry the last close. */
    fun klines(i: Instrument, interval: String, start: Long, end: Long, limit: Int): List<Candle> {
        val list = trades[i.key]!!
        val first = maxOf(bucket(list.first().first, interval).first, bucket(start, interval).first)
        val starts = ArrayList<Long>()
        var b = bucket(minOf(end, now()), interval).first
        while (starts.size < limit && b >= first) { starts.add(b); b = bucket(b - 1, interval).first }
        starts.reverse()
        if (starts.isEmpty()) return emptyList()
        var k = list.indexOfFirst { it.first >= starts[0] }.let { if (it < 0) list.size else it }
        var close = list[(k - 1).coerceAtLeast(0)].second.first
        return starts.map { s ->
            val next = s + bucket(s, interval).second
            val c = Candle(s, close, close, close, close, BigDecimal.ZERO, BigDecimal.ZERO)
            var opened = false
            while (k < list.size && list[k].first < next) {
                val (price, qty) = list[k].second
                if (!opened) { c.open = price; c.high = price; c.low = price; opened = true }
                c.high = c.high.max(price); c.low = c.low.min(price); c.close = price
                c.volume += qty; c.turnover += price * qty
                k++
            }
            close = c.close
            c
        }
    }

    // ---- orders

    private fun round(value: BigDecimal, step: String): BigDecimal {
        val s = step.toBigDecimal()
        return value.divide(s, 0, RoundingMode.DOWN) * s
    }

    private fun filterMatches(o: Order, filter: String?) = when (filter) {
        null, "" -> true
        "Order" -> o.stopOrderType.isEmpty()
        "StopOrder" -> o.stopOrderType == "Stop"
        "tpslOrder" -> o.stopOrderType == "tpslOrder"
        else -> false
    }

    private fun idxs(u: User, i: Instrument) = if ("${u.id}|${i.symbol}" in hedge) listOf(1, 2) else listOf(0)

    private fun lev(i: Instrument, value: BigDecimal?): BigDecimal {
        val v = value ?: throw Fail(10001, "leverage is required")
        if (v < BigDecimal.ONE || v > BigDecimal(MAX_LEVERAGE)) throw Fail(10001, "The leverage must be between 1 and $MAX_LEVERAGE for ${i.symbol}")
        return v
    }

    private fun leverageOf(u: User, i: Instrument, side: String): BigDecimal =
        (leverage["${u.id}|${i.symbol}"] ?: (BigDecimal.TEN to BigDecimal.TEN)).let { if (side == "Buy") it.first else it.second }

    private fun setLeverage(u: User, i: Instrument, buy: BigDecimal, sell: BigDecimal) {
        leverage["${u.id}|${i.symbol}"] = buy to sell
        hub.streams.positionChanged(u)
        hub.streams.walletChanged(u)
    }

    private fun setMarginMode(u: User, i: Instrument, toIsolated: Boolean) {
        val key = "${u.id}|${i.symbol}"
        if ((key in isolated) == toIsolated) return
        if (positions.values.any { it.user == u && it.i == i && it.size.signum() > 0 } || orders.any { it.user == u && it.i == i && it.active })
            throw Fail(110026, "You have position(s) or active order(s) on ${i.symbol}, so the margin mode cannot be switched.")
        if (toIsolated) isolated.add(key) else isolated.remove(key)
        hub.streams.positionChanged(u)
    }

    /** Whether the user trades the linear [symbol] in hedge mode (two positions, index 1 long and 2 short). */
    fun hedged(u: User, symbol: String) = "${u.id}|$symbol" in hedge

    fun position(u: User, i: Instrument, idx: Int) = positions.getOrPut("${u.id}|${i.symbol}|$idx") { Position(u, i, idx) }

    private fun create(u: User, c: Call): Map<String, Any?> {
        val i = instrument(c.need("category"), c.need("symbol"))
        val side = c.need("side").takeIf { it == "Buy" || it == "Sell" } ?: throw Fail(10001, "side must be Buy or Sell")
        val type = c.need("orderType").takeIf { it == "Limit" || it == "Market" } ?: throw Fail(10001, "orderType must be Limit or Market")
        val price = if (type == "Limit") round(hub.wallets.positive(c.num("price")), i.tick) else null
        if (price != null && price.signum() <= 0) throw Fail(170134, "Order price has too many decimals.")
        val marketBuySpot = i.category == "spot" && type == "Market" && side == "Buy"
        val qty = hub.wallets.positive(c.num("qty")).let { if (marketBuySpot) it.scale(2) else round(it, i.qtyStep) }
        if (!marketBuySpot && (qty < i.minQty.toBigDecimal() || qty > i.maxQty.toBigDecimal())) throw Fail(170136, "Order quantity must be between ${i.minQty} and ${i.maxQty}.")
        if (c.str("orderLinkId") != null && orders.any { it.user == u && it.linkId == c.str("orderLinkId") }) throw Fail(10001, "orderLinkId is duplicate")
        val o = Order(java.util.UUID.randomUUID().toString(), u, i, side, type, price, qty)
        o.linkId = c.str("orderLinkId")
        o.tif = if (type == "Market") "IOC" else c.str("timeInForce") ?: "GTC"
        o.reduceOnly = c.json.get("reduceOnly")?.asBoolean ?: false
        o.closeOnTrigger = c.json.get("closeOnTrigger")?.asBoolean ?: false
        o.takeProfit = c.num("takeProfit")?.takeIf { it.signum() > 0 }
        o.stopLoss = c.num("stopLoss")?.takeIf { it.signum() > 0 }
        o.isLeverage = c.json.get("isLeverage")?.asInt ?: 0
        o.lastPriceOnCreated = last(i)
        c.num("triggerPrice")?.takeIf { it.signum() > 0 }?.let { trigger ->
            o.triggerPrice = round(trigger, i.tick)
            o.triggerDirection = c.json.get("triggerDirection")?.asInt ?: if (trigger > last(i)) 1 else 2
            o.triggerBy = c.str("triggerBy") ?: "LastPrice"
            o.status = "Untriggered"
            o.stopOrderType = if (c.str("orderFilter") == "tpslOrder") "tpslOrder" else "Stop"
        }
        if (i.category == "spot") {
            if (o.isLeverage == 1 && !u.marginEnabled) throw Fail(170344, "Margin trading is not enabled for this account.")
            reserveSpot(o)
        } else {
            o.positionIdx = positionIdx(u, i, side, o.reduceOnly || o.closeOnTrigger, c.json.get("positionIdx")?.asInt ?: 0)
            // In hedge mode, buying on the short side (2) or selling on the long side (1) closes that position.
            if (o.positionIdx != 0 && (o.positionIdx == 1) != (side == "Buy")) o.reduceOnly = true
            if (o.reduceOnly || o.closeOnTrigger) {
                val p = position(u, i, o.positionIdx)
                if (p.size.signum() == 0 || p.side == side) throw Fail(110017, "Reduce-only order has the same side as the position, or there is no position.")
                if (o.qty > p.size) { o.qty = p.size; o.leaves = p.size }
            } else {
                o.marginPrice = price ?: (book(i, if (side == "Buy") "Sell" else "Buy").firstOrNull()?.price ?: last(i)) * BigDecimal("1.01")
                val margin = (o.marginPrice * qty).div(leverageOf(u, i, side))
                val fee = o.marginPrice * qty * TAKER_LINEAR
                if (margin + fee > futuresAvailable(u)) throw Fail(110007, "Insufficient available balance.")
                o.reserved = margin
            }
        }
        orders.add(o)
        hub.streams.orderChanged(o)
        if (o.status == "New") submit(o)
        settle(i)
        return mapOf("orderId" to o.id, "orderLinkId" to (o.linkId ?: ""))
    }

    private fun positionIdx(u: User, i: Instrument, side: String, reduce: Boolean, given: Int): Int {
        if ("${u.id}|${i.symbol}" !in hedge) return 0
        if (given == 1 || given == 2) return given
        return if ((side == "Buy") != reduce) 1 else 2
    }

    private fun reserveSpot(o: Order) {
        val (coin, amount) = when {
            o.side == "Sell" -> o.i.base to o.qty
            o.type == "Market" -> o.i.quote to o.qty
            else -> o.i.quote to o.price!! * o.qty
        }
        val bal = hub.wallets.bal(o.user, "SPOT", coin)
        if (bal.free < amount && o.isLeverage == 1) hub.margin.borrow(o.user, coin, hub.wallets.coin(coin).let { round(amount - bal.free + it.step.toBigDecimal(), it.step) })
        if (bal.free < amount) throw Fail(170131, "Insufficient balance.")
        bal.locked += amount
        o.reserved = amount
        hub.streams.walletChanged(o.user)
    }

    /** How much of the base the order can still take at a price. */
    private fun room(o: Order, price: BigDecimal) = if (o.quoteBased) round(o.leaves.divide(price, 12, RoundingMode.DOWN), o.i.qtyStep) else o.leaves

    private fun crosses(o: Order, price: BigDecimal) = o.type == "Market" || (if (o.side == "Buy") price <= o.price!! else price >= o.price!!)

    /** Matches an active order against the book, then rests or ends what is left. */
    private fun submit(o: Order) {
        val opposite = book(o.i, if (o.side == "Buy") "Sell" else "Buy")
        if (o.tif == "PostOnly" && opposite.firstOrNull()?.let { crosses(o, it.price!!) } == true) {
            o.rejectReason = "EC_PostOnlyWillTakeLiquidity"
            return finish(o, "CancelByUser")
        }
        if (o.tif == "FOK" && opposite.filter { crosses(o, it.price!!) }.sumOf { it.leaves } < o.leaves) return finish(o, "CancelByUser")
        for (maker in opposite) {
            if (!crosses(o, maker.price!!)) break
            val qty = room(o, maker.price!!).min(maker.leaves)
            if (qty.signum() <= 0) break
            execute(o, maker, maker.price!!, qty)
            if (!o.active || room(o, maker.price!!).signum() <= 0) break
        }
        if (!o.active) return
        if (o.leaves.signum() == 0 || (o.quoteBased && o.cumQty.signum() > 0 && room(o, last(o.i)).signum() == 0)) finish(o, null)
        else if (o.type == "Market" || o.tif == "IOC" || o.tif == "FOK") finish(o, "CancelByUser")
    }

    private fun execute(taker: Order, maker: Order, price: BigDecimal, qty: BigDecimal) {
        trades[taker.i.key]!!.add(now() to (price to qty))
        apply(maker, price, qty, true)
        apply(taker, price, qty, false)
    }

    private fun apply(o: Order, price: BigDecimal, qty: BigDecimal, maker: Boolean) {
        val value = price * qty
        val i = o.i
        var closed = BigDecimal.ZERO
        val rate: BigDecimal
        val fee: BigDecimal
        if (i.category == "spot") {
            rate = FEE_SPOT
            if (o.side == "Buy") {
                fee = qty * rate
                spend(o, i.quote, value)
                hub.wallets.move(o.user, "SPOT", i.base, qty - fee)
            } else {
                fee = value * rate
                spend(o, i.base, qty)
                hub.wallets.move(o.user, "SPOT", i.quote, value - fee)
            }
        } else {
            rate = if (maker) MAKER_LINEAR else TAKER_LINEAR
            fee = value * rate
            o.reserved = (o.reserved - (o.marginPrice * qty).div(leverageOf(o.user, i, o.side))).max(BigDecimal.ZERO)
            hub.wallets.move(o.user, "FUTURES", "USDT", fee.negate())
            closed = trade(o, price, qty, fee)
        }
        o.leaves -= if (o.quoteBased) value else qty
        o.cumQty += qty
        o.cumValue += value
        o.cumFee += fee
        o.status = if (o.leaves.signum() == 0) "Filled" else "PartiallyFilled"
        o.updated = now()
        fills.add(Fill(o, price, qty, fee, rate, maker, closed))
        if (o.status == "Filled") finish(o, null)
        hub.streams.orderChanged(o)
    }

    private fun spend(o: Order, coin: String, amount: BigDecimal) {
        val bal = hub.wallets.bal(o.user, "SPOT", coin)
        bal.locked -= amount
        o.reserved -= amount
        hub.wallets.move(o.user, "SPOT", coin, amount.negate())
    }

    /** Applies a linear fill to the position; returns the size it closed. */
    private fun trade(o: Order, price: BigDecimal, qty: BigDecimal, fee: BigDecimal): BigDecimal {
        val p = position(o.user, o.i, o.positionIdx)
        var closed = BigDecimal.ZERO
        var rest = qty
        if (p.size.signum() > 0 && p.side != o.side) {
            closed = rest.min(p.size)
            val pnl = (price - p.entry) * closed * (if (p.side == "Buy") BigDecimal.ONE else BigDecimal.ONE.negate())
            val feePart = fee * closed.div(qty)
            hub.wallets.move(o.user, "FUTURES", "USDT", pnl)
            p.cumRealised += pnl - feePart
            closedPnl.add(ClosedPnl(o.user.id, o, closed, p.entry, price, pnl - feePart, leverageOf(o.user, o.i, p.side)))
            p.size -= closed
            rest -= closed
            if (p.size.signum() == 0) { p.side = ""; p.entry = BigDecimal.ZERO; p.addedMargin = BigDecimal.ZERO; p.takeProfit = BigDecimal.ZERO; p.stopLoss = BigDecimal.ZERO }
        }
        if (rest.signum() > 0 && !o.reduceOnly && !o.closeOnTrigger) {
            if (p.size.signum() == 0) p.created = now()
            p.entry = (p.entry * p.size + price * rest).div(p.size + rest)
            p.size += rest
            p.side = o.side
            o.takeProfit?.let { p.takeProfit = it }
            o.stopLoss?.let { p.stopLoss = it }
        }
        p.updated = now()
        syncTpSl(p)
        hub.streams.positionChanged(o.user)
        return closed
    }

    /** Ends an order: cancelled (with a reason) or filled (reason null); frees what it still holds. */
    private fun finish(o: Order, reason: String?) {
        if (reason != null) {
            o.status = if (o.cumQty.signum() > 0) "PartiallyFilledCanceled" else if (o.status == "Untriggered") "Deactivated" else "Cancelled"
            o.cancelType = reason
        } else o.status = "Filled"
        if (o.i.category == "spot" && o.reserved.signum() > 0) {
            hub.wallets.bal(o.user, "SPOT", if (o.side == "Buy") o.i.quote else o.i.base).locked -= o.reserved
            hub.streams.walletChanged(o.user)
        }
        o.reserved = BigDecimal.ZERO
        o.updated = now()
        hub.streams.orderChanged(o)
        hub.streams.marketChanged(o.i)
        if (o.i.category == "linear") hub.streams.walletChanged(o.user)
    }

    /** Keeps a position's take-profit and stop-loss as untriggered close orders, as the exchange lists them. */
    private fun syncTpSl(p: Position) {
        for ((kind, price) in listOf("TakeProfit" to p.takeProfit, "StopLoss" to p.stopLoss)) {
            val existing = orders.firstOrNull { it.user == p.user && it.i == p.i && it.positionIdx == p.idx && it.stopOrderType == kind && it.active }
            if (p.size.signum() == 0 || price.signum() == 0) { existing?.let { finish(it, "CancelByTpSlTsClear") }; continue }
            val o = existing ?: Order(java.util.UUID.randomUUID().toString(), p.user, p.i, if (p.side == "Buy") "Sell" else "Buy", "Market", null, p.size).also {
                it.status = "Untriggered"; it.stopOrderType = kind; it.reduceOnly = true; it.closeOnTrigger = true; it.positionIdx = p.idx; it.tif = "IOC"
                it.lastPriceOnCreated = last(p.i); orders.add(it)
            }
            o.qty = p.size; o.leaves = p.size
            o.triggerPrice = price
            o.triggerBy = if (kind == "TakeProfit") p.tpTriggerBy else p.slTriggerBy
            o.triggerDirection = if ((kind == "TakeProfit") == (p.side == "Buy")) 1 else 2
            o.updated = now()
            hub.streams.orderChanged(o)
        }
    }

    /** After trades: fires conditional orders whose trigger the last price reached, then re-quotes the market maker. */
    private fun settle(i: Instrument) {
        repeat(20) {
            val price = last(i)
            // Every conditional order is tested against the last trade price, whether its
            // triggerBy is LastPrice, MarkPrice or IndexPrice. The exchange fires each one on the
            // price its triggerBy names.
            val fired = orders.firstOrNull { it.i == i && it.status == "Untriggered" && it.triggerPrice != null &&
                (if (it.triggerDirection == 1) price >= it.triggerPrice!! else price <= it.triggerPrice!!) } ?: return@repeat
            fired.status = "New"
            fired.updated = now()
            if (fired.closeOnTrigger) {
                val p = position(fired.user, i, fired.positionIdx)
                if (p.size.signum() == 0) { finish(fired, "CancelByReduceOnly"); return@repeat }
                fired.qty = p.size; fired.leaves = p.size
                if (fired.stopOrderType == "TakeProfit") p.takeProfit = BigDecimal.ZERO
                if (fired.stopOrderType == "StopLoss") p.stopLoss = BigDecimal.ZERO
            }
            hub.streams.orderChanged(fired)
            submit(fired)
        }
        requote(i)
        hub.streams.marketChanged(i)
    }

    /** The market maker: ten levels each side around the last trade, outside the best outside quotes. */
    private fun requote(i: Instrument) {
        orders.filter { it.user == house && it.i == i && it.active }.forEach { finish(it, "CancelByUser") }
        orders.removeIf { it.user == house && !it.active }
        val mid = last(i)
        val tick = i.tick.toBigDecimal()
        val step = (mid * BigDecimal("0.0005")).max(tick)
        val bestBid = book(i, "Buy").firstOrNull()?.price ?: BigDecimal.ZERO
        val bestAsk = book(i, "Sell").firstOrNull()?.price
        val qty = round(BigDecimal(20000).div(mid), i.qtyStep).max(i.minQty.toBigDecimal())
        for (k in 1..10) {
            val ask = round(mid.max(bestBid) + step * BigDecimal(k), i.tick)
            val bid = round((bestAsk?.min(mid) ?: mid) - step * BigDecimal(k), i.tick)
            for ((side, price) in listOf("Sell" to ask, "Buy" to bid)) {
                if (price.signum() <= 0) continue
                val o = Order(java.util.UUID.randomUUID().toString(), house, i, side, "Limit", price, qty)
                if (i.category == "spot") reserveSpot(o) else o.marginPrice = price
                orders.add(o)
            }
        }
    }

    // ---- accounts

    fun allPositions(u: User) = positions.values.filter { it.user == u }

    private fun positionsOf(u: User) = positions.values.filter { it.user == u && it.size.signum() > 0 }

    private fun upl(p: Position) = (last(p.i) - p.entry) * p.size * (if (p.side == "Buy") BigDecimal.ONE else BigDecimal.ONE.negate())

    private fun im(p: Position) = (p.entry * p.size).div(leverageOf(p.user, p.i, p.side)) + p.addedMargin

    /** USDT of the futures wallet not tied to positions or orders. */
    fun futuresAvailable(u: User): BigDecimal {
        val wallet = hub.wallets.bal(u, "FUTURES", "USDT").total
        val orderIm = orders.filter { it.user == u && it.active && it.i.category == "linear" }.sumOf { it.reserved }
        val upl = positionsOf(u).sumOf(::upl)
        return (wallet - positionsOf(u).sumOf(::im) - orderIm + upl.min(BigDecimal.ZERO)).max(BigDecimal.ZERO)
    }

    private fun contractBalance(u: User): Map<String, Any?> {
        val wallet = hub.wallets.bal(u, "FUTURES", "USDT").total
        val ps = positionsOf(u)
        val upl = ps.sumOf(::upl)
        val im = ps.sumOf(::im)
        val mm = ps.sumOf { it.entry * it.size * MMR }
        val orderIm = orders.filter { it.user == u && it.active && it.i.category == "linear" }.sumOf { it.reserved }
        val equity = wallet + upl
        val available = futuresAvailable(u)
        val rate = { x: BigDecimal -> if (equity.signum() <= 0) "0" else x.div(equity).scale(4).s }
        return mapOf("accountType" to "CONTRACT", "totalEquity" to equity.s, "totalWalletBalance" to wallet.s, "totalMarginBalance" to equity.s, "totalAvailableBalance" to available.s,
            "totalPerpUPL" to upl.s, "totalInitialMargin" to (im + orderIm).s, "totalMaintenanceMargin" to mm.s, "accountIMRate" to rate(im + orderIm), "accountMMRate" to rate(mm), "accountLTV" to "0",
            "coin" to listOf(mapOf("coin" to "USDT", "equity" to equity.s, "walletBalance" to wallet.s, "availableToWithdraw" to available.s, "unrealisedPnl" to upl.s,
                "cumRealisedPnl" to closedPnl.filter { it.userId == u.id }.sumOf { it.pnl }.s, "totalPositionIM" to im.s, "totalPositionMM" to mm.s, "totalOrderIM" to orderIm.s,
                "usdValue" to equity.s, "free" to available.s, "locked" to (im + orderIm).s, "borrowAmount" to "0", "accruedInterest" to "0", "availableToBorrow" to "0", "bonus" to "0")))
    }

    private fun spotBalance(u: User, only: String?): Map<String, Any?> {
        val rows = hub.wallets.coins.filter { only == null || it.coin == only }.map { c ->
            val b = hub.wallets.bal(u, "SPOT", c.coin)
            val debt = hub.margin.debt(u, c.coin)
            mapOf("coin" to c.coin, "walletBalance" to b.total.s, "free" to b.free.s, "locked" to b.locked.s, "equity" to (b.total - debt).s, "usdValue" to ((b.total - debt) * usdt(c.coin)).s,
                "availableToWithdraw" to b.free.s, "borrowAmount" to debt.s, "accruedInterest" to hub.margin.interest(u, c.coin).s, "availableToBorrow" to hub.margin.loanable(u, c.coin).s,
                "unrealisedPnl" to "0", "cumRealisedPnl" to "0", "totalOrderIM" to "0", "totalPositionIM" to "0", "totalPositionMM" to "0", "bonus" to "0")
        }
        val total = hub.wallets.coins.sumOf { hub.wallets.bal(u, "SPOT", it.coin).total * usdt(it.coin) }
        val debt = hub.margin.debtUsdt(u)
        return mapOf("accountType" to "SPOT", "totalEquity" to (total - debt).s, "totalWalletBalance" to total.s, "totalAvailableBalance" to
            hub.wallets.coins.sumOf { hub.wallets.bal(u, "SPOT", it.coin).free * usdt(it.coin) }.s, "accountLTV" to (if (total.signum() == 0) "0" else debt.div(total).scale(4).s), "coin" to rows)
    }

    /** The private stream's wallet rows: one SPOT and one CONTRACT account. */
    fun walletRows(u: User) = listOf(spotBalance(u, null), contractBalance(u))

    // ---- JSON views

    private fun instrumentInfo(i: Instrument): Map<String, Any?> = if (i.category == "spot") mapOf(
        "symbol" to i.symbol, "baseCoin" to i.base, "quoteCoin" to i.quote, "status" to "Trading", "marginTrading" to "both", "innovation" to "0",
        "lotSizeFilter" to mapOf("basePrecision" to i.qtyStep, "quotePrecision" to "0.00000001", "minOrderQty" to i.minQty, "maxOrderQty" to i.maxQty, "minOrderAmt" to "1", "maxOrderAmt" to "2000000"),
        "priceFilter" to mapOf("tickSize" to i.tick),
    ) else mapOf(
        "symbol" to i.symbol, "contractType" to "LinearPerpetual", "status" to "Trading", "baseCoin" to i.base, "quoteCoin" to i.quote, "settleCoin" to i.quote,
        "launchTime" to i.launched.toString(), "deliveryTime" to "0", "deliveryFeeRate" to "", "priceScale" to i.tick.toBigDecimal().scale().toString(),
        "leverageFilter" to mapOf("minLeverage" to "1", "maxLeverage" to MAX_LEVERAGE.toString(), "leverageStep" to "0.01"),
        "priceFilter" to mapOf("minPrice" to i.tick, "maxPrice" to "1999999", "tickSize" to i.tick),
        "lotSizeFilter" to mapOf("maxOrderQty" to i.maxQty, "minOrderQty" to i.minQty, "qtyStep" to i.qtyStep, "postOnlyMaxOrderQty" to i.maxQty),
        "unifiedMarginTrade" to true, "fundingInterval" to 480,
    )

    fun tickerInfo(i: Instrument): Map<String, Any?> {
        val t = ticker(i)
        val bid = book(i, "Buy").firstOrNull()
        val ask = book(i, "Sell").firstOrNull()
        val common = mapOf("symbol" to i.symbol, "lastPrice" to t.last.s, "prevPrice24h" to t.prev.s, "price24hPcnt" to t.change.s, "highPrice24h" to t.high.s, "lowPrice24h" to t.low.s,
            "volume24h" to t.volume.s, "turnover24h" to t.turnover.s, "bid1Price" to (bid?.price?.s ?: ""), "bid1Size" to (bid?.leaves?.s ?: ""),
            "ask1Price" to (ask?.price?.s ?: ""), "ask1Size" to (ask?.leaves?.s ?: ""))
        if (i.category == "spot") return common + mapOf("usdIndexPrice" to t.last.s)
        val hour = trades[i.key]!!.lastOrNull { it.first < now() - 3_600_000 }?.second?.first ?: t.prev
        val openInterest = positions.values.filter { it.i == i && it.side == "Buy" }.sumOf { it.size }
        // markPrice and indexPrice are simply the last trade price, and fundingRate is always
        // 0.0001. On the exchange, the mark and index prices come from separate price feeds, and
        // the funding rate changes from one interval to the next.
        return common + mapOf("markPrice" to t.last.s, "indexPrice" to t.last.s, "prevPrice1h" to hour.s, "openInterest" to openInterest.s, "openInterestValue" to (openInterest * t.last).s,
            "fundingRate" to "0.0001", "nextFundingTime" to ((now() / (8 * 3_600_000L) + 1) * 8 * 3_600_000L).toString(), "predictedDeliveryPrice" to "", "basisRate" to "", "basis" to "",
            "deliveryFeeRate" to "", "deliveryTime" to "0")
    }

    fun orderInfo(o: Order): Map<String, Any?> = mapOf(
        "orderId" to o.id, "orderLinkId" to (o.linkId ?: ""), "category" to o.i.category, "symbol" to o.i.symbol, "side" to o.side, "orderType" to o.type,
        "price" to (o.price?.s ?: "0"), "qty" to o.qty.s, "leavesQty" to (if (o.quoteBased) "0" else o.leaves.s), "leavesValue" to ((o.price ?: BigDecimal.ZERO) * o.leaves).s,
        "cumExecQty" to o.cumQty.s, "cumExecValue" to o.cumValue.s, "cumExecFee" to o.cumFee.s, "avgPrice" to (if (o.cumQty.signum() == 0) "0" else o.cumValue.div(o.cumQty).scale(8).s),
        "orderStatus" to o.status, "cancelType" to o.cancelType, "rejectReason" to o.rejectReason, "timeInForce" to o.tif, "isLeverage" to o.isLeverage.toString(),
        "positionIdx" to o.positionIdx, "triggerPrice" to (o.triggerPrice?.s ?: "0"), "triggerDirection" to o.triggerDirection, "triggerBy" to (o.triggerBy ?: ""),
        "takeProfit" to (o.takeProfit?.s ?: "0"), "stopLoss" to (o.stopLoss?.s ?: "0"), "tpTriggerBy" to "", "slTriggerBy" to "", "stopOrderType" to o.stopOrderType,
        "reduceOnly" to o.reduceOnly, "closeOnTrigger" to o.closeOnTrigger, "lastPriceOnCreated" to o.lastPriceOnCreated.s, "orderIv" to "", "placeType" to "",
        "smpType" to "None", "smpGroup" to 0, "smpOrderId" to "", "tpslMode" to "", "tpLimitPrice" to "0", "slLimitPrice" to "0", "blockTradeId" to "",
        "createdTime" to o.created.toString(), "updatedTime" to o.updated.toString(),
    )

    fun positionInfo(p: Position): Map<String, Any?> {
        val lev = leverageOf(p.user, p.i, if (p.side == "Sell" || p.idx == 2) "Sell" else "Buy")
        val value = p.entry * p.size
        val iso = "${p.user.id}|${p.i.symbol}" in isolated
        val open = p.size.signum() > 0
        val dir = if (p.side == "Buy") BigDecimal.ONE else BigDecimal.ONE.negate()
        val im = if (open) im(p) else BigDecimal.ZERO
        val cushion = if (iso) im - value * MMR else futuresAvailable(p.user) + im - value * MMR
        val liq = if (!open) "" else (p.entry - dir * cushion.div(p.size)).max(BigDecimal.ZERO).let { round(it, p.i.tick).s }
        val bust = if (!open) "" else round((p.entry - dir * im.div(p.size)).max(BigDecimal.ZERO), p.i.tick).s
        return mapOf("symbol" to p.i.symbol, "category" to "linear", "positionIdx" to p.idx, "side" to p.side, "size" to p.size.s, "avgPrice" to p.entry.s, "entryPrice" to p.entry.s,
            "positionValue" to value.s, "leverage" to lev.s, "tradeMode" to (if (iso) 1 else 0), "autoAddMargin" to 0, "markPrice" to last(p.i).s, "liqPrice" to liq, "bustPrice" to bust,
            "positionIM" to im.s, "positionMM" to (value * MMR).s, "positionBalance" to im.s, "unrealisedPnl" to (if (open) upl(p) else BigDecimal.ZERO).s, "cumRealisedPnl" to p.cumRealised.s,
            "takeProfit" to p.takeProfit.s, "stopLoss" to p.stopLoss.s, "trailingStop" to "0", "tpslMode" to "Full", "riskId" to 1, "riskLimitValue" to "2000000", "adlRankIndicator" to (if (open) 2 else 0),
            "positionStatus" to "Normal", "createdTime" to p.created.toString(), "updatedTime" to p.updated.toString())
    }

    /**
     * Every execution is reported with execType Trade. The exchange's list also carries other
     * kinds, such as funding executions.
     */
    private fun fillInfo(f: Fill) = mapOf(
        "symbol" to f.order.i.symbol, "orderId" to f.order.id, "orderLinkId" to (f.order.linkId ?: ""), "side" to f.order.side, "orderType" to f.order.type, "stopOrderType" to f.order.stopOrderType,
        "orderPrice" to (f.order.price?.s ?: "0"), "orderQty" to f.order.qty.s, "leavesQty" to f.leaves.s, "execId" to f.id, "execPrice" to f.price.s, "execQty" to f.qty.s,
        "execValue" to f.value.s, "execFee" to f.fee.s, "feeRate" to f.feeRate.s, "execType" to "Trade", "execTime" to f.time.toString(), "isMaker" to f.isMaker,
        "markPrice" to f.price.s, "indexPrice" to f.price.s, "underlyingPrice" to "", "closedSize" to f.closedSize.s, "blockTradeId" to "", "tradeIv" to "", "markIv" to "",
    )

    private fun closedInfo(c: ClosedPnl) = mapOf(
        "symbol" to c.order.i.symbol, "orderId" to c.order.id, "side" to c.order.side, "orderType" to c.order.type, "leverage" to c.leverage.s, "qty" to c.qty.s, "closedSize" to c.qty.s,
        "orderPrice" to (c.order.price?.s ?: "0"), "avgEntryPrice" to c.entry.s, "avgExitPrice" to c.exit.s, "cumEntryValue" to (c.entry * c.qty).s, "cumExitValue" to (c.exit * c.qty).s,
        "closedPnl" to c.pnl.s, "execType" to "Trade", "fillCount" to "1", "createdTime" to c.time.toString(), "updatedTime" to c.time.toString(),
    )

    companion object {
        // Every linear symbol gets the same leverage range of 1 to 100 and a single risk tier
        // (riskId 1). The exchange sets maximum leverage per symbol and lowers it at higher risk
        // tiers.
        const val MAX_LEVERAGE = 100
        val INTERVALS = setOf("1", "3", "5", "15", "30", "60", "120", "240", "360", "720", "D", "W", "M")
        // Fee rates are fixed constants here, one for spot and a maker and taker pair for linear.
        // On the exchange, the rate depends on the account's fee tier.
        val FEE_SPOT = BigDecimal("0.001")
        val MAKER_LINEAR = BigDecimal("0.0002")
        val TAKER_LINEAR = BigDecimal("0.00055")
        val MMR = BigDecimal("0.005")
    }
}
