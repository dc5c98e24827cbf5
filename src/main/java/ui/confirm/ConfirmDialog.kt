/*
 * Shows a two-button confirmation dialog whose confirm button closes it and then runs the callback
 * given at construction. The view binding exists only between onCreateView and onDestroyView, and
 * onViewCreated wires the buttons through it.
 */
package ui.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DialogButtonsBinding
import com.dorritro.android.ui.base.BaseDialogFragment

public class ConfirmDialog(
  private val onSuccess: () -> Unit
) : BaseDialogFragment() {
  /**
   * The no-argument constructor supplies an empty callback, so an instance built this way only
   * closes when confirmed.
   */
  public constructor() : this({})

  private var binding: DialogButtonsBinding? = null

  /**
   * Throws if read before onCreateView or after onDestroyView, while binding is null.
   */
  private val getBinding: DialogButtonsBinding
    get() = binding!!

  private fun onDismissClick(dialog: ConfirmDialog, view: View) {
    dialog.dismiss()
  }

  private fun onConfirmClick(dialog: ConfirmDialog, view: View) {
    dialog.dismiss()
    // The callback runs after dismiss has been called.
    dialog.onSuccess.invoke()
  }

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return DialogButtonsBinding.inflate(inflater, container, false).also { binding = it }.root
  }

  public override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the binding drops references to the destroyed views.
    binding = null
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(getBinding) {
      // primaryButton only closes the dialog, while secondaryButton is the one that confirms.
      primaryButton.setOnClickListener {
        onDismissClick(this@ConfirmDialog, it)
      }
      secondaryButton.setOnClickListener {
        onConfirmClick(this@ConfirmDialog, it)
      }
    }
  }
}
