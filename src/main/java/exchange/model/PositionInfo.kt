/*
 * Models one futures position as mostly string fields. Mode checks read positionIdx, and the ROE
 * and unrealized PnL sign checks only run on numeric strings. mergeFrom overlays a newer snapshot
 * onto this instance in place. The companion extensions pick the position of a given mode out of a
 * list, or return a default instance when none matches.
 */
package exchange.model

import app.utils.FuturesCalc
import app.utils.countDecimalDigits
import app.utils.isNegativeNumber
import app.utils.isNumeric
import app.utils.isPositiveNumber
import java.math.BigDecimal

data class PositionInfo(
    var symbol: String = "",
    var positionIdx: Int = -1,
    var side: OrderSide = OrderSide.BUY,
    var marginMode: MarginMode = MarginMode.CROSS,
    var positionValue: String = "",
    var leverage: String = "10",
    var unrealizedPnl: String = "",
    var realizedPnl: String = "",
    var roe: String = "",
    var size: String = "",
    var initialMargin: String = "",
    var margin: String = "",
    var maxAdjustableMargin: String = "",
    var markPrice: String = "",
    var lastPrice: String = "",
    var liqPrice: String = "",
    var entryPrice: String = "",
    var takeProfit: String = "",
    var stopLoss: String = "",
    var priceScale: String = "0",
    var amountScale: String = "0",
    var baseCoin: String = "",
    var quoteCoin: String = "",
) {
    fun isOneWayMode(): Boolean = positionIdx == 0
    fun isHedgeBuy(): Boolean = positionIdx == 1
    fun isHedgeSell(): Boolean = positionIdx == 2
    fun isIsolatedMargin(): Boolean = marginMode == MarginMode.ISOLATED
    /**
     * A non-numeric roe, such as the empty default, makes both this and isRoeNegative false. The
     * same holds for the unrealized PnL pair.
     */
    fun isRoePositive(): Boolean = if (roe.isNumeric()) roe.isPositiveNumber() else false
    fun isRoeNegative(): Boolean = if (roe.isNumeric()) roe.isNegativeNumber() else false
    fun isUnrealizedPnlPositive(): Boolean = if (unrealizedPnl.isNumeric()) unrealizedPnl.isPositiveNumber() else false
    fun isUnrealizedPnlNegative(): Boolean = if (unrealizedPnl.isNumeric()) unrealizedPnl.isNegativeNumber() else false
    /**
     * BigDecimal.toInt drops any fraction, so "12.5" gives 12. A non-numeric leverage falls back
     * to 1, and the default "10" gives 10.
     */
    fun leverageValue(): Int {
        return if (leverage.isNumeric()) {
            BigDecimal(leverage).toInt()
        } else {
            1
        }
    }

    /**
     * Maps positionIdx crosswise: 1 (hedge buy) gives 2, 2 (hedge sell) gives 1, and 0 or any
     * other value, including the default -1, gives 0.
     */
    fun positionMode(): Int {
        return if (isHedgeBuy()) {
            2
        } else if (isHedgeSell()) {
            1
        } else {
            0
        }
    }

    /**
     * Passes size, the factor "2" and the count of decimal digits in size as the scale argument to
     * FuturesCalc.
     */
    fun formattedSize(): String {
        return FuturesCalc.multiplyScaled(size, "2", size.countDecimalDigits())
    }

    // Takes side and margin mode from other, and every other non-empty string; positionIdx is left as is.
    fun mergeFrom(other: PositionInfo): PositionInfo {
        symbol = other.symbol.ifEmpty { symbol }
        side = other.side
        marginMode = other.marginMode
        positionValue = other.positionValue.ifEmpty { positionValue }
        leverage = other.leverage.ifEmpty { leverage }
        unrealizedPnl = other.unrealizedPnl.ifEmpty { unrealizedPnl }
        realizedPnl = other.realizedPnl.ifEmpty { realizedPnl }
        roe = other.roe.ifEmpty { roe }
        size = other.size.ifEmpty { size }
        initialMargin = other.initialMargin.ifEmpty { initialMargin }
        margin = other.margin.ifEmpty { margin }
        maxAdjustableMargin = other.maxAdjustableMargin.ifEmpty { maxAdjustableMargin }
        markPrice = other.markPrice.ifEmpty { markPrice }
        lastPrice = other.lastPrice.ifEmpty { lastPrice }
        liqPrice = other.liqPrice.ifEmpty { liqPrice }
        entryPrice = other.entryPrice.ifEmpty { entryPrice }
        takeProfit = other.takeProfit.ifEmpty { takeProfit }
        stopLoss = other.stopLoss.ifEmpty { stopLoss }
        priceScale = other.priceScale.ifEmpty { priceScale }
        amountScale = other.amountScale.ifEmpty { amountScale }
        baseCoin = other.baseCoin.ifEmpty { baseCoin }
        quoteCoin = other.quoteCoin.ifEmpty { quoteCoin }
        // Returns this same mutated instance and leaves other untouched. Leverage "10" and both
        // scales "0" are non-empty defaults, so merging a default PositionInfo() still resets
        // them, along with side to BUY and marginMode to CROSS.
        return this
    }

    companion object {
        fun List<PositionInfo>.findOneWay(): PositionInfo {
            // When nothing matches, this returns a new default PositionInfo instead of null, whose
            // positionIdx of -1 matches none of the mode checks.
            return firstOrNull { it.isOneWayMode() } ?: PositionInfo()
        }

        fun List<PositionInfo>.findHedgeBuy(): PositionInfo {
            return firstOrNull { it.isHedgeBuy() } ?: PositionInfo()
        }

        fun List<PositionInfo>.findHedgeSell(): PositionInfo {
            return firstOrNull { it.isHedgeSell() } ?: PositionInfo()
        }

        fun List<PositionInfo>.isFirstOneWay(): Boolean? {
            // An empty list gives null, which callers can tell apart from false; otherwise only
            // the first element is checked.
            return if (isEmpty()) null else first().isOneWayMode()
        }
    }
}
