/*
 * Shows an incoming trading signal in a dialog and lets the user apply it. While the view is
 * resumed, it collects signal events from a view model shared with the host activity. An event
 * with a signal fills the text fields, the avatar and a QR code built from the signal's register
 * URL; an event without one closes the dialog. Tapping the name text applies the signal and
 * dismisses.
 */
package com.dorritro.android.ui.futures.createorder.dialog.incoming_signal

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorritro.android.R
import com.dorritro.android.ui.futures.createorder.CreateOrderFuturesViewModel
import signal.repo.Signal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.binding.ProfileHeaderBinding
import app.utils.DateFormatter
import app.utils.ImageLoader
import app.utils.QrCodeGenerator
import com.dorritro.android.ui.base.BaseDialogFragment

class IncomingSignalDialog : BaseDialogFragment() {

    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    private val binding: ProfileHeaderBinding get() = _binding!!
    private var _binding: ProfileHeaderBinding? = null

    /**
     * Scoped to the host activity, so this dialog shares signal state with other fragments of that
     * activity.
     */
    private val viewModel by activityViewModels<CreateOrderFuturesViewModel>()

    /**
     * Applies the signal before dismissing, so the view model is updated while the dialog is still
     * attached.
     */
    private fun onDismissClicked(view: View) {
        viewModel.applySignal()
        dismiss()
    }

    private fun populateViews(signal: Signal) {
        val placeholderText = getString(R.string.txt_placeholder)

        binding.textInfo5.apply {
            text = getString(R.string.template_signal_info_label, signal.symbol)
        }

        binding.textInfo2.apply {
            text = signal.side.value
            setTextColor(getColorCompat(signal.side.color))
        }

        binding.textStatus.text = getString(R.string.template_leverage, signal.leverage)
        binding.textTitle.text = signal.price.ifEmpty { placeholderText }
        // Null and empty prices both show the placeholder: for null the predicate yields false,
        // takeIf returns null and the elvis operator picks the placeholder.
        binding.textInfo8.text = signal.tpPrice.takeIf { it?.isNotEmpty() == true } ?: placeholderText
        binding.textInfo4.text = signal.slPrice.takeIf { it?.isNotEmpty() == true } ?: placeholderText

        // Populate text views
        binding.textAction.apply {
            text = getString(
                R.string.template_incoming_signal_info_label,
                DateFormatter.format(signal.createdAt)
            )
        }

        // Load images
        signal.avatar.let { avatar ->
            if (avatar.isNotEmpty()) {
                ImageLoader.loadImage(requireContext(), avatar, binding.profilePhotoIv)
            }
        }


        binding.textHeading.text = signal.referralId

        updateQrCodeSection(signal)
    }

    private fun updateQrCodeSection(signal: Signal) {
        // Load QR code
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Builds the QR image off the main thread; the job runs in the view lifecycle scope,
            // so it is cancelled together with the view.
            QrCodeGenerator.qrDataToQrCode(signal.registerUrl)
                .onEach { qrImage ->
                    withContext(Dispatchers.Main) {
                        // The QR code goes into imageArrow when there is an avatar, otherwise into
                        // imageVerified.
                        if (signal.avatar.isNotEmpty()) {
                            binding.imageArrow.setImageDrawable(qrImage)
                        } else {
                            binding.imageVerified.setImageDrawable(qrImage)
                        }
                    }
                }
                .catch { error -> error.printStackTrace() }
                .collect()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ProfileHeaderBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared so the dialog does not keep the destroyed view tree; any later binding access
        // throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set listeners
        binding.textName.setOnClickListener { onDismissClicked(it) }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while resumed and restarts on each resume, so the views are
            // filled again from whatever the flow emits at that point.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.signalEvent.collect { signalEvent ->
                        signalEvent.value?.let { signal ->
                            populateViews(signal)
                        } ?: run {
                            // Dismiss dialog when the event carries no signal
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Resolves a colour resource for the current context; requireContext throws if the dialog is
     * not attached.
     */
    private fun getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(requireContext(), id)
}
