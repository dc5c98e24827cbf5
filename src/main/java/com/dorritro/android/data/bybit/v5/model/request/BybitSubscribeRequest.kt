package com.dorritro.android.data.bybit.v5.model.request

/**
 * Represents WebSocket request to subscribe to topics for Bybit WS v5 public endpoint.
 *
 * @property args List of string arguments for the subscribe operation.
 * @property req_id Optional request id.
 */
data class BybitSubscribeRequest(
    override val args: List<String>?,
    override val req_id: String?
) : BybitStreamRequest(
    op = Operation.SUBSCRIBE.value,
    args = args,
    req_id = req_id
)
