// Stand-in for code-scanner (com.budiyev.android.codescanner), which no registry here serves. It
// opens the back camera (android.hardware.Camera; under Robolectric its shadow hands over the
// frames), shows the preview on the CodeScannerView, and decodes each preview frame (NV21) for a QR
// code with ZXing. The first code found goes to the DecodeCallback and ends the frame delivery.
@file:Suppress("DEPRECATION")

package com.budiyev.android.codescanner

import android.content.Context
import android.hardware.Camera
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer

class CodeScanner(context: Context, private val view: CodeScannerView) {

    private var camera: Camera? = null
    private var callback: DecodeCallback? = null
    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE)))
    }

    fun setDecodeCallback(callback: DecodeCallback?) {
        this.callback = callback
    }

    fun startPreview() {
        val camera = camera ?: Camera.open()?.also { camera = it } ?: return
        camera.setPreviewDisplay(view.holder)
        camera.setPreviewCallback { data, cam -> decode(data, cam) }
        camera.startPreview()
    }

    fun releaseResources() {
        camera?.run {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    private fun decode(frame: ByteArray, camera: Camera) {
        val size = camera.parameters.previewSize
        val source = PlanarYUVLuminanceSource(frame, size.width, size.height, 0, 0, size.width, size.height, false)
        val result = try {
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
        } catch (e: NotFoundException) {
            return
        } finally {
            reader.reset()
        }
        camera.setPreviewCallback(null)
        callback?.onDecoded(result)
    }
}
