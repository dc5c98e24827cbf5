package com.dorritro.android.data.bybit.v5.model.request

/**
 * Represents the authentication request for Bybit WebSocket API.
 *
 * @property args Arguments of the auth operation.
 * @property req_id Optional request id.
 */
data class BybitAuthRequest(
    override val args: List<String>?,
    override val req_id: String?
) : BybitStreamRequest(op = Operation.AUTH.value, args = args, req_id = req_id)
