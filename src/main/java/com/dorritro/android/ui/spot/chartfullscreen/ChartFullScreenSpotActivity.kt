/*
 * Shows a full-screen candlestick chart for one spot symbol, with a live ticker header above it.
 * onCreate reads the symbol and period from the intent, sets up the chart view, then collects the
 * network state and the view model's ticker, chart-data, chart-model and loading flows, handing
 * each value to a private render method. The chart's load-more callback calls the view model, so
 * further pages come back through the klineUiModel flow. The binding is nullable and cleared in
 * onDestroy after the view model's jobs are cancelled.
 */
package com.dorritro.android.ui.spot.chartfullscreen

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorritro.android.R
import app.binding.KLineChartBinding as ChartFullScreenSpotBinding
import app.chart.KLinePeriod
import app.chart.KLineUiModel
import indicator.CustomIndicatorProvider
import app.network.NetworkMonitor
import app.ticker.spot.SpotTicker
import app.utils.formatCompactNumber
import app.utils.isNegativeNumber
import app.utils.isPositiveNumber
import market.ticker.PriceChangeState
import com.elsavex.klinechart.KLineChartView
import com.elsavex.klinechart.model.KLineModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChartFullScreenSpotActivity : Hilt_ChartFullScreenSpotActivity() {

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    private var binding: ChartFullScreenSpotBinding? = null

    /**
     * Throws if called before onCreate inflates the binding or after onDestroy clears it, and
     * every render method goes through it.
     */
    private fun requireBinding() = binding!!

    private val viewModel: ChartFullScreenSpotViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChartFullScreenSpotBinding.inflate(layoutInflater)
        setContentView(requireBinding().root)

        val symbol = intent.getStringExtra(PARAM_SYMBOL)
        // When the interval extra is absent, the period falls back to ONE_HOUR.
        val klinePeriod = intent.getStringExtra(PARAM_KLINE_INTERVAL)?.let {
            KLinePeriod.fromValue(it)
        } ?: KLinePeriod.ONE_HOUR

        requireBinding().backButton.setOnClickListener {
            finish()
        }

        val indicatorProvider = CustomIndicatorProvider()
        requireBinding().chartView.setCustomIndicatorListener(
            indicatorProvider,
            indicatorProvider,
            indicatorProvider,
            indicatorProvider,
            indicatorProvider
        )
        requireBinding().chartView.setSubIndicatorType("no")
        requireBinding().chartView.setMainIndicatorType("MA_CUSTOM")
        requireBinding().chartView.candle.setChartStyle(4)
        // The chart view decides when to ask for more data, and the view model answers later
        // through klineUiModel.
        requireBinding().chartView.setLoadMoreListener(object :
            KLineChartView.LoadMoreListener {
            override fun loadMore() {
                viewModel.loadMoreChart()
            }
        })



        lifecycleScope.launch {
            // With CREATED, these collectors start in onCreate and are cancelled only at destroy,
            // so they keep running while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    networkMonitor.spotStateFlow.collect {
                        // A null network state counts as offline, and each emission calls load
                        // again with the same symbol and period.
                        viewModel.load(it.value == true, symbol, klinePeriod)
                    }
                }
                launch {
                    viewModel.spotTicker.collect {
                        bindTicker(it)
                    }
                }
                launch {
                    viewModel.spotTicker.collect {
                        bindTicker(it)
                    }
                }
                launch {
                    viewModel.klineUiModel.collect {
                        applyUiModel(it)
                    }
                }
                launch {
                    viewModel.klineModel.collect {
                        updateChart(it)
                    }
                }
                launch {
                    viewModel.loading.collect {
                        setProgressVisible(it)
                    }
                }
            }
        }

    }

    private fun updateChart(model: KLineModel) {
        requireBinding().chartView.update(model)
    }

    private fun applyUiModel(uiModel: KLineUiModel) {
        val chartView = requireBinding().chartView
        // A refresh resets the no-more flag and clears the existing candles, so the new list
        // replaces the old one instead of being added to it.
        if (uiModel.refresh) {
            chartView.setNoMore(false)
            chartView.clearDataList()
            chartView.loadComplete()
        }
        // Every emission adds its dataList at position 0 and then calls loadComplete, including
        // after a refresh.
        chartView.addData(uiModel.dataList, 0)
        chartView.loadComplete()
        // Once a batch reports no more data, the no-more flag stays set until a later refresh
        // clears it.
        if (!uiModel.hasMoreData) {
            chartView.setNoMore(true)
        }
    }

    private fun setProgressVisible(visible: Boolean) {
        requireBinding().klineProgress.isVisible = visible
    }

    private fun bindTicker(ticker: SpotTicker) {
        val binding = requireBinding()
        binding.boldTitleTwo.text = ticker.symbol
        binding.boldTitle.text = ticker.lastPrice
        binding.boldTitle.setTextColor(
            getColor(
                when (ticker.lastPriceState) {
                    PriceChangeState.INCREASED -> R.color.green
                    PriceChangeState.DECREASED -> R.color.red
                    else -> R.color.black
                }
            )
        )

        binding.semiTextOne.text = ticker.highPrice24h
        binding.semiTextTwo.text = ticker.lowPrice24h
        binding.semiTextThree.text = ticker.turnover24h.formatCompactNumber()

        binding.semiTitle.text = getString(R.string._24h, ticker.symbol)
        binding.semiTitle.setTextColor(
            getColor(
                when {
                    ticker.price24hPcnt.isPositiveNumber() -> R.color.green
                    ticker.price24hPcnt.isNegativeNumber() -> R.color.red
                    else -> R.color.black
                }
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Jobs are cancelled before the binding is cleared.
        viewModel.cancelJobs()
        binding = null
    }

    companion object {
        const val PARAM_SYMBOL = "param_symbol"
        const val PARAM_KLINE_INTERVAL = "param_kline_interval"
    }

}
