/*
 * Holds the address, memo and risk flag of a deposit destination, all optional.
 */
package com.dorritro.android.data.dorritro.model.response

class DepositAddressResponse(
    val address: String? = null,
    val memo: String? = null,
    val isRisky: Boolean? = null
)
