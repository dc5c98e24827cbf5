/*
 * Holds a KYC status and rejection reason, both null when not supplied.
 */
package com.dorritro.android.data.dorritro.model.response

data class Kyc(
    val status: String? = null,
    val rejectionReason: String? = null
)
