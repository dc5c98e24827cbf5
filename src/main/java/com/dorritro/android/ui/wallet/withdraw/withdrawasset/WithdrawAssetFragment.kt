/*
 * Runs a crypto withdrawal form whose asset, network and network list come from a
 * WithdrawViewModel shared with the grandparent fragment, while a local WithdrawAssetViewModel
 * validates and sends the request. Every edit to the address, amount or memo field calls
 * refreshFee, which hands the current selection and field text to validateWithdraw. The local view
 * model's flows then feed back the validation state, limit text, fee labels and the amount after
 * fees. Submitting goes through the OTP dialog, whose callback reads the fields again and calls
 * withdrawAsset. A confirmed withdraw event then leaves for the success screen and broadcasts a
 * refresh; start and cancelStart follow onResume and onPause.
 */
package com.dorritro.android.ui.wallet.withdraw.withdrawasset

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.withdraw.di.HiltWithdrawAssetFragment
import app.binding.FormScreenBinding2 as FormScreenBinding
import app.positionlist.ActionBus
import com.dorritro.android.ActivityScanQRCode
import com.dorritro.android.R
import com.dorritro.android.domain.entity.AuthType
import com.dorritro.android.ui.dialog.otp.OtpInputDialog
import com.dorritro.android.ui.wallet.history.ActivityTransactionHistory
import com.dorritro.android.ui.wallet.withdraw.WithdrawViewModel
import app.ui.dialog.CloseConfirmDialogFragment
import m9.NavigationEvents
import kotlinx.coroutines.launch
import exchange.model.AssetNetwork
import app.notice.ToastHelper
import storage.Analytics as PrefManager
import app.utils.AnalyticsEvent
import app.utils.ImageLoader
import app.utils.addAfterTextChangedListener
import app.utils.countDecimalDigits
import app.utils.formatLocale
import app.utils.navigateSafely

