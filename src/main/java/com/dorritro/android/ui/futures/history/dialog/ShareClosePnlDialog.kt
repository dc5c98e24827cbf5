/*
 * Shows a dialog with a profit-and-loss card for a closed futures position, and lets the user save
 * or share a picture of that card. Navigation arguments fill the trade figures once in
 * onViewCreated. Each non-null value from the view model's uiRequirements flow fills the avatar,
 * the referral id and a QR code of the register URL. Both action buttons set shouldShare and then
 * ask for the storage permission. The permission callbacks either capture and save the card or
 * show a denial dialog.
 */
package com.dorritro.android.ui.futures.history.dialog

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.binding.ScreenLayoutBinding
import com.dorritro.android.R
import app.core.PermissionRequester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import exchange.model.OrderSide
import app.notice.ToastHelper
import app.share.pnl.ShareClosePnlDialogArgs
import app.share.pnl.ShareClosePnlDialogBase
import app.utils.ImageLoader
import app.utils.QrCodeGenerator
import app.utils.StorageUtils
import app.utils.captureBitmap
import app.utils.isNumeric
import app.utils.isPositiveNumber
import app.utils.openUri
import app.utils.showDialogWithAction

class ShareClosePnlDialog : ShareClosePnlDialogBase() {

    private val viewModel: ShareClosePnlViewModel by viewModels()
    private val args: ShareClosePnlDialogArgs by navArgs()
    private var binding: ScreenLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because binding is null outside that
     * window and the !! would throw.
     */
    private val ui get() = binding!!

    // true: share the saved image, false: only save it to the gallery
    private var shouldShare: Boolean = false
    private lateinit var permissionManager: PermissionRequester
    private val permissionListener = object : PermissionRequester.PermissionListener {
        // Reads shouldShare, which the clicked button set just before the request, to choose
        // between sharing and saving.
        override fun onPermissionGranted(permission: String) = saveQrToGallery()
        override fun onPermissionDenied(permission: String) =
            this@ShareClosePnlDialog.showDialogWithAction(R.string.storage_permission_denied)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScreenLayoutBinding.inflate(inflater, container, false)
        return ui.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops the dialog from holding the view tree after it is
        // destroyed; any later use of ui would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before the click listeners are set, so a button press can never reach an
        // uninitialised permissionManager.
        permissionManager = PermissionRequester(this, this.permissionListener)
        // Asks for the profile data before collection starts; the collector skips null values, so
        // nothing is bound until real data arrives.
        viewModel.getUserRequirements()
        ui.buttonClose.setOnClickListener { dismiss() }
        ui.secondaryButton.setOnClickListener {
            shouldShare = false
            requestStoragePermission()
        }
        ui.primaryButton.setOnClickListener {
            shouldShare = true
            requestStoragePermission()
        }
        populateViews()
        // Tied to the view lifecycle, so collection stops at onDestroyView, before binding is
        // cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.uiRequirements.collect { uiState ->
                    uiState?.let { bindState(it) }
                }
            }
        }
    }

    private fun requestStoragePermission() {
        permissionManager.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun saveQrToGallery() {
        // Only pelleVoImageLayout is captured, so the close and action buttons stay out of the
        // saved image.
        val bitmap = captureLayoutBitmap()
        val savedUri = StorageUtils.saveBitmapToGallery(requireActivity().contentResolver, bitmap)
        // A null Uri means the image could not be saved, so only the warning toast is shown.
        if (savedUri != null) {
            if (shouldShare) openUri(savedUri)
            else ToastHelper.showSuccess(requireContext(), getString(R.string.saved_to_gallery_successfully))
        } else
            ToastHelper.showWarning(requireContext(), getString(R.string.could_not_save_to_gallery))

    }

    private fun captureLayoutBitmap(): Bitmap {
        val view = ui.pelleVoImageLayout
        return view.captureBitmap()
    }

    private fun bindState(uiState: ShareClosePnlViewModel.UiRequirements) {
        // With an empty avatar, the profile image is left as it is, and the QR code goes into
        // imageHeader instead of imageBadge.
        if (uiState.avatar.isNotEmpty())
            ImageLoader.loadImage(context = requireContext(), url = uiState.avatar, target = ui.profilePhotoIv)
        ui.textPhone.text = uiState.referralId
        loadQrCodeSection(uiState = uiState)
    }

    private fun loadQrCodeSection(uiState: ShareClosePnlViewModel.UiRequirements) {
        // The QR code is built on the IO dispatcher. Each new uiState starts another of these
        // coroutines.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            QrCodeGenerator.qrDataToQrCode(uiState.registerUrl)
                .onEach { qrCodeDrawable ->
                    withContext(Dispatchers.Main) {
                        // Views are only touched on the main thread. With an avatar URL present
                        // the QR code fills imageBadge; with an empty one it fills imageHeader.
                        if (uiState.avatar.isNotEmpty()) ui.imageBadge.setImageDrawable(qrCodeDrawable)
                        else ui.imageHeader.setImageDrawable(qrCodeDrawable)
                    }
                }
                .catch { it.printStackTrace() }
                .collect()
        }
    }

    private fun populateViews() = with(ui) {
        // A roe that is not numeric, such as "n/a", falls through to false and gets the loss
        // styling. A positive number such as "12.5" gets the gain styling.
        val isPositive   = if (isNumeric(args.roe)) isPositiveNumber(args.roe) else false
        val orderSide   = OrderSide.fromString(args.side)
        // Parsing goes through Float, so "10.0" gives 10 and "12.7" gives 12. A non-numeric
        // leverage shows as 0.
        val leverageQuantity = if(isNumeric(args.leverage)) args.leverage.toFloat().toInt() else 0
        if (isPositive) {
            iconImage.setImageDrawable(getThemeDrawable(R.drawable.bg_green_triangle_icon))
            gainBannerIv.visibility = View.VISIBLE
            loseBannerIv.visibility = View.GONE
            dividerEnd.background = getThemeDrawable(R.drawable.bg_profit_tag_enabled)
            titleBold.setTextColor(getThemeColor(R.color.C_2EBD85))
        } else {
            iconImage.setImageDrawable(getThemeDrawable(R.drawable.bg_red_triangle_icon))
            gainBannerIv.visibility = View.GONE
            loseBannerIv.visibility = View.VISIBLE
            dividerEnd.background = getThemeDrawable(R.drawable.bg_profit_tag_disabled)
            titleBold.setTextColor(getThemeColor(R.color.C_FFE81654))
        }
        textFooter.text = getString(orderSide.secondTitleId)
        // Green for OrderSide.BUY and red for any other side, matching the colours used for the
        // ROE title above.
        textFooter.setTextColor(resolveAmountColor(isBuy = orderSide == OrderSide.BUY))
        // A closed position's record carries no margin mode: its place stays empty.
        textHint.text = getString(R.string.leverage_value, "", leverageQuantity.toString()).trim()
        textNote.text= getString(R.string.pnl_symbol, args.symbol)
        titleBold.text = getString(R.string.pnl_roe, args.roe)
        headingBold.text = getString(R.string.pnl_price, args.entryPrice)
        textName.text = getString(R.string.pnl_exit_price_title)
        textRole.text = getString(R.string.pnl_price, args.exitPrice)
        subtitleText.text = getString(R.string.pnl_close_time, args.closePositionTime)
    }

    /**
     * Resolves the colour from the context with ContextCompat, while the ROE title above uses
     * getThemeColor.
     */
    private fun resolveAmountColor(isBuy: Boolean): Int = ContextCompat.getColor(
        requireContext(), if (isBuy) R.color.C_2EBD85 else R.color.C_FFE81654
    )

}
