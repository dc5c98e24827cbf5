/*
 * Lets the user change their profile picture from a gallery image, a camera photo, or by removing
 * it, showing the current avatar passed in the navigation arguments. Gallery and camera clicks go
 * through CropLauncher, and its cropped result is resolved to a File and handed to
 * EditProfilePictureViewModel. That view model reports progress on three flows, each driving one
 * row's text and progress bar. On success the activity-scoped ProfileViewModel is notified, and
 * the dialog closes for the gallery and camera paths. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.dorritro.android.ui.profile.dialog.picture

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.dorritro.android.R
import com.dorritro.android.ui.profile.ProfileViewModel
import com.dorritro.android.ui.profile.dialog.picture.EditProfilePictureViewModel.UiState
import com.dorritro.android.ui.base.HiltDialogFragment as BaseDialogFragment
import app.profile.args.EditProfilePictureDialogArgs
import databinding.EditProfilePictureDialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.core.PermissionRequester
import app.utils.CropLauncher
import app.utils.ImageLoader
import app.utils.StorageUtils
import app.utils.showDialogWithAction
import java.io.File

class EditProfilePictureDialog : BaseDialogFragment() {

    private var binding: EditProfilePictureDialogBinding? = null
    /**
     * Throws if read while binding is null, so it may only be used while the view exists.
     */
    private val getBinding get() = binding!!

    /**
     * Scoped to the activity, so the profile screen behind the dialog receives
     * onProfilePictureStateChanged.
     */
    private val profileViewModel: ProfileViewModel by activityViewModels()

    private val editProfilePictureViewModel: EditProfilePictureViewModel by viewModels()

    private lateinit var permissionManager: PermissionRequester
    private lateinit var imageCropper: CropLauncher

    /**
     * Set true by a gallery click and false when camera permission is granted. The crop callback
     * reads it to choose between updatePicture and retryPicture.
     */
    private var pickingFromGallery = false

    // region controls visibility

    private fun updateRemovePhotoControls(
        isEnabled: Boolean = false,
        isLoading: Boolean = false,
        isSuccess: Boolean = false
    ) {
        // Callers set exactly one flag, and the rest default to false. Loading hides the text and
        // shows the progress bar. Error shows the text and hides the bar. Success resets the
        // avatar to the default drawable and notifies the profile, but leaves the dialog open.
        getBinding.run {
            if (isSuccess) {
                profilePhotoIv.setImageResource(R.drawable.default_avatar)
                profileViewModel.onProfilePictureStateChanged()
            }

            removePhotoTv.isVisible = isEnabled || isSuccess
            removePhotoPb.isVisible = isLoading
        }
    }

    private fun updateGalleryControls(
        isEnabled: Boolean = false,
        isLoading: Boolean = false,
        isSuccess: Boolean = false
    ) {
        // Unlike photo removal, success here also dismisses the dialog, after notifying the
        // profile.
        getBinding.run {
            if (isSuccess) {
                profileViewModel.onProfilePictureStateChanged()
                dismiss()
            }

            openGalleryTv.isVisible = isEnabled || isSuccess
            openGalleryPb.isVisible = isLoading
        }
    }

    private fun updateTakePhotoControls(
        isEnabled: Boolean = false,
        isLoading: Boolean = false,
        isSuccess: Boolean = false
    ) {
        // Mirrors the gallery controls for the camera row, fed by pictureRetryFlow.
        getBinding.run {
            if (isSuccess) {
                profileViewModel.onProfilePictureStateChanged()
                dismiss()
            }

            takePhotoTv.isVisible = isEnabled || isSuccess
            takePhotoPb.isVisible = isLoading
        }
    }

    // endregion

    private fun onOpenGalleryClick(v: View) {
        // Set cropping mode.
        pickingFromGallery = true

        // The cropped image comes back through the callback given to CropLauncher in
        // onViewCreated.
        imageCropper.startGalleryCrop()
    }

    /**
     * The flag is not touched here; it is set only once the permission is granted.
     */
    private fun onTakePhotoClick(v: View) {
        // Request camera permission; the result arrives in the permission listener.
        permissionManager.requestPermission(Manifest.permission.CAMERA)
    }

    private fun onRemovePhotoClick(v: View) {
        // Progress comes back on deletePictureFlow and is handled by handleRemovePhotoState.
        editProfilePictureViewModel.onDeletePicture()
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    // region handle save progress state

    private fun handleGalleryState(state: UiState?) = when (state) {
        UiState.Error -> updateGalleryControls(isEnabled = true)
        UiState.Loading -> updateGalleryControls(isLoading = true)
        UiState.Success -> updateGalleryControls(isSuccess = true)
        else -> {
        }
    }

    private fun handleRemovePhotoState(state: UiState?) = when (state) {
        UiState.Error -> updateRemovePhotoControls(isEnabled = true)
        UiState.Loading -> updateRemovePhotoControls(isLoading = true)
        UiState.Success -> updateRemovePhotoControls(isSuccess = true)
        else -> { }
    }

    private fun handleTakePhotoState(state: UiState?) = when (state) {
        UiState.Error -> updateTakePhotoControls(isEnabled = true)
        UiState.Loading -> updateTakePhotoControls(isLoading = true)
        UiState.Success -> updateTakePhotoControls(isSuccess = true)
        else -> {
        }
    }

    // endregion handle state

    // region lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditProfilePictureDialogBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references held by the binding once the view is gone; getBinding would
        // throw after this.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize permission manager to get the camera permission.
        permissionManager = PermissionRequester(this, object : PermissionRequester.PermissionListener {
            override fun onPermissionGranted(permission: String) {
                if (permission == Manifest.permission.CAMERA) {
                    pickingFromGallery = false
                    imageCropper.startCameraCrop()
                }
            }

            override fun onPermissionDenied(permission: String) {
                if (permission == Manifest.permission.CAMERA) {
                    this@EditProfilePictureDialog.showDialogWithAction(R.string.permission_denied)
                }
            }
        })

        // Retrieve cropping result and upload it.
        imageCropper = CropLauncher(this) { imageUri ->
            if (imageUri != null) {
                // The URI-to-path lookup runs on Dispatchers.IO, away from the main thread. The
                // job is cancelled with the view lifecycle, and a null path drops the result
                // silently.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    StorageUtils.getFileFromContentUri(requireContext(), imageUri)?.let {
                        val file = File(it)
                        // Update or retry picture depending on previous dialog button.
                        if (pickingFromGallery) {
                            editProfilePictureViewModel.updatePicture(file)
                        } else {
                            editProfilePictureViewModel.retryPicture(file)
                        }
                    }
                }
            }
        }

        // Show profile picture.
        val profileArgs: EditProfilePictureDialogArgs by navArgs()
        val profilePictureUrl = profileArgs.avatar

        // With a null or empty avatar, the image view keeps what the layout inflated.
        if (!profilePictureUrl.isNullOrEmpty()) {
            ImageLoader.loadImage(requireContext(), profilePictureUrl, getBinding.profilePhotoIv)
        }

        // Listen user clicks on controls.
        getBinding.openGalleryTv.setOnClickListener(::onOpenGalleryClick)
        getBinding.takePhotoTv.setOnClickListener(::onTakePhotoClick)
        getBinding.removePhotoTv.setOnClickListener(::onRemovePhotoClick)
        getBinding.cancelButton.setOnClickListener(::onCancelClick)

        // Start listening to status updates.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return.
            // The three children run in parallel, so one flow never blocks another.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    editProfilePictureViewModel.pictureUpdateFlow.collect {
                        handleGalleryState(it)
                    }
                }
                launch {
                    editProfilePictureViewModel.pictureRetryFlow.collect {
                        handleTakePhotoState(it)
                    }
                }
                launch {
                    editProfilePictureViewModel.deletePictureFlow.collect {
                        handleRemovePhotoState(it)
                    }
                }
            }
        }
    }

    // endregion
}
