/*
 * Shows one deposit or withdrawal record passed in the launching intent, lets the user copy its
 * transaction id or address, and saves an image of the details to the gallery. onCreate reads the
 * extras, binds the views, fills them, wires the listeners and registers the permission launcher,
 * in that order; the later steps dereference the bound views with !!, so bindViews must come
 * first. When both extras are present the deposit is shown; when neither is, the views keep their
 * layout defaults. The save button, the permission callback and saveToGallery share the
 * savePending and openSavedImage flags.
 */
package com.dorritro.android.ui.wallet.history.detail

import android.Manifest
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.format.AmountFormatter
import app.notice.ToastHelper
import app.utils.ImageLoader
import app.utils.StorageUtils
import app.utils.captureBitmap
import app.utils.formatLongValue
import app.utils.openUri
import com.dorritro.android.AppController
import com.dorritro.android.R
import customView.CircleImageView
import exchange.model.DepositHistory
import exchange.model.OrderStatus2
import exchange.model.WithdrawHistory

/**
 * One onClick serves the back button and all copy views, matching the clicked view by reference
 * identity.
 */
class ActivityTransactionDetails : AppCompatActivity(), View.OnClickListener {

    /**
     * This container is what captureDetails renders into the bitmap that gets saved.
     */
    private var captureLayout: LinearLayout? = null
    private var backButton: ImageView? = null
    private var labelView: TextView? = null
    private var idView: TextView? = null
    private var dateView: TextView? = null
    private var memoView: TextView? = null
    private var avatarView: CircleImageView? = null
    private var saveButton: ImageView? = null
    private var statusView: TextView? = null
    private var hashView: TextView? = null
    private var hashCopyButton: TextView? = null
    private var detailView: TextView? = null
    private var counterpartyView: TextView? = null
    private var amountView: TextView? = null
    private var extraLabelView: TextView? = null
    private var txidView: TextView? = null
    private var txidCopyButton: TextView? = null
    /**
     * Hidden for deposits and shown for withdrawals, where detailView carries the fee.
     */
    private var extraRow: View? = null

    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    private var withdrawHistory: WithdrawHistory? = null
    private var depositHistory: DepositHistory? = null
    /**
     * When true, a successful save opens the stored image instead of showing a success toast; the
     * save button sets it before every request.
     */
    private var openSavedImage = false
    /**
     * Guards the save button against repeated taps while a save is in progress.
     */
    private var savePending = false

    private fun readIntentExtras() {
        intent ?: finish()
        // A missing key yields null, which the nullable cast keeps; an extra of another type under
        // this key would throw ClassCastException.
        withdrawHistory = intent.getSerializableExtra(HISTORY_WITHDRAW_KEY) as WithdrawHistory?
        depositHistory = intent.getSerializableExtra(HISTORY_DEPOSIT_KEY) as DepositHistory?
    }

