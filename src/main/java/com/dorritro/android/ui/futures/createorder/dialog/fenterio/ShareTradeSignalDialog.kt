/*
 * Shows a trade signal's details and QR code in a dialog and lets the user save or share its link.
 * The activity-scoped order view model emits an event whose value seeds the dialog's own view
 * model through initialize. That view model then drives two states. signalState fills the detail
 * view, shows the main progress while loading, or dismisses the dialog when idle. shareResult
 * swaps the buttons for a progress bar and then copies or shares the link text. Every collector
 * and view access relies on the binding, which exists only between onCreateView and onDestroyView.
 */
package com.dorritro.android.ui.futures.createorder.dialog.fenterio

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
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
import fenterio.BaseShareTradeSignalDialog
import com.dorritro.android.R
import com.dorritro.android.ui.futures.createorder.CreateOrderFuturesViewModel
import app.binding.DetailBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import app.utils.DateFormatter
import app.utils.ImageLoader
import app.utils.QrCodeGenerator
import app.utils.copyToClipboard
import app.utils.shareText

class ShareTradeSignalDialog() : BaseShareTradeSignalDialog() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the dialog does not keep views alive
     * after its view is destroyed.
     */
    private var binding: DetailBinding? = null

    private val createOrderViewModel: CreateOrderFuturesViewModel by activityViewModels()
    private val shareViewModel: ShareTradeSignalViewModel by viewModels()

    /**
     * Throws if called outside the view's lifetime, for example from work that finishes after
     * onDestroyView.
     */
    private fun requireBinding(): DetailBinding = binding!!

    private fun hideProgress() = setLoadingState(false)

    private fun showProgress() = setLoadingState(true)

    private fun showLinkResult(result: Pair<Boolean, String>) {
        // The buttons come back before the copy or share action runs, so the user can act again
        // right away.
        setLoadingState(false)
        // A true first value opens the share sheet with the text; false copies it to the
        // clipboard.
        if (!result.first) {
            result.second.copyToClipboard(requireContext())
        } else {
            shareText(result.second)
        }
    }

    /**
     * The two link buttons and the small progress bar are never visible together: loading true
     * hides both buttons and shows the bar.
     */
    private fun setLoadingState(loading: Boolean) {
        val detail = requireBinding()
        detail.saveLinkBtn.isVisible = !loading
        detail.shareLinkBtn.isVisible = !loading
        detail.createSignalProgress.isVisible = loading
    }

    private fun handleShareResult(
        state: ShareTradeSignalViewModel.UiState<Pair<Boolean, String>>
    ) {
        when (state) {
            ShareTradeSignalViewModel.UiState.Idle -> hideProgress()
            ShareTradeSignalViewModel.UiState.Loading -> showProgress()
            is ShareTradeSignalViewModel.UiState.Success<Pair<Boolean, String>> ->
                showLinkResult(state.value)
        }
    }

    private fun closeDialog() {
        dismiss()
    }

    private fun showMainProgress() = setMainProgressVisible(true)

    private fun bindOrderDetails(item: CreateOrderFuturesViewModel.FenteRioItem) {
        setMainProgressVisible(false)
        val detail = requireBinding()
        detail.bottomLeftTitle.text = item.amount
        detail.displayTitle.setText(item.status.secondTitleId)
        detail.displayTitle.setTextColor(resolveColor(item.status.color))
        detail.scnTitleTextview.text = getString(
            R.string.signal_with_pair,
            item.pair
        )
        detail.receiverTitle.text = item.title
        val placeholder = getString(R.string.txt_placeholder)
        // A null or empty summary falls back to the placeholder text, and the price line below
        // follows the same rule.
        detail.subtitle.text = item.summary?.takeIf { it.isNotEmpty() } ?: placeholder
        detail.bottomRightTitle.text = item.price?.takeIf { it.isNotEmpty() } ?: placeholder
        detail.country.text = getString(
            R.string.trade_signals_entry_around,
            DateFormatter.formatDate(item.time)
        )
        // With an empty URL no load is started, so the photo view keeps whatever its layout
        // supplies.
        if (item.avatarUrl.isNotEmpty()) {
            ImageLoader.loadImage(requireContext(), item.avatarUrl, detail.profilePhotoIv)
        }
        detail.contactPersonTextview.text = item.subtitle
        // QR generation runs asynchronously, so the image appears after the text fields are
        // filled.
        updateQrCodeSection(item)
    }

    private fun setMainProgressVisible(visible: Boolean) {
        val detail = requireBinding()
        // INVISIBLE rather than GONE keeps the panel's space, so the layout does not jump when the
        // progress toggles.
        detail.actionPanel.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        detail.mainProgress.isVisible = visible
    }

    private fun handleOrderState(
        state: ShareTradeSignalViewModel.UiState<CreateOrderFuturesViewModel.FenteRioItem>
    ) {
        when (state) {
            // Idle here closes the whole dialog, unlike the share state, where Idle only hides the
            // small progress.
            ShareTradeSignalViewModel.UiState.Idle -> closeDialog()
            ShareTradeSignalViewModel.UiState.Loading -> showMainProgress()
            is ShareTradeSignalViewModel.UiState.Success<CreateOrderFuturesViewModel.FenteRioItem> ->
                bindOrderDetails(state.value)
        }
    }

    private fun updateQrCodeSection(
        item: CreateOrderFuturesViewModel.FenteRioItem
    ) {
        // Generation runs on Default and the drawable is set on Main; the job belongs to the view
        // lifecycle scope, so it is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            QrCodeGenerator.qrDataToQrCode(item.qrData)
                .onEach {
                    withContext(Dispatchers.Main) {
                        // The same avatar test as in bindOrderDetails picks the target. With an
                        // avatar the code goes into detailImageView, otherwise into
                        // bottomSCNImageView.
                        if (item.avatarUrl.isNotEmpty()) {
                            requireBinding().detailImageView.setImageDrawable(it)
                        } else {
                            requireBinding().bottomSCNImageView.setImageDrawable(it)
                        }
                    }
                }
                .catch { t ->
                    t.printStackTrace()
                }
                .collect()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the view to the dialog framework, which uses the returned
        // root.
        binding = DetailBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val detail = requireBinding()
        detail.backButton.setOnClickListener {
            dismiss()
        }
        detail.saveLinkBtn.setOnClickListener {
            shareViewModel.createSignalOnly()
        }
        detail.shareLinkBtn.setOnClickListener {
            shareViewModel.fenteRio()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors start when the view reaches RESUMED, are cancelled when it drops below
            // it, and start again on each resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    createOrderViewModel.fenteRioFlow()
                        .collect { event ->
                            event.takeValue()?.let(shareViewModel::initialize)
                        }
                }
                launch {
                    shareViewModel.signalState.collect { state ->
                        handleOrderState(state)
                    }
                }
                launch {
                    shareViewModel.shareResult.collect { state ->
                        handleShareResult(state)
                    }
                }
            }
        }
    }

    /**
     * Resolves the color resource against the current context, so it needs the dialog to be
     * attached.
     */
    private fun resolveColor(@ColorRes id: Int): Int = ContextCompat.getColor(requireContext(), id)
}
