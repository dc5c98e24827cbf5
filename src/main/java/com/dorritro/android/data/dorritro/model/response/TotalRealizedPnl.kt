/*
 * Groups three realized PnL totals as nullable strings, covering today, the last seven days and
 * the last thirty days.
 */
package com.dorritro.android.data.dorritro.model.response

data class TotalRealizedPnl(
    val today: String?,
    val last7Days: String?,
    val last30Days: String?
)
