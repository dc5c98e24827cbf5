/*
 * Converts response objects from the exchange API and the app's own backend into the app's display
 * models. Missing strings become "" or a fixed default, and missing flags become false. The
 * futures and spot mappers also take an instrument spec, whose tick size, price scale, amount step
 * and base/quote coins control rounding and labels. Apart from applyTicker, each method builds a
 * new model object. applyTicker instead updates a PositionInfo made by toFuturesPosition in place,
 * using a newer ticker. Arithmetic and number formatting go through FuturesCalc and the utility
 * extensions, and results stay as strings.
 */
package app.mapper

import app.instruments.futures.FuturesInstrumentsInfo
import app.instruments.spot.SpotInstrumentsInfo
import app.market.model.InstrumentSpec
import app.model.CoinPair
import app.utils.DateFormatter
import app.utils.FuturesCalc
import app.utils.countDecimalDigits
import app.utils.emptyIfZero
import app.utils.formatLongValue
import app.utils.formatWithScale as formatPrice
import app.utils.formatWithScale
import app.utils.isZeroNumber
import app.utils.normalizeNumber
import app.utils.roundToTickSize
import app.utils.zeroToDashes
import com.dorritro.android.data.bybit.v5.model.response.BalanceListElement
import com.dorritro.android.data.bybit.v5.model.response.ClosedPnlDetailsResponse
import com.dorritro.android.data.bybit.v5.model.response.ExecutionDetailsResponse
import com.dorritro.android.data.bybit.v5.model.response.FuturesInstrumentsResponse
import com.dorritro.android.data.bybit.v5.model.response.FuturesTickerResponse
import com.dorritro.android.data.bybit.v5.model.response.OpenOrderResponse
import com.dorritro.android.data.bybit.v5.model.response.OrderHistoryDetailsResponse
import com.dorritro.android.data.bybit.v5.model.response.PositionResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.response.SpotInstrumentsResponse
import com.dorritro.android.data.bybit.v5.model.response.TickerResponse
import com.dorritro.android.data.dorritro.model.response.AnnouncementResponse
import com.dorritro.android.data.dorritro.model.response.AssetBalancesResponse
import com.dorritro.android.data.dorritro.model.response.AssetNetworkResponse
import com.dorritro.android.data.dorritro.model.response.AssetPairsResponse
import com.dorritro.android.data.dorritro.model.response.BalanceOverviewResponse
import com.dorritro.android.data.dorritro.model.response.BannerResponse
import com.dorritro.android.data.dorritro.model.response.DepositAddressResponse
import com.dorritro.android.data.dorritro.model.response.JalriBexResponse
import com.dorritro.android.data.dorritro.model.response.HomePageButtonResponse
import com.dorritro.android.data.dorritro.model.response.PairConfigResponse
import com.dorritro.android.data.dorritro.model.response.PnlAnalyticsResponse
import com.dorritro.android.data.dorritro.model.response.TransactionResponse
import exchange.model.Announcement
import exchange.model.AssetNetwork
import exchange.model.AssetPair
import exchange.model.BalanceOverview
import exchange.model.Banner
import exchange.model.Charts2
import exchange.model.ClosedPositionType
import exchange.model.DepositAddress
import exchange.model.JalriBex
import exchange.model.ExecType
import exchange.model.ExecutionRecord
import exchange.model.FuturesBalance
import exchange.model.FuturesClosedPnlHistory
import exchange.model.FuturesOpenOrder
import exchange.model.FuturesTradeHistory
import exchange.model.HoldingEntry
import exchange.model.HomeButton
import exchange.model.MarginMode
import exchange.model.OrderSide
import exchange.model.OrderStatus
import exchange.model.OrderType3
import exchange.model.PnlAnalysis
import exchange.model.PnlPoint
import exchange.model.PnlSummary
import exchange.model.PnlTotals
import exchange.model.PositionInfo
import exchange.model.ProductCategory
import exchange.model.SpotOpenOrder
import exchange.model.SpotOrderHistory
import exchange.model.SpotTradeHistory
import exchange.model.StopOrderType
import exchange.model.TransferType
import exchange.model.TriggerBy
import exchange.model.WithdrawAsset
import java.math.BigDecimal
import java.math.RoundingMode

// ==================== RESPONSE MAPPERS ====================

object ResponseMapper {

    /**
     * Exposes the singleton object itself, so callers that read `instance` get the same mapper as
     * callers that use ResponseMapper directly.
     */
    val instance = this

    /**
     * Builds the announcement article link from the numeric id. An id of 0 is what toAnnouncement
     * passes when the response has no id, so such announcements get a null url instead of a link
     * to article 0.
     */
    private fun toAnnouncementUrl(id: Long): String? {
        if (id == 0L) {
            return null
        }
        return "https://exchange.example/en/announcement-article/$id?isMobile=true"
    }

    /**
     * Builds the logo link for an asset code. An empty code returns null rather than a link that
     * ends in ".png" with no name.
     */
    private fun assetLogoUrl(asset: String): String? {
        if (asset.isEmpty()) {
            return null
        }
        return "https://cdn.exchange.example/assets/$asset.png"
    }

    /**
     * Scales a numeric string through FuturesCalc.truncate, with scale as the number of decimals
     * in string form, such as "2" for PnL values or the instrument's priceScale.
     */
    private fun String.toPrice(scale: String): String = FuturesCalc.truncate(this, scale)

    // True when every value is non-empty and not zero.
    private fun allBlank(vararg values: String?): Boolean {
        // A null, empty or zero-valued argument makes the result false. Calling it with no
        // arguments returns true. For example, allBlank("1.5", "0") is false, while
        // allBlank("1.5", "3") is true. Callers use a true result to justify the `!!` on the same
        // values.
        return !values.any { it.isNullOrEmpty() || it.isZeroNumber() }
    }

