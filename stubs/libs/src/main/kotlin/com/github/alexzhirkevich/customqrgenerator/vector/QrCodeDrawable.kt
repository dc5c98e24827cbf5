// Stand-in for custom-qr-generator (com.github.alexzhirkevich.customqrgenerator), which no registry
// here serves: a drawable of a real QR code. ZXing encodes the data into the module matrix, which
// is drawn square and centred in the bounds, over the background colour, inside the padding.
package com.github.alexzhirkevich.customqrgenerator.vector

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.github.alexzhirkevich.customqrgenerator.QrData
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder

class QrCodeDrawable(data: QrData, private val options: QrVectorOptions) : Drawable() {

    private val matrix = Encoder.encode(data.encode(), ErrorCorrectionLevel.L,
        mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")).matrix
    private val background = Paint().apply { color = (options.background.color as QrVectorColor.Solid).argb }
    private val dark = Paint().apply { color = (options.colors.dark as QrVectorColor.Solid).argb }

    override fun draw(canvas: Canvas) {
        val b = bounds
        canvas.drawRect(b, background)
        val side = minOf(b.width(), b.height()).toFloat()
        val cell = side * (1 - 2 * options.padding) / matrix.width
        val left = b.exactCenterX() - cell * matrix.width / 2
        val top = b.exactCenterY() - cell * matrix.height / 2
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            if (matrix.get(x, y).toInt() == 1) {
                // Each dark module is drawn here as a plain square in one solid colour, while the
                // library can also shape the modules, add a logo and fill them with gradients.
                canvas.drawRect(left + x * cell, top + y * cell, left + (x + 1) * cell, top + (y + 1) * cell, dark)
            }
        }
    }

    override fun setAlpha(alpha: Int) {
        background.alpha = alpha
        dark.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        background.colorFilter = colorFilter
        dark.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
