/*
 * Opens an image crop screen from a fragment and passes the cropped image's content URI, or null,
 * to a callback. The launcher is registered when this object is constructed, so it must be created
 * while the fragment is being set up, before it starts. Both start methods use that one launcher
 * and differ only in whether the camera or the gallery is offered as the source.
 */
package app.utils

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView

class CropLauncher(
    fragment: Fragment,
    private val uriCallback: (Uri?) -> Unit
) {

    private val cropLauncher: ActivityResultLauncher<CropImageContractOptions> =
        fragment.registerForActivityResult(CropImageContract()) { handleCropResult(it) }

    private fun handleCropResult(result: CropImageView.CropResult) {
        // A failed or cancelled crop gives null, so the callback runs once per result with either
        // a URI or null.
        val uri = result.takeIf { it.isSuccessful }?.uriContent
        uriCallback.invoke(uri)
    }

    private fun buildCropOptions(includeCamera: Boolean = false, includeGallery: Boolean = false): CropImageContractOptions {
        // No image URI is passed, so the source comes from the camera or gallery flags. Each start
        // method sets exactly one flag and leaves the other at its false default.
        return CropImageContractOptions(
            null,
            CropImageOptions(
                imageSourceIncludeGallery = includeGallery,
                imageSourceIncludeCamera = includeCamera,
                guidelines = CropImageView.Guidelines.ON,
                showCropLabel = true,
                autoZoomEnabled = false,
                multiTouchEnabled = true,
                fixAspectRatio = true,
            )
        )
    }

    fun startCameraCrop() {
        cropLauncher.launch(buildCropOptions(includeCamera = true))
    }

    fun startGalleryCrop() {
        cropLauncher.launch(buildCropOptions(includeGallery = true))
    }
}
