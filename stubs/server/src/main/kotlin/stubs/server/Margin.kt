// Stand-in for the upstream exchange's spot cross-margin API (SolsaRixTradingServiceBybitV5) and its
// spot margin switch: borrowing into the spot wallet against its equity, interest that accrues by the
// hour, repaying (interest first, oldest loan first), the margin account, loan quotas and the loan
// and repay histories.
package stubs.server

import java.math.BigDecimal

class Loan(val id: String, val userId: Long, val coin: String, val amount: BigDecimal, val created: Long) {
    var remain = amount
    var interest = BigDecimal.ZERO
    var interestTotal = BigDecimal.ZERO
    var accrued = created
}

class Repay(val id: String, val userId: Long, val coin: String, val amount: BigDecimal, val parts: List<Map<String, String>>) {
    val time = now()
}

class Margin(private val hub: Hub) {
    private val loans = ArrayList<Loan>()
    private val repays = ArrayList<Repay>()

    init {
        hub.v5("POST spot-cross-margin-trade/loan") {
            val u = user!!
            if (!u.marginEnabled) throw Fail(176002, "Spot margin trading is not enabled for this account.")
            val coin = hub.wallets.coin(need("coin")).coin
            val qty = hub.wallets.positive(num("qty"))
            mapOf("transactId" to borrow(u, coin, qty).id)
        }
        hub.v5("POST spot-cross-margin-trade/repay") {
            val u = user!!
            val coin = hub.wallets.coin(need("coin")).coin
            val open = loans.filter { it.userId == u.id && it.coin == coin && (it.remain.signum() > 0 || it.interest.signum() > 0) }.onEach(::accrue)
            if (open.isEmpty()) throw Fail(176012, "There is no loan of $coin to repay.")
            val owed = open.sumOf { it.remain + it.interest }
            var left = if (json.get("completeRepayment")?.asInt == 1) owed else hub.wallets.positive(num("qty")).min(owed)
            if (hub.wallets.bal(u, "SPOT", coin).free < left) throw Fail(176011, "Insufficient balance to repay.")
            val total = left
            val parts = ArrayList<Map<String, String>>()
            for (loan in open) {
                if (left.signum() <= 0) break
                val interest = left.min(loan.interest)
                loan.interest -= interest
                left -= interest
                val principal = left.min(loan.remain)
                loan.remain -= principal
                left -= principal
                parts.add(mapOf("transactId" to loan.id, "repaidSerialNumber" to (parts.size + 1).toString(), "repaidInterest" to interest.s, "repaidPrincipal" to principal.s, "repaidAmount" to (interest + principal).s))
            }
            hub.wallets.move(u, "SPOT", coin, total.negate())
            val repay = Repay(randomHex(8), u.id, coin, total, parts)
            repays.add(repay)
            mapOf("repayId" to repay.id)
        }
        hub.v5("POST spot-margin-trade/switch-mode") {
            val u = user!!
            val on = when (str("spotMarginMode")) { "1" -> true; "0" -> false; else -> throw Fail(10001, "spotMarginMode must be 0 or 1") }
            if (!on && debtUsdt(u).signum() > 0) throw Fail(10001, "Repay the outstanding loans before turning spot margin off.")
            u.marginEnabled = on
            mapOf("spotMarginMode" to if (on) "1" else "0")
        }
        hub.v5("GET spot-cross-margin-trade/account") {
            val u = user!!
            val equity = hub.wallets.coins.sumOf { hub.wallets.bal(u, "SPOT", it.coin).total * hub.exchange.usdt(it.coin) }
            val debt = debtUsdt(u)
            mapOf("riskRate" to (if (equity.signum() == 0) "0" else debt.div(equity).scale(4).s), "debtBalanceSum" to debt.s, "acctBalanceSum" to equity.s,
                "switchStatus" to (if (u.marginEnabled) 1 else 0), "status" to 1,
                "loanAccountList" to hub.wallets.coins.map { c ->
                    val b = hub.wallets.bal(u, "SPOT", c.coin)
                    mapOf("tokenId" to c.coin, "total" to b.total.s, "free" to b.free.s, "locked" to b.locked.s, "loan" to debt(u, c.coin).s, "interest" to interest(u, c.coin).s,
                        "remainAmount" to (debt(u, c.coin) + interest(u, c.coin)).s)
                })
        }
        hub.v5("GET spot-cross-margin-trade/loan-info") {
            val coin = hub.wallets.coin(q("coin")).coin
            mapOf("coin" to coin, "interestRate" to rate(coin).s, "loanAbleAmount" to loanable(user!!, coin).s, "maxLoanAmount" to maxLoan(coin).s)
        }
        hub.v5("GET spot-cross-margin-trade/orders") {
            val u = user!!
            mapOf("list" to loans.filter { l -> l.userId == u.id && window(this, l.created) && (q("coin") == null || l.coin == q("coin")) &&
                (q("status") == null || q("status") == status(l).toString()) }.onEach(::accrue).reversed().take(limit(this)).map { l ->
                mapOf("id" to l.id, "accountId" to u.id.toString(), "coin" to l.coin, "createdTime" to l.created, "loanAmount" to l.amount.s, "loanBalance" to l.remain.s,
                    "remainAmount" to l.remain.s, "interestAmount" to l.interestTotal.s, "interestBalance" to l.interest.s, "type" to 1, "status" to status(l))
            })
        }
        hub.v5("GET spot-cross-margin-trade/repay-history") {
            val u = user!!
            mapOf("list" to repays.filter { r -> r.userId == u.id && window(this, r.time) && (q("coin") == null || r.coin == q("coin")) }.reversed().take(limit(this)).map { r ->
                mapOf("repayId" to r.id, "coin" to r.coin, "repaidAmount" to r.amount.s, "repayTime" to r.time.toString(), "repayStatus" to 1, "transactIds" to r.parts)
            })
        }
        hub.v5("GET spot-cross-margin-trade/data") {
            val only = q("currency")
            // The vipLevel query is only echoed back, and the coin list is the same for any level.
            // The live exchange instead returns borrowing limits and rates that differ by VIP
            // tier.
            mapOf("vipCoinList" to listOf(mapOf("vipLevel" to (q("vipLevel") ?: "No VIP"), "list" to hub.wallets.coins.filter { only == null || it.coin == only }.mapIndexed { n, c ->
                mapOf("currency" to c.coin, "borrowable" to true, "maxBorrowingAmount" to maxLoan(c.coin).s, "hourlyBorrowRate" to rate(c.coin).s, "marginCollateral" to true,
                    "liquidationOrder" to (n + 1).toString(), "collateralRatio" to "1")
            })))
        }
        hub.v5("GET spot-cross-margin-trade/borrow-token") {
            mapOf("list" to hub.wallets.coins.map { mapOf("coin" to it.coin, "borrowingPrecision" to it.step.toBigDecimal().scale(), "repaymentPrecision" to it.step.toBigDecimal().scale()) })
        }
        hub.v5("GET spot-cross-margin-trade/pledge-token") {
            // Every coin counts as collateral at a conversion rate of 1 in this stub. The live
            // exchange values many collateral coins below their full worth.
            mapOf("list" to hub.wallets.coins.mapIndexed { n, c -> mapOf("coin" to c.coin, "conversionRate" to "1", "liquidationOrder" to n + 1) })
        }
    }

