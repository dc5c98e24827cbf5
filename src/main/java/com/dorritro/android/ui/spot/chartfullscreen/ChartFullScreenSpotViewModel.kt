/*
 * Drives a full-screen spot chart for one symbol and interval by streaming ticker updates, loading
 * pages of candles and streaming live candle updates. `load` sets the symbol and interval and
 * cancels running work. On a first load it starts one main job that runs the ticker stream, a
 * 200-candle first page and the live candle stream side by side. `loadMoreChart` then fetches
 * older 100-candle pages, ending each just before the oldest candle tracked in `endTime`. Failed
 * streams are observed again after three seconds.
 */
package com.dorritro.android.ui.spot.chartfullscreen

import androidx.lifecycle.viewModelScope
import app.chart.KLinePeriod
import app.chart.KLineUiModel
import app.ticker.spot.SpotTicker
import domain.ticker.spot.StreamSpotSingleTickerUseCase
import kline.usecase.FuturesKlineUseCase
import kline.usecase.KlineListUseCase
import kline.usecase.KlineSingleUseCase
import com.dorritro.android.ui.base.BaseViewModel
import com.elsavex.klinechart.model.KLineModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class ChartFullScreenSpotViewModel @Inject constructor(
    private val streamSpotSingleTickerUseCase: StreamSpotSingleTickerUseCase,
    private val getSpotKlineModelsUseCase: KlineListUseCase,
    private val streamSpotKlineModelUseCase: KlineSingleUseCase,
    private val getSpotKlineIntervalsUseCase: FuturesKlineUseCase
) : BaseViewModel() {

    private var firstLoad = false
    private val _spotTicker = MutableStateFlow(SpotTicker())
    val spotTicker: StateFlow<SpotTicker> = _spotTicker

    /**
     * Set only by `load` with a non-null symbol; any job started before that throws on access.
     */
    private lateinit var symbol: String
    /**
     * Shared flows built with default settings keep no replay, so a collector that subscribes
     * after an emission misses it.
     */
    private val _klineUiModel = MutableSharedFlow<KLineUiModel>()
    val klineUiModel: SharedFlow<KLineUiModel> = _klineUiModel
    private val _klineModel = MutableSharedFlow<KLineModel>()
    val klineModel: SharedFlow<KLineModel> = _klineModel
    private val _loading = MutableSharedFlow<Boolean>()
    val loading = _loading.asSharedFlow()

    private val _klineIntervals = MutableStateFlow<List<KLinePeriod>>(arrayListOf())
    private val klineIntervals = _klineIntervals.asStateFlow()

    private val _klineInterval = MutableStateFlow(KLinePeriod.ONE_MIN)
    /**
     * Read when each request is built, so a job uses the interval that was current when it
     * started.
     */
    private val klineInterval: KLinePeriod get() = _klineInterval.value

    private var mainJob: Job? = null
    private var loadMoreJob: Job? = null

    // timestamp of the last loaded candle, used as the end time of the next page
    private var endTime: Long? = null

    /**
     * Intervals are fetched once per ViewModel, on the Default dispatcher.
     */
    init {
        viewModelScope.launch(Dispatchers.Default) {
            getKlineIntervals()
        }
    }

    private suspend fun getKlineIntervals() {
        val requirements = FuturesKlineUseCase.FuturesKlineRequirements()
        getSpotKlineIntervalsUseCase.execute(requirements)
            .onEach {
                _klineIntervals.value = it
            }
            .catch {
                it.printStackTrace()
            }
            .collect()
    }

    /**
     * The first page asks for 200 candles and later pages for 100. `limit` stays a string because
     * `emitKlineModels` compares the page size against it.
     */
    private suspend fun getKlineModels(first: Boolean) {
        var limit = "200"
        if (first) {
            limit = "200"
        } else {
            limit = "100"
        }
        _loading.emit(true)
        // Subtracting 1 makes the next page end before the candle already loaded. On a first load
        // `endTime` is null, so no end bound is sent.
        val requirement = KlineListUseCase.Requirements(
            symbol, klineInterval, limit, first, endTime?.minus(1)
        )
        getSpotKlineModelsUseCase.execute(requirement)
            .onEach {
                emitKlineModels(it, first, limit)
                _loading.emit(false)
            }
            .catch {
                _loading.emit(false)
                postError(it)
            }
            .collect()
    }

    private suspend fun emitKlineModels(
        list: List<KLineModel>,
        refresh: Boolean,
        limit: String
    ) {
        // An empty page leaves `endTime` unchanged, so the next request repeats the same end
        // bound.
        if (list.isNotEmpty()) {
            endTime = list.last().timestamp
        }
        // The second argument is true only for a full page, e.g. 100 candles with limit 100 gives
        // true, 87 gives false.
        _klineUiModel.emit(KLineUiModel(list, list.size == limit.toInt(), refresh))
    }

    private fun startMainJob() {
        mainJob?.cancel()
        mainJob = viewModelScope.launch(Dispatchers.Default) {
            launch { streamTickers() }
            // Reset before the first-page request is launched so that request carries no end time
            // from the previous symbol or interval.
            endTime = null
            launch { getKlineModels(true) }
            launch { streamKlineModels() }
        }
    }

    private suspend fun streamKlineModels() {
        streamSpotKlineModelUseCase.execute(KlineSingleUseCase.Requirements(symbol, klineInterval))
            .onEach { _klineModel.emit(it) }
            .catch {
                // re-observe
                delay(3000)
                streamKlineModels()
            }
            .collect()
    }

    private suspend fun streamTickers() {
        val requirements = StreamSpotSingleTickerUseCase.StreamSpotRequirements(symbol)
        streamSpotSingleTickerUseCase.run(requirements)
            .onEach { emitTicker(it) }
            .catch { delay(3000); streamTickers() }
            .collect()
    }

    private fun emitTicker(ticker: SpotTicker) {
        // `update` merges atomically, so concurrent emissions are not lost.
        _spotTicker.update { it.mergeWith(ticker) }
    }

    fun loadMoreChart() {
        // While a previous page load is still active, further calls are ignored.
        if (loadMoreJob?.isActive == true) return
        loadMoreJob = viewModelScope.launch(Dispatchers.Default) {
            launch { getKlineModels(false) }
        }
    }


    fun load(
        firstLoad: Boolean,
        symbol: String?,
        klineInterval: KLinePeriod
    ) {
        // A null symbol ignores the whole call. With `firstLoad` false, the jobs are cancelled and
        // nothing is restarted.
        if (symbol != null) {
            _klineInterval.value = klineInterval
            this.firstLoad = firstLoad
            this.symbol = symbol
            cancelJobs()
            if (firstLoad) {
                startMainJob()
            }
        }
    }

    fun cancelJobs() {
        // Clearing the references lets `loadMoreChart` start again right away.
        loadMoreJob?.cancel()
        loadMoreJob = null

        mainJob?.cancel()
        mainJob = null
    }
}
