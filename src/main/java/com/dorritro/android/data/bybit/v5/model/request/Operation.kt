/*
 * Names the request operations, each paired with the lowercase string held in value; fromValue
 * maps an incoming string back to a constant.
 */
package com.dorritro.android.data.bybit.v5.model.request

enum class Operation(val value: String) {
    AUTH("auth"),
    SUBSCRIBE("subscribe"),
    UNSUBSCRIBE("unsubscribe"),
    PING("ping"),
    PONG("pong");

    companion object {
        fun fromValue(value: String): Operation = when (value) {
            "auth" -> AUTH
            "subscribe" -> SUBSCRIBE
            else -> SUBSCRIBE
        }
    }
}
