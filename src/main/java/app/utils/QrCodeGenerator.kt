/*
 * Builds QR code drawables from text. Each result is a cold flow that emits one new drawable every
 * time it is collected. The deposit variant draws the dark modules in a colour the caller chooses,
 * on a transparent background with no padding. The other variant uses a white background with
 * padding and goes through the private generateQrCode helper.
 */
package app.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.github.alexzhirkevich.customqrgenerator.QrData
import com.github.alexzhirkevich.customqrgenerator.vector.QrCodeDrawable
import com.github.alexzhirkevich.customqrgenerator.vector.QrVectorOptions
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorBackground
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object QrCodeGenerator {
    private fun generateQrCode(
        source: QrData,
        options: QrVectorOptions
    ): Flow<Drawable> = flow {
        // Nothing is built until the flow is collected, and each collector gets its own drawable.
        emit(QrCodeDrawable(source, options))
    }

    fun stringToDepositQrCode(text: String, color: Int): Flow<Drawable> = flow {
        val effect = QrVectorBackground(
            color = QrVectorColor.Solid(Color.TRANSPARENT)
        )
        // Only the dark colour is set here, taken straight from the caller's colour int.
        val frame = QrVectorColors(
            dark = QrVectorColor.Solid(color)
        )
        val options = QrVectorOptions.Builder()
            .padding(0f)
            .background(effect)
            .colors(frame)
            .build()
        emit(QrCodeDrawable(QrData.Text(text), options))
    }

    fun qrDataToQrCode(text: String, width: Int = 800): Flow<Drawable> {
        // Unlike the deposit code, this one gets a solid white background and 0.1 padding, so it
        // does not depend on the surface behind it.
        val options = QrVectorOptions.Builder()
            .padding(0.1f)
            .background(
                QrVectorBackground(
                    color = QrVectorColor.Solid(Color.WHITE)
                )
            )
            .build()

        return generateQrCode(QrData.Text(text), options)
    }
}