    /**
     * A null list gives an empty list rather than null. Every field of each response is copied
     * across, with null strings turned into "" and null flags into false.
     */
    fun toAssetBalances(list: List<AssetBalancesResponse>?): List<WithdrawAsset> {
        val assets = ArrayList<WithdrawAsset>()
        if (list != null) {
            for (response in list) {
                assets.add(
                    WithdrawAsset(
                        name = response.name ?: "",
                        asset = response.asset ?: "",
                        logoUrl = response.logoUrl ?: "",
                        balance = response.balance ?: "",
                        freeBalance = response.freeBalance ?: "",
                        lockedBalance = response.lockedBalance ?: "",
                        balanceInUsdt = response.balanceInUsdt ?: "",
                        freeBalanceInUsdt = response.freeBalanceInUsdt ?: "",
                        lockedBalanceInUsdt = response.lockedBalanceInUsdt ?: "",
                        depositEnabled = response.depositEnabled ?: false,
                        withdrawEnabled = response.withdrawEnabled ?: false,
                        multiplier = response.multiplier.orEmpty()
                    )
                )
            }
        }
        return assets
    }

    /**
     * Null or empty input gives an empty list. This differs from toNetworkInfoList only in
     * isAvailable, which here follows withdrawEnabled. Use this one where networks are listed for
     * withdrawal.
     */
    fun toNetworkInfos(list: List<AssetNetworkResponse>?): List<AssetNetwork> =
        list?.map { response ->
            AssetNetwork(
                asset = response.asset ?: "",
                name = response.name ?: "",
                network = response.network ?: "",
                addressRegex = response.addressRegex ?: "",
                memoRegex = response.memoRegex ?: "",
                multiplier = response.multiplier ?: "",
                binanceFee = response.binanceFee ?: "",
                totalFeeInUsdt = response.totalFeeInUsdt ?: "",
                totalFee = response.totalFee ?: "",
                brokerFee = response.brokerFee ?: "",
                maxWithdraw = response.maxWithdraw ?: "",
                minWithdraw = response.minWithdraw ?: "",
                minDeposit = response.minDeposit ?: "",
                minConfirm = response.minConfirm ?: "",
                status = response.status ?: "",
                withdrawPercentageFee = response.percentageFee ?: "",
                depositEnabled = response.depositEnabled ?: false,
                withdrawEnabled = response.withdrawEnabled ?: false,
                isAvailable = response.withdrawEnabled ?: false
            )
        } ?: ArrayList()

    /**
     * Same field mapping as toNetworkInfos, except that isAvailable follows depositEnabled. Pick
     * the variant that matches the screen, because swapping them changes which networks appear
     * usable.
     */
    fun toNetworkInfoList(list: List<AssetNetworkResponse>?): List<AssetNetwork> =
        list?.map { response ->
            AssetNetwork(
                asset = response.asset ?: "",
                name = response.name ?: "",
                network = response.network ?: "",
                addressRegex = response.addressRegex ?: "",
                memoRegex = response.memoRegex ?: "",
                multiplier = response.multiplier ?: "",
                binanceFee = response.binanceFee ?: "",
                totalFeeInUsdt = response.totalFeeInUsdt ?: "",
                totalFee = response.totalFee ?: "",
                brokerFee = response.brokerFee ?: "",
                maxWithdraw = response.maxWithdraw ?: "",
                minWithdraw = response.minWithdraw ?: "",
                minDeposit = response.minDeposit ?: "",
                minConfirm = response.minConfirm ?: "",
                status = response.status ?: "",
                withdrawPercentageFee = response.percentageFee ?: "",
                depositEnabled = response.depositEnabled ?: false,
                withdrawEnabled = response.withdrawEnabled ?: false,
                isAvailable = response.depositEnabled ?: false
            )
        } ?: ArrayList()

    /**
     * Recomputes a position's live figures from a fresh ticker and writes them back into the same
     * PositionInfo, which is also returned. The entry price is derived from positionValue and
     * size, and unrealized PnL comes from the ticker's mark price. ROE then comes from that PnL,
     * positionValue and leverage at 2 decimals.
     */
    fun applyTicker(
        positionInfo: PositionInfo,
        futuresTickerResponse: FuturesTickerResponse
    ): PositionInfo {
        // The entry price is rebuilt from the stored positionValue and size, not read from
        // PositionInfo.entryPrice, which toFuturesPosition has already rounded to priceScale.
        val avgPrice = FuturesCalc.divideStripped(positionInfo.positionValue, positionInfo.size)
        val pnl = FuturesCalc.calcUnrealizedPnl(
            markPrice = futuresTickerResponse.markPrice.orEmpty(),
            entryPrice = avgPrice,
            size = positionInfo.size,
            side = positionInfo.side
        )

        val roe = FuturesCalc.pnlRateWithLeverage(
            pnl,
            positionInfo.positionValue,
            positionInfo.leverage,
            "2"
        )
        // PnL is shown with 2 decimals. The ROE from the previous step is already computed at
        // scale "2".
        val formattedPnl = FuturesCalc.truncate(pnl, "2")
        val finalRoe = roe

        // An empty computed value keeps the previous figure. Without this, a missing mark price or
        // a zero size would blank the PnL and ROE shown on screen.
        positionInfo.apply {
            this.unrealizedPnl = formattedPnl.ifEmpty {
                positionInfo.unrealizedPnl
            }
            this.roe = finalRoe.ifEmpty {
                positionInfo.roe
            }
            // Prices are cut to the instrument's priceScale, which toFuturesPosition stored on the
            // position. A ticker without a mark price or last price leaves the old value in place.
            this.markPrice = futuresTickerResponse.markPrice
                ?.toPrice(positionInfo.priceScale)
                ?: positionInfo.markPrice
            this.lastPrice = futuresTickerResponse.lastPrice
                ?.toPrice(positionInfo.priceScale)
                ?: positionInfo.lastPrice

            futuresTickerResponse.lastPrice?.let {
                this.lastPrice = it.toPrice(positionInfo.priceScale)
            }
        }

        return positionInfo
    }

    /**
     * A null id becomes 0, which also makes the url null through toAnnouncementUrl. A null
     * createdAt becomes 0.
     */
    fun toAnnouncement(announcementResponse: AnnouncementResponse) = Announcement(
        id = announcementResponse.id?.toLong() ?: 0,
        title = announcementResponse.title ?: "",
        body = announcementResponse.body.orEmpty(),
        url = toAnnouncementUrl(announcementResponse.id?.toLong() ?: 0L),
        createdAt = announcementResponse.createdAt ?: 0
    )

