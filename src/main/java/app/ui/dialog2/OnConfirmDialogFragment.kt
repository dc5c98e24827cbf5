/*
 * Shows a non-cancelable message dialog whose single button closes it and then runs an optional
 * callback. The view binding exists only between onCreateView and onDestroyView, and safeBinding
 * throws if it is read outside that window.
 */
package app.ui.dialog2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import app.binding.ButtonRowBinding4
import com.dorritro.android.ui.base.BaseDialogFragment

class OnConfirmDialogFragment(
    @StringRes private val messageResId: Int,
    private val onConfirm: (() -> Unit)? = null
) : BaseDialogFragment() {

    /**
     * Used by the framework when it recreates the dialog; the caller's action cannot be restored,
     * so a recreated dialog closes itself.
     */
    constructor() : this(0)

    private var binding: ButtonRowBinding4? = null
    private val safeBinding get() = binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Turns off dismissal by back press and by tapping outside, so the button is the only way
        // to close the dialog.
        isCancelable = false
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ButtonRowBinding4.inflate(inflater, container, false)
        return safeBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null saved state means the framework rebuilt this fragment through the no-argument
        // constructor, so messageResId is 0 and onConfirm is null.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        safeBinding.label.setText(messageResId)
        safeBinding.button.setOnClickListener {
            dismiss()
            onConfirm?.invoke()
        }
    }
}
