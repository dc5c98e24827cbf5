/*
 * Shows a non-cancelable confirmation dialog whose action button dismisses it and then runs the
 * supplied callback. A checkbox toggles the card's enabled state and colors, and clicking the card
 * just dismisses. The view binding lives only between onCreateView and onDestroyView.
 */
package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import app.binding.CardRowBinding
import com.dorritro.android.ui.base.BaseDialogFragment

class CloseConfirmDialogFragment(private val onCancel: () -> Unit = {}) : BaseDialogFragment() {

    private var binding: CardRowBinding? = null
    // Throws if read outside that window, such as after onDestroyView.
    private val safeBinding: CardRowBinding get() = binding!!

    // Dismisses before invoking onCancel, so the callback runs with the dismissal already
    // requested.
    private fun onConfirmClick(view: View) {
        dismiss()
        onCancel()
    }

    private fun onDismissClick(view: View) = dismiss()

    private fun onCheckedChanged(view: CompoundButton, checked: Boolean) = updateButtonState(checked)

    // Checked gives a blue card with white subtitle; unchecked gives grey_lighter with grey_middle
    // text.
    private fun updateButtonState(enabled: Boolean) = with(safeBinding) {
        card.isEnabled = enabled
        card.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                if (enabled) R.color.blue else R.color.grey_lighter,
            )
        )
        subtitleText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (enabled) R.color.white else R.color.grey_middle,
            )
        )

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set here so back presses and outside touches don't close the dialog.
        isCancelable = false
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return CardRowBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(safeBinding) {
            checkBox.setOnCheckedChangeListener { v, isChecked -> onCheckedChanged(v, isChecked) }
            actionButton.setOnClickListener { onConfirmClick(it) }
            // The card starts disabled and stays so until the checkbox is checked.
            card.isEnabled = false
            card.setOnClickListener { onDismissClick(it) }
        }
    }
}
