/*
 * Converts Bybit v5 loan responses into the app's models for borrow quotes, outstanding-loan
 * summaries, repay limits and history rows. The object holds no state, so the methods can be
 * called in any order. Null strings become empty strings, missing timestamps become -1 and missing
 * precisions get fallbacks. FuturesCalc does the scaling and truncation, with amounts and scales
 * passed as strings. List sums are done here with BigDecimal, and values that fail isNumeric are
 * skipped.
 */
package app.mapper

import com.dorritro.android.data.bybit.v5.model.response.BorrowListItem
import com.dorritro.android.data.bybit.v5.model.response.BorrowableCoinInfoListItem
import com.dorritro.android.data.bybit.v5.model.response.InterestQuotaResponse
import com.dorritro.android.data.bybit.v5.model.response.LoanAccountInfoResponse
import com.dorritro.android.data.bybit.v5.model.response.LoanAccountListItem
import com.dorritro.android.data.bybit.v5.model.response.RepayListItem

import exchange.model.BorrowCoinInfo
import exchange.model.MarginClearedHistory
import exchange.model.MarginOutstanding
import exchange.model.RepayCoinInfo
import exchange.model.RepaymentHistory
import exchange.model.SpotBalance

import app.utils.FuturesCalc
import app.utils.countDecimalDigits
import app.utils.isNumeric
import app.utils.normalizeNumber

import java.math.BigDecimal

object LoanMapper {

    fun buildLoanQuote(
        coinInfo: BorrowableCoinInfoListItem?,
        interestQuotaResponse: InterestQuotaResponse
    ): BorrowCoinInfo {

        // The maximum starts from loanAbleAmount with the factor 0.995. It is then truncated at
        // the borrowing precision, and a null quota amount reaches FuturesCalc as an empty string.
        val maxBorrowStr = FuturesCalc.multiplyScaled(
            interestQuotaResponse.loanAbleAmount.orEmpty(),
            "0.995"
        )

        // Precision falls back to "4" when coinInfo or borrowingPrecision is null, while the
        // returned borrowingPrecision falls back to 0.
        val precision = coinInfo?.borrowingPrecision?.toString() ?: "4"
        val normalizedMaxBorrow = FuturesCalc.truncate(maxBorrowStr, precision).normalizeNumber()

        // The value stored as hourlyInterestRate comes from the raw interestRate with divisor 0.24
        // at scale 8.
        val dailyInterestStrict = FuturesCalc.divideStripped(
            interestQuotaResponse.interestRate.orEmpty(),
            "0.24",
            "8"
        )

        // The same raw rate with factor 36500 at scale 8 gives annualInterestRate.
        val annualRate = FuturesCalc.multiplyScaled(
            interestQuotaResponse.interestRate.orEmpty(),
            "36500",
            "8"
        )

        return BorrowCoinInfo(
            coin = coinInfo?.coin.orEmpty(),
            maxLoanAmount = normalizedMaxBorrow,
            hourlyInterestRate = dailyInterestStrict,
            annualInterestRate = annualRate,
            borrowingPrecision = coinInfo?.borrowingPrecision ?: 0
        )
    }

    /**
     * Returns null for an empty symbol, and callers turn that into an empty image URL through
     * orEmpty.
     */
    private fun coinIconUrl(symbol: String): String? {
        if (symbol.isEmpty()) return null
        return "https://cdn.example/assets/${symbol}.png"
    }

    /**
     * A null coin gives an empty symbol and an empty image URL, and a null createdTime is stored
     * as -1L.
     */
    fun toBorrowItem(borrowListItem: BorrowListItem): MarginClearedHistory {
        val symbol = borrowListItem.coin.orEmpty()
        return MarginClearedHistory(
            id = borrowListItem.id.orEmpty(),
            coin = symbol,
            totalAmountBorrowed = borrowListItem.loanAmount.orEmpty(),
            totalInterest = borrowListItem.interestAmount.orEmpty(),
            timestamp = borrowListItem.createdTime ?: -1L,
            imgUrl = coinIconUrl(symbol).orEmpty()
        )
    }

