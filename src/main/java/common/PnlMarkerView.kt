package common

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.dorritro.android.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import exchange.model.PnlPoint

/**
 * The P&L charts' marker: the highlighted day and its value, centred above the point of the line
 * chart (isLine) or above the bar.
 */
class PnlMarkerView(
    context: Context,
    layoutResource: Int,
    private val isLine: Boolean,
    private val dataChart: List<PnlPoint>
) : MarkerView(context, layoutResource) {

    private val text: TextView = findViewById<TextView>(R.id.txtValue)!!

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry, highlight: Highlight) {
        text.text = "${dataChart.getOrNull(e.x.toInt())?.label.orEmpty()}\n${e.y}"
        super.refreshContent(e, highlight)
    }

    override fun getOffset() = MPPointF(-width / 2f, if (isLine) -height - 8f else -height.toFloat())
}