class WithdrawAssetFragment : HiltWithdrawAssetFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws outside that
     * window, so any callback that can outlive the view must not reach it.
     */
    private var _binding: FormScreenBinding? = null

    private val assetViewModel: WithdrawAssetViewModel by viewModels()

    /**
     * Scoped to the fragment two levels up so sibling screens see the same selected asset and
     * network; requireParentFragment throws on first access if this fragment is not nested that
     * deep.
     */
    private val withdrawViewModel: WithdrawViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )

    /**
     * Assigned in setupOtpDialog during onViewCreated; the submit handler and the withdraw-event
     * collector both rely on that having run first.
     */
    private lateinit var otpInputDialog: OtpInputDialog

    // Activity Result API for QR scanner
    private var scanQrLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * The QR launcher is registered here because the Activity Result API only accepts registration
     * before the fragment reaches STARTED; registering later throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Register QR scanner launcher
        scanQrLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // The scanner hands back its text under the "code" extra; if that extra is absent,
                // getStringExtra yields null and TextView shows it as empty text.
                val qrCode = result.data!!.getStringExtra("code")
                // Writing the address fires the address TextWatcher, so a scan also re-runs
                // validation through refreshFee.
                requireBinding().emailInput.setText(qrCode)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FormScreenBinding.inflate(inflater, container, false).also { _binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog is built before any listener is attached, so a submit click or withdraw event
        // always finds it initialised.
        setupOtpDialog()

        // Shown each time the view is created; its callback only emits a back-navigation event.
        showRefreshDialog()

        // Setup view interactions
        requireBinding().apply {
            logoImage.setOnClickListener {
                handleBackPressed()
            }

            iconStart.setOnClickListener {
                startActivity(Intent(requireActivity(), ActivityTransactionHistory::class.java))
            }

            // Submit button
            submitButton.setOnClickListener {
                // Reads the latest value rather than collecting, so the decision reflects whatever
                // validation last completed for the current field text.
                when(val validationState = assetViewModel.validationStateFlow.value) {
                    is WithdrawAssetViewModel.ValidationState.Valid -> {
                        // A missing key counts as enabled, so the OTP path is taken unless the
                        // flag was stored as false.
                        val isGoogle2faEnabled = PrefManager.getBoolean(
                            "SECURITY_STATUS_G2FA",
                            true
                        )

                        if (isGoogle2faEnabled) {
                            // The request is only ever sent from the OTP dialog callback, so when
                            // the flag is off this button does not send anything.
                            otpInputDialog.show(childFragmentManager, null)
                        } else {
                            ToastHelper.showSuccess(requireContext(), getString(2132017579))
                        }
                    }
                    is WithdrawAssetViewModel.ValidationState.NotValid -> {
                        ToastHelper.showSuccess(requireContext(), getString(validationState.messageId))
                    }
                }
            }

            // QR scanner
            iconEnd.setOnClickListener {
                val intent = Intent(requireActivity(), ActivityScanQRCode::class.java)
                scanQrLauncher?.launch(intent)
            }

            // Fill the amount with the available balance
            valueBold.setOnClickListener {
                // The decimal count comes from the selected network's multiplier, so the filled
                // balance uses that network's precision. Setting the text fires the amount
                // listener, which updates the amount and re-validates.
                withdrawViewModel.selectedNetwork.value?.let { network ->
                    val asset = withdrawViewModel.selectedAsset.value
                    val formattedBalance = asset?.formatFreeBalance(network.multiplier.countDecimalDigits())
                    confirmInput.setText(formattedBalance)
                } ?: kotlin.run {
                    ToastHelper.showInfo(requireContext(), getString(R.string.please_select_network))
                }
            }

            // Address Book
            rowOne.setOnClickListener {
                findNavController().navigateSafely(
                    CreateOrderFuturesFragmentDirections.addressBook()
                )
            }

            // Tag Book
            rowTwo.setOnClickListener {
                findNavController().navigateSafely(
                    CreateOrderFuturesFragmentDirections.tagBook()
                )
            }

            // Amount input
            confirmInput.addAfterTextChangedListener {
                // The amount reaches the view model before refreshFee, so the stored amount and
                // the validation call see the same text.
                val amount = confirmInput.text.toString()
                assetViewModel.updateAmount(amount)

                refreshFee()
            }

            // Address input
            emailInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    refreshFee()
                }
            })

            // Memo/Tag input
            passwordInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    refreshFee()
                }
            })
        }

        // Collect ViewModel flows
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // A new asset resets the form. Clearing both fields fires their listeners, which
                // run refreshFee. The fee label falls back to "0", and the tag book stays disabled
                // until networkList emits.
                withdrawViewModel.selectedAsset.collect { asset ->
                    requireBinding().apply {
                        noteRegular.text = formatLocale(getString(R.string.send_), asset?.asset)
                        labelRegular.text = formatLocale(getString(R.string.fee_internal_s_s), "0", asset?.asset)
                        emailInput.setText("")
                        confirmInput.setText("")
                        hintRegular.text = formatLocale(getString(R.string.send_only_s_to_crypto_address), asset?.asset)
                        footerRegular.text = asset?.asset
                        captionRegular.text = asset?.name
                        footerBold.text = asset?.asset

                        asset?.logoUrl?.let { logoUrl ->
                            ImageLoader.loadImage(
                                context = avatarImage.context,
                                url = logoUrl,
                                target = avatarImage
                            )
                        }

                        // Initially disable tag book row
                        rowTwo.isEnabled = false
                        rowTwo.alpha = 0.5f
                        sectionTwo.visibility = View.GONE

                        // Uses a fixed precision of "8" for the shown balance, independent of the
                        // network, unlike the fill-balance button.
                        val quantity = asset?.formatFreeBalance("8")
                        titleText.text = "$quantity ${asset?.asset}"
                    }
                    
                    // Called only after the UI reset, so anything the shared view model emits in
                    // response lands on an already cleared form.
                    withdrawViewModel.onAssetChanges(asset)
                }
            }

            launch {
                // showNetworkInfo clears the amount first, which triggers refreshFee with the new
                // network before assetViewModel.setNetwork runs.
                withdrawViewModel.selectedNetwork.collect { network ->
                    showNetworkInfo(network)
                    assetViewModel.setNetwork(network)
                }
            }

            launch {
                // Any emission re-enables the tag book row, even an empty list.
                withdrawViewModel.networkList.collect {
                    requireBinding().rowTwo.apply {
                        isEnabled = true
                        alpha = 1f
                    }
                }
            }

            // repeatOnLifecycle suspends until the view is destroyed, so these collectors run only
            // while STARTED and restart after each stop/start. The three collectors above stay
            // active for the whole view lifetime.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        assetViewModel.withdrawEventFlow.collect { event ->
                            if (event.confirmed) {
                                otpInputDialog.dismiss()
                                findNavController().navigateSafely(
                                    CreateOrderFuturesFragmentDirections.withdrawSuccess()
                                )
                                withdrawViewModel.updateWithdrawResult(event)
                                ActionBus.emitRefresh()
                            } else {
                                otpInputDialog.refreshSubmitState()
                            }
                        }
                    }

                    launch {
                        assetViewModel.validationStateFlow.collect { result ->
                            requireBinding().submitButton.alpha = if (result is WithdrawAssetViewModel.ValidationState.Valid) 1.0f else 0.4f
                        }
                    }

                    launch {
                        assetViewModel.withdrawLimitFlow.collect { message ->
                            requireBinding().apply {
                                setRecipientLabel(message)
                            }
                        }
                    }

                    launch {
                        // Each emission is a pair whose two values fill the two format slots of
                        // the fee label.
                        assetViewModel.feeInfoFlow.collect { (withdrawFee, freeFee) ->
                            requireBinding().apply {
                                labelRegular.text = getString(R.string.fee_internal_s_s, withdrawFee, freeFee)
                            }
                        }
                    }

                    launch {
                        assetViewModel.amountFeeFlow.collect { amountFee ->
                            val asset = withdrawViewModel.selectedAsset.value
                            val value = if (asset != null) {
                                // An empty fee amount shows as a dash pair before the unit; for
                                // example "" with asset "BTC" becomes "-- BTC". With no asset
                                // selected, only "--" is shown.
                                val formatAmount = amountFee.ifEmpty { "--" }
                                "$formatAmount ${asset.asset}"
                            } else {
                                "--"
                            } 
                            requireBinding().apply {
                                detailBold.text = value
                            }
                        }
                    }
                }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with start in onResume, so the local view model's work runs only while the screen
        // is resumed.
        assetViewModel.cancelStart()
    }

    override fun onResume() {
        super.onResume()
        assetViewModel.start()
        // Sent on every resume, including returns from the scanner or the history screen.
        sendAnalyticsEvent(AnalyticsEvent("app_withdraw_screen_opened"))
    }

    /**
     * Setup OTP input dialog
     */
    private fun setupOtpDialog() {
        // The three dialog values are passed to withdrawAsset as label, memo and reference. The
        // tag is sent separately from the memo/tag field.
        otpInputDialog = OtpInputDialog(authType = AuthType.WITHDRAW) { otp, googleOtp, emailAuthId ->
            val asset = withdrawViewModel.selectedAsset.value
            val network = withdrawViewModel.selectedNetwork.value

            // If the asset or network was cleared while the dialog was open, the callback does
            // nothing and no request is sent.
            if (asset != null && network != null) {
                val binding = requireBinding()
                val address = binding.emailInput.text.toString()
                val amount = binding.confirmInput.text.toString()
                // A blank memo/tag field is sent as null rather than as an empty string.
                val tag = binding.passwordInput.text.toString().ifEmpty { null }

                assetViewModel.withdrawAsset(
                    label = otp,
                    memo = googleOtp,
                    reference = emailAuthId,
                    address = address,
                    network = network.network,
                    tag = tag,
                    amount = amount,
                    asset = asset.asset
                )
            }
        }
    }
    
    /**
     * Throws a NullPointerException when called before onCreateView or after onDestroyView.
     */
    private fun requireBinding(): FormScreenBinding = _binding!!
    
    /**
     * Show the dialog whose callback navigates back
     */
    private fun showRefreshDialog() {
        CloseConfirmDialogFragment {
            handleBackPressed()
        }.show(childFragmentManager, null)
    }
    
    /**
     * Update recipient label text
     */
    private fun setRecipientLabel(message: String) {
        requireBinding().labelBold.text = message
    }

    /**
     * Show network information
     */
    private fun showNetworkInfo(network: AssetNetwork?) {
        with(requireBinding()) {
            // Cleared first so that a null network leaves the name blank while the other fields
            // keep their values.
            subtitleRegular.text = ""
            
            if (network != null) {
                // Resets the amount because the previous network's minimum and precision no longer
                // apply.
                confirmInput.setText("")
                subtitleRegular.text = network.name
                confirmInput.hint = getString(R.string.txt_label_enter_amount, network.minWithdraw)
                // The memo/tag section appears only when the network defines a non-empty
                // memoRegex.
                sectionTwo.visibility = if (network.memoRegex.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
    
    /**
     * Refresh fee calculation and validation
     */
    private fun refreshFee() {
        // Without both an asset and a network no validation runs, and validationStateFlow keeps
        // its previous value.
        val asset = withdrawViewModel.selectedAsset.value ?: return
        val network = withdrawViewModel.selectedNetwork.value ?: return

        with(requireBinding()) {
            val address = emailInput.text.toString()
            val memo = passwordInput.text.toString()
            val amount = confirmInput.text.toString()

            assetViewModel.validateWithdraw(network, asset, address, memo, amount)
        }
    }

    /**
     * Handle back button press
     */
    private fun handleBackPressed() {
        // Runs in the view's lifecycle scope, so the emit is cancelled if the view is destroyed
        // before it completes.
        viewLifecycleOwner.lifecycleScope.launch {
            NavigationEvents.back.emit()
        }
    }
}
