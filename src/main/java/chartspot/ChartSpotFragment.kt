/*
 * Drives the spot chart page from two view models: the activity-scoped SpotViewModel supplies the
 * pair's instrument info, ticker and raw order book, and the fragment's own ChartSpotViewModel
 * turns them into chart and book data for the views. onViewCreated sets up adapters, clicks and
 * the chart view, then starts two lifecycle-bound collector blocks. While RESUMED, raw book and
 * instrument data are pushed into ChartSpotViewModel and its aggregated book plus the ticker are
 * drawn. While STARTED, candle pages, streamed candles, intervals and the loading flag are drawn.
 * The view binding exists only between onCreateView and onDestroyView.
 */
package chartspot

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
import app.binding.DetailPageBinding
import app.chart.KLineUiModel
import app.market.ui.KlineIntervalAdapter
import app.market.ui.OrderBookAdapter
import app.network.NetworkMonitor
import app.ticker.spot.SpotTicker
import app.utils.formatCompactNumber
import app.utils.isNegativeNumber
import app.utils.isNumeric
import app.utils.isPositiveNumber
import com.dorritro.android.R
import com.dorritro.android.ui.base.HiltFragment as BaseFragment
import com.dorritro.android.ui.spot.SpotViewModel
import com.dorritro.android.ui.spot.chart.ChartSpotViewModel
import com.dorritro.android.ui.spot.chartfullscreen.ChartFullScreenSpotActivity
import com.elsavex.klinechart.KLineChartView
import dagger.hilt.android.AndroidEntryPoint
import exchange.model.OrderBookElement
import indicator.CustomIndicatorProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import market.ticker.PriceChangeState

/**
 * The Chart page of the spot screen: the selected pair's ticker, K-line chart with its intervals,
 * the order book, buy and sell shortcuts to the Trade page, and the full-screen chart (S7).
 */
@AndroidEntryPoint
class ChartSpotFragment : BaseFragment() {

