package com.dorritro.android.data.bybit.v5.model.response

import com.elsavex.klinechart.model.KLineModel

data class KlineResponse(
    val symbol: String? = null,
    val category: String? = null,
    val list: List<List<String>>? = null
) {
    fun toKlineModels(): ArrayList<KLineModel> {
        val list = ArrayList<KLineModel>()
        // Rows are read by position as timestamp, open, high, low, close, volume, turnover. A
        // shorter row or a non-numeric entry throws, and a null list yields an empty result. The
        // upstream sends the newest row first; the models come out oldest first.
        this.list?.reversed()?.forEach {
            list.add(
                KLineModel(
                    timestamp = it[0].toLong(),
                    open = it[1].toDouble(),
                    high = it[2].toDouble(),
                    low = it[3].toDouble(),
                    close = it[4].toDouble(),
                    volume = it[5].toDouble(),
                    turnover = it[6].toDouble()
                )
            )
        }
        return list
    }
}
