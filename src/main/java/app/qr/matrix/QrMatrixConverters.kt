package app.qr.matrix

import uf.b_2

fun b_2.toPixelMatrix(): PixelMatrix {
    // PixelMatrix takes a single size.
    check(e() == d()) { "Non-square qr byte matrix" }
    return PixelMatrix(e()).also { matrix ->
        for (row in 0 until e()) {
            for (col in 0 until e()) {
                // Only the value 1 maps to dark.
                matrix[row, col] = if (b(row, col) == 1) PixelMatrix.Pixel.DarkPixel else PixelMatrix.Pixel.LightPixel
            }
        }
    }
}
