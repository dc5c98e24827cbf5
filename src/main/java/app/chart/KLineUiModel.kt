/*
 * Holds one batch of chart candles along with flags for paging and refresh.
 */
package app.chart

import com.elsavex.klinechart.model.KLineModel

data class KLineUiModel(
    val dataList: List<KLineModel> = mutableListOf(),
    val hasMoreData: Boolean = true,
    val refresh: Boolean = false
)
