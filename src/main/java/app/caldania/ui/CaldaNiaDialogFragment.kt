package app.caldania.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.DialogButtonsBinding3

class CaldaNiaDialogFragment : DialogFragment {
    private var binding: DialogButtonsBinding3? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because binding is null then.
     */
    private val requireBinding: DialogButtonsBinding3
        get() = binding!!
    private val onActionButtonClickListener: () -> Unit

    /**
     * Constructor with a listener for action button clicks.
     *
     * @param onActionButtonClickListener Listener that will be called when the action button is clicked
     */
    constructor(onActionButtonClickListener: () -> Unit) {
        this.onActionButtonClickListener = onActionButtonClickListener
    }

    /**
     * Used by the framework when it recreates the dialog; the caller's action cannot be restored,
     * so a recreated dialog closes itself.
     */
    constructor() : this({})

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = DialogButtonsBinding3.inflate(inflater, container, false)
            .also { binding = it }.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Release the binding so the destroyed view hierarchy is not kept alive while the fragment
        // lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        with(requireBinding) {
            // The first button only closes the dialog; the second runs the caller's action and
            // then closes it.
            firstButton.setOnClickListener(::onCloseClicked)
            secondButton.setOnClickListener(::onActionButtonClicked)
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onActionButtonClicked(view: View) {
        // Call the action button callback
        onActionButtonClickListener()
        // Dismiss the dialog after action
        dismiss()
    }
}
