// Stand-in for the backend's content and social API (ServiceClyV1): proxies and region check, app
// versions, banners, home buttons, announcements, promotions, notifications, the home market movers
// and futures pair configs (from the v5 stand-in's tickers), referral codes with their friends and
// commissions, and trade signals.
package stubs.server

import java.math.BigDecimal

class Referral(val id: Long, val userId: Long, var tag: String, var note: String?, val friendPercent: BigDecimal, var isDefault: Boolean, val createdAt: Long) {
    val url get() = "https://exchange.example/en/register?ref=$tag"
}

class Notice(val id: Int, val userId: Long, val title: String, val body: String, val createdAt: Long) {
    var viewed = false
    val hash: String = randomHex(8)
}

class Content(private val hub: Hub) {
    private val started = now()
    private val referrals = LinkedHashMap<Long, Referral>()
    private var nextReferral = 501L
    private val notices = ArrayList<Notice>()
    /** The Android app's latest version code (the app compares its own code, 214, with it and with the minimum, 200). */
    var androidVersion = "214"
    /** Whether the caller's region is restricted (the app then routes the exchange's calls and streams through [proxies]). */
    var accessRestricted = false
    /** The proxies that v1/proxies lists (protocol, host, port, username, password), e.g. the stand-in itself (StubServer.proxy). */
    var proxies = emptyList<Map<String, Any?>>()
    private val signals = HashMap<String, Pair<Long, Map<String, Any?>>>()
    private val usedSignals = ArrayList<Triple<Long, String, String>>()
    private val announcements = listOf(
        "Spot trading" to "Spot trading is open for BTC, ETH, BNB and SOL against USDT.",
        "USDT perpetuals" to "Trade USDT perpetual futures with up to 100x leverage.",
        "Security" to "Turn on the authenticator app and an anti-phishing code to protect your account.",
    ).mapIndexed { i, (title, body) ->
        mapOf("id" to i + 1, "title" to title, "body" to body, "categoryName" to if (i == 2) "Security" else "Listing", "createdAt" to started - (3 - i) * 86_400_000L, "updatedAt" to started)
    }

