/*
 * Drives a futures chart screen by loading candle history in pages, streaming the latest candle,
 * loading the available intervals, and turning order book state into fixed 15-row ask and bid
 * lists with cumulative depth ratios. configure cancels running jobs, stores the instrument and,
 * when started, launches a main job that loads a 200-candle refresh and opens the stream side by
 * side. loadMoreChart then pages back 100 candles at a time, using lastTimestamp from the previous
 * page as its cursor. setInterval calls configure again with the stored state, so history and
 * stream restart for the new period. Results go out through shared flows for candle pages,
 * streamed candles and loading flags, and through state flows for intervals and order book rows.
 */
package com.dorritro.android.ui.futures.chart

import androidx.lifecycle.viewModelScope
import app.chart.KLinePeriod
import app.chart.KLineUiModel
import app.instruments.futures.FuturesInstrumentsInfo
import app.kline.FuturesKlineListUseCase
import app.kline.KLineListUseCase
import app.kline.LatestKLineUseCase
import app.utils.FuturesCalc
import app.utils.formatCompactNumber
import app.utils.isNonZeroNumber
import app.utils.takeFirst
import com.dorritro.android.ui.base.BaseViewModel
import com.dorritro.android.ui.futures.FuturesViewModel
import com.elsavex.klinechart.model.KLineModel
import exchange.model.OrderBookElement
import java.math.BigDecimal
import javax.inject.Inject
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