    /**
     * Null links become "", so the banner always has non-null strings, possibly empty.
     */
    fun toBanner(bannerResponse: BannerResponse) = Banner(
        targetUrl = bannerResponse.targetUrl.orEmpty(),
        imageUrl = bannerResponse.imageUrl.orEmpty()
    )

    /**
     * Builds a placeholder pair before any ticker arrives. A null pair falls back to BTC/USDT, and
     * every price and volume field starts empty. The change percent is the formatted form of "0".
     * tickSizeFilter is filled with the symbol, the same as in the ticker mappers.
     */
    fun toDefaultAssetPair(pair: CoinPair?, category: ProductCategory) = AssetPair(
        symbol = pair?.symbol ?: "BTCUSDT",
        lastPrice = "",
        quoteVolume = "",
        price24hPcnt = FuturesCalc.formatPercent("0"),
        baseAsset = pair?.baseSymbol ?: "BTC",
        quoteAsset = pair?.quoteSymbol ?: "USDT",
        baseVolume = "",
        highPrice = "",
        lowPrice = "",
        tickSizeFilter = pair?.symbol ?: "BTCUSDT",
        isCategoryFutures = category == ProductCategory.FUTURES,
        isPairFavorite = false,
        hasMargin = false
    )

    /**
     * Extension form of toDefaultAssetPair. It also accepts a null receiver, which yields the
     * BTC/USDT placeholder.
     */
    fun CoinPair?.toMarketPair(category: ProductCategory) = toDefaultAssetPair(this, category)

    /**
     * A null response gives a default DepositAddress. The comparison with true turns a null
     * isRisky into false.
     */
    fun toDepositAddress(response: DepositAddressResponse?) =
        response?.let {
            DepositAddress(
                address = it.address.orEmpty(),
                memo = it.memo.orEmpty(),
                isRisky = it.isRisky == true
            )
        } ?: DepositAddress()

    /**
     * A null list gives an empty list. Null name, symbol, logo and prices become "".
     */
    fun toDepositAssets(list: List<JalriBexResponse>?): List<JalriBex> {
        val assets = ArrayList<JalriBex>()
        if (list != null) {
            for (response in list) {
                assets.add(
                    JalriBex(
                        name = response.name.orEmpty(),
                        symbol = response.symbol.orEmpty(),
                        logo = response.logo.orEmpty(),
                        priceInUsdt = response.priceInUsdt.orEmpty(),
                        priceInBtc = response.priceInBtc.orEmpty()
                    )
                )
            }
        }
        return assets
    }

    /**
     * A null response gives a default BalanceOverview. Missing totals show as "0.00" rather than
     * "", so the header always has a number. Each asset balance is copied with "" for missing
     * strings and false for missing flags.
     */
    fun toBalanceOverview(response: BalanceOverviewResponse?) =
        response?.let {
            val balanceInBtc = it.totalBalanceInBtc ?: "0.00"
            val balanceInUsdt = it.totalBalanceInUsdt ?: "0.00"
            BalanceOverview(
                totalBalanceInBtc = balanceInBtc,
                totalBalanceInUsdt = balanceInUsdt,
                assetsBalances = it.assetsBalances.map { asset ->
                    WithdrawAsset(
                        name = asset.name ?: "",
                        asset = asset.asset ?: "",
                        logoUrl = asset.logoUrl ?: "",
                        balance = asset.balance ?: "",
                        freeBalance = asset.freeBalance ?: "",
                        lockedBalance = asset.lockedBalance ?: "",
                        balanceInUsdt = asset.balanceInUsdt ?: "",
                        freeBalanceInUsdt = asset.freeBalanceInUsdt ?: "",
                        lockedBalanceInUsdt = asset.lockedBalanceInUsdt ?: "",
                        depositEnabled = asset.depositEnabled ?: false,
                        withdrawEnabled = asset.withdrawEnabled ?: false,
                        multiplier = asset.multiplier ?: ""
                    )
                }.toMutableList()
            )
        } ?: BalanceOverview()

    /**
     * A null element gives a default FuturesBalance. An element with no coin entries gives a USDT
     * balance of zeros. Otherwise only the first coin in the list is read, and any further coins
     * are ignored.
     */
    fun toFuturesBalance(element: BalanceListElement?): FuturesBalance {
        if (element == null) {
            return FuturesBalance()
        }
        val coin = element.coin?.firstOrNull() ?: return FuturesBalance(
            quote = "USDT",
            totalBalance = "0.00",
            freeBalance = "0.00",
            lockedBalance = "0.00",
            unrealizedPnl = "0.00",
            cumRealizedPnl = "0.00",
            equityQuote = "0.00"
        )
        // The locked balance is the position margin plus the order margin. A missing part is
        // passed to FuturesCalc.sum as "".
        return FuturesBalance(
            quote = coin.coin ?: "",
            totalBalance = coin.walletBalance ?: "",
            freeBalance = coin.availableToWithdraw ?: "",
            lockedBalance = FuturesCalc.sum(coin.totalPositionIM ?: "", coin.totalOrderIM ?: ""),
            unrealizedPnl = coin.unrealisedPnl ?: "",
            cumRealizedPnl = coin.cumRealisedPnl ?: "",
            equityQuote = coin.equity ?: ""
        )
    }

