/*
 * Shows a dialog with a shareable card for one futures position and the user's referral details,
 * and lets the user save that card to the gallery or share it. onViewCreated reads the navigation
 * args, initializes the view model and collects two flows while the view is STARTED: one fills the
 * position fields and the other fills the avatar, referral id and QR code. Both buttons record
 * whether sharing was asked for and then request storage permission. When permission is granted,
 * exportImage reads that flag after saving the captured card. The binding exists only between
 * onCreateView and onDestroyView, so bindingNonNull throws outside that window.
 */
package com.dorritro.android.ui.dialog.pellevo

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.dorritro.android.ui.base.HiltDialogFragment as CreateOrderFuturesFragment
import pellevo.args.PelleVoPositionDialogArgs
import app.binding.ScreenLayoutBinding
import com.dorritro.android.R
import app.core.PermissionRequester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import exchange.model.OrderSide
import exchange.model.PositionInfo
import app.notice.ToastHelper
import app.utils.AnalyticsEvent
import app.utils.ImageLoader
import app.utils.QrCodeGenerator
import app.utils.StorageUtils
import app.utils.TimeFormatter
import app.utils.captureBitmap
import app.utils.openUri
import app.utils.showDialogWithAction

class PelleVoPositionDialog : CreateOrderFuturesFragment() {
    private val viewModel: PelleVoPositionViewModel by viewModels()
    private var binding: ScreenLayoutBinding? = null
    private val bindingNonNull get() = binding!!
    /**
     * Assigned in onViewCreated before any click listener is set, so the buttons can never reach
     * it while it is uninitialized.
     */
    private lateinit var permissionManager: PermissionRequester

    // true when the exported image should be shared instead of only saved
    private var shareRequested = false