    init {
        hub.backend("GET v1/proxies", auth = false) { mapOf("proxies" to proxies, "isAccessRestricted" to accessRestricted) }
        hub.backend("GET v1/versions", auth = false) {
            mapOf("android" to mapOf("current" to version(androidVersion, started), "minimum" to version("200", started - 90 * 86_400_000L)),
                "ios" to mapOf("current" to version("3.3.15", started), "minimum" to version("3.0.0", started - 90 * 86_400_000L)))
        }
        hub.backend("GET v1/banners", auth = false) {
            listOf("futures", "referral").map { mapOf("imageUrl" to "https://cdn.exchange.example/banners/$it.png", "targetUrl" to "https://exchange.example/en/$it?isMobile=true") }
        }
        for (v in listOf("v1", "v2")) hub.backend("GET $v/views/home-page-buttons", auth = false) {
            listOf("REFERRAL" to "Referral", "AFFILIATE" to "Affiliate", "TRADING_BOT" to "Trading bot", "SAVING" to "Saving", "TOURNAMENT" to "Tournament", "TASKS_CENTER" to "Tasks")
                .map { (id, name) -> mapOf("id" to id, "name" to name, "isNew" to (id == "TOURNAMENT")) }
        }
        hub.backend("GET v1/announcments", auth = false) { announcements.reversed() }
        hub.backend("GET v1/promotions", auth = false) {
            listOf(mapOf("id" to 1L, "title" to "Futures week", "description" to "Open your first USDT perpetual position this week.", "imageUrl" to "https://cdn.exchange.example/promotions/futures.png",
                "buttonTitle" to "Trade now", "buttonLink" to "https://exchange.example/en/futures?isMobile=true", "showTimeInMillisecond" to 5000L, "numberOfShows" to 3,
                "startsAt" to started, "endsAt" to started + 30 * 86_400_000L))
        }
        hub.backend("GET v1/notifications") { notices.filter { it.userId == me().id }.reversed().map {
            mapOf("id" to it.id, "title" to it.title, "body" to it.body, "createdAt" to it.createdAt, "viewed" to it.viewed)
        } }
        hub.backend("PUT v1/notifications/{id}") { notice(me()) { it.id == params["id"]?.toIntOrNull() }.viewed = json.get("viewed")?.asBoolean ?: true }
        hub.backend("GET v1/notifications/push") { notice(me()) { it.hash == q("hash") }.viewed = true }
        hub.backend("GET v2/assets/pairs", auth = false) { pairs(this) }
        hub.backend("GET v1/pairs/configs", auth = false) {
            hub.exchange.instruments.values.filter { it.category == "linear" }.take(q("limit")?.toIntOrNull() ?: 1000)
                .map { mapOf("symbol" to it.symbol, "vrp" to "100", "relatedDate" to started / 86_400_000L * 86_400_000L, "type" to "USDM_FUTURES") }
        }
        // referrals
        hub.backend("GET v2/referrals/settings") { settings(me()) }
        hub.backend("POST v2/referrals") {
            val u = me()
            val percent = num("friendCommissionReceivedPercent") ?: BigDecimal.ZERO
            // The friend's part of the code's commission, in percent of it (the app offers 0, 25, 50 and 75).
            if (percent.signum() < 0 || percent > BigDecimal(100)) throw Fail(1, "The friend's share must be between 0 and 100%")
            if (mine(u).size >= MAX_REFERRALS) throw Fail(1, "You have reached the limit of $MAX_REFERRALS referral codes")
            create(u, str("note"), (TOTAL_PERCENT * percent).divide(BigDecimal(100)))
            Unit
        }
        hub.backend("GET v2/referrals") {
            val u = me()
            val limit = q("limit")?.toIntOrNull() ?: 20
            val page = q("page")?.toIntOrNull() ?: 1
            mapOf("referrals" to mine(u).drop((page - 1).coerceAtLeast(0) * limit).take(limit).map { r ->
                mapOf("id" to r.id, "tag" to r.tag, "note" to r.note, "isDefault" to r.isDefault, "registerUrl" to r.url, "friendsCount" to friends(r).size,
                    "spotCommissions" to commissions(r), "futuresCommissions" to commissions(r))
            }, "remainingReferrals" to MAX_REFERRALS - mine(u).size)
        }
        hub.backend("PUT v2/referrals/{id}") {
            val u = me()
            val r = mine(u).firstOrNull { it.id.toString() == params["id"] } ?: throw Fail(1, "Unknown referral code")
            str("note")?.let { r.note = it }
            str("tag")?.let { tag -> if (referrals.values.any { it !== r && it.tag.equals(tag, true) }) throw Fail(1, "The code $tag is taken") else r.tag = tag }
            if (json.get("isDefault")?.asBoolean == true) { mine(u).forEach { it.isDefault = false }; r.isDefault = true }
        }
        hub.backend("GET v2/referrals/overview") {
            val u = me()
            val from = q("startDate")?.toLongOrNull() ?: 0L
            val to = q("endDate")?.toLongOrNull() ?: Long.MAX_VALUE
            val friends = mine(u).flatMap(::friends)
            val fills = hub.exchange.fills.filter { f -> f.time in from..to && friends.any { it.id == f.userId } }
            val entries = hub.wallets.ledger.filter { e -> e.time in from..to && friends.any { it.id == e.userId } }
            fun moved(type: String) = entries.filter { it.type == type }.sumOf { it.amount * hub.exchange.usdt(it.asset) }.s
            mapOf("totalReferredUsers" to friends.count { it.registeredAt in from..to }, "totalSpotTrades" to fills.filter { it.category == "spot" }.sumOf { it.value }.s,
                "totalFutureTrades" to fills.filter { it.category == "linear" }.sumOf { it.value }.s, "totalDeposited" to moved("DEPOSIT"), "totalWithdrawn" to moved("WITHDRAW"),
                "totalUserRewards" to rewards(u, from, to, null).s)
        }
        hub.backend("GET v2/referrals/distributions") {
            val u = me()
            val day = 86_400_000L
            val days = hub.exchange.fills.map { it.time / day * day }.distinct().sortedDescending()
            val rows = days.map { d -> Triple(d, rewards(u, d, d + day - 1, "spot"), rewards(u, d, d + day - 1, "linear")) }.filter { it.second.signum() > 0 || it.third.signum() > 0 }
            val limit = q("limit")?.toIntOrNull() ?: 20
            rows.drop(((q("page")?.toIntOrNull() ?: 1) - 1).coerceAtLeast(0) * limit).take(limit).map { (d, spot, futures) ->
                mapOf("spotCommissionEarnedInUsdt" to spot.s, "futuresUSDMCommissionEarnedInUsdt" to futures.s, "secondLayerCommissionEarnedInUsdt" to "0",
                    "fromDate" to d, "toDate" to d + day - 1, "createdAt" to d + day)
            }
        }
        hub.backend("GET v1/referrals/information") {
            val u = me()
            val r = defaultReferral(u)
            val friends = mine(u).flatMap(::friends)
            val traders = friends.filter { f -> hub.exchange.fills.any { it.userId == f.id } }
            fun since(ms: Long) = friends.count { it.registeredAt >= now() - ms }.toString()
            fun earned(ms: Long) = hub.exchange.toBtc(rewards(u, now() - ms, Long.MAX_VALUE, null)).s
            mapOf("referralId" to r.id, "referralRegisterUrl" to r.url, "referralQRCode" to r.url, "friendsCount" to friends.size.toString(),
                "friendsCountIn24Hours" to since(86_400_000L), "friendsCountInLastWeek" to since(7 * 86_400_000L),
                "friendsStartedTradingCount" to traders.size.toString(), "friendsStartedTradingCountIn24Hour" to traders.count { it.registeredAt >= now() - 86_400_000L }.toString(),
                "friendsStartedTradingCountInLastWeek" to traders.count { it.registeredAt >= now() - 7 * 86_400_000L }.toString(),
                "commissionEarnedInBtc" to earned(Long.MAX_VALUE / 2), "commissionEarnedInBtcIn24Hours" to earned(86_400_000L), "commissionEarnedInBtcInLastWeek" to earned(7 * 86_400_000L),
                "referralSetting" to mapOf("friendReceivedCommissionPercent" to r.friendPercent.s, "userReceivedCommissionPercent" to (TOTAL_PERCENT - r.friendPercent).s, "type" to "NORMAL"),
                "lastUpdatedAt" to now(), "nextDistributionRewardsSchedule" to "daily 00:00 UTC", "referralSettingsEditabled" to true)
        }
        hub.backend("GET v2/referrals/friends") {
            val u = me()
            q("referralId")?.let { id -> if (mine(u).none { it.id.toString() == id }) throw Fail(1, "Unknown referral code") }
        }
        // signals
        hub.backend("POST v1/signal/user") {
            val u = me()
            val pair = need("pair").uppercase()
            if (hub.exchange.instruments["linear|$pair"] == null) throw Fail(1, "Unknown pair $pair")
            val side = need("side").lowercase().takeIf { it == "long" || it == "short" } ?: throw Fail(1, "The side must be long or short")
            positiveNum(this, "price")
            val hash = randomHex(8)
            val keys = listOf("stopLoss", "takeProfit", "leverage", "sizePercentage", "tradeType", "orderType")
            signals[hash] = u.id to (keys.associateWith { str(it) } + mapOf("hash" to hash, "pair" to pair, "side" to side, "price" to need("price"),
                "oneWayMode" to json.get("oneWayMode")?.asBoolean, "expiresAt" to json.get("expiresAt")?.asLong, "createdAt" to now()))
            mapOf("signal" to hash, "signalUrl" to "https://exchange.example/signal?id=$hash")
        }
        hub.backend("GET v1/signal/user") {
            me()
            val (owner, signal) = signal(q("hash"))
            val u = hub.accounts.users[owner]
            val r = u?.let { defaultReferral(it) }
            mapOf("signal" to signal, "referral" to r?.let { mapOf("id" to it.id, "tag" to it.tag, "urlId" to it.tag, "avatar" to u.avatar, "username" to (u.email ?: u.phone)?.take(3) + "***") })
        }
        hub.backend("POST v1/signal/order") {
            val (_, signal) = signal(need("hash"))
            if (signal["pair"] != need("pair").uppercase()) throw Fail(1, "The order is not for the signal's pair")
            usedSignals.add(Triple(me().id, need("hash"), need("orderId")))
        }
    }

