package com.dorritro.android.ui.futures.chartfullscreen

import app.utils.isNegativeNumber
import app.utils.isPositiveNumber
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.ChartBinding
import app.chart.KLinePeriod
import app.chart.KLineUiModel
import com.dorritro.android.R
import com.elsavex.klinechart.KLineChartView
import com.elsavex.klinechart.model.KLineModel
import dagger.hilt.android.AndroidEntryPoint
import indicator.CustomIndicatorProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import market.ticker.PriceChangeState
import app.network.NetworkMonitor
import futures.ticker.FuturesTicker
import app.utils.formatCompactNumber

@AndroidEntryPoint
class ChartFullScreenFuturesActivity : Hilt_ChartFullScreenFuturesActivity() {
    private var binding: ChartBinding? = null
    private val viewModel: ChartFullScreenFuturesViewModel by viewModels()

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChartBinding.inflate(layoutInflater)
        setContentView(getBinding().root)
        // The symbol may be null, and it is passed to updateKline unchanged on every network
        // emission.
        val symbol = intent.getStringExtra("param_symbol")
        val intervalStr = intent.getStringExtra("param_kline_interval")
        // If the interval extra is missing, ONE_HOUR is used, and the chosen interval stays fixed
        // for the life of the activity.
        val interval = intervalStr?.let { KLinePeriod.fromValue(intervalStr) } ?: KLinePeriod.ONE_HOUR

        getBinding().backButton.setOnClickListener {
            finish()
        }

        // One provider instance fills all five custom indicator slots, so they share its state.
        binding?.chartView?.let {
            val myIndicatorProvider = CustomIndicatorProvider()
            it.setCustomIndicatorListener(
                myIndicatorProvider,
                myIndicatorProvider,
                myIndicatorProvider,
                myIndicatorProvider,
                myIndicatorProvider
            )
            it.setSubIndicatorType("no")
            it.setMainIndicatorType("MA_CUSTOM")
            it.candle.setChartStyle(4) //蜡烛图风格
            // This only asks the view model for the next page. The page comes back through
            // klineData and is added by appendKlineData.
            it.setLoadMoreListener(object : KLineChartView.LoadMoreListener {

                override fun loadMore() {
                    viewModel.loadMoreChart()
                }
            })
        }
        lifecycleScope.launch {
            // With CREATED, the collectors start once and are cancelled only when the lifecycle
            // drops below CREATED at destroy. They keep running while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each collect suspends for good, so every flow needs its own child coroutine or
                // the later ones would never start.
                launch {
                    // A null value counts as disconnected, because only an exact true is passed as
                    // true.
                    networkMonitor.futuresStateFlow.collect { event ->
                        viewModel.updateKline(event.value == true, symbol, interval)
                    }
                }
                launch {
                    viewModel.tickerState.collect {
                        updateTicker(it)
                    }
                }
                launch {
                    viewModel.klineData.collect {
                        appendKlineData(it)
                    }
                }
                launch {
                    viewModel.liveKline.collect {
                        updateChart(it)
                    }
                }
                launch {
                    viewModel.loading.collect {
                        setLoadingVisible(it)
                    }
                }
            }
        }
    }

    /**
     * This throws if it is called before inflation in onCreate or after onDestroy sets binding to
     * null.
     */
    private fun getBinding(): ChartBinding {
        return binding!!
    }

    private fun updateChart(model: KLineModel) {
        getBinding().chartView.update(model)
    }

    /**
     * A refresh page first resets the no-more flag and empties the chart, so old candles are not
     * mixed with the new series. For example, a refresh page with hasMoreData false clears the
     * chart, adds the page, then sets no-more to true.
     */
    private fun appendKlineData(data: KLineUiModel) {
        getBinding().chartView.apply {

            if (data.refresh) {
                setNoMore(false)
                clearDataList()
                loadComplete()
            }
            addData(data.dataList, 0) //加载一页历史记录
            loadComplete()
            if (!data.hasMoreData) setNoMore(true) //无更多数据
        }
    }

    private fun setLoadingVisible(visible: Boolean) {
        getBinding().klineProgress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The price colour depends only on lastPriceState: INCREASED gives green, DECREASED gives red,
     * and any other state gives primary.
     */
    private fun updateTicker(ticker: FuturesTicker) {
        getBinding().apply {
            lowTitle.text = ticker.symbol
            priceTitle.text = ticker.lastPrice
            priceTitle.setTextColor(getColor(when (ticker.lastPriceState) {
                PriceChangeState.INCREASED -> R.color.lighter_green
                PriceChangeState.DECREASED -> R.color.lighter_red
                else -> R.color.primary
            }))

            lowText.text = ticker.markPrice
            periodText.text = ticker.highPrice24h
            volumeLabel.text = ticker.lowPrice24h
            // Turnover is the only field that is reformatted. The other prices are shown as the
            // ticker strings.
            closeLabel.text = ticker.turnover24h.formatCompactNumber()
            volumeText.text = getString(R.string.format_kline_symbol_period, ticker.symbol)
            // This text shows the symbol, but its colour follows the sign of price24hPcnt. A value
            // that is neither positive nor negative, such as zero, gives primary.
            volumeText.setTextColor(
                getColor(
                    when {
                        ticker.price24hPcnt.isPositiveNumber() -> R.color.lighter_green
                        ticker.price24hPcnt.isNegativeNumber() -> R.color.lighter_red
                        else -> R.color.primary
                    }
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model's jobs are stopped while the binding still exists.
        viewModel.stopJobs()
        // Cleared after stopJobs so any later getBinding call fails fast.
        binding = null
    }

    companion object
}