    /**
     * Maps one closed-PnL record. The base and quote coins come from the instrument, not the
     * response. A missing side defaults to "Buy", and that same side decides, together with
     * closedSize, whether the record counts as opening or closing. Prices are rounded to the
     * instrument's normalized tick size. createdTime goes through formatLongValue, while
     * updatedTime is copied unchanged.
     */
    fun toClosedPnl(
        closedPnlDetailsResponse: ClosedPnlDetailsResponse,
        futuresInstruments: FuturesInstrumentsInfo
    ): FuturesClosedPnlHistory =
        FuturesClosedPnlHistory(
            orderId = closedPnlDetailsResponse.orderID.orEmpty(),
            symbol = closedPnlDetailsResponse.symbol.orEmpty(),
            baseCoin = futuresInstruments.baseCoin,
            quoteCoin = futuresInstruments.quoteCoin,
            side = OrderSide.fromValue(closedPnlDetailsResponse.side ?: "Buy"),
            orderType = OrderType3.fromValue(closedPnlDetailsResponse.orderType.orEmpty()),
            execType = ExecType.fromValue(closedPnlDetailsResponse.execType.orEmpty()),
            openClose = ClosedPositionType.fromClosedSize(
                closedPnlDetailsResponse.closedSize.orEmpty(),
                OrderSide.fromValue(closedPnlDetailsResponse.side ?: "Buy")
            ),
            qty = closedPnlDetailsResponse.qty.orEmpty(),
            orderPrice = closedPnlDetailsResponse.orderPrice?.roundToTickSize(
                futuresInstruments.tickSize.normalizeNumber()
            ).orEmpty(),
            cumEntryValue = closedPnlDetailsResponse.cumEntryValue.orEmpty(),
            avgEntryPrice = closedPnlDetailsResponse.avgEntryPrice?.roundToTickSize(
                futuresInstruments.tickSize.normalizeNumber()
            ).orEmpty(),
            cumExitValue = closedPnlDetailsResponse.cumExitValue.orEmpty(),
            avgExitPrice = closedPnlDetailsResponse.avgExitPrice?.roundToTickSize(
                futuresInstruments.tickSize.normalizeNumber()
            ).orEmpty(),
            closedSize = closedPnlDetailsResponse.closedSize.orEmpty(),
            closedPnl = closedPnlDetailsResponse.closedPnl?.normalizeNumber().orEmpty(),
            fillCount = closedPnlDetailsResponse.fillCount.orEmpty(),
            leverage = closedPnlDetailsResponse.leverage.orEmpty(),
            createdTime = closedPnlDetailsResponse.createdTime?.formatLongValue().orEmpty(),
            updatedTime = closedPnlDetailsResponse.updatedTime.orEmpty()
        )

    /**
     * Arguments are positional, so their order must match the FuturesInstrumentsInfo constructor.
     * Moving one would silently assign, for example, the minimum order quantity to the maximum.
     * Only the tick size is normalized; the other limits are kept as received.
     */
    fun toFuturesInstrument(instrument: FuturesInstrumentsResponse) = FuturesInstrumentsInfo(
        instrument.symbol.orEmpty(),
        instrument.baseCoin.orEmpty(),
        instrument.quoteCoin.orEmpty(),
        instrument.priceFilter?.tickSize?.normalizeNumber().orEmpty(),
        instrument.lotSizeFilter?.minOrderQty.orEmpty(),
        instrument.lotSizeFilter?.maxOrderQty.orEmpty(),
        instrument.lotSizeFilter?.qtyStep.orEmpty(),
        instrument.priceFilter?.minPrice.orEmpty(),
        instrument.priceFilter?.maxPrice.orEmpty(),
        instrument.leverageFilter?.minLeverage.orEmpty(),
        instrument.leverageFilter?.maxLeverage.orEmpty(),
        instrument.leverageFilter?.leverageStep.orEmpty(),
        instrument.priceScale.orEmpty()
    )

    /**
     * Maps a live futures order. Quantities are formatted with the instrument's trimmed base
     * amount step. Prices that are zero become empty, and take-profit and stop-loss values that
     * are zero become dashes, so unset levels do not show as 0.
     */
    fun toFuturesOpenOrder(
        openOrder: OpenOrderResponse,
        instrument: FuturesInstrumentsInfo
    ): FuturesOpenOrder {
        // The fill percentage is computed only when both the executed quantity and the order
        // quantity are present and non-zero. Otherwise it is 0. For example, cumExecQty "0" gives
        // 0 without calling progressPercent, and this also avoids a zero qty as the divisor.
        val filledPercentage = if (allBlank(openOrder.cumExecQty, openOrder.qty)) {
            FuturesCalc.progressPercent(openOrder.cumExecQty!!, openOrder.qty!!)
        } else 0
        // A missing positionIdx becomes 0, and a missing reduceOnly becomes false.
        return FuturesOpenOrder(
            orderId = openOrder.orderId.orEmpty(),
            symbol = openOrder.symbol.orEmpty(),
            baseCoin = instrument.baseCoin,
            quoteCoin = instrument.quoteCoin,
            price = openOrder.price?.emptyIfZero().orEmpty(),
            qty = openOrder.qty?.formatWithScale(instrument.baseAmountStepTrimmed).orEmpty(),
            execQty = openOrder.cumExecQty?.formatWithScale(instrument.baseAmountStepTrimmed).orEmpty(),
            executedPercent = filledPercentage,
            side = OrderSide.fromValue(openOrder.side.orEmpty()),
            orderStatus = OrderStatus.fromValue(openOrder.orderStatus.orEmpty()),
            avgPrice = openOrder.avgPrice?.emptyIfZero().orEmpty(),
            cumExecValue = openOrder.cumExecValue.orEmpty(),
            cumExecFee = openOrder.cumExecFee.orEmpty(),
            orderType = OrderType3.fromValue(openOrder.orderType.orEmpty()),
            stopOrderType = StopOrderType.fromValue(openOrder.stopOrderType.orEmpty()),
            triggerPrice = openOrder.triggerPrice?.emptyIfZero().orEmpty(),
            takeProfit = openOrder.takeProfit?.zeroToDashes().orEmpty(),
            stopLoss = openOrder.stopLoss?.zeroToDashes().orEmpty(),
            triggerBy = TriggerBy.findByValue(openOrder.triggerBy.orEmpty()),
            reduceOnly = openOrder.reduceOnly ?: false,
            createdTime = openOrder.createdTime.orEmpty(),
            updatedTime = openOrder.updatedTime.orEmpty(),
            positionIdx = openOrder.positionIdx?.toInt() ?: 0,
        )
    }

