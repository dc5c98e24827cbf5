/*
 * A plain class rather than a data class, so it gets no generated equals, copy or toString.
 */
package com.dorritro.android.data.dorritro.model.response

class PnlAnalyticsResponse(
    val updatedAt:Long?,
    val totalRealizedPnl:TotalRealizedPnl?,
    val charts: Charts?
)
