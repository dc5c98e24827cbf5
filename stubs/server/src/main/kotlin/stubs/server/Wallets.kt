// Stand-in for the backend's wallet API (ServiceClyV1): balances of the spot, funding and futures
// wallets, coins and their networks, deposit addresses, deposits, withdrawals, transfers between
// wallets, the transaction lists and the futures P&L analytics. Balances are shared with the v5
// stand-in (Exchange), which trades from the spot and futures wallets.
package stubs.server

import java.math.BigDecimal
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Serves the wallet routes registered on the hub and keeps every balance in one map keyed by user
 * id, wallet and coin, where a key that is missing starts at zero. Each balance change goes
 * through move, which also pushes the user's wallet state on the stream. Each deposit, withdrawal
 * and transfer is added to the shared ledger, which the history routes filter, reverse to newest
 * first and page, 50 rows per page by default. A withdrawal to an address that the deposit-address
 * route gave out credits that user's spot wallet with no fee. The P&L route sums the exchange's
 * closed records per UTC day.
 */
class Bal(var total: BigDecimal = BigDecimal.ZERO, var locked: BigDecimal = BigDecimal.ZERO) {
    val free: BigDecimal get() = total - locked
}

class Network(val network: String, val name: String, val addressRegex: String, val fee: String, val minWithdraw: String, val minConfirm: Int)

class CoinInfo(val coin: String, val name: String, val step: String, val networks: List<Network>)

class Entry(
    val userId: Long, val type: String, val asset: String, val amount: BigDecimal, val time: Long, val status: String,
    val network: String? = null, val address: String? = null, val memo: String? = null, val fromAddress: String? = null,
    val fee: BigDecimal = BigDecimal.ZERO, val from: String? = null, val to: String? = null,
) {
    val txId: String = randomHex(32)
}

class Wallets(private val hub: Hub) {
    private val erc20 = Network("ETH", "Ethereum (ERC20)", "^0x[0-9a-fA-F]{40}$", "1", "10", 12)
    private val trc20 = Network("TRX", "Tron (TRC20)", "^T[0-9a-zA-Z]{33}$", "1", "10", 20)
    private val bsc = Network("BSC", "BNB Smart Chain (BEP20)", "^0x[0-9a-fA-F]{40}$", "0.0005", "0.01", 15)
    val coins = listOf(
        CoinInfo("USDT", "Tether", "0.01", listOf(trc20, erc20)),
        CoinInfo("BTC", "Bitcoin", "0.00000001", listOf(Network("BTC", "Bitcoin", "^(bc1|[13])[0-9a-zA-Z]{25,62}$", "0.0002", "0.001", 2))),
        CoinInfo("ETH", "Ethereum", "0.000001", listOf(Network("ETH", "Ethereum (ERC20)", "^0x[0-9a-fA-F]{40}$", "0.002", "0.01", 12))),
        CoinInfo("BNB", "BNB", "0.00001", listOf(bsc)),
        CoinInfo("SOL", "Solana", "0.0001", listOf(Network("SOL", "Solana", "^[0-9a-zA-Z]{32,44}$", "0.01", "0.1", 1))),
    )
    private val balances = HashMap<String, Bal>()
    val ledger = ArrayList<Entry>()
    private val addresses = HashMap<String, Long>()

