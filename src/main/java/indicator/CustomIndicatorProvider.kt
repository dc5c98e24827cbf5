package indicator

import com.elsavex.klinechart.KLineChartView
import com.elsavex.klinechart.model.KLineModel
import java.util.Locale

/**
 * The K-line chart's custom indicator "MA_CUSTOM": simple moving averages of the close over 7, 25
 * and 99 candles, each with its legend and colour. Any other indicator type has no lines.
 */
class CustomIndicatorProvider : KLineChartView.IndicatorCalculator, KLineChartView.IndicatorLabeler,
    KLineChartView.IndicatorColors {

    override fun calculate(type: String, data: List<KLineModel>): List<DoubleArray> =
        if (type == MA_CUSTOM) PERIODS.map { movingAverage(data, it) } else emptyList()

    override fun label(type: String, line: Int, value: Double): String =
        "MA${PERIODS[line]}: " + if (value.isNaN()) "--" else String.format(Locale.US, "%.2f", value)

    override fun colorOf(type: String, line: Int): Int = COLORS[line % COLORS.size]

    /** NaN until a full period of candles is there. */
    private fun movingAverage(data: List<KLineModel>, period: Int): DoubleArray {
        val averages = DoubleArray(data.size) { Double.NaN }
        var sum = 0.0
        data.forEachIndexed { i, candle ->
            sum += candle.close
            if (i >= period) sum -= data[i - period].close
            if (i >= period - 1) averages[i] = sum / period
        }
        return averages
    }

    private companion object {
        const val MA_CUSTOM = "MA_CUSTOM"
        val PERIODS = listOf(7, 25, 99)
        val COLORS = intArrayOf(0xFFF0B90B.toInt(), 0xFFE040FB.toInt(), 0xFF26C6DA.toInt())
    }
}
