/*
 * Holds one public stream message; getResponseType maps the raw type string, and unknown values
 * become UNKNOWN.
 */
package com.dorritro.android.data.bybit.v5.model

data class BasePublicStreamResponseBybitV5<T>(
    val topic: String? = null,
    val type: String,
    val data: T? = null,
    val ts: Long,
    val cs: Long,
){
    fun getResponseType(): StreamResponseType {
        return StreamResponseType.fromValue(type)
    }

}