    private fun version(name: String, at: Long) = mapOf("version" to name, "downloadUrl" to "https://play.google.com/store/apps/details?id=com.example.exchange",
        "changelog" to listOf("Version $name"), "initialRelease" to at, "endOfLife" to null)

    private fun positiveNum(c: Call, name: String) = hub.wallets.positive(c.num(name))

    private fun signal(hash: String?): Pair<Long, Map<String, Any?>> {
        val s = signals[hash] ?: throw Fail(1, "Unknown signal")
        val expires = s.second["expiresAt"] as Long?
        if (expires != null && expires < now()) throw Fail(1, "The signal has expired")
        return s
    }

    fun notify(u: User, title: String, body: String) {
        notices.add(Notice(notices.size + 1, u.id, title, body, now()))
    }

    /** The user's notifications, each with the hash that its push message carries. */
    fun notices(u: User) = notices.filter { it.userId == u.id }

    private fun notice(u: User, test: (Notice) -> Boolean) = notices.firstOrNull { it.userId == u.id && test(it) } ?: throw Fail(1, "Unknown notification")

    private fun pairs(c: Call): List<Map<String, Any?>> {
        val rank = hub.wallets.coins.map { it.coin }
        var list = hub.exchange.instruments.values.filter { it.category == "spot" && (c.q("quoteAsset") == null || it.quote.equals(c.q("quoteAsset"), true)) }
            .map { it to hub.exchange.ticker(it) }
        list = when (c.q("sort")) {
            "price-change-percent" -> list.sortedBy { it.second.change }
            "added-date" -> list.sortedBy { it.first.launched }
            else -> list.sortedByDescending { rank.size - rank.indexOf(it.first.base) }
        }
        if (c.q("order") == "desc") list = list.reversed()
        return list.take(c.q("limit")?.toIntOrNull() ?: 50).map { (i, t) ->
            val coin = hub.wallets.coin(i.base)
            val percent = (t.change * BigDecimal(100)).scale(2).s
            mapOf("symbol" to i.symbol, "baseAsset" to i.base, "quoteAsset" to i.quote, "baseAssetName" to coin.name, "type" to "crypto", "logoUrl" to "https://cdn.exchange.example/assets/${i.base.lowercase()}.png",
                "price" to t.last.s, "price24hPercentage" to percent, "priceChangePercent" to percent, "highPrice24h" to t.high.s, "highPrice" to t.high.s,
                "lowPrice24h" to t.low.s, "lowPrice" to t.low.s, "volume24h" to t.volume.s, "baseVolume" to t.volume.s, "turnover24h" to t.turnover.s, "quoteVolume" to t.turnover.s,
                "baseAssetMaxOrderAmount" to i.maxQty, "baseAssetMultiplier" to i.qtyStep, "quoteAssetMultiplier" to i.tick, "quoteAssetOrderMultiplier" to i.tick)
        }
    }

