package editcode

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dorritro.android.R

/**
 * Asks for one code or note, prefilled with the current one; confirming hands the new text and the
 * previous one to onPositiveClicked.
 */
class EditCodeDialogFragment(
    private val mode: Mode,
    private val onPositiveClicked: (String, String) -> Unit
) : DialogFragment() {

    sealed class Mode {
        data class Params(val code: String, val message: String) : Mode()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val params = mode as Mode.Params
        val input = EditText(requireContext()).apply { setText(params.code) }
        return AlertDialog.Builder(requireContext())
            .setMessage(params.message)
            .setView(input)
            .setPositiveButton(R.string.tv_btn_confirm) { _, _ ->
                onPositiveClicked(input.text.toString(), params.code)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
