/*
 * Shows a futures pair's detail page: a candlestick chart, bid and ask order book lists, a kline
 * interval selector and ticker figures. It reads from the activity-shared FuturesViewModel and its
 * own ChartFuturesViewModel. While resumed, order book state is combined with pair info on IO so
 * the chart view model can build the lists, which come back through orderBookListsFlow to the
 * adapters. Network state plus pair info reconfigure the chart model, and ticker updates are bound
 * to text views. While started, kline pages, streamed candles, intervals and loading flags drive
 * the chart view, and clicks are forwarded to the view models or open the full-screen chart.
 */
package ui.futures.chart

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.market.ui.KlineIntervalAdapter
import app.market.ui.OrderBookAdapter
import com.dorritro.android.R
import com.dorritro.android.ui.base.HiltFragment as BaseFragment
import com.dorritro.android.ui.futures.FuturesViewModel
import com.dorritro.android.ui.futures.chart.ChartFuturesViewModel
import com.dorritro.android.ui.futures.chartfullscreen.ChartFullScreenFuturesActivity
import com.elsavex.klinechart.KLineChartView
import com.elsavex.klinechart.model.KLineModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.DetailPageBinding
import indicator.CustomIndicatorProvider
import javax.inject.Inject
import app.chart.KLineUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import market.ticker.PriceChangeState
import app.network.NetworkMonitor
import exchange.model.OrderBookElement
import futures.ticker.FuturesTicker
import app.utils.formatCompactNumber
import app.utils.isNumeric
import app.utils.isNegativeNumber
import app.utils.isPositiveNumber

@AndroidEntryPoint
class ChartFuturesFragment : BaseFragment() {

    private var _binding: DetailPageBinding? = null
    /**
     * Throws if read while _binding is null, so it is only usable from onCreateView onward.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    private val futuresViewModel by activityViewModels<FuturesViewModel>()
    private val chartViewModel by viewModels<ChartFuturesViewModel>()

    private val bidAdapter = OrderBookAdapter(
        R.color.red,
        R.drawable.price_red
    )

    /**
     * Ask rows use green resources and the RTL price-to-amount direction, while bid rows above use
     * red resources and the adapter's default direction.
     */
    private val askAdapter = OrderBookAdapter(
        R.color.green,
        R.drawable.price_green,
        OrderBookAdapter.PriceToAmountDirection.RTL,
    )

    /**
     * Lazy because requireActivity throws before the fragment is attached, so it cannot run in a
     * property initializer.
     */
    private val tradeAdapter by lazy { KlineIntervalAdapter(requireActivity().assets) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Once inflated, the binding is kept and its same root is returned on later calls, so the
        // view and its adapters are reused rather than inflated again.
        if (_binding != null) return _binding!!.root
        _binding = DetailPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tradeAdapter.setItemClickListener {
            chartViewModel.setInterval(it)
        }

        binding.tvSeasonList.adapter = bidAdapter
        // With no item animator, each resubmitted order book list is drawn without change
        // animations.
        binding.tvSeasonList.itemAnimator = null
        binding.profitList.adapter = askAdapter
        binding.profitList.itemAnimator = null
        binding.tvShowList.adapter = tradeAdapter

        binding.arrowIconImg.setOnClickListener {
            val symbol = futuresViewModel.pairInfoFlow.value.symbol
            // If no symbol is known yet, the full-screen chart is not opened.
            if (symbol.isEmpty()) return@setOnClickListener

            val intent = Intent(requireActivity(), ChartFullScreenFuturesActivity::class.java)
            intent.putExtra("param_symbol", symbol)
            // The current interval is passed along so the full-screen chart opens on the same
            // interval.
            intent.putExtra("param_kline_interval", chartViewModel.interval.value)
            startActivity(intent)
        }

        // initial kline view related setting
        CustomIndicatorProvider().also { provider ->
            binding.klineChartView.setCustomIndicatorListener(
                provider, provider, provider, provider, provider
            )
        }

        binding.klineChartView.setSubIndicatorType("no")
        binding.klineChartView.setMainIndicatorType("MA_CUSTOM")
        binding.klineChartView.candle.setChartStyle(4)

        // When the chart asks for more data, the view model loads it, and the result arrives
        // through klineResultsFlow into applyKLineResult.
        binding.klineChartView.setLoadMoreListener(object : KLineChartView.LoadMoreListener {
            override fun loadMore() {
                chartViewModel.loadMoreChart()
            }
        })

        binding.seriesImg.setOnClickListener {
            futuresViewModel.onBuyClicked()
        }

        binding.chartCard.setOnClickListener {
            futuresViewModel.onSellClicked()
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // All four collectors are cancelled when the view pauses and restarted on the next
            // resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {

                // Building the order book lists runs off the main thread. The results reach the
                // adapters through orderBookListsFlow, which is collected on the main dispatcher. The view model
                // is looked up here, on the main thread: a first lookup on IO could make a second one.
                val chartModel = chartViewModel
                // collect() with no action only drives the combine, and the lambda's return value
                // is discarded.
                launch(Dispatchers.IO) {
                    futuresViewModel
                        .orderBookUiState
                        .combine(futuresViewModel.pairInfoFlow.filter {
                            // Pair info with a non-numeric tick size is dropped. Until a numeric one
                            // arrives, combine emits nothing, and after that the last accepted
                            // value is reused.
                            it.tickSize.isNumeric()
                        }) { orderBookState, pairInfo ->
                            chartModel.createOrderBookLists(orderBookState, pairInfo.tickSize)
                        }
                        .collect()
                }

                // Launched without a dispatcher, so bindTicker runs on the main thread.
                launch {
                    futuresViewModel.tickerFlow.collect { ticker ->
                        bindTicker(ticker)
                    }
                }

                // Reconfigures whenever either flow emits, but only after both have emitted once.
                // A null futures state counts as false, so value null with symbol "BTCUSDT" gives
                // configure(false, pairInfo). Pair info with an empty symbol is skipped.
                launch {
                    networkMonitor.futuresStateFlow
                        .combine(futuresViewModel.pairInfoFlow.filter { it.symbol.isNotEmpty() }) { futuresState, pairInfo ->
                            chartViewModel.configure(futuresState.value == true, pairInfo)
                        }
                        .collect()
                }

                launch {
                    chartViewModel.orderBookListsFlow.collect {
                        updateOrderBookList(it)
                    }
                }

            }
        }