    init {
        hub.backend("GET v2/users/balances") {
            val wallet = when (q("type")?.uppercase()) { "FUNDING" -> "FUNDING"; else -> "SPOT" }
            overview(me(), wallet)
        }
        hub.backend("GET v2/networks") { coin(q("asset")).networks.map { networkOf(coin(q("asset")), it) } }
        hub.backend("GET v2/networks/assets", auth = false) {
            coins.map { mapOf("name" to it.name, "symbol" to it.coin, "logo" to logo(it.coin), "priceInUsdt" to hub.exchange.usdt(it.coin).s, "priceInBtc" to hub.exchange.toBtc(hub.exchange.usdt(it.coin)).s) }
        }
        hub.backend("GET v2/deposits/addresses/network/{network}/asset/{symbol}") {
            val coin = coin(params["symbol"])
            val network = coin.networks.firstOrNull { it.network == params["network"] } ?: throw Fail(1, "${coin.coin} has no network ${params["network"]}")
            mapOf("address" to address(me(), network), "isRisky" to false)
        }
        hub.backend("GET v1/deposits") { page(entries(me(), "DEPOSIT").map {
            mapOf("asset" to it.asset, "amount" to it.amount.s, "network" to it.network, "status" to it.status, "fromAddress" to it.fromAddress,
                "toAddress" to it.address, "toMemo" to it.memo, "txId" to it.txId, "createdAt" to it.time)
        }) }
        hub.backend("GET v1/withdraws") { page(entries(me(), "WITHDRAW").map {
            val usdt = hub.exchange.usdt(it.asset) * it.amount
            mapOf("asset" to it.asset, "amount" to it.amount.s, "network" to it.network, "status" to it.status, "address" to it.address, "memo" to it.memo,
                "internalFeeAction" to if (it.fee.signum() == 0) "INTERNAL" else "EXTERNAL", "priceInBtc" to hub.exchange.toBtc(usdt).s, "priceInUsdt" to usdt.s,
                "fee" to it.fee.s, "binanceId" to it.txId.take(12), "txId" to it.txId, "createdAt" to it.time)
        }) }
        hub.backend("GET v3/users/transfers") { page(entries(me(), "TRANSFER").map {
            mapOf("asset" to it.asset, "amount" to it.amount.s, "fromAccountType" to it.from, "toAccountType" to it.to, "status" to it.status, "transferDate" to it.time)
        }) }
        hub.backend("GET v1/transactions") {
            val asset = q("asset")
            page(ledger.filter { it.userId == me().id && (asset == null || it.asset == asset) }.reversed().map {
                mapOf("type" to it.type, "asset" to it.asset, "amount" to it.amount.s, "priceInUsdt" to (hub.exchange.usdt(it.asset) * it.amount).s, "status" to it.status, "updatedAt" to it.time)
            })
        }
        hub.backend("POST v3/users/balances/transfer") {
            val u = me()
            val from = walletOf(need("fromAccountType"))
            val to = walletOf(need("toAccountType"))
            val asset = coin(need("asset")).coin
            val amount = positive(num("amount"))
            if (from == to) throw Fail(1, "Choose two different wallets")
            if (to == "FUTURES" && asset != "USDT") throw Fail(1, "The futures wallet holds USDT only")
            val available = if (from == "FUTURES") hub.exchange.futuresAvailable(u) else bal(u, from, asset).free
            if (available < amount) throw Fail(1, "Insufficient balance")
            move(u, from, asset, amount.negate())
            move(u, to, asset, amount)
            ledger.add(Entry(u.id, "TRANSFER", asset, amount, now(), "SUCCESS", from = from, to = to))
        }
        hub.backend("POST v2/withdraws") { withdraw(me(), this) }
        hub.backend("GET v4/futures/pnl-analytics") { pnl(me(), day(need2("startDate")), day(need2("endDate"))) }
    }

    private fun Call.need2(name: String) = q(name) ?: throw Fail(1, "$name is required")

    private fun Call.page(list: List<Map<String, Any?>>): List<Map<String, Any?>> {
        val limit = q("limit")?.toIntOrNull() ?: 50
        val page = q("page")?.toIntOrNull() ?: 1
        return list.drop((page - 1).coerceAtLeast(0) * limit).take(limit)
    }

    private fun entries(u: User, type: String) = ledger.filter { it.userId == u.id && it.type == type }.reversed()

    fun coin(symbol: String?) = coins.firstOrNull { it.coin.equals(symbol, ignoreCase = true) } ?: throw Fail(1, "Unknown asset $symbol")

    private fun logo(coin: String) = "https://cdn.exchange.example/assets/${coin.lowercase()}.png"

    private fun walletOf(type: String) = type.uppercase().let {
        when { it.contains("FUND") -> "FUNDING"; it.contains("FUT") || it.contains("CONTRACT") -> "FUTURES"; it.contains("SPOT") -> "SPOT"; else -> throw Fail(1, "Unknown wallet $type") }
    }

