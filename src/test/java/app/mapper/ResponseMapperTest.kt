/*
 * Checks the arithmetic and fallbacks of ResponseMapper and LoanMapper. It covers PnL and ROE
 * after a futures ticker, spot pairs scaled by a pair config, loan quotes and risk rates, defaults
 * for missing input, and a funding asset's balance split. Each test builds its response objects
 * directly, and every position comes from the position helper with fixed value, size and leverage.
 */
package app.mapper

import app.instruments.spot.SpotInstrumentsInfo
import app.mapper.ResponseMapper.toMarketPair
import app.model.CoinPair
import com.dorritro.android.data.bybit.v5.model.response.BalanceListElement
import com.dorritro.android.data.bybit.v5.model.response.BorrowableCoinInfoListItem
import com.dorritro.android.data.bybit.v5.model.response.FuturesTickerResponse
import com.dorritro.android.data.bybit.v5.model.response.InterestQuotaResponse
import com.dorritro.android.data.bybit.v5.model.response.LoanAccountInfoResponse
import com.dorritro.android.data.bybit.v5.model.response.TickerResponse
import com.dorritro.android.data.dorritro.model.response.AssetBalancesResponse
import com.dorritro.android.data.dorritro.model.response.BalanceOverviewResponse
import com.dorritro.android.data.dorritro.model.response.PairConfigResponse
import exchange.model.FuturesBalance
import exchange.model.OrderSide
import exchange.model.PositionInfo
import exchange.model.ProductCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ResponseMapperTest {

    @Test
    fun markPriceSetsPnlAndRoeWithTheSignOfTheSide() {
        // 0.01 at 50000 (value 500) with 10x leverage, marked at 51000: 10 profit on 50 margin.
        val ticker = FuturesTickerResponse(symbol = "BTCUSDT", markPrice = "51000", lastPrice = "51000.55")
        // Entry price is 500 / 0.01 = 50000. For the long, PnL is (51000 − 50000) × 0.01 = 10,
        // margin is 500 / 10 = 50, and ROE is 10 / 50 = 20%.
        val long = ResponseMapper.applyTicker(position(OrderSide.BUY), ticker)
        val short = ResponseMapper.applyTicker(position(OrderSide.SELL), ticker)
        // With priceScale 1, "51000.55" becomes "51000.5", cut to one decimal rather than rounded
        // up, and "51000" is shown as "51000.0".
        assertEquals(listOf("10.00", "20.00", "51000.0", "51000.5"), listOf(long.unrealizedPnl, long.roe, long.markPrice, long.lastPrice))
        // The short gets the same figures, negated.
        assertEquals(listOf("-10.00", "-20.00"), listOf(short.unrealizedPnl, short.roe))
        // The rows colour a gain and a loss by these signs.
        assertEquals(listOf(true, true, false), listOf(long.isRoePositive(), short.isUnrealizedPnlNegative(), short.isRoePositive()))
        // Without a mark price the position keeps its last figures.
        val kept = ResponseMapper.applyTicker(position(OrderSide.BUY).apply { unrealizedPnl = "3.00" }, FuturesTickerResponse())
        // The empty ticker has no mark price, so the preset 3.00 survives.
        assertEquals("3.00", kept.unrealizedPnl)
    }

    @Test
    fun ratiosScaleTurnoverLoanLimitAndRates() {
        val ticker = TickerResponse(symbol = "BTCUSDT", price24hPcnt = "0.0123", turnover24h = "2000")
        val spot = SpotInstrumentsInfo(symbol = "BTCUSDT", baseCoin = "BTC", quoteCoin = "USDT", tickSize = "0.10")
        // vrp "150" scales turnover 2000 by 1.5 to 3000, and 0.0123 × 100 gives "1.23". The true
        // argument sets the favourite flag.
        val scaled = ResponseMapper.toTickerAssetPair(ticker, spot, true, PairConfigResponse(vrp = "150"))
        assertEquals(listOf("3000", "1.23", "BTCUSDT", "BTC"), listOf(scaled.quoteVolume, scaled.price24hPcnt, scaled.tickSizeFilter, scaled.baseAsset))
        assertTrue(scaled.isPairFavorite)
        // Without a pair config, turnover stays 2000.
        assertEquals("2000", ResponseMapper.toTickerAssetPair(ticker, spot, false, null).quoteVolume)
        // Half a percent of the loanable amount is held back before cutting to the precision.
        val quote = LoanMapper.buildLoanQuote(BorrowableCoinInfoListItem(borrowingPrecision = 2, coin = "USDT"), InterestQuotaResponse(loanAbleAmount = "1000"))
        // 1000 × 0.995 = 995, which comes out without trailing decimal zeros, even at precision 2.
        assertEquals("995", quote.maxLoanAmount)
        // 0.12345 × 100 = 12.345 is cut, not rounded, to two places.
        assertEquals("12.34", LoanMapper.formatRiskRate(LoanAccountInfoResponse(riskRate = "0.12345")))
    }

    @Test
    fun missingFieldsFallBackToDefaults() {
        // A null balance gives the default FuturesBalance, while an empty coin list gives a total
        // of "0.00".
        assertEquals(FuturesBalance(), ResponseMapper.toFuturesBalance(null))
        assertEquals("0.00", ResponseMapper.toFuturesBalance(BalanceListElement(coin = emptyList())).totalBalance)
        // With no stored pair, a futures market falls back to BTCUSDT.
        val noPair = null.toMarketPair(ProductCategory.FUTURES)
        assertEquals(listOf("BTCUSDT", "BTC", "USDT"), listOf(noPair.symbol, noPair.baseAsset, noPair.quoteAsset))
        assertTrue(noPair.isCategoryFutures)
        // A saved CoinPair keeps its own symbol and assets.
        val saved = CoinPair("spot", "ETHBTC", "ETH", "BTC").toMarketPair(ProductCategory.SPOT)
        assertEquals(listOf("ETHBTC", "ETH", "BTC"), listOf(saved.symbol, saved.baseAsset, saved.quoteAsset))
    }

    @Test
    fun aFundingAssetKeepsItsFreePartApartFromItsBalance() {
        val response = BalanceOverviewResponse().apply {
            assetsBalances.add(AssetBalancesResponse("Tether", "USDT", null, "10", "7", "3", "10", "7", "3", true, true, null))
        }
        val asset = ResponseMapper.toBalanceOverview(response).assetsBalances.single()
        // The free amount 7 stays separate from the 10 balance, and its USDT value is also 7.
        assertEquals(listOf("10", "7", "7"), listOf(asset.balance, asset.freeBalance, asset.freeBalanceInUsdt))
    }

    /**
     * A value of 500 at size 0.01 implies an entry price of 50000, and leverage 10 gives a margin
     * of 50.
     */
    private fun position(side: OrderSide) =
        PositionInfo(side = side, positionValue = "500", size = "0.01", leverage = "10", priceScale = "1")
}
