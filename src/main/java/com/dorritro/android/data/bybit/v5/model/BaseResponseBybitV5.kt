/*
 * Wraps a response with a return code; success means retCode is exactly zero, whatever result
 * holds.
 */
package com.dorritro.android.data.bybit.v5.model

class BaseResponseBybitV5<T>(
    val retCode: Int,
    val retMsg: String,
    val retExtInfo: Any?,
    val result: T? = null,
    val time: Long?,

    ) {

    fun isSuccessful() : Boolean {
        return retCode == 0
    }
}
