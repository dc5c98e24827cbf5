/*
 * Drives a spot chart screen: it loads candle history in pages, streams live candles, and turns an
 * order book snapshot into display rows. updateInstrumentsInfo is the entry point. It cancels
 * running jobs, stores the symbol and the active flag, and, when the screen is active, starts one
 * job that loads the first 200 candles and opens the live stream. loadMoreChart then pages back in
 * time using lastTimestamp, which processKlineModelsList updates after each page.
 * createOrderBookLists takes the first 15 ask and bid levels and scales them against the larger
 * side total through buildStreamOrderBook.
 */
package com.dorritro.android.ui.spot.chart

import app.chart.KLinePeriod
import app.chart.KLineUiModel
import app.instruments.spot.SpotInstrumentsInfo
import app.utils.FuturesCalc
import app.utils.isNonZeroNumber
import app.utils.takeFirst
import app.utils.formatCompactNumber
import androidx.lifecycle.viewModelScope
import com.dorritro.android.ui.base.BaseViewModel
import com.dorritro.android.ui.spot.SpotViewModel
import com.elsavex.klinechart.model.KLineModel
import exchange.model.OrderBookElement
import kline.usecase.FuturesKlineUseCase
import kline.usecase.KlineListUseCase
import kline.usecase.KlineSingleUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class ChartSpotViewModel @Inject constructor(
    private val getSpotKlineModelsUseCase: KlineListUseCase,
    private val streamSpotKlineModelUseCase: KlineSingleUseCase,
    private val getSpotKlineIntervalsUseCase: FuturesKlineUseCase
) : BaseViewModel() {

    // <chart>
    private val intervalFlow = MutableStateFlow(KLinePeriod.ONE_MIN)
    /**
     * Read at request time, so each load and stream uses whatever interval is set when it starts.
     */
    val interval get() = intervalFlow.value

    /**
     * Filled once by the collection launched in init; it stays empty if that request fails.
     */
    private val klineIntervalsFlow: MutableStateFlow<List<KLinePeriod>> = MutableStateFlow(ArrayList())
    val klineIntervalsFlowPublic = klineIntervalsFlow.asStateFlow()

    /**
     * This has no replay or buffer, so a value emitted while nothing is collecting is dropped, and
     * a late collector sees no earlier loading state.
     */
    private val loadingFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val loadingFlowPublic = loadingFlow.asSharedFlow()

    /**
     * Fifteen blank rows match takeFirst(15), so the idle book shows as many rows as a full loaded
     * one.
     */
    private val emptyOrderBook = kotlin.run {
        val emptyOrderBook: MutableList<OrderBookElement> = mutableListOf()
        repeat(15) {
            emptyOrderBook.add(OrderBookElement("", "", "", ""))
        }
        emptyOrderBook
    }
    private val orderBookFlow: MutableStateFlow<Pair<List<OrderBookElement>, List<OrderBookElement>>> =
        MutableStateFlow(emptyOrderBook to emptyOrderBook)
    val orderBookFlowPublic: StateFlow<Pair<List<OrderBookElement>, List<OrderBookElement>>> = orderBookFlow


    private val klineModelsResultFlow: MutableSharedFlow<KLineUiModel> = MutableSharedFlow()
    val klineModelsResultFlowPublic: SharedFlow<KLineUiModel> = klineModelsResultFlow

    private val klineModelFlow: MutableSharedFlow<KLineModel> = MutableSharedFlow()
    val klineModelStreamFlowPublic: SharedFlow<KLineModel> = klineModelFlow


    /**
     * useCaseJob holds the first load and the stream, and getItemsJob holds one extra page;
     * cancelJobs clears both.
     */
    private var useCaseJob: Job? = null
    private var getItemsJob: Job? = null
    /**
     * Holds the timestamp of the last model in the latest page. The next request asks for endTime
     * one below it, so a value of 60000 sends 59999. startMainJob resets it to null.
     */
    private var lastTimestamp: Long? = null

    init {
        viewModelScope.launch(Dispatchers.IO) {
            getKlineIntervals()
        }
    }

    private var spotInstrumentsInfo = SpotInstrumentsInfo()


    /**
     * Errors are only printed, so the interval list then stays empty.
     */
    private suspend fun getKlineIntervals() {
        getSpotKlineIntervalsUseCase.execute(
            requirements = FuturesKlineUseCase.FuturesKlineRequirements()
        )
            .onEach { klineIntervals ->
                klineIntervalsFlow.value = klineIntervals
            }
            .catch { error ->
                error.printStackTrace()
            }.collect()
    }

    /**
     * The first load asks for 200 models and each later page asks for 100. The loading flag goes
     * true before the request and false after each list or on an error.
     */
    private suspend fun getKlineModels(instantLoad: Boolean) {
        val limit = if (instantLoad) "200" else "100"
        loadingFlow.emit(true)

        getSpotKlineModelsUseCase.execute(
            requirements = KlineListUseCase.Requirements(
                symbol = spotInstrumentsInfo.symbol,
                interval = interval,
                limit = limit,
                instantLoad = instantLoad,
                endTime = lastTimestamp?.minus(1)
            )
        )
            .onEach { klineModels ->
                processKlineModelsList(klineModels, instantLoad, limit)
                loadingFlow.emit(false)
            }
            .catch { error ->
                loadingFlow.emit(false)
                postError(error)
            }.collect()
    }

    private suspend fun processKlineModelsList(
        klineModels: List<KLineModel>,
        instantLoad: Boolean,
        limit: String
    ) {
        // An empty page leaves lastTimestamp unchanged, so the next page repeats the same endTime.
        if (klineModels.isNotEmpty()) lastTimestamp = klineModels.last().timestamp
        // A page counts as having more data only when it is full. With limit "100", 100 models
        // gives true and 37 gives false.
        val existNext = klineModels.size == limit.toInt()
        klineModelsResultFlow.emit(
            KLineUiModel(
                dataList = klineModels,
                hasMoreData = existNext,
                refresh = instantLoad
            )
        )
    }

    private suspend fun streamKlineModels() {
        streamSpotKlineModelUseCase.execute(
            requirements = KlineSingleUseCase.Requirements(
                spotInstrumentsInfo.symbol,
                interval
            )
        )
            .onEach { klineModel ->
                klineModelFlow.emit(klineModel)
            }
            .catch {
                // After any upstream error this waits 3 seconds and calls itself again. The retry
                // reads the symbol and interval current at that moment.
                delay(3000)
                streamKlineModels()
            }.collect()
    }

    fun setInterval(interval: KLinePeriod) {
        intervalFlow.value = interval
        // Passing the current active flag and the same instruments restarts both jobs with the new
        // interval, or just stops them when inactive.
        updateInstrumentsInfo(isActive, spotInstrumentsInfo)
    }

    suspend fun createOrderBookLists(orderBookState: SpotViewModel.OrderBookState?, symbol: String) = coroutineScope {
        // Idle resets both sides to blank rows, Loaded rebuilds them, and null or any other state
        // leaves the flow unchanged.
        when (orderBookState) {
            SpotViewModel.OrderBookState.OrderBookIdle -> {
                orderBookFlow.value = emptyOrderBook to emptyOrderBook
            }
            is SpotViewModel.OrderBookState.OrderBookLoaded -> {
                // A loaded state whose book value is null keeps the rows already shown.
                val order = orderBookState.orderBook.value ?: return@coroutineScope

                // Each async block writes one of these totals, and they are read only after both
                // awaits.
                var totalAmAmount: BigDecimal = BigDecimal(0)
                var totalBeAmount: BigDecimal = BigDecimal(0)

                // Build Asks
                val asyncAsk = async(Dispatchers.IO) {
                    val astList = order.getAggregatedAsks(symbol)
                        .takeFirst(15)
                    // Adds the amount (second element) of each kept level, so this totals at most
                    // 15 levels.
                    totalAmAmount = astList.fold(BigDecimal.valueOf(0)) { acc, (_, b) ->
                        acc.add(b)
                    }
                    astList
                }

                // Build Bids
                val asyncBid = async(Dispatchers.IO) {
                    val bestList = order.getAggregatedBids(symbol)
                        .toList()
                        .takeFirst(15)

                    totalBeAmount = bestList.fold(BigDecimal.valueOf(0)) { acc, (_, b) ->
                        acc.add(b)
                    }
                    bestList
                }

                val asks = asyncAsk.await()
                val bids = asyncBid.await()

                // Both sides share one denominator so their bars are on the same scale. An ask
                // total of 30 and a bid total of 20 give "30" for both.
                val maxAmount = totalAmAmount
                    .max(totalBeAmount)
                    .toPlainString()

                // The rows currently shown are passed in, so each new row can keep the ratio its
                // index held before.
                val jobAsk = async(Dispatchers.IO) {
                    buildStreamOrderBook(
                        maxAmount,
                        asks,
                        orderBookFlow.value.first
                    )
                }

                val jobBid = async(Dispatchers.IO) {
                    buildStreamOrderBook(
                        maxAmount,
                        bids,
                        orderBookFlow.value.second
                    )
                }

                // The first element of the pair is always asks and the second is bids, matching
                // the reads above.
                orderBookFlow.value = jobAsk.await() to jobBid.await()
            }
            else -> {}
        }
    }

    fun loadMoreChart() {
        // Calls made while a page is still loading are ignored, so two pages never request the
        // same endTime.
        if (getItemsJob?.isActive == true) return
        getItemsJob = viewModelScope.launch(Dispatchers.IO) {
            launch {
                getKlineModels(instantLoad = false)
            }
        }
    }
    // </chart>

    private var isActive = false
    fun updateInstrumentsInfo(isActive: Boolean, instrumentsInfo: SpotInstrumentsInfo) {
        // Cancelling first means a restart never runs alongside jobs started for the earlier
        // symbol or interval.
        cancelJobs()
        this.isActive = isActive
        this.spotInstrumentsInfo = instrumentsInfo
        if (isActive) startMainJob()
    }

    private fun startMainJob() {
        useCaseJob = viewModelScope.launch(Dispatchers.IO) {
            // Clearing this makes the first request carry no endTime, so history starts again from
            // the newest data.
            lastTimestamp = null

            launch {
                getKlineModels(instantLoad = true)
            }

            launch {
                streamKlineModels()
            }
        }
    }

    fun cancelJobs() {
        // Setting the jobs to null also lets loadMoreChart start again immediately.
        getItemsJob?.cancel()
        getItemsJob = null
        useCaseJob?.cancel()
        useCaseJob = null
    }

}

