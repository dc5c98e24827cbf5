/*
 * Copies a square ZXing ByteMatrix into a PixelMatrix, mapping byte 1 to a dark pixel and every
 * other value to light.
 */
package app.qr.matrix

import com.google.zxing.qrcode.encoder.ByteMatrix

fun ByteMatrix.toPixelMatrix(): PixelMatrix {
    // check throws IllegalStateException here.
    check(width == height) { "Non-square qr byte matrix" }
    return PixelMatrix(width).also { matrix ->
        for (row in 0 until width) {
            for (col in 0 until width) {
                matrix[row, col] = if (get(row, col) == 1.toByte()) PixelMatrix.Pixel.DarkPixel else PixelMatrix.Pixel.LightPixel
            }
        }
    }
}
