/*
 * Scans a QR code with the camera and hands its text back to the caller as the "code" extra with
 * RESULT_OK. onCreate binds the scanner view and wraps it in a CodeScanner. onResume starts the
 * preview when camera permission is held, or asks for it once, and onPause frees the camera. The
 * decode callback moves to the UI thread, sets the result and finishes.
 */
package com.dorritro.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.google.zxing.Result
import dagger.hilt.android.AndroidEntryPoint
import app.utils.showDialogWithAction

@AndroidEntryPoint
class ActivityScanQRCode : Hilt_ActivityScanQRCode(), View.OnClickListener, DecodeCallback {

    private var scannerView: CodeScannerView? = null
    private var codeScanner: CodeScanner? = null
    /**
     * Set before the first request so that a denial, which resumes the activity again, does not
     * trigger another prompt. It is a plain field, so it resets when the activity is recreated.
     */
    private var permissionRequested = false

    override fun onBackPressed() {
        finish()
    }

    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted -> onPermissionResult(activity = this, isGranted) }

    /**
     * On denial a dialog explains the missing permission and the preview stays stopped.
     */
    private fun onPermissionResult(activity: ActivityScanQRCode, isGranted: Boolean) {
        if (isGranted) {
            activity.codeScanner?.startPreview()
        } else {
            activity.showDialogWithAction(R.string.tv_scanner_no_permission)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_qr_code)
        AppController.setCurrentActivity(this)
        bindViews()
        initScanner()
        setupListeners()
    }

    override fun onClick(view: View) {
    }

    private fun bindViews() {
        scannerView = findViewById(R.id.scanner_view)
    }

    private fun initScanner() {
        // Relies on bindViews having run first; the !! throws if the layout has no scanner_view.
        codeScanner = CodeScanner(this, scannerView!!)
    }

    private fun returnScanResult(result: Result, activity: ActivityScanQRCode) {
        val resultIntent = Intent()
        resultIntent.putExtra("code", result.text)
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }

    private fun setupListeners() {
        codeScanner?.setDecodeCallback(this)
        scannerView?.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            codeScanner?.startPreview()
        } else if (!permissionRequested) {
            permissionRequested = true
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onPause() {
        // Freed before super.onPause so the camera is released on leaving; onResume starts the
        // preview again.
        codeScanner?.releaseResources()
        super.onPause()
    }

    override fun onDecoded(result: Result) {
        // The callback may arrive off the main thread, so setting the result and finishing are
        // posted to the UI thread.
        runOnUiThread { returnScanResult(result, this) }
    }
}
