/*
 * One page of closed PnL records plus the cursor for requesting the next page.
 */
package com.dorritro.android.data.bybit.v5.model.response

data class ClosedPnlResponse(
    val list: List<ClosedPnlDetailsResponse>?,
    val nextPageCursor: String?
)