    fun positive(amount: BigDecimal?): BigDecimal = amount?.takeIf { it.signum() > 0 } ?: throw Fail(1, "The amount must be above zero")

    fun bal(u: User, wallet: String, coin: String): Bal = balances.getOrPut("${u.id}|$wallet|$coin") { Bal() }

    /** Adds (or, when negative, takes) an amount; pushes the new wallet state on the private stream. */
    fun move(u: User, wallet: String, coin: String, amount: BigDecimal) {
        bal(u, wallet, coin).total += amount
        hub.streams.walletChanged(u)
    }

    private fun networkOf(coin: CoinInfo, n: Network): Map<String, Any?> {
        val feeUsdt = n.fee.toBigDecimal() * hub.exchange.usdt(coin.coin)
        return mapOf("asset" to coin.coin, "name" to n.name, "network" to n.network, "addressRegex" to n.addressRegex, "memoRegex" to "", "multiplier" to coin.step,
            "binanceFee" to n.fee, "totalFeeInUsdt" to feeUsdt.s, "totalFee" to n.fee, "brokerFee" to "0", "maxWithdraw" to "1000000", "minWithdraw" to n.minWithdraw,
            "minDeposit" to n.minWithdraw, "minConfirm" to n.minConfirm.toString(), "status" to "ENABLED", "depositEnabled" to true, "withdrawEnabled" to true, "percentageFee" to "0")
    }

    private fun address(u: User, n: Network): String {
        val hash = sha256("${u.id}|${n.network}")
        val address = when (n.network) {
            "BTC" -> "bc1q" + hash.take(38)
            "TRX" -> "T" + hash.take(33)
            "SOL" -> hash.take(44)
            else -> "0x" + hash.take(40)
        }
        addresses[address] = u.id
        return address
    }

    fun overview(u: User, wallet: String): Map<String, Any> {
        val rows = coins.map { c ->
            val b = bal(u, wallet, c.coin)
            val price = hub.exchange.usdt(c.coin)
            mapOf("name" to c.name, "asset" to c.coin, "logoUrl" to logo(c.coin), "balance" to b.total.s, "freeBalance" to b.free.s, "lockedBalance" to b.locked.s,
                "balanceInUsdt" to (b.total * price).s, "freeBalanceInUsdt" to (b.free * price).s, "lockedBalanceInUsdt" to (b.locked * price).s,
                "depositEnabled" to true, "withdrawEnabled" to true, "multiplier" to c.step)
        }
        val total = coins.fold(BigDecimal.ZERO) { acc, c -> acc + bal(u, wallet, c.coin).total * hub.exchange.usdt(c.coin) }
        return mapOf("totalBalanceInUsdt" to total.s, "totalBalanceInBtc" to hub.exchange.toBtc(total).s, "assetsBalances" to rows)
    }

    /** A new account's starting funds, booked as a deposit so that every history shows it. */
    fun welcome(u: User) {
        val amount = BigDecimal("10000")
        move(u, "SPOT", "USDT", amount)
        ledger.add(Entry(u.id, "DEPOSIT", "USDT", amount, now(), "CONFIRMED", "TRX", "welcome credit", fromAddress = "stand-in faucet"))
        hub.content.notify(u, "Welcome", "Your account is ready: 10000 USDT were credited to your spot wallet.")
    }

    /** The daily withdrawal limit in USDT and what is left of it today. */
    fun dailyLimit(u: User): Pair<BigDecimal, BigDecimal> {
        val max = BigDecimal("100000")
        val since = LocalDate.now(ZoneOffset.UTC).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        val used = ledger.filter { it.userId == u.id && it.type == "WITHDRAW" && it.time >= since }.sumOf { it.amount * hub.exchange.usdt(it.asset) }
        return max to (max - used).max(BigDecimal.ZERO)
    }

