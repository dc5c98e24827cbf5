/*
 * Wraps an API reply: success means error is false, and result may be null.
 */
package com.dorritro.android.data.dorritro.model

data class BaseResponseClyV1<T>(
    val error: Boolean,
    val code: Int,
    val message: String,
    val result: T? = null
) {
    fun isSuccessful(): Boolean {
        return !error
    }
}
