package com.dorritro.android.data.bybit.v5.model.request

/**
 * Represents a ping request to Bybit WS v5 public endpoint.
 *
 * @property req_id Optional request id.
 */
data class BybitPingRequest(
    override val req_id: String?
) : BybitStreamRequest(
    op = Operation.PING.value,
    args = null,
    req_id = req_id
)