        // These collectors keep running while the view is started but paused, unlike the RESUMED
        // block above.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    chartViewModel.klineResultsFlow.collect {
                        applyKLineResult(it)
                    }
                }

                launch {
                    chartViewModel.streamedKlinesFlow.collect {
                        updateKLineModel(it)
                    }
                }

                launch {
                    chartViewModel.intervalsFlow.collect {
                        tradeAdapter.submitList(it)
                    }
                }

                launch {
                    chartViewModel.loadingFlow.collect {
                        setProgressVisible(it)
                    }
                }
            }
        }
    }

    private fun updateKLineModel(model: KLineModel) {
        binding.klineChartView.update(model)
    }

    /**
     * A refresh result first clears the chart and resets its no-more flag before the new data is
     * added. setNoMore(true) is set whenever hasMoreData is false and is only reset by a later
     * refresh. For example, refresh=false with hasMoreData=false adds the page, calls loadComplete
     * and then marks no more.
     */
    private fun applyKLineResult(result: KLineUiModel) {
        val chartView = binding.klineChartView
        if (result.refresh) {
            chartView.setNoMore(false)
            chartView.clearDataList()
            chartView.loadComplete()
        }
        chartView.addData(result.dataList, 0)
        chartView.loadComplete()
        if (result.hasMoreData.not()) {
            chartView.setNoMore(true)
        }
    }

    private fun setProgressVisible(visible: Boolean) {
        binding.klineProgress.isVisible = visible
    }

    /**
     * coroutineScope returns only after both child launches finish. The children inherit the
     * caller's main dispatcher, so the two submitList calls run one after the other on the main
     * thread.
     */
    private suspend fun updateOrderBookList(orderBookPair: Pair<List<OrderBookElement>, List<OrderBookElement>>) {
        coroutineScope {
            launch {
                bidAdapter.submitList(orderBookPair.first)
            }
            launch {
                askAdapter.submitList(orderBookPair.second)
            }
        }
    }

    private fun bindTicker(ticker: FuturesTicker) {
        binding.apply {
            seriesTitle.text = ticker.lastPrice
            // Last price turns green when it increased, red when it decreased, and white for any
            // other state.
            seriesTitle.setTextColor(
                requireContext().getColor(
                    when (ticker.lastPriceState) {
                        PriceChangeState.INCREASED -> R.color.green
                        PriceChangeState.DECREASED -> R.color.red
                        else -> R.color.white
                    }
                )
            )
            thisYearValue.text = ticker.markPrice
            lastYearValue.text = ticker.highPrice24h
            seriesCountValue.text = ticker.lowPrice24h
            // Turnover is shown through formatCompactNumber rather than as the raw string.
            totalValue.text = ticker.turnover24h.formatCompactNumber()
            // The usd and percentage string resources take the ticker's raw strings as format
            // arguments.
            seriesTxt.text = getString(R.string.usd, ticker.usdPrice)
            profitTxt.text = getString(R.string.percentage, ticker.price24hPcnt)
            // The 24h change colour follows its sign: a positive value such as "1.2" gives green,
            // a negative one red, and anything that passes neither check, such as "0", gives
            // white.
            profitTxt.setTextColor(
                requireContext().getColor(
                    when {
                        ticker.price24hPcnt.isPositiveNumber() -> R.color.green
                        ticker.price24hPcnt.isNegativeNumber() -> R.color.red
                        else -> R.color.white
                    }
                )
            )
        }
    }
}