/**
 * Builds order-book rows from price and amount levels, each row carrying its cumulative share of
 * maxAmountStr next to the ratio that the same row held in current.
 */
internal fun buildStreamOrderBook(
    maxAmountStr: String,
    pairs: List<Pair<BigDecimal, BigDecimal>>,
    current: List<OrderBookElement>
): List<OrderBookElement> {
    val result = ArrayList<OrderBookElement>(pairs.size)
    // Kept as a string and rebuilt each step with scale 10, rounded down. Amounts 2 then 3 give
    // "2.0000000000" and then "5.0000000000".
    var cumAmount = "0"

    for (idx in pairs.indices) {
        val (priceVal, amountVal) = pairs[idx]

        // Accumulate amount
        cumAmount = BigDecimal(cumAmount)
            .add(amountVal)
            .setScale(10, RoundingMode.DOWN)
            .toPlainString()

        // Calculate ratio string
        val ratioStr = if (maxAmountStr.isNonZeroNumber()) {
            // When maxAmountStr fails isNonZeroNumber, every row gets "0", which avoids dividing
            // by zero when both totals are zero.
            FuturesCalc.ratioScaled(cumAmount, maxAmountStr)
        } else {
            "0"
        }

        // Get old ratio string
        val oldRatioStr = current.getOrNull(idx)?.cumToMaxRatio ?: ""

        // Create new order book element
        result.add(
            OrderBookElement(
                price = priceVal.toPlainString(),
                amount = amountVal.toPlainString().formatCompactNumber(),
                cumToMaxRatio = ratioStr,
                previousCumToMaxRatio = oldRatioStr
            )
        )
    }

    // The result has one row per level, so a short side yields fewer than 15 rows. Indexes past
    // the end of current get an empty previous ratio.
    return result
}
