package dialog

import app.dialog.ConfirmDialogFragment
import com.dorritro.android.R

/**
 * The confirmation before an outstanding margin loan is repaid in full: the app's confirm dialog,
 * which runs [onConfirm] only when its confirm button is tapped.
 */
fun CancelOrderDialog(onConfirm: () -> Unit) =
    ConfirmDialogFragment(R.string.repay_title, R.string.repay_outstanding_message, onConfirm)
