/*
 * Shows a two-button confirmation dialog whose title and message come from string resources, and
 * runs the caller's action when the positive button is pressed. The view binding exists only
 * between onCreateView and onDestroyView. A dialog restored with saved state dismisses itself
 * before binding anything, because it holds the no-argument constructor's zero resources and empty
 * action.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ButtonsTextBinding
import com.dorritro.android.ui.base.BaseDialogFragment

/**
 * A Dialog Fragment Class that handles the user confirmation
 */
class ConfirmDialogFragment(
    private val titleRes: Int, private val messageRes: Int,
    private val onConfirmAction: () -> Unit
) : BaseDialogFragment() {

    /**
     * Used by the framework when it recreates the dialog; the caller's action cannot be restored,
     * so a recreated dialog closes itself.
     */
    constructor() : this(0, 0, {})

    private var _binding: ButtonsTextBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ButtonsTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        binding.apply {
            textTitle.text = getString(titleRes)
            textMain.text = getString(messageRes)

            positiveButton.setOnClickListener {
                // Dismissing first means the action runs with the dialog already closing.
                dismiss()
                onConfirmAction()
            }

            negativeButton.setOnClickListener {
                dismiss()
            }
        }
    }
}