    private fun withdraw(u: User, c: Call) {
        if (u.totpSecret == null) throw Fail(1, "googleAuthNotEnabled")
        val coin = coin(c.need("asset"))
        val network = coin.networks.firstOrNull { it.network == c.str("network") } ?: coin.networks.first()
        val address = c.need("address")
        if (!Regex(network.addressRegex).matches(address)) throw Fail(1, "The address is not a valid ${network.name} address")
        val amount = positive(c.num("amount"))
        if (amount < network.minWithdraw.toBigDecimal()) throw Fail(1, "The minimum withdrawal is ${network.minWithdraw} ${coin.coin}")
        val receiver = addresses[address]?.let { hub.accounts.users[it] }
        val fee = if (receiver != null) BigDecimal.ZERO else network.fee.toBigDecimal()
        if (bal(u, "SPOT", coin.coin).free < amount) throw Fail(1, "Insufficient balance")
        if (amount * hub.exchange.usdt(coin.coin) > dailyLimit(u).second) throw Fail(1, "The amount exceeds the daily withdrawal limit")
        if (amount <= fee) throw Fail(1, "The amount does not cover the fee")
        hub.accounts.verify(u, "WITHDRAW", c)
        move(u, "SPOT", coin.coin, amount.negate())
        ledger.add(Entry(u.id, "WITHDRAW", coin.coin, amount, now(), "CONFIRMED", network.network, address, c.str("memo"), fee = fee))
        hub.content.notify(u, "Withdrawal sent", "${amount.s} ${coin.coin} were sent to $address.")
        if (receiver != null) {
            move(receiver, "SPOT", coin.coin, amount)
            ledger.add(Entry(receiver.id, "DEPOSIT", coin.coin, amount, now(), "CONFIRMED", network.network, address, fromAddress = "internal transfer"))
            hub.content.notify(receiver, "Deposit received", "${amount.s} ${coin.coin} arrived in your spot wallet.")
        }
    }

    private fun day(text: String): Long = text.toLongOrNull()
        ?: runCatching { LocalDate.parse(text.take(10)).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli() }.getOrElse { throw Fail(1, "Bad date $text") }

    private fun pnl(u: User, start: Long, end: Long): Map<String, Any?> {
        val dayMs = 86_400_000L
        val records = hub.exchange.closedPnl.filter { it.userId == u.id }
        fun since(ms: Long) = records.filter { it.time >= now() - ms }.sumOf { it.pnl }.s
        val first = start / dayMs * dayMs
        val days = (first..end step dayMs).map { d -> d to records.filter { it.time >= d && it.time < d + dayMs }.sumOf { it.pnl } }
        var cum = BigDecimal.ZERO
        val cumulative = days.map { (d, p) -> cum += p; mapOf("x" to d, "pnl" to cum.toFloat()) }
        val profit = days.filter { it.second.signum() > 0 }
        val loss = days.filter { it.second.signum() < 0 }
        val totalProfit = profit.sumOf { it.second }
        val totalLoss = loss.sumOf { it.second }
        val traded = profit.size + loss.size
        return mapOf("updatedAt" to now(), "totalRealizedPnl" to mapOf("today" to since(now() % dayMs), "last7Days" to since(7 * dayMs), "last30Days" to since(30 * dayMs)),
            "charts" to mapOf("pnl" to days.map { mapOf("x" to it.first, "pnl" to it.second.toFloat()) }, "cumPnl" to cumulative,
                "summary" to mapOf("totalProfit" to totalProfit.s, "totalLoss" to totalLoss.s, "totalCumPnl" to cum.s, "netProfitLoss" to (totalProfit + totalLoss).s,
                    "winingDays" to profit.size.toString(), "losingDays" to loss.size.toString(), "breakevenDays" to (days.size - traded).toString(),
                    "winRate" to (if (traded == 0) "0" else (profit.size.toBigDecimal() * BigDecimal(100)).div(traded.toBigDecimal()).scale(2).s),
                    "averageProfit" to (if (profit.isEmpty()) "0" else totalProfit.div(profit.size.toBigDecimal()).scale(4).s),
                    "averageLoss" to (if (loss.isEmpty()) "0" else totalLoss.div(loss.size.toBigDecimal()).scale(4).s),
                    "profitLossRatio" to (if (totalLoss.signum() == 0) "0" else totalProfit.div(totalLoss.abs()).scale(4).s))))
    }
}
