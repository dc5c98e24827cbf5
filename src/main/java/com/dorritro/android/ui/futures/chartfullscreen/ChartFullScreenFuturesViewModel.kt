/*
 * Drives a full-screen futures chart screen: it loads pages of kline candles, streams the latest
 * candle and the live ticker, and exposes each through flows the UI collects. A call to
 * updateKline sets the symbol and interval, cancels running work and, if asked, starts a main job
 * that runs the ticker stream, the first page load and the live kline stream side by side. Later
 * pages come from loadMoreChart, which uses the endTime remembered from the previous page. Both
 * jobs share endTime, the symbol and the current interval.
 */
package com.dorritro.android.ui.futures.chartfullscreen

import androidx.lifecycle.viewModelScope
import app.chart.KLinePeriod
import app.chart.KLineUiModel
import app.domain.ticker.StreamFuturesSingleTickerUseCase
import app.kline.FuturesKlineListUseCase
import app.kline.KLineListUseCase
import app.kline.LatestKLineUseCase
import futures.ticker.FuturesTicker
import com.dorritro.android.ui.base.BaseViewModel
import com.elsavex.klinechart.model.KLineModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChartFullScreenFuturesViewModel @Inject constructor(
    private val streamFuturesSingleTickerUseCase: StreamFuturesSingleTickerUseCase,
    private val getFuturesKlineModelsUseCase: KLineListUseCase,
    private val streamFuturesKlineModelUseCase: LatestKLineUseCase,
    private val getFuturesKlineIntervalsUseCase: FuturesKlineListUseCase
) : BaseViewModel() {

    private var restartStream: Boolean = false
    /**
     * Must be set through updateKline before startMainJob or loadMoreChart runs, otherwise reading
     * it throws.
     */
    private lateinit var symbol: String
    private var loadMoreJob: Job? = null
    private var mainJob: Job? = null
    /**
     * Holds the last timestamp of the most recent non-empty page, or null before any page arrives.
     */
    private var endTime: Long? = null

    private val mutableTickerState = MutableStateFlow(FuturesTicker())
    val tickerState: StateFlow<FuturesTicker>
        get() = mutableTickerState

    private val mutableKlineData = MutableSharedFlow<KLineUiModel>()
    val klineData: SharedFlow<KLineUiModel>
        get() = mutableKlineData

    private val mutableLiveKline = MutableSharedFlow<KLineModel>()
    val liveKline: SharedFlow<KLineModel>
        get() = mutableLiveKline

    private val mutableLoading = MutableSharedFlow<Boolean>()
    val loading: SharedFlow<Boolean> = mutableLoading.asSharedFlow()

    private val mutableKlineInterval = MutableStateFlow(KLinePeriod.ONE_MIN)
    private val currentKlineInterval: KLinePeriod get() = mutableKlineInterval.value

    /**
     * Emits loading true before the request and false after each emitted page or after a failure,
     * which is passed to postError.
     */
    private suspend fun getKlineModels(firstLoad: Boolean) {
        val limit = if (firstLoad) "200" else "100"
        mutableLoading.emit(true)
        getFuturesKlineModelsUseCase.fetchKLines(
            KLineListUseCase.KLineRequirements(
                symbol,
                currentKlineInterval,
                limit,
                firstLoad,
                endTime?.minus(1)
            )
        ).onEach {
            emitKlineModels(it, firstLoad, limit)
            mutableLoading.emit(false)
        }.catch {
            mutableLoading.emit(false)
            postError(it)
        }.collect()
    }

    /**
     * The second KLineUiModel argument is true only when the page is full: with limit "100", 100
     * candles give true and 87 give false. An empty page leaves endTime unchanged.
     */
    private suspend fun emitKlineModels(it: List<KLineModel>, refresh: Boolean, limit: String) {
        if (it.isNotEmpty()) {
            endTime = it.last().timestamp
        }
        mutableKlineData.emit(
            KLineUiModel(
                it,
                it.size == limit.toInt(),
                refresh
            )
        )
    }

    private fun startMainJob() {
        mainJob?.cancel()
        // The three streams are children of mainJob, so cancelling mainJob stops all of them.
        mainJob = viewModelScope.launch(Dispatchers.IO) {
            launch { streamTickers() }
            // Reset before the first page launches so its request carries no end bound.
            endTime = null
            launch { getKlineModels(true) }
            launch { streamKlineModels() }
        }
    }

    private suspend fun streamKlineModels() {
        streamFuturesKlineModelUseCase.fetchLatestKLine(
            LatestKLineUseCase.LatestKLineRequirements(
                symbol,
                currentKlineInterval
            )
        ).onEach {
            mutableLiveKline.emit(it)
        }.catch {
            // Restart the live stream after a short pause
            delay(3000)
            // The retry reads symbol and currentKlineInterval again and runs inside the same job,
            // so cancelling that job during the delay ends the retries.
            streamKlineModels()
        }.collect()
    }

    private suspend fun streamTickers() {
        streamFuturesSingleTickerUseCase.run(StreamFuturesSingleTickerUseCase.Requirements(this.symbol))
            .onEach { ticker ->
                updateTicker(ticker)
            }
            .catch {
                it.printStackTrace()
                // Restart the ticker stream after a short pause, like the live kline stream
                delay(3000)
                streamTickers()
            }
            .collect()
    }

    private fun updateTicker(ticker: FuturesTicker) {
        // Folds each update into the current ticker instead of replacing it.
        mutableTickerState.update { it.merge(ticker) }
    }

    fun loadMoreChart() {
        // Cancelling the previous request keeps at most one page load running; it is separate from
        // mainJob, and stopJobs cancels both.
        loadMoreJob?.cancel()
        loadMoreJob = viewModelScope.launch(Dispatchers.IO) {
            launch { getKlineModels(false) }
        }
    }

    fun updateKline(restartStream: Boolean, symbol: String?, klineInterval: KLinePeriod) {
        // A null symbol leaves the interval, symbol and running jobs untouched.
        symbol?.let {
            mutableKlineInterval.value = klineInterval
            this.restartStream = restartStream
            this.symbol = symbol
            stopJobs()
            if (restartStream) {
                startMainJob()
            }
        }
    }

    fun stopJobs() {
        loadMoreJob?.cancel()
        loadMoreJob = null
        mainJob?.cancel()
        mainJob = null
    }
}
