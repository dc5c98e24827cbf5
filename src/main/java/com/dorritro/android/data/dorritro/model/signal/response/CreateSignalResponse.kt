/*
 * Holds the result of creating a signal, where the signal text and its URL may both be absent.
 */
package com.dorritro.android.data.dorritro.model.signal.response

data class CreateSignalResponse(
    val signal: String? = null,
    val signalUrl: String? = null
)
