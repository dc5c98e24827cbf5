/*
 * Wraps a single language value, which defaults to null when omitted.
 */
package com.dorritro.android.data.dorritro.model.requests

data class CommunicationLanguageRequest(
    val language: String? = null,
)
