/*
 * Groups two Pnl lists and a Summary, each nullable with no default.
 */
package com.dorritro.android.data.dorritro.model.response

data class Charts(
    val pnl: List<Pnl>?,
    val cumPnl: List<Pnl>?,
    val summary: Summary?
)