    // From Android 10 on, saving to the gallery needs no write permission
    private fun hasStoragePermission(): Boolean {
        // Returns true when the permission is granted or the device runs API 29 or higher. For
        // example, on API 29 with no grant the result is true, so requestSaveToGallery saves
        // without prompting.
        return ContextCompat.checkSelfPermission(this, PERMISSION_NAME) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    private fun bindViews() {
        captureLayout = findViewById(R.id.lay_transaction_details_container)
        backButton = findViewById(R.id.img_transaction_details_back)
        labelView = findViewById(R.id.txt_transaction_details_label)
        idView = findViewById(R.id.txt_transaction_details_id)
        statusView = findViewById(R.id.txt_transaction_status)
        hashView = findViewById(R.id.txt_transaction_hash)
        detailView = findViewById(R.id.txt_transaction_details)
        dateView = findViewById(R.id.txt_transaction_date)
        memoView = findViewById(R.id.txt_transaction_memo)
        avatarView = findViewById(R.id.img_transaction_symbol_avatar)
        saveButton = findViewById(R.id.img_transaction_symbol_save)
        counterpartyView = findViewById(R.id.txt_transaction_counterparty)
        amountView = findViewById(R.id.txt_transaction_amount)
        txidView = findViewById(R.id.txt_transaction_txid)
        txidCopyButton = findViewById(R.id.btn_transaction_txid_copy)
        hashCopyButton = findViewById(R.id.btn_transaction_hash_copy)
        extraLabelView = findViewById(R.id.txt_extra_label)
        extraRow = findViewById(R.id.lay_details_container)
    }

    /**
     * Renders the details, stores the bitmap through StorageUtils and reports the outcome. A null
     * uri counts as failure and releases savePending so the button works again.
     */
    private fun saveToGallery() {
        val resolver = contentResolver
        val bitmap = captureDetails()

        val savedUri = StorageUtils.saveBitmapToGallery(resolver, bitmap) ?: run {
            ToastHelper.showError(this, getString(R.string.could_not_save_to_gallery))
            savePending = false
            return
        }

        if (openSavedImage) {
            openUri(savedUri)
        } else {
            ToastHelper.showSuccess(this, getString(R.string.saved_to_gallery_successfully))
        }
    }

    /**
     * Either prompts for the permission, and the launcher callback in onCreate finishes the save,
     * or saves at once.
     */
    private fun requestSaveToGallery() {
        if (!hasStoragePermission()) {
            permissionLauncher.launch(PERMISSION_NAME)
        } else {
            saveToGallery()
        }
    }

    private fun captureDetails(): Bitmap {
        // Requires bindViews to have run; before that, captureLayout is null and !! throws.
        return captureLayout!!.captureBitmap()
    }

    private fun setClickListeners() {
        backButton!!.setOnClickListener(this)
        txidView!!.setOnClickListener(this)
        hashView!!.setOnClickListener(this)
        hashCopyButton!!.setOnClickListener(this)
        txidCopyButton!!.setOnClickListener(this)
    }

    private fun populateDetails() {
        // The listener is attached before the data branches, so the button works even when neither
        // history extra was supplied.
        saveButton?.setOnClickListener {
            // Further taps are ignored while savePending is set. It is cleared by
            // onActivityResult with SAVE_REQUEST_CODE, or when the save fails or the permission is
            // denied.
            if (savePending) return@setOnClickListener
            savePending = true
            openSavedImage = true
            requestSaveToGallery()
        }

        // The deposit is checked first, so it takes precedence if a caller supplies both extras.
        if (depositHistory != null) {
            val deposit: DepositHistory = depositHistory as DepositHistory
            val imageUrl = "https://assets-cdn.example/assets/${deposit.asset}.png"
            avatarView?.let { ImageLoader.loadImage(this, imageUrl, it) }
            labelView!!.setText(R.string.text_transaction_title_deposit)
            idView!!.setText(deposit.asset)
            statusView!!.setText(deposit.orderStatus.title)
            // Only CONFIRMED gets colorB1; every other status, pending or failed alike, gets
            // colorR1.
            val statusColor = if (deposit.orderStatus == OrderStatus2.CONFIRMED) {
                R.color.colorB1
            } else {
                R.color.colorR1
            }
            statusView!!.setTextColor(ContextCompat.getColor(this, statusColor))
            amountView!!.setText(AmountFormatter.format(deposit.amount))
            hashView!!.setText(deposit.address)
            // A null or empty memo both show "--"; for example, "" fails takeIf and falls through
            // to the elvis.
            memoView!!.setText(deposit.memo?.takeIf { it.isNotEmpty() } ?: "--")
            counterpartyView!!.setText(deposit.network)
            txidView!!.setText(deposit.txId)
            // createdAt is turned into its decimal string before formatLongValue formats it for
            // display.
            dateView!!.setText(deposit.createdAt.toString().formatLongValue())
            // Deposits carry no fee, so the fee row is hidden.
            extraRow!!.visibility = View.GONE
        } else if (withdrawHistory != null) {
            val withdraw: WithdrawHistory = withdrawHistory as WithdrawHistory
            val imageUrl = "https://assets-cdn.example/assets/${withdraw.asset}.png"
            avatarView?.let { ImageLoader.loadImage(this, imageUrl, it) }
            labelView!!.setText(R.string.text_transaction_title_withdraw)
            idView!!.setText(withdraw.asset)
            statusView!!.setText(withdraw.orderStatus.title)
            val statusColor = if (withdraw.orderStatus == OrderStatus2.CONFIRMED) {
                R.color.colorB1
            } else {
                R.color.colorR1
            }
            statusView!!.setTextColor(ContextCompat.getColor(this, statusColor))
            amountView!!.setText(AmountFormatter.format(withdraw.amount))
            hashView!!.setText(withdraw.address)
            counterpartyView!!.setText(withdraw.network)
            memoView!!.text = withdraw.memo?.let { if (it.isNotEmpty()) it else "--" }
            dateView!!.setText(withdraw.createdAt.toString().formatLongValue())
            txidView!!.setText(withdraw.txId)
            extraRow!!.visibility = View.VISIBLE
            // The fee goes into detailView, inside the row made visible just above.
            detailView!!.setText(withdraw.fee)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code releases the save guard; any other result goes only to the
        // superclass.
        if (requestCode == SAVE_REQUEST_CODE) {
            savePending = false
        }
    }

    override fun onClick(v: View) {
        if (v === backButton) {
            onBackPressed()
        } else if (v === txidView || v === txidCopyButton) {
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as android.content.ClipboardManager
            // The predicate trim drops leading and trailing characters whose code is at or below a
            // space, so line breaks and other control characters are removed as well.
            val text = txidView!!.text.toString().trim { it <= ' ' }
            // The copied text is taken from the view rather than the model, so it is exactly what
            // populateDetails displayed.
            val clipData = ClipData.newPlainText("Copied Text", text)
            clipboardManager.setPrimaryClip(clipData)
            ToastHelper.showSuccess(this,getString(R.string.text_copied_to_clipboard))
        } else if (v === hashView || v === hashCopyButton) {
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as android.content.ClipboardManager
            val text = hashView!!.text.toString().trim { it <= ' ' }
            val clipData = ClipData.newPlainText("Copied Text", text)
            clipboardManager.setPrimaryClip(clipData)
            ToastHelper.showSuccess(this,getString(R.string.text_copied_to_clipboard))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transaction_details)
        // Registers this screen with the application as the current activity before any data is
        // read.
        AppController.setCurrentActivity(this)
        readIntentExtras()
        bindViews()
        populateDetails()
        setClickListeners()
        // The launcher is registered in onCreate because registerForActivityResult must run before
        // the activity is started. A denied permission saves nothing.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                // The permission was just granted, so the save runs without checking again.
                saveToGallery()
            } else {
                savePending = false
            }
        }
    }

    companion object {
        /**
         * Only requested below API 29, since hasStoragePermission already returns true on newer
         * devices.
         */
        private const val PERMISSION_NAME = Manifest.permission.WRITE_EXTERNAL_STORAGE
        /**
         * Callers must put a serializable WithdrawHistory under this key.
         */
        private const val HISTORY_WITHDRAW_KEY = "withdrawHistoryTo"
        /**
         * Callers must put a serializable DepositHistory under this key.
         */
        private const val HISTORY_DEPOSIT_KEY = "depositHistoryTo"
        /**
         * Matched in onActivityResult to clear savePending.
         */
        private const val SAVE_REQUEST_CODE = 1000
    }
}