    /**
     * Maps one futures order-history entry into an ExecutionRecord. A missing side defaults to
     * "Buy". Order and average prices are rounded to the instrument's tick size, and the
     * quantities and values are copied unchanged. time is the formatted created time, while time2
     * is the raw updated time.
     */
    fun toFuturesOrderHistory(
        orderHistoryDetailsResponse: OrderHistoryDetailsResponse,
        futuresInstrumentsResponse: FuturesInstrumentsInfo
    ): ExecutionRecord =
        ExecutionRecord(
            orderId = orderHistoryDetailsResponse.orderID.orEmpty(),
            symbol = orderHistoryDetailsResponse.symbol.orEmpty(),
            baseAsset = futuresInstrumentsResponse.baseCoin,
            quoteAsset = futuresInstrumentsResponse.quoteCoin,
            side = OrderSide.fromValue(orderHistoryDetailsResponse.side ?: "Buy"),
            stopOrderType = StopOrderType.fromValue(orderHistoryDetailsResponse.stopOrderType.orEmpty()),
            orderType = OrderType3.fromValue(orderHistoryDetailsResponse.orderType.orEmpty()),
            orderStatus = OrderStatus.fromValue(orderHistoryDetailsResponse.orderStatus.orEmpty()),
            triggerBy = TriggerBy.findByValue(orderHistoryDetailsResponse.triggerBy.orEmpty()),
            orderPrice = orderHistoryDetailsResponse.price?.roundToTickSize(
                futuresInstrumentsResponse.tickSize.normalizeNumber()
            ).orEmpty(),
            avgPrice = orderHistoryDetailsResponse.avgPrice?.roundToTickSize(
                futuresInstrumentsResponse.tickSize.normalizeNumber()
            ).orEmpty(),
            orderQty = orderHistoryDetailsResponse.qty.orEmpty(),
            cumExecQty = orderHistoryDetailsResponse.cumExecQty.orEmpty(),
            cumExecValue = orderHistoryDetailsResponse.cumExecValue.orEmpty(),
            cumExecFee = orderHistoryDetailsResponse.cumExecFee.orEmpty(),
            leavesQty = orderHistoryDetailsResponse.leavesQty.orEmpty(),
            leavesValue = orderHistoryDetailsResponse.leavesValue.orEmpty(),
            reduceOnly = orderHistoryDetailsResponse.reduceOnly ?: false,
            time = orderHistoryDetailsResponse.createdTime?.formatLongValue().orEmpty(),
            time2 = orderHistoryDetailsResponse.updatedTime.orEmpty()
        )

    /**
     * Builds a PositionInfo from a position response and its instrument. priceScale sets the
     * decimals for prices and margins, while PnL is fixed at 2 decimals. The instrument's
     * priceScale, coins and amount-step decimal count are stored on the result, so applyTicker can
     * later reuse them without the instrument.
     */
    fun toFuturesPosition(
        positionResponse: PositionResponseBybitV5,
        futuresInstrumentsResponse: FuturesInstrumentsInfo
    ): PositionInfo {
        val priceScale = futuresInstrumentsResponse.priceScale
        // Missing PnL or positionValue is passed as "0" rather than "", so the ROE is still
        // computed, from zero.
        val roe = FuturesCalc.pnlRateWithLeverage(
            unrealizedPnl = positionResponse.unrealisedPnl ?: "0",
            positionValue = positionResponse.positionValue ?: "0",
            leverage = positionResponse.leverage.orEmpty(),
            scale = "2"
        )
        // The initial margin needs a non-empty, non-zero positionValue and leverage. Otherwise it
        // stays "". The check guards the `!!` and avoids dividing by a zero leverage.
        val posMargin = if (allBlank(positionResponse.positionValue, positionResponse.leverage)) {
            FuturesCalc.calcMargin(positionResponse.positionValue!!, positionResponse.leverage!!, priceScale)
        } else ""
        // The entry price is positionValue divided by size at priceScale. For example, a value of
        // 3000 with size 0.1 gives 30000. A missing or zero size leaves it as "".
        val entryPrice = if (allBlank(positionResponse.positionValue, positionResponse.size)) {
            FuturesCalc.divideValue(positionResponse.positionValue!!, positionResponse.size!!, priceScale)
        } else ""
        // A missing positionIdx becomes -1. This differs from the open-order mapper, which uses 0.
        // A missing tradeMode selects the margin mode with id 0.
        return PositionInfo(
            symbol = positionResponse.symbol.orEmpty(),
            positionIdx = positionResponse.positionIdx ?: -1,
            side = OrderSide.fromValue(positionResponse.side ?: "Buy"),
            marginMode = MarginMode.fromValueId(positionResponse.tradeMode ?: 0),
            positionValue = positionResponse.positionValue.orEmpty(),
            leverage = positionResponse.leverage.orEmpty(),
            unrealizedPnl = positionResponse.unrealisedPnl?.toPrice("2").orEmpty(),
            realizedPnl = positionResponse.cumRealisedPnl?.toPrice("2").orEmpty(),
            roe = roe,
            size = positionResponse.size.orEmpty(),
            markPrice = positionResponse.markPrice?.toPrice(priceScale).orEmpty(),
            liqPrice = positionResponse.liqPrice
                ?.toPrice(priceScale)
                ?.ifEmpty { "--" }
                .orEmpty(),
            entryPrice = entryPrice,
            initialMargin = posMargin,
            margin = FuturesCalc.truncate(positionResponse.positionBalance.orEmpty(), priceScale),
            maxAdjustableMargin = FuturesCalc.calcMarginDelta(
                positionResponse.positionValue.orEmpty(),
                positionResponse.positionBalance.orEmpty()
            ),
            takeProfit = positionResponse.takeProfit?.zeroToDashes().orEmpty(),
            stopLoss = positionResponse.stopLoss?.zeroToDashes().orEmpty(),
            priceScale = priceScale,
            amountScale = futuresInstrumentsResponse.baseAmountStep.countDecimalDigits(),
            baseCoin = futuresInstrumentsResponse.baseCoin,
            quoteCoin = futuresInstrumentsResponse.quoteCoin
        )
    }

