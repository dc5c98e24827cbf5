/*
 * Carries a pending security change token, a secret and a QR code; Gson reads qrcode from the key
 * QRCode.
 */
package com.dorritro.android.data.dorritro.model.response

import com.google.gson.annotations.SerializedName

data class SecurityPendingResponse (
    val securityChangeToken: String? = null,
    val secret: String? = null,
    @SerializedName("QRCode") val qrcode: String? = null,
)