    private var _binding: DetailPageBinding? = null
    /**
     * Throws a NullPointerException if used outside the view's lifetime, so it is touched only
     * from view callbacks and collectors tied to viewLifecycleOwner.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    private val spotViewModel by activityViewModels<SpotViewModel>()
    private val chartViewModel by viewModels<ChartSpotViewModel>()

    // Asks (the first list of the book) in red, bids in green, mirrored.
    private val askAdapter = OrderBookAdapter(R.color.red, R.drawable.price_red)
    private val bidAdapter = OrderBookAdapter(
        R.color.green,
        R.drawable.price_green,
        OrderBookAdapter.PriceToAmountDirection.RTL,
    )
    /**
     * Lazy, because requireActivity() cannot be called while the fragment is being constructed.
     */
    private val intervalAdapter by lazy { KlineIntervalAdapter(requireActivity().assets) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DetailPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tapped interval goes to the chart view model, whose interval, candle and interval-list
        // flows then carry the change back to the views.
        intervalAdapter.setItemClickListener { chartViewModel.setInterval(it) }

        binding.profitList.adapter = askAdapter
        binding.profitList.itemAnimator = null
        binding.tvSeasonList.adapter = bidAdapter
        binding.tvSeasonList.itemAnimator = null
        binding.tvShowList.adapter = intervalAdapter

        // An empty symbol means no instrument info has arrived yet, so the tap does nothing.
        // Otherwise the full-screen chart opens on the current symbol and the interval shown here.
        binding.arrowIconImg.setOnClickListener {
            val symbol = spotViewModel.instrumentInfoFlow.value.symbol
            if (symbol.isEmpty()) return@setOnClickListener
            val intent = Intent(requireActivity(), ChartFullScreenSpotActivity::class.java)
            intent.putExtra(ChartFullScreenSpotActivity.PARAM_SYMBOL, symbol)
            intent.putExtra(ChartFullScreenSpotActivity.PARAM_KLINE_INTERVAL, chartViewModel.interval.value)
            startActivity(intent)
        }

        // One provider instance fills all five custom indicator listener slots of the chart view.
        CustomIndicatorProvider().also { provider ->
            binding.klineChartView.setCustomIndicatorListener(provider, provider, provider, provider, provider)
        }
        binding.klineChartView.setSubIndicatorType("no")
        binding.klineChartView.setMainIndicatorType("MA_CUSTOM")
        binding.klineChartView.candle.setChartStyle(4)
        // Pages asked for here come back through klineModelsResultFlowPublic and are drawn by
        // applyKLineResult.
        binding.klineChartView.setLoadMoreListener(object : KLineChartView.LoadMoreListener {
            override fun loadMore() {
                chartViewModel.loadMoreChart()
            }
        })

        binding.seriesImg.setOnClickListener { spotViewModel.onBuyClicked() }
        binding.chartCard.setOnClickListener { spotViewModel.onSellClicked() }

        viewLifecycleOwner.lifecycleScope.launch {
            // These collectors are cancelled when the page leaves RESUMED and started again on
            // resume, so book aggregation and instrument updates stop while the page is paused.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The book is aggregated by the pair's tick size, off the main thread; the view model is
                // looked up here, on the main thread, as a first lookup on IO could make a second one.
                val chartModel = chartViewModel
                launch(Dispatchers.IO) {
                    // combine emits only after both flows have produced a value, and instrument
                    // info with a non-numeric tick size is dropped, so no aggregation runs until a
                    // usable tick size is known. collect() has no body because the result reaches
                    // the views through orderBookFlowPublic, collected further down.
                    spotViewModel.orderBookStateFlow
                        .combine(spotViewModel.instrumentInfoFlow.filter { it.tickSize.isNumeric() }) { state, info ->
                            chartModel.createOrderBookLists(state, info.tickSize)
                        }
                        .collect()
                }
                launch { spotViewModel.tickerFlow.collect { bindTicker(it) } }
                launch {
                    // A null or false network state both count as disconnected, and infos with an
                    // empty symbol are skipped.
                    networkMonitor.spotStateFlow
                        .combine(spotViewModel.instrumentInfoFlow.filter { it.symbol.isNotEmpty() }) { state, info ->
                            chartViewModel.updateInstrumentsInfo(state.value == true, info)
                        }
                        .collect()
                }
                launch { chartViewModel.orderBookFlowPublic.collect { updateOrderBook(it) } }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The chart collectors keep running while the page is started but not resumed, so the
            // chart stays current while it is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { chartViewModel.klineModelsResultFlowPublic.collect { applyKLineResult(it) } }
                launch { chartViewModel.klineModelStreamFlowPublic.collect { binding.klineChartView.update(it) } }
                launch { chartViewModel.klineIntervalsFlowPublic.collect { intervalAdapter.submitList(it) } }
                launch { chartViewModel.loadingFlowPublic.collect { binding.klineProgress.isVisible = it } }
            }
        }
    }

    /**
     * A refresh result first clears the chart and resets its no-more flag before the new list is
     * added. For example, a refresh result whose hasMoreData is false clears the chart, adds the
     * list at position 0 and then sets noMore, so further scrolling asks for no more pages.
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
        if (!result.hasMoreData) chartView.setNoMore(true)
    }

    /**
     * The pair's first list is the asks and the second the bids, matching the red and green
     * adapters.
     */
    private fun updateOrderBook(orderBook: Pair<List<OrderBookElement>, List<OrderBookElement>>) {
        askAdapter.submitList(orderBook.first)
        bidAdapter.submitList(orderBook.second)
    }

    private fun bindTicker(ticker: SpotTicker) {
        binding.apply {
            seriesTitle.text = ticker.lastPrice
            // Rising is green and falling is red; any other price state is white.
            seriesTitle.setTextColor(
                requireContext().getColor(
                    when (ticker.lastPriceState) {
                        PriceChangeState.INCREASED -> R.color.green
                        PriceChangeState.DECREASED -> R.color.red
                        else -> R.color.white
                    }
                )
            )
            lastYearValue.text = ticker.highPrice24h
            seriesCountValue.text = ticker.lowPrice24h
            // The 24-hour turnover is shortened by formatCompactNumber before it is shown.
            totalValue.text = ticker.turnover24h.formatCompactNumber()
            seriesTxt.text = getString(R.string.usd, ticker.usdPrice)
            profitTxt.text = getString(R.string.percentage, ticker.price24hPcnt)
            // A positive 24-hour change is green and a negative one red; zero or text that is not
            // a number falls through to white.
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
