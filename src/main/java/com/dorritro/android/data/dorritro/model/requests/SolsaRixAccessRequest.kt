package com.dorritro.android.data.dorritro.model.requests

/**
 * Because enable is nullable, true, false and unset are three distinct values.
 */
data class SolsaRixAccessRequest(
    val enable: Boolean? = null,
)