    /** Lends a coin into the spot wallet (also used by margin orders that need more than the wallet holds). */
    fun borrow(u: User, coin: String, qty: BigDecimal): Loan {
        if (qty > loanable(u, coin)) throw Fail(176006, "The amount exceeds what can be borrowed.")
        val loan = Loan(randomHex(8), u.id, coin, qty, now())
        loans.add(loan)
        hub.wallets.move(u, "SPOT", coin, qty)
        return loan
    }

    private fun window(c: Call, time: Long) = time >= (c.q("startTime")?.toLongOrNull() ?: 0L) && time <= (c.q("endTime")?.toLongOrNull() ?: Long.MAX_VALUE)

    private fun limit(c: Call) = (c.q("limit")?.toIntOrNull() ?: 100).coerceIn(1, 500)

    private fun status(l: Loan) = if (l.remain.signum() > 0 || l.interest.signum() > 0) 1 else 2

    /**
     * This stub gives USDT one fixed hourly rate and every other coin another fixed rate. The live
     * exchange sets a rate for each coin and changes it over time.
     */
    private fun rate(coin: String) = BigDecimal(if (coin == "USDT") "0.000005" else "0.000002")

    private fun maxLoan(coin: String) = BigDecimal(1_000_000).div(hub.exchange.usdt(coin).max(BigDecimal("0.00000001"))).scale(8)

    private fun accrue(l: Loan) {
        val hours = BigDecimal(now() - l.accrued).div(BigDecimal(3_600_000))
        val add = (l.remain * rate(l.coin) * hours).scale(8)
        if (add.signum() > 0) { l.interest += add; l.interestTotal += add; l.accrued = now() }
    }

    private fun open(u: User, coin: String) = loans.filter { it.userId == u.id && it.coin == coin }.onEach(::accrue)

    fun debt(u: User, coin: String): BigDecimal = open(u, coin).sumOf { it.remain }

    fun interest(u: User, coin: String): BigDecimal = open(u, coin).sumOf { it.interest }

    fun debtUsdt(u: User): BigDecimal = hub.wallets.coins.sumOf { (debt(u, it.coin) + interest(u, it.coin)) * hub.exchange.usdt(it.coin) }

    /** What can be borrowed now: debt may reach twice the spot equity (three times leverage). */
    fun loanable(u: User, coin: String): BigDecimal {
        if (!u.marginEnabled) return BigDecimal.ZERO
        val assets = hub.wallets.coins.sumOf { hub.wallets.bal(u, "SPOT", it.coin).total * hub.exchange.usdt(it.coin) }
        val debt = debtUsdt(u)
        val room = ((assets - debt) * BigDecimal(2) - debt).max(BigDecimal.ZERO)
        return room.div(hub.exchange.usdt(coin)).min(maxLoan(coin)).scale(hub.wallets.coin(coin).step.toBigDecimal().scale())
    }
}
