// Stand-in for custom-qr-generator (com.github.alexzhirkevich.customqrgenerator), which no registry
// here serves: how a QR code is drawn. Padding is the share of the drawable's side left free on
// each edge; the default is no padding, a transparent background and black modules.
package com.github.alexzhirkevich.customqrgenerator.vector

import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorBackground
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColors

class QrVectorOptions private constructor(
    val padding: Float,
    val background: QrVectorBackground,
    val colors: QrVectorColors
) {
    class Builder {
        private var padding = 0f
        private var background = QrVectorBackground()
        private var colors = QrVectorColors()

        fun padding(padding: Float) = apply { this.padding = padding }
        fun background(background: QrVectorBackground) = apply { this.background = background }
        fun colors(colors: QrVectorColors) = apply { this.colors = colors }
        fun build() = QrVectorOptions(padding, background, colors)
    }
}
