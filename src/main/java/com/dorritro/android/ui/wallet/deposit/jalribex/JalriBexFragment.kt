/*
 * Shows a deposit address for the asset and network held in a deposit view model scoped to the
 * grandparent fragment, and lets the user copy, save or share it. In onViewCreated, four
 * collectors run while the view is STARTED. An asset change updates the header and disables the
 * network button. Any network-list emission re-enables that button, and a non-empty list also
 * opens network selection. A chosen network shows a progress dialog and asks the local view model
 * for an address. Each address state dismisses the dialog and renders either a prompt, when a memo
 * exists, or the full details.
 */
package com.dorritro.android.ui.wallet.deposit.jalribex

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.binding.ListItemBinding
import app.notice.ToastHelper
import app.ui.dialog.CloseConfirmDialogFragment
import app.utils.AnalyticsEvent
import app.utils.ImageLoader
import app.utils.QrCodeGenerator
import app.utils.StorageUtils
import app.utils.captureBitmap
import app.utils.dismissProgressDialog
import app.utils.formatLocale
import app.utils.navigateSafely
import app.utils.openUri
import app.utils.showProgressDialog
import com.dorritro.android.ActivityMain
import com.dorritro.android.R
import com.dorritro.android.ui.wallet.deposit.DepositViewModel
import com.dorritro.android.ui.wallet.history.ActivityTransactionHistory
import dagger.hilt.android.AndroidEntryPoint
import deposit.DepositEvents
import jalribex.HiltJalriBexFragmentBase as Hilt_JalriBexFragment
import exchange.model.DepositAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class JalriBexFragment : Hilt_JalriBexFragment() {

    private val assetViewModel: JalriBexViewModel by viewModels()
    /**
     * Owned by the grandparent fragment, so the selection state outlives this fragment and is
     * shared with any fragment that asks for the same owner.
     */
    private val depositViewModel: DepositViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: ListItemBinding? = null

    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated and launched only from saveQrWithPermission.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    /**
     * Set by the save button (false) or the share button (true) right before saving. It is read in
     * saveQrToGallery, which may run later from the permission callback.
     */
    private var shareAfterSave = false

    /**
     * Returns true when the permission is granted or the device runs Android 10 (Q) or newer, so
     * on those versions no request is made.
     */
    private fun hasWriteStoragePermission(): Boolean {
        val permissionGranted =  ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        val sdkVersion = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

        return permissionGranted || sdkVersion
    }

    /**
     * The emit runs in the view lifecycle scope and is cancelled if the view is destroyed first.
     */
    private fun onBackPressed() {
        viewLifecycleOwner.lifecycleScope.launch {
            DepositEvents.emit()
        }
    }

    /**
     * Captures the layout and stores it through the content resolver; a null URI counts as failure
     * and shows the error toast. With shareAfterSave set, the saved URI is opened instead of
     * showing the success toast.
     */
    private fun saveQrToGallery() {
        val uri  = StorageUtils.saveBitmapToGallery(requireActivity().contentResolver, captureQrBitmap())

        if (uri != null) {
            if (shareAfterSave) {
                openUri(uri)
            } else {
                ToastHelper.showSuccess(requireContext(), getString(R.string.saved_to_gallery_successfully))
            }
        } else {
            ToastHelper.showError(requireContext(), getString(R.string.could_not_save_to_gallery))
        }
    }

    /**
     * Without permission, the save happens later from the launcher callback, and only if the user
     * grants it.
     */
    private fun saveQrWithPermission() {
        if (!hasWriteStoragePermission()) {
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            saveQrToGallery()
        }
    }

    /**
     * Captures binding.root, so the image holds the whole screen layout, not only the QR view.
     */
    private fun captureQrBitmap(): Bitmap {
        return binding.root.captureBitmap()
    }

    /**
     * Hides the address card and network layout and shows the prompt panel instead. Tapping
     * textBold2 switches to showNetworkDetails with the same address.
     */
    private fun showNetworkPrompt(data: DepositAddress) {
        with(binding) {
            layoutNetwork.visibility = View.GONE
            cardView.visibility = View.GONE
            constraintLayout2.visibility = View.VISIBLE

            // The description stays unchanged when no network is selected.
            depositViewModel.selectedNetwork.value?.let {
                textRegular4.text = getString(R.string.description_generate_deposit_address, it.asset)
            }

            textBold2.setOnClickListener {
                showNetworkDetails(data)
            }
        }
    }

    /**
     * Reverses the prompt visibility and fills the card from the address and the currently
     * selected network.
     */
    private fun showNetworkDetails(data: DepositAddress) {
        with(binding) {
            layoutNetwork.visibility = View.VISIBLE
            cardView.visibility = View.VISIBLE
            constraintLayout2.visibility = View.GONE
            layoutNetwork.isVisible = true
            textBold5.text = data.address

            depositViewModel.selectedNetwork.value?.let { info ->
                textRegular7.text = formatLocale(getString(R.string.deposit_description_new), info.asset)
                textRegular1.text = formatLocale(getString(R.string.deposit_guide1_), info.asset)
                textRegular3.text = formatLocale(getString(R.string.deposit_guide3_), info.minConfirm)
                // For example, minDeposit "0.01" with asset "ETH" shows "0.01 ETH", while an empty
                // minDeposit shows "--". minConfirm is handled the same way on the next line.
                textRegular10.text = info.minDeposit.takeIf { it.isNotEmpty() }?.let { "$it ${info.asset}" } ?: "--"
                textRegular8.text = info.minConfirm.takeIf { it.isNotEmpty() }
                    ?.let { formatLocale(getString(R.string.network_confirmation_n), it) }
                    ?: "--"
            }

            // The five memo views toggle together, so the memo row and its copy target,
            // linearLayout2, exist only when a memo is present.
            if (data.memo.isNotEmpty()) {
                textRegular6.visibility = View.VISIBLE
                linearLayout2.visibility = View.VISIBLE
                view2.visibility = View.VISIBLE
                textSemiBold.visibility = View.VISIBLE
                textBold6.visibility = View.VISIBLE
            } else {
                textRegular6.visibility = View.GONE
                linearLayout2.visibility = View.GONE
                view2.visibility = View.GONE
                textSemiBold.visibility = View.GONE
                textBold6.visibility = View.GONE
            }
            // Always assigned, even when empty, so a memo from an earlier address never lingers.
            textBold6.text = data.memo

            // QR code is built off the main thread and shown on the main thread
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // Only the address is encoded, in black; each drawable the flow emits is set on
                // the main thread.
                QrCodeGenerator.stringToDepositQrCode(data.address, ContextCompat.getColor(requireContext(), R.color.black))
                    .onEach { drawable ->
                        withContext(Dispatchers.Main) {
                            imageView4.setImageDrawable(drawable)
                        }
                    }.catch {
                        it.printStackTrace()
                    }.collect()
            }
        }
    }

    /**
     * Shown for risky addresses; confirming runs onBackPressed, which emits the deposit event.
     */
    private fun showConfirmDialog() {
        CloseConfirmDialogFragment {
            onBackPressed()
        }.show(childFragmentManager, null)
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ListItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment holds no views past the view lifecycle.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        /** analytics screen open event **/
        sendAnalyticsEvent(AnalyticsEvent("app_deposit_screen_opened"))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Callbacks below capture this view's binding directly.
        val binding = this.binding

        // A denied permission is silently ignored.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                saveQrToGallery()
            }
        }

        // Stays hidden until a selected network leads to an address and showNetworkDetails.
        binding.layoutNetwork.isVisible = false

        binding.includedHeader.backButton.setOnClickListener {
            onBackPressed()
        }

        binding.imageView3.setOnClickListener {
            startActivity(Intent(requireActivity(), ActivityTransactionHistory::class.java))
        }

        binding.textBold3.setOnClickListener {
            shareAfterSave = false
            saveQrWithPermission()
        }

        binding.imageView5.setOnClickListener {
            shareAfterSave = true
            saveQrWithPermission()
        }

        // Three views copy the same address text: textBold1, textBold5 and linearLayout1.
        // Characters with codes up to space are trimmed from both ends before copying.
        binding.textBold1.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Copied Text", binding.textBold5.text.toString().trim { it <= ' ' })
            clipboard.setPrimaryClip(clip)

            ToastHelper.showSuccess(requireContext(), getString(R.string.address_copied_to_clipboard))
        }

        binding.textBold5.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Copied Text", binding.textBold5.text.toString().trim { it <= ' ' })
            clipboard.setPrimaryClip(clip)

            ToastHelper.showSuccess(requireContext(), getString(R.string.address_copied_to_clipboard))
        }

        binding.linearLayout1.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Copied Text", binding.textBold5.text.toString().trim { it <= ' ' })
            clipboard.setPrimaryClip(clip)

            ToastHelper.showSuccess(requireContext(), getString(R.string.address_copied_to_clipboard))
        }

        // Copies textBold6, which holds the memo set in showNetworkDetails.
        binding.linearLayout2.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Copied Text", binding.textBold6.text.toString().trim { it <= ' ' })
            clipboard.setPrimaryClip(clip)

            ToastHelper.showSuccess(requireContext(), getString(R.string.memo_copied_to_clipboard))
        }

        // Navigates to the direction returned by the primary style.
        binding.relativeLayout1.setOnClickListener {
            findNavController().navigateSafely(
                DepositButtonStyles.getPrimaryStyle()
            )
        }

        // Uses the same secondary direction that a non-empty network list opens automatically.
        binding.relativeLayout2.setOnClickListener {
            findNavController().navigateSafely(
                DepositButtonStyles.getSecondaryStyle()
            )
        }

        // The collectors restart each time the view reaches STARTED and are cancelled when it
        // stops. Each runs in its own child coroutine, so one suspended collect does not block the
        // others.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    depositViewModel.selectedAsset.collect { data ->
                        with(binding) {
                            // A null asset leaves the name fields empty and passes null to the
                            // title format.
                            includedHeader.titleText.text = formatLocale(getString(R.string.deposit_), data?.asset)
                            textRegular11.text = data?.name
                            textBold7.text = data?.asset

                            data?.logoUrl?.let { iconUrl ->
                                ImageLoader.loadImage(
                                    imgCoin.context,
                                    iconUrl,
                                    imgCoin
                                )
                            }

                            // The network button stays disabled until networkList emits.
                            relativeLayout2.isEnabled = false
                            relativeLayout2.alpha = 0.5f

                            // Receives the new asset even when it is null.
                            depositViewModel.onAssetChanges(data)
                        }
                    }
                }

                launch {
                    depositViewModel.networkList.collect { data ->
                        with(binding) {
                            relativeLayout2.isEnabled = true
                            relativeLayout2.alpha = 1.0f

                            // Any emission re-enables the button, but only a non-empty list opens
                            // the network screen.
                            if (data.isNotEmpty())
                                findNavController().navigateSafely(
                                    DepositButtonStyles.getSecondaryStyle()
                                )
                        }
                    }
                }

                launch {
                    depositViewModel.selectedNetwork.collect {  data ->
                        with(binding) {
                            // Reset first, so a null network leaves the label blank and the
                            // details hidden.
                            textRegular12.text = ""
                            layoutNetwork.isVisible = false

                            if (data != null) {
                                textRegular12.text = data.name
                                // Without a selected asset, no address is requested and no
                                // progress dialog appears.
                                depositViewModel.selectedAsset.value?.let { asset ->
                                    (requireActivity() as ActivityMain).showProgressDialog(getString(R.string.state_label_loading), false)
                                    assetViewModel.getDepositAddress(data.network, asset.asset)
                                }
                            }
                        }
                    }
                }

                launch {
                    assetViewModel.state.collect { event ->
                        (requireActivity() as ActivityMain).dismissProgressDialog()

                        event.takeValue()?.let { data ->
                            if (data.isRisky) {
                                showConfirmDialog()
                            }
                            // An address with a memo first shows the prompt; the user reaches the
                            // details from there.
                            if (data.memo.isNotEmpty()) {
                                showNetworkPrompt(data)
                            } else {
                                showNetworkDetails(data)
                            }
                        }
                    }
                }
            }
        }
    }
}
