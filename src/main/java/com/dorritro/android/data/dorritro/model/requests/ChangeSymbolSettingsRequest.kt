/*
 * Holds symbol settings to change; each field defaults to null when left unset.
 */
package com.dorritro.android.data.dorritro.model.requests

data class ChangeSymbolSettingsRequest(
    val leverage: Int? = null,
    val sellLeverage: Int? = null,
    val marginType: String? = null,
    val traderBot: Boolean? = null
)
