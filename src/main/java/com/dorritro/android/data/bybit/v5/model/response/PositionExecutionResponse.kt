/*
 * Holds one page of execution details plus a nullable cursor for the next page.
 */
package com.dorritro.android.data.bybit.v5.model.response

data class PositionExecutionResponse(
    val list: List<ExecutionDetailsResponse>?,
    val nextPageCursor: String?,
)