    // ---- referrals

    private fun mine(u: User) = referrals.values.filter { it.userId == u.id }

    private fun create(u: User, note: String?, percent: BigDecimal): Referral {
        val r = Referral(nextReferral++, u.id, randomHex(4).uppercase(), note, percent, mine(u).isEmpty(), now())
        referrals[r.id] = r
        return r
    }

    fun defaultReferral(u: User): Referral = mine(u).firstOrNull { it.isDefault } ?: create(u, "Default", BigDecimal.ZERO)

    /** The referral id named at sign-up, given as its id or its code. */
    fun referralIdOf(text: String): Long = referrals.values.firstOrNull { it.id.toString() == text || it.tag.equals(text, true) }?.id
        ?: throw Fail(1, "Unknown referral code $text")

    private fun friends(r: Referral) = hub.accounts.users.values.filter { it.referredBy == r.id }

    private fun commissions(r: Referral) = mapOf("userReceivedPercent" to (TOTAL_PERCENT - r.friendPercent).s, "friendReceivedPercent" to r.friendPercent.s)

    /** The user's share of the trading fees that the friends of all the user's codes paid. */
    private fun rewards(u: User, from: Long, to: Long, category: String?): BigDecimal = mine(u).sumOf { r ->
        val ids = friends(r).map { it.id }.toSet()
        val fees = hub.exchange.fills.filter { it.userId in ids && it.time in from..to && (category == null || it.category == category) }.sumOf { it.feeUsdt }
        fees * (TOTAL_PERCENT - r.friendPercent) / BigDecimal(100)
    }

    private fun settings(u: User): Map<String, Any?> {
        val r = defaultReferral(u)
        val nextDay = (now() / 86_400_000L + 1) * 86_400_000L
        return mapOf("type" to "NORMAL", "nextReferralDistribution" to nextDay.toString(),
            "commissionDistributionPercent" to mapOf("spot" to TOTAL_PERCENT.s, "futures" to TOTAL_PERCENT.s),
            "defaultReferral" to mapOf("id" to r.id, "tag" to r.tag, "qrCode" to r.url, "registerUrl" to r.url, "spotCommissions" to commissions(r), "futuresCommissions" to commissions(r)))
    }

    companion object {
        val TOTAL_PERCENT = BigDecimal(30)
        const val MAX_REFERRALS = 20
    }
}