    /**
     * Maps one futures fill. Order, fill and mark prices are rounded to the instrument's tick
     * size, and the fill quantity is normalized. As in toClosedPnl, a missing side defaults to
     * "Buy", and that side, together with closedSize, decides whether the fill counts as opening
     * or closing.
     */
    fun toFuturesExecution(
        executionDetailsResponse: ExecutionDetailsResponse,
        futuresInstruments: FuturesInstrumentsInfo
    ): FuturesTradeHistory =
        FuturesTradeHistory(
            orderId = executionDetailsResponse.orderID.orEmpty(),
            symbol = executionDetailsResponse.symbol.orEmpty(),
            baseCoin = futuresInstruments.baseCoin,
            quoteCoin = futuresInstruments.quoteCoin,
            side = OrderSide.fromValue(executionDetailsResponse.side ?: "Buy"),
            orderType = OrderType3.fromValue(executionDetailsResponse.orderType.orEmpty()),
            stopOrderType = StopOrderType.fromValue(executionDetailsResponse.stopOrderType.orEmpty()),
            orderPrice = executionDetailsResponse.orderPrice?.roundToTickSize(
                futuresInstruments.tickSize.normalizeNumber()
            ).orEmpty(),
            orderQty = executionDetailsResponse.orderQty.orEmpty(),
            leaveQty = executionDetailsResponse.leavesQty.orEmpty(),
            execFee = executionDetailsResponse.execFee.orEmpty(),
            execPrice = executionDetailsResponse.execPrice?.roundToTickSize(
                futuresInstruments.tickSize.normalizeNumber()
            ).orEmpty(),
            execQty = executionDetailsResponse.execQty?.normalizeNumber().orEmpty(),
            execType = ExecType.fromValue(executionDetailsResponse.execType.orEmpty()),
            execValue = executionDetailsResponse.execValue.orEmpty(),
            execTime = executionDetailsResponse.execTime?.formatLongValue().orEmpty(),
            markPrice = executionDetailsResponse.markPrice?.roundToTickSize(
                futuresInstruments.tickSize.normalizeNumber()
            ).orEmpty(),
            feeRate = executionDetailsResponse.feeRate.orEmpty(),
            closedSize = executionDetailsResponse.closedSize.orEmpty(),
            openClose = ClosedPositionType.fromClosedSize(
                executionDetailsResponse.closedSize.orEmpty(),
                OrderSide.fromValue(executionDetailsResponse.side ?: "Buy")
            )
        )

    /**
     * Presents the futures wallet as a USDT asset entry. Because the balance is already in USDT,
     * the same values fill both the plain and the InUsdt fields. The logo is never null here
     * because the asset code is not empty. The multiplier is fixed at "0.01".
     */
    fun toAssetBalance(futuresBalance: FuturesBalance): WithdrawAsset {
        return WithdrawAsset(
            name = "Tether",
            asset = "USDT",
            logoUrl = assetLogoUrl("USDT") ?: "",
            balance = futuresBalance.totalBalance,
            freeBalance = futuresBalance.freeBalance,
            lockedBalance = futuresBalance.lockedBalance,
            balanceInUsdt = futuresBalance.totalBalance,
            freeBalanceInUsdt = futuresBalance.freeBalance,
            lockedBalanceInUsdt = futuresBalance.lockedBalance,
            multiplier = "0.01"
        )
    }

    /**
     * The button id selects a ButtonTypes entry, which supplies the icon, destination and
     * analytics event. Only the title and isNew flag come from the response itself.
     */
    fun toHomeButton(homePageButtonResponse: HomePageButtonResponse) = homePageButtonResponse.let {
        val type = HomePageButtonResponse.ButtonTypes.fromId(it.id.orEmpty())
        HomeButton(
            icon = type.icon,
            title = it.name.orEmpty(),
            isNew = it.isNew ?: false,
            destinationAction = type.destinationAction,
            analyticsEvent = type.analyticsEvent
        )
    }

    /**
     * A null response, or any null section, gives the matching default object. The pnl and cumPnl
     * point lists stay null when absent, because only the enclosing chart gets a default.
     */
    fun toPnlAnalytics(response: PnlAnalyticsResponse?) =
        response?.let {
            PnlAnalysis(
                updatedAt = it.updatedAt,
                totalRealizedPnl = it.totalRealizedPnl?.let { pnl ->
                    PnlTotals(
                        today = pnl.today?.formatPrice(),
                        last7Days = pnl.last7Days?.formatPrice(),
                        last30Days = pnl.last30Days?.formatPrice()
                    )
                } ?: PnlTotals(),
                charts = it.charts?.let { chart ->
                    Charts2(
                        pnl = chart.pnl?.map { pnlPoint ->
                            PnlPoint(
                                xAxis = DateFormatter.format(pnlPoint.x, "dd-MM-yyyy"),
                                yAxis = BigDecimal(pnlPoint.pnl.toString()).toPlainString()
                                    .formatPrice().toFloat()
                            )
                        },
                        cumPnl = chart.cumPnl?.map {
                            // Same conversion as for pnl. Here `it` is the cumulative point.
                            PnlPoint(
                                xAxis = DateFormatter.format(it.x, "dd-MM-yyyy"),
                                yAxis = BigDecimal(it.pnl.toString()).toPlainString()
                                    .formatPrice().toFloat()
                            )
                        },
                        summary = chart.summary?.let {
                            // Only totalCumPnl is formatted. The other summary figures are passed
                            // through unchanged.
                            PnlSummary(
                                totalProfit = it.totalProfit,
                                totalLoss = it.totalLoss,
                                totalCumPnl = it.totalCumPnl?.formatPrice(),
                                netProfitLoss = it.netProfitLoss,
                                winingDays = it.winingDays,
                                losingDays = it.losingDays,
                                breakevenDays = it.breakevenDays,
                                winRate = it.winRate,
                                averageProfit = it.averageProfit,
                                averageLoss = it.averageLoss,
                                profitLossRatio = it.profitLossRatio
                            )
                        } ?: PnlSummary()
                    )
                } ?: Charts2()
            )
        } ?: PnlAnalysis()

    /**
     * Maps a live ticker for the market list. Base and quote coins come from the instrument spec,
     * and the futures flag follows the spec's concrete type. hasMargin is true only for a spot
     * instrument whose margin flag is set.
     */
    fun toTickerAssetPair(
        ticker: TickerResponse,
        instrument: InstrumentSpec,
        isFavorite: Boolean,
        response: PairConfigResponse?
    ): AssetPair {
        val priceChangePercent = FuturesCalc.formatPercent(ticker.price24hPcnt.orEmpty())
        // Turnover is scaled by the pair's configured ratio when a config is present
        val turnover = response?.let {
            // Without a pair config, the raw 24h turnover is used unchanged.
            FuturesCalc.applyRatio(ticker.turnover24h.orEmpty(), FuturesCalc.vrpRatio(it.vrp.orEmpty()))
        } ?: ticker.turnover24h.orEmpty()
        return AssetPair(
            symbol = ticker.symbol.orEmpty(),
            lastPrice = ticker.lastPrice.orEmpty(),
            quoteVolume = turnover,
            price24hPcnt = priceChangePercent,
            baseAsset = instrument.baseCoin,
            quoteAsset = instrument.quoteCoin,
            baseVolume = ticker.volume24h.orEmpty(),
            highPrice = ticker.highPrice24h.orEmpty(),
            lowPrice = ticker.lowPrice24h.orEmpty(),
            tickSizeFilter = ticker.symbol.orEmpty(),
            isCategoryFutures = instrument is FuturesInstrumentsInfo,
            isPairFavorite = isFavorite,
            hasMargin = instrument is SpotInstrumentsInfo && instrument.isMarginEnabled
        )
    }

