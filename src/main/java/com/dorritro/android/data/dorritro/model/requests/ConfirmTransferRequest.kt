/*
 * Holds a transfer between account types; every field is required, with no null default.
 */
package com.dorritro.android.data.dorritro.model.requests

data class ConfirmTransferRequest(
    val fromAccountType: String,
    val toAccountType: String,
    val asset: String,
    val amount: String
)