    fun formatInterestRate(coinInterestQuotaResponse: InterestQuotaResponse): String {
        val interest = coinInterestQuotaResponse.interestRate.orEmpty()
        // The decimals are the raw rate's decimal count minus two, and a non-numeric or empty rate
        // uses "4".
        val decimals = if (interest.isNumeric()) {
            (interest.countDecimalDigits().toInt() - 2).toString()
        } else {
            "4"
        }
        return FuturesCalc.toPercent(interest, decimals)
    }

    fun buildLoanSummary(
        coin: String?,
        borrowListItems: List<BorrowListItem?>,
        spotBalance: SpotBalance?,
        ): MarginOutstanding {

        // Each of the three totals adds one field across all items. A null item, null field or
        // non-numeric string adds zero, so an empty list gives "0". For example, "0.5", null and
        // "abc" total "0.5".
        val interestOwed = borrowListItems
            .sumOf {
                val s = it?.interestBalance
                if (s != null && s.isNumeric()) BigDecimal(s) else BigDecimal("0")
            }
            .toPlainString()

        val totalLiability = borrowListItems
            .sumOf {
                val s = it?.remainAmount
                if (s != null && s.isNumeric()) BigDecimal(s) else BigDecimal("0")
            }
            .toPlainString()

        val principalOwed = borrowListItems
            .sumOf {
                val s = it?.loanBalance
                if (s != null && s.isNumeric()) BigDecimal(s) else BigDecimal("0")
            }
            .toPlainString()

        // The remainAmount total fills totalInterest and the loanBalance total fills
        // borrowedPrincipal. All four amounts are truncated with "8".
        return MarginOutstanding(
            coin = coin.orEmpty(),
            freeSpotAmount = FuturesCalc.truncate(spotBalance?.freeAvailableCoin.orEmpty(), "8"),
            totalInterest = FuturesCalc.truncate(totalLiability, "8"),
            borrowedPrincipal = FuturesCalc.truncate(principalOwed, "8"),
            interestAccrued = FuturesCalc.truncate(interestOwed, "8")
        )
    }

    fun buildLoanAccount(
        coinInfo: BorrowableCoinInfoListItem?,
        bal: LoanAccountListItem?
    ): RepayCoinInfo {
        // The repayable amount is remainAmount truncated at the repayment precision, with "4" used
        // when that precision is unknown.
        val precision = coinInfo?.repaymentPrecision?.toString() ?: "4"
        val normalizedMaxRepay =
            FuturesCalc.truncate(bal?.remainAmount.orEmpty(), precision).normalizeNumber()
        return RepayCoinInfo(
            coin = coinInfo?.coin.orEmpty(),
            totalDebt = normalizedMaxRepay,
            totalInterest = bal?.interest.orEmpty(),
            totalBorrowed = bal?.loan.orEmpty(),
            repaymentPrecision = coinInfo?.repaymentPrecision ?: 0
        )
    }

    fun toRepayRecord(repayListItem: RepayListItem): RepaymentHistory {
        // A null transactIds list leaves interestSum null, which ends up as an empty string.
        // Stripping zeros before toPlainString turns "0.10" plus "0.20" into "0.3", and 100 into
        // "100" rather than "1E+2".
        val interestSum = repayListItem.transactIds?.sumOf {
            val s = it?.repaidInterest
            if (s != null && s.isNumeric()) BigDecimal(s) else BigDecimal.ZERO
        }?.stripTrailingZeros()?.toPlainString()
        val sym = repayListItem.coin.orEmpty()
        // repayTime is converted only when isNumeric accepts it, otherwise -1L is stored.
        return RepaymentHistory(
            id = repayListItem.repayId.orEmpty(),
            coin = sym,
            totalAmountRepaid = repayListItem.repaidAmount.orEmpty(),
            timestamp = repayListItem.repayTime.let { if (it != null && it.isNumeric()) it.toLong() else -1L },
            repaymentMethod = "Manual (borrowing)",
            totalInterest = interestSum.orEmpty(),
            imgUrl = coinIconUrl(sym).orEmpty()
        )
    }

    fun formatRiskRate(dto: LoanAccountInfoResponse?): String {
        // A null response passes an empty string to toPercent.
        val fraction = dto?.riskRate.orEmpty()
        // toPercent is called here without a decimals argument, unlike in formatInterestRate.
        return FuturesCalc.toPercent(fraction)
    }

}