    /**
     * Forwards its isFirstTick argument as the isFavorite argument of toTickerAssetPair.
     */
    fun TickerResponse.toMarketTicker(specs: InstrumentSpec, isFirstTick: Boolean, pairConfigResponse: PairConfigResponse?) =
        toTickerAssetPair(this, specs, isFirstTick, pairConfigResponse)

    /**
     * Maps a spot pair from the app's own backend. The futures flag is always false, the favorite
     * flag starts false, and the logo follows the base asset, which is null when that asset is
     * empty. As in toTickerAssetPair, hasMargin comes from the instrument spec.
     */
    fun toSpotMarketTicker(assetPairsResponse: AssetPairsResponse, instrument: InstrumentSpec) = AssetPair(
        symbol = assetPairsResponse.symbol.orEmpty(),
        lastPrice = assetPairsResponse.price.orEmpty(),
        quoteVolume = assetPairsResponse.turnover24h.orEmpty(),
        price24hPcnt = FuturesCalc.formatPercent(assetPairsResponse.price24hPercentage.orEmpty()),
        baseAsset = assetPairsResponse.baseAsset.orEmpty(),
        quoteAsset = assetPairsResponse.quoteAsset.orEmpty(),
        baseVolume = assetPairsResponse.volume24h.orEmpty(),
        highPrice = assetPairsResponse.highPrice24h.orEmpty(),
        lowPrice = assetPairsResponse.lowPrice24h.orEmpty(),
        tickSizeFilter = assetPairsResponse.symbol.orEmpty(),
        isCategoryFutures = false,
        isPairFavorite = false,
        imgUrl = assetLogoUrl(assetPairsResponse.baseAsset.orEmpty()),
        hasMargin = instrument is SpotInstrumentsInfo && instrument.isMarginEnabled
    )

    /**
     * Same mapping as toBalanceOverview, with the extra priceBTC field on each asset.
     */
    fun toSpotBalanceOverview(response: BalanceOverviewResponse?) =
        response?.let {
            val balanceInBtc = it.totalBalanceInBtc ?: "0.00"
            val balanceInUsdt = it.totalBalanceInUsdt ?: "0.00"
            BalanceOverview(
                totalBalanceInBtc = balanceInBtc,
                totalBalanceInUsdt = balanceInUsdt,
                assetsBalances = it.assetsBalances.map { asset ->
                    WithdrawAsset(
                        name = asset.name ?: "",
                        asset = asset.asset ?: "",
                        logoUrl = asset.logoUrl ?: "",
                        balance = asset.balance ?: "",
                        freeBalance = asset.freeBalance ?: "",
                        lockedBalance = asset.lockedBalance ?: "",
                        balanceInUsdt = asset.balanceInUsdt ?: "",
                        freeBalanceInUsdt = asset.freeBalanceInUsdt ?: "",
                        lockedBalanceInUsdt = asset.lockedBalanceInUsdt ?: "",
                        // Total USDT balance divided by total BTC balance
                        priceBTC = FuturesCalc.evaluate {
                            // BigDecimal.divide(divisor, RoundingMode) keeps the scale of the
                            // dividend, so the result has as many decimals as the USDT total. For
                            // example, "1000" / "0.03" gives 33333, while "1000.00" / "0.03" gives
                            // 33333.33. A missing BTC total passes a null divisor, which fails
                            // inside evaluate and leaves the field as "". Every asset gets the
                            // same value, because it is built from the response totals and not
                            // from the asset's own balances.
                            response.totalBalanceInUsdt?.let { usdt ->
                                BigDecimal(usdt).divide(
                                    response.totalBalanceInBtc?.let { btc -> BigDecimal(btc) },
                                    RoundingMode.HALF_UP
                                )?.toPlainString()
                            }
                        } ?: "",
                        depositEnabled = asset.depositEnabled ?: false,
                        withdrawEnabled = asset.withdrawEnabled ?: false,
                        multiplier = asset.multiplier ?: ""
                    )
                }.toMutableList()
            )
        } ?: BalanceOverview()

    /**
     * Arguments are positional and must follow the SpotInstrumentsInfo constructor order. Only the
     * tick size is normalized. The margin flag from the response is passed through as the last
     * argument.
     */
    fun toSpotInstrument(instrument: SpotInstrumentsResponse) = SpotInstrumentsInfo(
        instrument.symbol.orEmpty(),
        instrument.baseCoin.orEmpty(),
        instrument.quoteCoin.orEmpty(),
        instrument.priceFilter?.tickSize?.normalizeNumber().orEmpty(),
        instrument.lotSizeFilter?.basePrecision.orEmpty(),
        instrument.lotSizeFilter?.quotePrecision.orEmpty(),
        instrument.lotSizeFilter?.minOrderQty.orEmpty(),
        instrument.lotSizeFilter?.maxOrderQty.orEmpty(),
        instrument.lotSizeFilter?.minOrderAmt.orEmpty(),
        instrument.lotSizeFilter?.maxOrderAmt.orEmpty(),
        instrument.hasMargin
    )

