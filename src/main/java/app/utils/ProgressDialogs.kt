/*
 * Shows and hides ActivityMain's loading dialog. showProgressDialog first dismisses the current
 * one through dismissProgressDialog, then builds a new one in loadingDialog. Both functions catch
 * exceptions and only print their stack trace.
 */
package app.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.progress.LoadingDialog
import com.dorritro.android.ActivityMain
import com.dorritro.android.R
import kotlinx.coroutines.launch

// The progress dialog of ActivityMain, kept apart from ExtensionsKt so that the other extensions
// build without the activity.
fun ActivityMain.showProgressDialog(message: String?, isCancelable: Boolean) {
    // Without this, an earlier dialog would stay open after loadingDialog is replaced.
    dismissProgressDialog()
    try {
        // RESUMED ranks above STARTED, so this passes from STARTED on; below that, no dialog is
        // built.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) || lifecycle.currentState.isAtLeast(
                Lifecycle.State.STARTED
            )
        ) {
            loadingDialog = LoadingDialog(this)
            loadingDialog.window?.setBackgroundDrawableResource(R.color.transparent)
            loadingDialog.setCanceledOnTouchOutside(isCancelable)
            loadingDialog.setCancelable(isCancelable)
            lifecycleScope.launch {
                loadingDialog.show()
                // A null or empty message leaves the message unset.
                if (!message.isNullOrEmpty()) {
                    loadingDialog.setMessage(message)
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun ActivityMain.dismissProgressDialog() {
    try {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
