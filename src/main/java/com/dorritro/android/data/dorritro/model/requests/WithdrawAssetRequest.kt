/*
 * Describes a withdrawal; address, amount and asset are required, while the three codes default to
 * null.
 */
package com.dorritro.android.data.dorritro.model.requests

data class WithdrawAssetRequest (
    val emailOtp: String? = null,
    val smsOtp: String? = null,
    val totp: String? = null,
    val address: String,
    val memo: String?,
    val amount: String,
    val asset: String,
    val network: String?
)