class ChartFuturesViewModel @Inject constructor(
    private val getFuturesKlineModelsUseCase: KLineListUseCase,
    private val streamFuturesKlineModelUseCase: LatestKLineUseCase,
    private val getFuturesKlineIntervalsUseCase: FuturesKlineListUseCase,
) : BaseViewModel() {

    /**
     * Last value passed to configure, reused by setInterval to decide whether to restart loading.
     */
    private var started: Boolean = false
    /**
     * Held so loadMoreChart can skip a request while one is still running; cancelJobs clears it.
     */
    private var loadMoreJob: Job? = null
    /**
     * Parent of the refresh load and the stream, so cancelling it stops both children.
     */
    private var mainJob: Job? = null
    /**
     * Timestamp of the last candle in the latest page; the next page request carries it minus one,
     * e.g. 1000 becomes 999, and null means no cursor.
     */
    private var lastTimestamp: Long? = null

    /**
     * Starts with 15 placeholder rows per side, asks first and bids second, so collectors see the
     * full row count before data arrives.
     */
    private val orderBookListsState: MutableStateFlow<Pair<List<OrderBookElement>, List<OrderBookElement>>> =
        MutableStateFlow(
            Pair(
                createEmptyOrderBook(),
                createEmptyOrderBook()
            )
        )
    val orderBookListsFlow: StateFlow<Pair<List<OrderBookElement>, List<OrderBookElement>>> = orderBookListsState

    /**
     * No replay and no buffer, so a page emitted while nothing collects is dropped, and emit
     * suspends until active collectors take it.
     */
    private val klineResultsState: MutableSharedFlow<KLineUiModel> = MutableSharedFlow()
    val klineResultsFlow: SharedFlow<KLineUiModel> = klineResultsState

    private val streamedKlinesState: MutableSharedFlow<KLineModel> = MutableSharedFlow()
    val streamedKlinesFlow: SharedFlow<KLineModel> = streamedKlinesState

    private val loadingState: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val loadingFlow: SharedFlow<Boolean> = loadingState.asSharedFlow()

    private val intervalsState: MutableStateFlow<List<KLinePeriod>> = MutableStateFlow(ArrayList())
    val intervalsFlow: StateFlow<List<KLinePeriod>> = intervalsState.asStateFlow()

    /**
     * Writing this directly changes only the value; setInterval is what restarts loading for the
     * new period.
     */
    val interval: MutableStateFlow<KLinePeriod> = MutableStateFlow(KLinePeriod.ONE_MIN)

    private var instrumentsInfo = FuturesInstrumentsInfo()


    /**
     * Intervals are fetched once per instance, independent of configure and cancelJobs.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            loadKlineIntervals()
        }
    }

    private fun createEmptyOrderBook(): List<OrderBookElement> = mutableListOf<OrderBookElement>().apply {
        repeat(15) { add(OrderBookElement("", "", "", "")) }
    }

    /**
     * Builds rows from a running total: amounts 2 and 3 give totals 2 and 5, each scaled against
     * maxAmountString. Each row also keeps the ratio that the previous build had at the same
     * index.
     */
    private fun buildOrderBookRows(
        maxAmountString: String,
        source: List<Pair<BigDecimal, BigDecimal>>,
        previousList: List<OrderBookElement>
    ): List<OrderBookElement> {

        val list = ArrayList<OrderBookElement>(source.size)
        var total = "0"

        source.forEachIndexed { index, item ->
            total = BigDecimal(total).add(item.second).toPlainString()
            // Falls back to "0" when maxAmountString is not a non-zero number.
            val totalAmountRatio =
                if (maxAmountString.isNonZeroNumber()) FuturesCalc.ratioScaled(
                    total,
                    maxAmountString
                )
                else "0"


            // Rows beyond the length of the previous list get an empty previous ratio.
            val lastTotalToMaxRatio =
                if (previousList.size > index) previousList[index].cumToMaxRatio
                else ""


            val price = item.first.toPlainString()
            // Only the amount is compacted; the price keeps its full plain form.
            val amount = item.second.toPlainString().formatCompactNumber()
            list.add(OrderBookElement(price, amount, totalAmountRatio, lastTotalToMaxRatio))
        }

        return list
    }

    /**
     * Each emission replaces the interval list; errors are only printed, so a failure leaves the
     * list as it was.
     */
    private suspend fun loadKlineIntervals() {
        getFuturesKlineIntervalsUseCase.fetchFuturesKlines(FuturesKlineListUseCase.FuturesRequirements())
            .onEach { intervalsState.value = it }
            .catch { it.printStackTrace() }
            .collect()
    }

    /**
     * A refresh asks for 200 candles and a page for 100; the limit also decides the full-page flag
     * in emitKlineModels.
     */
    private suspend fun loadKlineModels(refresh: Boolean) {
        val limit = if (refresh) "200" else "100"

        // Set before the request and cleared after each emitted page or on error.
        loadingState.emit(true)
        getFuturesKlineModelsUseCase.fetchKLines(
            KLineListUseCase.KLineRequirements(
                instrumentsInfo.symbol,
                getInterval(),
                limit,
                refresh,
                lastTimestamp?.minus(1L)
            )
        )
            .onEach {
                // Runs before clearing the loading flag, so lastTimestamp is already advanced when
                // loading ends.
                emitKlineModels(it, refresh, limit)
                loadingState.emit(false)
            }
            .catch {
                loadingState.emit(false)
                postError(it)
            }
            .collect()
    }

    /**
     * The flag is true only for a full page: 200 of 200 gives true, 150 gives false. An empty page
     * leaves lastTimestamp unchanged.
     */
    private suspend fun emitKlineModels(klineModels: List<KLineModel>, refresh: Boolean, limit: String) {
        if (klineModels.isNotEmpty()) lastTimestamp = klineModels.last().timestamp
        klineResultsState.emit(KLineUiModel(klineModels, klineModels.size == limit.toInt(),refresh))
    }

    /**
     * On error it waits three seconds and calls itself again, reading the symbol and interval
     * anew. Cancelling mainJob ends the loop.
     */
    private suspend fun streamKlineModels() {
        streamFuturesKlineModelUseCase.fetchLatestKLine(
            LatestKLineUseCase.LatestKLineRequirements(
                instrumentsInfo.symbol,
                getInterval()
            )
        )
            .onEach {
                streamedKlinesState.emit(it)
            }
            .catch {
                // restart the stream after a short pause
                delay(3000)
                streamKlineModels()
            }
            .collect()
    }

    /**
     * A Loaded state with a null book or an unknown state leaves the rows as they are; Empty
     * resets them to placeholders. Both sides are aggregated in parallel, then built in parallel
     * against one shared maximum.
     */
    suspend fun createOrderBookLists(
        orderBookState: FuturesViewModel.OrderBookState,
        symbol: String
    ) = coroutineScope {
        val orderBook = when (orderBookState) {
            is FuturesViewModel.OrderBookState.Loaded -> orderBookState.orderBook.value ?: return@coroutineScope
            FuturesViewModel.OrderBookState.Empty -> {
                orderBookListsState.value =
                    Pair(createEmptyOrderBook(), createEmptyOrderBook())
                return@coroutineScope
            }
            else -> return@coroutineScope
        }

        // Written inside the async blocks and read only after both awaits.
        var askTotalAmount = BigDecimal(0)
        var bidTotalAmount = BigDecimal(0)

        val listAsksDeferred = async(Dispatchers.IO) {
            val list = orderBook.getAggregatedAsks(symbol).takeFirst(15)
            askTotalAmount =
                list.fold(BigDecimal.valueOf(0)) { acc, pair -> acc.add(pair.second) }
            return@async list
        }
        val listBidsDeferred = async(Dispatchers.IO) {
            // Bids are reversed first, so the 15 taken come from the end of the aggregated list.
            val list = orderBook.getAggregatedBids(symbol).reversed().takeFirst(15)
            bidTotalAmount =
                list.fold(BigDecimal.valueOf(0)) { acc, pair -> acc.add(pair.second) }
            return@async list
        }

        val listAsks = listAsksDeferred.await()
        val listBids = listBidsDeferred.await()

        // Both sides share one scale: with asks totalling 40 and bids 25, the last bid row is
        // scaled as 25 against 40.
        val maxAmount = askTotalAmount.max(bidTotalAmount)
        val maxAmountString = maxAmount.toPlainString()

        // The previous rows come from the current state, which is replaced only after both builds
        // finish.
        val defBuildAsks = async(Dispatchers.IO) {
            buildOrderBookRows(
                maxAmountString,
                listAsks,
                orderBookListsState.value.first
            )
        }

        val defBuildBids = async(Dispatchers.IO) {
            buildOrderBookRows(
                maxAmountString,
                listBids,
                orderBookListsState.value.second
            )
        }

        val buildAsksPart = defBuildAsks.await()
        val buildBidsPart = defBuildBids.await()

        // A single assignment lets collectors receive asks and bids together.
        orderBookListsState.value = Pair(buildAsksPart, buildBidsPart)
    }

    /**
     * If the screen is not started, only the interval is stored.
     */
    fun setInterval(interval: KLinePeriod) {
        this.interval.value = interval
        configure(started, instrumentsInfo)
    }

    fun getInterval() = interval.value

    /**
     * Without a prior page lastTimestamp is null, so the request carries no cursor.
     */
    fun loadMoreChart() {
        if (loadMoreJob?.isActive == true) return
        loadMoreJob = viewModelScope.launch(Dispatchers.IO) {
            launch { loadKlineModels(false) }
        }
    }

    fun configure(started: Boolean, instrumentsInfo: FuturesInstrumentsInfo) {
        // Cancelling first keeps loads and streams for the old instrument from emitting after the
        // switch.
        cancelJobs()
        this.started = started
        this.instrumentsInfo = instrumentsInfo
        if (started) startMainJob()
    }

    private fun startMainJob() {
        mainJob = viewModelScope.launch(Dispatchers.IO) {
            // Reset inside the job so the refresh request starts without a cursor.
            lastTimestamp = null
            launch { loadKlineModels(true) }
            launch { streamKlineModels() }
        }
    }

    /**
     * Stops paging, refresh and stream; the intervals load from init is not affected.
     */
    fun cancelJobs() {
        loadMoreJob?.cancel()
        loadMoreJob = null

        mainJob?.cancel()
        mainJob = null
    }
}
