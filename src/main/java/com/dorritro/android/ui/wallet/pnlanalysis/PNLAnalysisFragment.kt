/*
 * Shows a profit-and-loss analysis screen: a horizontal filter list, a cumulative line chart, a
 * per-period bar chart and blocks of summary text. onViewCreated sets up the list and both charts
 * once. While the view is at least RESUMED, it then collects two view-model flows: uiState
 * supplies chart data, progress bars and text, and customVisible switches the custom-range row and
 * the button label. Filter taps go to the view model through onFilterSelected. The custom-range
 * callback chains a start and an end date picker and passes the chosen bounds to loadPnlData. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.dorritro.android.ui.wallet.pnlanalysis

import androidx.navigation.fragment.NavHostFragment
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorritro.android.R
import com.dorritro.android.ui.wallet.pnlanalysis.PNLAnalysisViewModel.ViewState
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import app.ui.pnl.PNLAnalysisFragmentBase
import common.PnlMarkerView
import app.binding.ChartScreenBinding
import app.utils.DateFormatter
import app.utils.formatDate
import app.utils.formatLocale
import app.utils.isNegativeNumber
import app.utils.isPositiveNumber
import exchange.model.PnlAnalysis
import exchange.model.PnlPoint
import exchange.model.PnlSummary
import exchange.model.PnlTotals
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData as a_2
import com.github.mikephil.charting.data.BarDataSet as b_2
import com.github.mikephil.charting.data.LineData as l_2
import com.github.mikephil.charting.data.LineDataSet as m_2
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.MPPointF
import kotlinx.coroutines.launch
import java.util.Locale

class PNLAnalysisFragment : PNLAnalysisFragmentBase(), FilterAdapter.OnChartFilterClickListener {
    /**
     * Holds the view binding only while the view exists; the binding getter uses !! and throws if
     * any callback touches it after onDestroyView.
     */
    private var _binding: ChartScreenBinding? = null
    private val binding get() = _binding!!
    private val viewModel: PNLAnalysisViewModel by viewModels()
    /**
     * Kept as a field so setupAdapter can hand the same instance to the RecyclerView and then
     * submit the filter list to it.
     */
    private var adapter: FilterAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ChartScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy reference; after this, any access through binding throws, so
        // collectors must not outlive the view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three setup calls need the inflated binding, and they run before collection starts
        // so the first emitted state finds both charts already configured.
        setupAdapter(viewModel.filterOptions)
        setupLineChart()
        setupBarChart()

        binding.toolbar.toolbarTitle.text = getString(R.string.profit_analysis)
        binding.toolbar.backButton.setOnClickListener { onBackClicked(it) }
        binding.customButton.setOnClickListener { onRefreshClicked(it) }

        // Collection is tied to the view lifecycle: it is cancelled when the view drops below
        // RESUMED and restarted on the next resume, so it never runs once the binding has been
        // cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each flow gets its own child coroutine because collect suspends; collecting both
                // in sequence would leave the second flow unobserved.
                launch {
                    viewModel.uiState.collect { state ->
                        renderState(state)
                        (state as? ViewState.Success)?.let {
                            // Only a Success state updates the text blocks; Loading and other
                            // states leave the previously shown texts in place.
                            showUpdateTime(it.value.updatedAt)
                            showSummary(it.value.charts?.summary)
                            showCumulativeSummary(it.value.totalRealizedPnl)
                        }
                    }
                }
                launch {
                    viewModel.customVisible.collect { visible ->
                        binding.run {
                            if (visible) {
                                customButton.text = getString(R.string.refresh)
                                customRangeLayout.visibility = View.VISIBLE
                            } else {
                                customButton.text = getString(R.string.custom)
                                customRangeLayout.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupAdapter(list: ArrayList<String>) {
        // The current selectedIndex is passed in so the adapter marks the active filter from the
        // start, and the fragment registers itself as the click listener.
        adapter = FilterAdapter(viewModel.selectedIndex, requireActivity().assets, this)

        binding.filterRecycler.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            // The qualified reference is needed because inside run the plain name adapter resolves
            // to the RecyclerView's own property.
            adapter = this@PNLAnalysisFragment.adapter
        }

        adapter?.submitList(list)
    }

    private fun showUpdateTime(time: Long?) {
        // A null time falls back to 0L, so a missing timestamp is shown as the epoch start
        // formatted by formatDate, with the "(UTC)" suffix still appended.
        binding.updateTimeText.text = formatDate(time ?: 0L, "yyyy-MM-dd HH:mm:ss") + "(UTC)"
    }

    private fun showSummary(summary: PnlSummary?) {
        // Every amount is passed through formatLocale with the same _s_usd template, whether or
        // not the field is null.
        binding.totalProfitText.text = formatLocale(getString(R.string._s_usd), summary?.totalProfit)
        binding.totalLossText.text = formatLocale(getString(R.string._s_usd), summary?.totalLoss)
        binding.maxProfitText.text = formatLocale(getString(R.string._s_usd), summary?.maxProfit)
        binding.maxLossText.text = formatLocale(getString(R.string._s_usd), summary?.maxLoss)
        binding.netProfitText.text = formatLocale(getString(R.string._s_usd), summary?.netProfit)
        // Only net profit is coloured here; the colour follows the sign of its string value
        // through colorFor.
        binding.netProfitText.setTextColor(requireContext().getColor(colorFor(summary?.netProfit)))
        // A null summary shows "--"; otherwise the win rate is shown with a percent sign appended.
        binding.winRateText.text = summary?.let { "${it.winRate}%" } ?: "--"
        // Counts and duration are assigned as they are; a null summary passes null, which leaves
        // the TextView empty.
        binding.tradeCountText.text = summary?.tradeCount
        binding.winCountText.text = summary?.winCount
        binding.lossCountText.text = summary?.lossCount
        binding.averageDurationText.text = summary?.averageDuration
    }

    private fun showCumulativeSummary(totals: PnlTotals?) {
        // Today, week and month totals each get the same formatting and the same sign-based colour
        // rule.
        binding.todayPnlText.text = formatLocale(getString(R.string._s_usd), totals?.todayPnl)
        binding.todayPnlText.setTextColor(requireContext()
            .getColor(colorFor(totals?.todayPnl)))

        binding.weekPnlText.text = formatLocale(getString(R.string._s_usd), totals?.weekPnl)
        binding.weekPnlText.setTextColor(requireContext()
            .getColor(colorFor(totals?.weekPnl)))

        binding.monthPnlText.text = formatLocale(getString(R.string._s_usd), totals?.monthPnl)
        binding.monthPnlText.setTextColor(requireContext()
            .getColor(colorFor(totals?.monthPnl)))
    }

    /**
     * Returns a colour resource id, not a resolved colour, so callers wrap it in getColor. For
     * example, "12.5" gives R.color.red and "-3" gives R.color.blue, while null or a string that
     * neither helper accepts gives grey.
     */
    private fun colorFor(value: String?): Int = when {
        value != null && isPositiveNumber(value) -> R.color.red
        value != null && isNegativeNumber(value) -> R.color.blue
        else -> R.color.grey_color_trans
    }

    /**
     * Charts are rebuilt only on Success, and a missing charts object or series becomes an empty
     * list, which draws an empty chart.
     */
    private fun renderState(state: ViewState<PnlAnalysis>?) {
        val isSuccess = state is ViewState.Success

        if (state is ViewState.Success) {
            val cum = state.value.charts?.cumPnl ?: arrayListOf()
            bindLineChart(cum)
            val bar = state.value.charts?.pnl ?: arrayListOf()
            bindBarChart(bar)
        }

        binding.run {
            val isLoading = state is ViewState.Loading
            // Both progress bars are visible only while the state is Loading.
            pnlProgressbar.setVisibility(if (isLoading) View.VISIBLE else View.GONE)
            cumPnlProgressbar.setVisibility(if (isLoading) View.VISIBLE else View.GONE)
            // For any non-success state, including null, the charts become INVISIBLE rather than
            // GONE, so they keep their layout space.
            lineChart.setVisibility(if (isSuccess) View.VISIBLE else View.INVISIBLE)
            barChart.setVisibility(if (isSuccess) View.VISIBLE else View.INVISIBLE)
        }
    }

    /**
     * Builds a thin single line with no drawn values, circles or icons, smoothed with horizontal
     * bezier; the null label matters little because the legend is disabled in setupLineChart.
     */
    private fun createLineDataSet(values: List<Entry>, colors: List<Int>): m_2 {
        val dataSet = m_2(values, null)
        dataSet.setDrawValues(false)
        dataSet.setDrawCircles(false)
        dataSet.setDrawIcons(false)
        dataSet.setLineWidth(1f)
        dataSet.setIconsOffset(MPPointF(0f, 40f))
        dataSet.setCircleRadius(2f)
        dataSet.setColor(ContextCompat.getColor(requireActivity(),
            R.color.blue_trans7))
        dataSet.setCircleHoleColor(ContextCompat.getColor(requireActivity(),
            R.color.blue_light))
        dataSet.setCircleHoleRadius(2f)
        dataSet.setCubicIntensity(4f)
        dataSet.setMode(m_2.Mode.HORIZONTAL_BEZIER)
        dataSet.setCircleColors(colors)
        return dataSet
    }

    private fun createBarDataSet(values: List<BarEntry>, colors: List<Int>): b_2 {
        val dataSet = b_2(values, null)
        dataSet.setDrawValues(false)
        dataSet.setDrawIcons(false)
        dataSet.setIconsOffset(MPPointF(0f, 40f))
        // Each bar is coloured by the sign of its own y value: negative is blue, and zero or
        // positive is red. For example, y = -2.5 is blue and y = 0 is red.
        val barColors = values.map { entry ->
            if (entry.y < 0f) ContextCompat.getColor(requireContext(),
                R.color.blue)
            else ContextCompat.getColor(requireContext(),
                R.color.red)
        }
        dataSet.setColors(barColors)
        return dataSet
    }

    /**
     * Sets the chart's fixed look and interaction once; data, marker and axis labels are attached
     * later, on each Success, by applyLineChartData.
     */
    private fun setupLineChart() {
        binding.apply {
            lineChart.description.isEnabled = false
            // Scaling is disabled and tapping highlights a point, which is what brings up the
            // marker set in applyLineChartData.
            lineChart.setScaleEnabled(false)
            lineChart.setExtraOffsets(0f, 0f, 0f, 0f)
            lineChart.xAxis.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white_color))
            lineChart.xAxis.setLabelCount(4)
            lineChart.axisRight.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white_color))
            lineChart.xAxis.run {
                setDrawGridLines(false)
                setPosition(XAxis.XAxisPosition.BOTTOM)
            }
            lineChart.axisLeft.run {
                setTextColor(ContextCompat.getColor(requireActivity(), R.color.white_color))
                setGridColor(ContextCompat.getColor(requireContext(), R.color.grey_color_semi))
            }
            lineChart.axisRight.run {
                setDrawGridLines(false)
                setDrawAxisLine(false)
            }
            lineChart.setDragDecelerationFrictionCoef(0.95f)
            lineChart.setHighlightPerTapEnabled(true)
            lineChart.animateX(1400, Easing.EaseInOutQuad)

            val l = lineChart.legend
            l.isEnabled = false

            // Stop the scroll container from taking over touches while the chart is dragged
            lineChart.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> scrollView.requestDisallowInterceptTouchEvent(true)
                    MotionEvent.ACTION_UP -> scrollView.requestDisallowInterceptTouchEvent(false)
                }
                // Returning false lets the chart still handle the event itself, so dragging and
                // tap highlighting keep working.
                false
            }
        }
    }

    /**
     * Gives the bar chart the same configuration as the line chart, so both look and respond
     * alike; data is attached later by applyBarChartData.
     */
    private fun setupBarChart() {
        binding.apply {
            barChart.description.isEnabled = false
            barChart.setScaleEnabled(false)
            barChart.setExtraOffsets(0f, 0f, 0f, 0f)
            barChart.xAxis.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white_color))
            barChart.xAxis.setLabelCount(4)
            barChart.axisRight.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white_color))
            barChart.xAxis.run {
                setDrawGridLines(false)
                setPosition(XAxis.XAxisPosition.BOTTOM)
            }
            barChart.axisLeft.run {
                setTextColor(ContextCompat.getColor(requireActivity(), R.color.white_color))
                setGridColor(ContextCompat.getColor(requireContext(), R.color.grey_color_semi))
            }
            barChart.axisRight.run {
                setDrawGridLines(false)
                setDrawAxisLine(false)
            }
            barChart.setDragDecelerationFrictionCoef(0.95f)
            barChart.setHighlightPerTapEnabled(true)
            barChart.animateX(1400, Easing.EaseInOutQuad)

            val l = barChart.legend
            l.isEnabled = false

            // Stop the scroll container from taking over touches while the chart is dragged
            barChart.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> scrollView.requestDisallowInterceptTouchEvent(true)
                    MotionEvent.ACTION_UP -> scrollView.requestDisallowInterceptTouchEvent(false)
                }
                false
            }
        }
    }

    /**
     * The x value is the index into dataChart, not a time. Points with a null value are skipped,
     * but the index still advances, so values [1, null, 3] give entries at x=0 and x=2. This keeps
     * the axis labels and marker, which index the same list, aligned.
     */
    private fun bindLineChart(dataChart: List<PnlPoint>) {
        binding.lineChart.apply {
            // This is set again by renderState straight after this call returns.
            visibility = View.VISIBLE

            val values = arrayListOf<Entry>()
            val colors = arrayListOf<Int>()
            val data = l_2()

            for (i in dataChart.indices) {
                dataChart[i].value?.let { value ->
                    values.add(Entry(i.toFloat(), value.toFloat()))
                    colors.add(ContextCompat.getColor(requireActivity(),
                        R.color.red))
                }
            }

            val lineDataSet = createLineDataSet(values, colors)
            data.addDataSet(lineDataSet)

            applyLineChartData(data, dataChart)
        }
    }

    /**
     * Applies formatting, marker and axis labels before setData; highlightValues(null) then clears
     * any highlight left from the previous data before invalidate redraws.
     */
    private fun applyLineChartData(data: l_2, dataChart: List<PnlPoint>) {
        data.setValueFormatter(object : ValueFormatter() {
            override fun getPointLabel(entry: Entry) = entry.y.toString()
        })
        data.setValueTextSize(12f)
        data.setValueTypeface(ResourcesCompat.getFont(requireContext(),
            R.font.roboto_regular))
        data.setValueTextColor(ContextCompat.getColor(requireActivity(),
            R.color.white_color))

        // A new marker is built on every bind, so it always receives the current point list; the
        // true flag differs from the bar chart's marker.
        binding.lineChart.setMarker(
            PnlMarkerView(
                requireContext(), R.layout.marker_line_chart, true,
                dataChart
            )
        )

        binding.lineChart.xAxis.run {
            // Granularity 1 keeps the axis on whole indices. The formatter returns a label only
            // for integer values, so 2.0 gives dataChart[2].label, while 2.5 gives an empty
            // string.
            setGranularity(1f)
            setValueFormatter(object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase): String {
                    if (value == value.toInt().toFloat()) {
                        // An index outside the list, such as a negative value or one past the end,
                        // throws; the exception is caught and yields an empty label.
                        return try { dataChart[value.toInt()].label }
                        catch (e: Exception) {
                            e.printStackTrace()
                            String()
                        }
                    }
                    return String()
                }
            })
        }

        binding.lineChart.setData(data)
        binding.lineChart.highlightValues(null)
        binding.lineChart.invalidate()
    }

    /**
     * Mirrors bindLineChart for the bar series, using the same index-as-x rule and the same
     * skipping of null values.
     */
    private fun bindBarChart(dataChart: List<PnlPoint>) {
        binding.barChart.apply {
            visibility = View.VISIBLE

            val values = arrayListOf<BarEntry>()
            val colors = arrayListOf<Int>()
            val data = a_2()

            for (i in dataChart.indices) {
                dataChart[i].value?.let { value ->
                    values.add(BarEntry(i.toFloat(), value.toFloat()))
                    colors.add(ContextCompat.getColor(requireActivity(),
                        R.color.red))
                }
            }

            val barDataSet = createBarDataSet(values, colors)
            data.addDataSet(barDataSet)

            applyBarChartData(data, dataChart)
        }
    }

    /**
     * Same steps as applyLineChartData but for the bar chart, with false passed to the marker.
     */
    private fun applyBarChartData(data: a_2, dataChart: List<PnlPoint>) {
        data.setValueFormatter(object : ValueFormatter() {
            override fun getPointLabel(entry: Entry) = entry.y.toString()
        })
        data.setValueTextSize(12f)
        data.setValueTypeface(ResourcesCompat.getFont(requireContext(),
            R.font.roboto_regular))
        data.setValueTextColor(ContextCompat.getColor(requireActivity(),
            R.color.white_color))

        binding.barChart.setMarker(
            PnlMarkerView(
                requireContext(), R.layout.marker_line_chart, false,
                dataChart
            )
        )

        binding.barChart.xAxis.run {
            setGranularity(1f)
            setValueFormatter(object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase): String {
                    if (value == value.toInt().toFloat()) {
                        // Out-of-range indices are caught here as on the line chart and give an
                        // empty label.
                        return try { dataChart[value.toInt()].label }
                        catch (e: Exception) {
                            e.printStackTrace()
                            String()
                        }
                    }
                    return String()
                }
            })
        }

        binding.barChart.setData(data)
        binding.barChart.highlightValues(null)
        binding.barChart.invalidate()
    }

    /**
     * Forwards the tapped index; the selected filter is stored and acted on by the view model.
     */
    override fun onFilterSelected(index: Int) {
        viewModel.selectFilter(index)
    }

    /**
     * Shows a start date picker and then an end date picker. Because both dialogs' dismiss
     * listeners restore the saved default, cancelling either dialog or finishing both puts the old
     * locale back.
     */
    override fun onCustomRangeRequested(notifyDatePicked: () -> Unit) {
        // The pickers are shown in the US locale; the previous default is restored afterwards
        val currentLocale = Locale.getDefault()
        Locale.setDefault(Locale.US)

        val startDatePicker = DatePickerDialog(requireContext())
        // The start date cannot be later than now.
        startDatePicker.datePicker.maxDate = System.currentTimeMillis()

        // The end picker is created inside this callback, before the start dialog dismisses, so it
        // too is built while Locale.US is the default.
        startDatePicker.setOnDateSetListener { _, year, month, day ->
            val timeBegin = DateFormatter.startOfDayMillis(
                year,
                month,
                day
            )

            val endDatePicker = DatePickerDialog(requireContext())
            // The end date cannot be earlier than the start day's beginning, so picking the same
            // day for both is allowed.
            endDatePicker.datePicker.minDate = timeBegin
            endDatePicker.datePicker.maxDate = System.currentTimeMillis()

            endDatePicker.setOnDateSetListener { _, endYear, endMonth, endDay ->
                val timeEnd = DateFormatter.endOfDayMillis(
                    endYear, endMonth, endDay
                )

                // Data is requested only once both dates are chosen, with millisecond bounds from
                // DateFormatter; notifyDatePicked then tells the adapter the range was picked.
                viewModel.loadPnlData(timeBegin, timeEnd)
                notifyDatePicked()
                Locale.setDefault(currentLocale)
            }

            endDatePicker.setOnDismissListener { Locale.setDefault(currentLocale) }
            endDatePicker.setMessage("END")
            endDatePicker.show()
        }

        startDatePicker.setOnDismissListener { Locale.setDefault(currentLocale) }
        startDatePicker.setMessage("START")
        startDatePicker.show()
    }

    private fun onBackClicked(view: View) {
        // Leaves the screen by popping this fragment's navigation back stack.
        NavHostFragment.findNavController(this).popBackStack()
    }

    private fun onRefreshClicked(view: View) {
        // The click only toggles the flag; the button label and the range row's visibility change
        // through the customVisible collector in onViewCreated.
        viewModel.toggleCustomVisible()
    }
}