    /**
     * Maps a live spot order. Unlike the futures mapper, the fill percentage is computed even when
     * either quantity is missing, with "" passed in for it. Zero prices become empty, while zero
     * quantities become dashes.
     */
    fun toSpotOpenOrder(
        openOrder: OpenOrderResponse,
        instrument: InstrumentSpec
    ): SpotOpenOrder {
        val filledPercentage = FuturesCalc.progressPercent(openOrder.cumExecQty.orEmpty(), openOrder.qty.orEmpty())
        val orderType = OrderType3.fromValue(openOrder.orderType.orEmpty())
        return SpotOpenOrder(
            orderId = openOrder.orderId.orEmpty(),
            symbol = openOrder.symbol.orEmpty(),
            baseCoin = instrument.baseCoin,
            quoteCoin = instrument.quoteCoin,
            price = openOrder.price?.emptyIfZero().orEmpty(),
            qty = if (orderType == OrderType3.MARKET) {
                ""
            } else {
                openOrder.qty?.zeroToDashes().orEmpty()
            },
            executedPercent = filledPercentage,
            side = OrderSide.fromValue(openOrder.side.orEmpty()),
            orderStatus = OrderStatus.fromValue(openOrder.orderStatus.orEmpty()),
            orderType = orderType,
            execQty = openOrder.cumExecQty?.zeroToDashes().orEmpty(),
            createdTime = openOrder.createdTime.orEmpty(),
            updatedTime = openOrder.updatedTime.orEmpty(),
            stopOrderType = StopOrderType.fromValue(openOrder.stopOrderType.orEmpty()),
            triggerPrice = openOrder.triggerPrice.orEmpty(),
            value = if (orderType == OrderType3.MARKET) {
                openOrder.qty?.zeroToDashes().orEmpty()
            } else ""
        )
    }

    /**
     * Maps a spot order-history entry. For market buys, the executed column holds a computed total
     * rather than the raw filled quantity. All other orders keep cumExecQty.
     */
    fun toSpotOrderHistory(
        orderHistoryDetailsResponse: OrderHistoryDetailsResponse,
        spotInstrumentsResponse: SpotInstrumentsInfo
    ): SpotOrderHistory {
        val side = OrderSide.fromValue(orderHistoryDetailsResponse.side ?: "Buy")
        val orderType = OrderType3.fromValue(orderHistoryDetailsResponse.orderType.orEmpty())
        // The total is the filled quantity times the average price, with the decimal count of qty
        // passed as the scale. For example, a fill of 0.5 at 30000 with qty "15000.25" multiplies
        // to 15000, with 2 passed as the scale. A missing qty passes "0".
        val totalAmount: String = if (side.isBuy() && orderType == OrderType3.MARKET) {
            val filledAmount = orderHistoryDetailsResponse.cumExecQty.orEmpty()
            val averagePrice = orderHistoryDetailsResponse.avgPrice.orEmpty()
            val precision = orderHistoryDetailsResponse.qty?.countDecimalDigits() ?: "0"
            FuturesCalc.multiplyScaled(filledAmount, averagePrice, precision)
        } else {
            orderHistoryDetailsResponse.cumExecQty ?: ""
        }
        return SpotOrderHistory(
            orderId = orderHistoryDetailsResponse.orderID.orEmpty(),
            symbol = orderHistoryDetailsResponse.symbol.orEmpty(),
            baseCoin = spotInstrumentsResponse.baseCoin,
            quoteCoin = spotInstrumentsResponse.quoteCoin,
            side = side,
            orderType = orderType,
            orderStatus = OrderStatus.fromValue(orderHistoryDetailsResponse.orderStatus.orEmpty()),
            triggerBy = TriggerBy.findByValue(orderHistoryDetailsResponse.triggerBy.orEmpty()),
            price = orderHistoryDetailsResponse.price?.roundToTickSize(
                spotInstrumentsResponse.tickSize.normalizeNumber()
            ).orEmpty(),
            avgPrice = orderHistoryDetailsResponse.avgPrice?.roundToTickSize(
                spotInstrumentsResponse.tickSize.normalizeNumber()
            ).orEmpty(),
            qty = orderHistoryDetailsResponse.qty.orEmpty(),
            execQty = totalAmount,
            createdTime = orderHistoryDetailsResponse.createdTime.orEmpty(),
            updatedTime = orderHistoryDetailsResponse.updatedTime.orEmpty()
        )
    }

    /**
     * Maps one spot fill. Its instrument parameter is a SpotInstrumentsInfo even though it is
     * named futuresInstruments. A missing side defaults to "Buy" for both the side and the fee
     * label.
     */
    fun toSpotExecution(
        executionDetailsResponse: ExecutionDetailsResponse,
        futuresInstruments: SpotInstrumentsInfo
    ): SpotTradeHistory =
        SpotTradeHistory(
            orderId = executionDetailsResponse.orderID.orEmpty(),
            symbol = executionDetailsResponse.symbol.orEmpty(),
            baseCoin = futuresInstruments.baseCoin,
            quoteCoin = futuresInstruments.quoteCoin,
            side = OrderSide.fromValue(executionDetailsResponse.side ?: "Buy"),
            orderType = OrderType3.fromValue(executionDetailsResponse.orderType.orEmpty()),
            orderPrice = executionDetailsResponse.orderPrice?.roundToTickSize(
                futuresInstruments.tickSize.normalizeNumber()
            ).orEmpty(),
            orderQty = executionDetailsResponse.orderQty.orEmpty(),
            execFee = executionDetailsResponse.execFee.orEmpty(),
            execPrice = executionDetailsResponse.execPrice?.roundToTickSize(
                futuresInstruments.tickSize.normalizeNumber()
            ).orEmpty(),
            execQty = executionDetailsResponse.execQty?.normalizeNumber().orEmpty(),
            execTime = executionDetailsResponse.execTime?.formatLongValue().orEmpty(),
            execId = executionDetailsResponse.execID.orEmpty(),
            feeTitle = OrderSide.fromValue(executionDetailsResponse.side ?: "Buy").let { side ->
                if (side.isBuy()) {
                    futuresInstruments.baseCoin
                } else {
                    futuresInstruments.quoteCoin
                }
            }
        )

    /**
     * A null list gives an empty list. A missing type is resolved with "". updatedAt is copied
     * unchanged.
     */
    fun toTransactions(list: List<TransactionResponse>?): List<HoldingEntry> =
        list?.map { response ->
            HoldingEntry(
                type = TransferType.fromValue(response.type ?: ""),
                asset = response.asset.orEmpty(),
                amount = response.amount.orEmpty(),
                priceInUsdt = response.priceInUsdt.orEmpty(),
                status = response.status.orEmpty(),
                updatedAt = response.updatedAt
            )
        } ?: ArrayList()
}
