package com.dorritro.android.ui.referral.dialog.share

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.core.content.ContextCompat
import app.binding.CardActionBinding
import app.core.PermissionRequester
import app.notice.ToastHelper
import app.utils.ImageLoader
import app.utils.QrCodeGenerator
import app.utils.StorageUtils
import app.utils.captureBitmap
import app.utils.openUri
import app.utils.showDialogWithAction
import com.dorritro.android.ui.base.BaseDialogFragment as BaseDialog
import com.dorritro.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapLatest

class ReferralShareDialog: BaseDialog() {
    private var _binding: CardActionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Any access outside that window throws on
     * the non-null assertion.
     */
    private val binding: CardActionBinding get() = _binding!!
    /**
     * Assigned in onViewCreated before the action button listener is set, so a tap never finds it
     * uninitialised.
     */
    private lateinit var permissionManager: PermissionRequester
    private val viewModel: ReferralShareDialogArgs by navArgs()
    /**
     * Capture runs only after the write permission is granted. A denial shows an explanation
     * dialog and nothing is saved.
     */
    private val permissionCallback = object : PermissionRequester.PermissionListener {
        override fun onPermissionGranted(permission: String) {
            captureAndShare()
        }

        override fun onPermissionDenied(permission: String) {
            showDialogWithAction(R.string.permission_description)
        }
    }

    /**
     * The function `requestStoragePermission` requests permission to write to external storage.
     */

    private fun requestStoragePermission() {
        permissionManager.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * The function `captureAndShare()` captures a screenshot, saves it to the gallery, and if
     * successful, opens the screenshot and navigates up, otherwise shows a warning toast.
     */

    private fun captureAndShare() {
        val contentResolver = requireActivity().contentResolver
        // Saving can return null. The dialog closes only after a successful save; otherwise it
        // stays open and shows a warning.
        val uri = StorageUtils.saveBitmapToGallery(contentResolver, captureScreenshot())
        if (uri != null) {
            openUri(uri)
            findNavController().navigateUp()
        } else {
            ToastHelper.showWarning(requireContext(), getString(R.string.could_not_take_screenshot))
        }
    }

    /**
     * The function captures a screenshot of a specified layout and returns it as a Bitmap.
     *
     * @return The function `captureScreenshot()` is returning a Bitmap object.
     */

    private fun captureScreenshot(): Bitmap {
        val target = binding.screenShotSectionCl
        return target.captureBitmap()
    }

    /**
     * The function `updateQrCodeSection` generates a QR code from a given string and updates the
     * corresponding ImageView with the QR code drawable.
     *
     * @param qrString The `qrString` parameter in the `updateQrCodeSection` function represents the
     * text content that you want to convert into a QR code and display in the UI.
     */

    private fun updateQrCodeSection(qrString: String) {
        // Scoped to the view lifecycle, which is cancelled when the view is destroyed. This keeps
        // the Main-thread binding access below from outliving the binding.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            QrCodeGenerator.stringToDepositQrCode(qrString, ContextCompat.getColor(requireContext(), R.color.black))
                .mapLatest { drawable ->
                    withContext(Dispatchers.Main) {
                        // The QR code goes into a different image view depending on whether an
                        // avatar was passed. This check must match the avatar check in
                        // onViewCreated.
                        if (viewModel.avatar.isNullOrEmpty()) {
                            binding.giftImg.setImageDrawable(drawable)
                        } else {
                            binding.backgroundImg.setImageDrawable(drawable)
                        }
                    }
                }.catch {
                    it.printStackTrace()
                }.collect()
        }
    }

    /**
     * The function `onCreateView` inflates a layout using the provided `LayoutInflater` and returns
     * its root view.
     *
     * @param inflater The LayoutInflater object is used to inflate the layout XML file into its
     * corresponding view objects.
     * @param container The `container` parameter is a `ViewGroup` that will be the parent view that
     * the fragment's UI should be attached to. It is the parent of the view that you return from
     * `onCreateView()`.
     * @param savedInstanceState The `savedInstanceState` parameter is a `Bundle` object that contains
     * the fragment's previously saved state. It is used to restore the state of the fragment when it
     * is recreated after being destroyed.
     *
     * @return The code is returning the root view of the inflated layout, which is accessed using the
     * `binding.root` property.
     */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CardActionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The function onDestroyView sets the _binding variable to null when the view is destroyed.
     */

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held. Later binding access fails
        // immediately instead of touching stale views.
        _binding = null
    }

    /**
     * The onViewCreated function is called when the view is created and sets up the necessary
     * components and listeners.
     *
     * @param view The `view` parameter is the root view of the fragment's layout. It represents the
     * entire view hierarchy of the fragment.
     * @param savedInstanceState The `savedInstanceState` parameter is a `Bundle` object that contains
     * the saved state of the fragment. It is used to restore the fragment's UI and data to its
     * previous state if the fragment is recreated for some reason.
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        permissionManager = PermissionRequester(this, permissionCallback)
        // The QR code encodes the register URL, not the referral id shown as text.
        updateQrCodeSection(viewModel.registerUrl)

        val avatar = viewModel.avatar
        if (!avatar.isNullOrEmpty()) {
            ImageLoader.loadImage(requireContext(), avatar, binding.profilePhotoIv)
        }

        binding.detailLabel.text = viewModel.referralId

        binding.iconImg.setOnClickListener { findNavController().navigateUp() }

        binding.actionBtn.setOnClickListener {
            requestStoragePermission()
        }
    }
}
