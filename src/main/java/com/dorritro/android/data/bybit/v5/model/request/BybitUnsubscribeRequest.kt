package com.dorritro.android.data.bybit.v5.model.request

/**
 * Represents WebSocket request to unsubscribe from topics for Bybit WS v5 public endpoint.
 *
 * @property args List of string arguments for the unsubscribe operation.
 * @property req_id Optional request id.
 */
data class BybitUnsubscribeRequest(
    override val args: List<String>?,
    override val req_id: String?
) : BybitStreamRequest(
    op = Operation.UNSUBSCRIBE.value,
    args = args,
    req_id = req_id
)