    /**
     * On grant this calls exportImage, which reads shareRequested, so each button must set that
     * flag before it requests permission.
     */
    private val permissionCallback = object : PermissionRequester.PermissionListener {
        override fun onPermissionGranted(permission: String) {
            exportImage()
        }

        override fun onPermissionDenied(permission: String) {
            showDialogWithAction(R.string.reconnect_permission)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScreenLayoutBinding.inflate(inflater, container, false)
        return bindingNonNull.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so returning to the dialog logs the event again.
        trackEvent(AnalyticsEvent("app_futures_position_share_popup_opened"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        permissionManager = PermissionRequester(this, permissionCallback)
        val navArgs: PelleVoPositionDialogArgs by navArgs()
        viewModel.initialize(navArgs.symbol, navArgs.positionIdx)

        bindingNonNull.apply {
            buttonClose.setOnClickListener {
                dismiss()
            }
            // The secondary button only saves the image and the primary button saves and then
            // shares it.
            secondaryButton.setOnClickListener {
                shareRequested = false
                requestStoragePermission()
            }
            primaryButton.setOnClickListener {
                shareRequested = true
                requestStoragePermission()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted each time it
            // returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.position.collect { position ->
                        if (position != null) {
                            bindPositionDetails(position)
                        } else {
                            // A null position closes the dialog because there is nothing to show.
                            dismiss()
                        }
                    }
                }
                launch {
                    viewModel.requirements.collect { requirements ->
                        if (requirements != null) {
                            // Null requirements are ignored and leave the user fields as they
                            // were.
                            bindUserInfo(requirements)
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves the captured bitmap through the content resolver. A null uri counts as a failure and
     * shows an error toast. Otherwise the saved uri is either opened for sharing or a success
     * toast is shown, depending on which button started the request.
     */
    private fun exportImage() {
        val contentResolver = requireActivity().contentResolver
        val uri = StorageUtils.saveBitmapToGallery(contentResolver, captureShareImage())

        if (uri != null) {
            if (shareRequested) {
                openUri(uri)
            } else {
                ToastHelper.showSuccess(requireContext(), getString(R.string.saved_to_gallery_successfully))
            }
        } else {
            ToastHelper.showError(requireContext(), getString(R.string.could_not_save_to_gallery))
        }
    }

    private fun requestStoragePermission() {
        permissionManager.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun captureShareImage(): Bitmap {
        with(bindingNonNull) {
            // Only pelleVoImageLayout ends up in the image, not the buttons around it.
            return pelleVoImageLayout.captureBitmap()
        }
    }

    /**
     * Maps true to the red color and false to the green color.
     */
    private fun getSideColor(isBuy: Boolean): Int {
        return if (isBuy) {
            getColorCompat(R.color.red)
        } else {
            getColorCompat(R.color.green)
        }
    }

    private fun bindPositionDetails(position: PositionInfo) {
        with(bindingNonNull) {
            // A negative ROE switches the icon, banner, divider and title color to the "down" set.
            // Every other value uses the "up" set.
            if (position.isRoeNegative()) {
                iconImage.setImageDrawable(drawableOf(R.drawable.bitmap_cryptocurrency_sm))
                gainBannerIv.isVisible = false
                loseBannerIv.isVisible = true
                dividerEnd.background = drawableOf(R.drawable.divider_end_down)
                titleBold.setTextColor(getColorCompat(R.color.red))
            } else {
                iconImage.setImageDrawable(drawableOf(R.drawable.bitmap_cryptocurrency))
                gainBannerIv.isVisible = true
                loseBannerIv.isVisible = false
                dividerEnd.background = drawableOf(R.drawable.divider_end_up)
                titleBold.setTextColor(getColorCompat(R.color.green))
            }
            textFooter.text = getString(position.side.secondTitleId)
            // The footer color comes from getSideColor, using whether the side is BUY.
            textFooter.setTextColor(getSideColor(position.side == OrderSide.BUY))

            textHint.text = getString(R.string.screen_stream_title, position.leverageValue().toString())
            textNote.text = getString(R.string.screen_orders_title, position.symbol)
            titleBold.text = getString(R.string.pnl_percent, position.roe)
            headingBold.text = getString(R.string.supporting_title_text, position.entryPrice)
            textRole.text = getString(R.string.supporting_title_text, position.markPrice)
            // Stamped with the current time at binding, so every new position emission refreshes
            // it.
            subtitleText.text = getString(R.string.format_private_filter_info, TimeFormatter.formatTimestamp(System.currentTimeMillis()))
        }
    }

    private fun bindUserInfo(requirements: PelleVoPositionViewModel.UiRequirements) {
        with(bindingNonNull) {
            // With an empty avatar, no image is loaded and profilePhotoIv keeps its layout
            // default.
            if (requirements.avatar.isNotEmpty()) {
                ImageLoader.loadImage(requireContext(), requirements.avatar, profilePhotoIv)
            }
            textPhone.text = requirements.referralId
            // A new QR generation starts on every non-null requirements emission.
            startQrCodeUpdate(requirements)
        }
    }

    /**
     * Generates the QR code from registerUrl on the Default dispatcher and switches to Main to set
     * the drawable. With an avatar, the QR goes into imageBadge, and without one it goes into
     * imageHeader. Errors are printed and swallowed, which leaves that image unset. The empty
     * collect() is what drives the map step.
     */
    private fun startQrCodeUpdate(requirements: PelleVoPositionViewModel.UiRequirements) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            QrCodeGenerator.qrDataToQrCode(requirements.registerUrl)
                .map { image ->
                    withContext(Dispatchers.Main) {
                        when {
                            requirements.avatar.isNotEmpty() -> {
                                bindingNonNull.imageBadge.setImageDrawable(image)
                            }

                            else -> {
                                bindingNonNull.imageHeader.setImageDrawable(image)
                            }
                        }
                    }
                }
                .catch { exception -> exception.printStackTrace() }
                .collect()
        }
    }

    /**
     * requireContext throws if the fragment is detached, so these helpers must run while attached.
     */
    private fun getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(requireContext(), id)

    private fun drawableOf(@DrawableRes id: Int) = ContextCompat.getDrawable(requireContext(), id)
}
