// Stand-in for custom-qr-generator (com.github.alexzhirkevich.customqrgenerator), which no registry
// here serves: the data that a QR code encodes.
package com.github.alexzhirkevich.customqrgenerator

sealed interface QrData {
    fun encode(): String

    data class Text(val value: String) : QrData {
        override fun encode() = value
    }
}
