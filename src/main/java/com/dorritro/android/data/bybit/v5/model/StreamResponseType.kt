/*
 * Names the stream message kinds; fromValue matches exact lowercase strings, so any other text,
 * even in a different case, yields UNKNOWN.
 */
package com.dorritro.android.data.bybit.v5.model

enum class StreamResponseType(var type: String) {

     SNAPSHOT("snapshot"),
     DELTA("delta"),
     UNKNOWN("unknown");


    companion object {
        fun fromValue(value: String): StreamResponseType {
            return when (value) {
                "snapshot" -> SNAPSHOT
                "delta" -> DELTA
                else -> UNKNOWN
            }
        }
    }
}
