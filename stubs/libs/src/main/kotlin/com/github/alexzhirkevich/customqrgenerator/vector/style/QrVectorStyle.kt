// Stand-in for custom-qr-generator (com.github.alexzhirkevich.customqrgenerator), which no registry
// here serves: the colours of a QR code's background and of its dark modules.
package com.github.alexzhirkevich.customqrgenerator.vector.style

import android.graphics.Color

sealed interface QrVectorColor {
    data class Solid(val argb: Int) : QrVectorColor
}

data class QrVectorBackground(val color: QrVectorColor = QrVectorColor.Solid(Color.TRANSPARENT))

data class QrVectorColors(val dark: QrVectorColor = QrVectorColor.Solid(Color.BLACK))
