/*
 * Shows a dialog whose title and label come from string resource ids passed to the constructor,
 * with an optional tappable line that opens a URL through LinkOpener. The binding is set in
 * onCreateView, read in onViewCreated and cleared in onDestroyView, so mBinding is only usable
 * between those calls.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ButtonRowBinding
import com.dorritro.android.ui.base.BaseDialogFragment as CreateOrderFuturesFragment
import app.utils.LinkOpener

class InfoDialogFragment(
    private val title: Int,
    private val label: Int,
    private val button: Int? = null,
    private val buttonUrl: String? = null
) : CreateOrderFuturesFragment() {

    private var binding: ButtonRowBinding? = null
    /**
     * The !! makes any read before onCreateView or after onDestroyView throw a
     * NullPointerException.
     */
    private val mBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = with(ButtonRowBinding.inflate(inflater, container, false)) {
        binding = this
        root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment itself may
        // live on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.subtitleBold.text = getString(title)
        mBinding.labelRegular.text = getString(label)

        mBinding.closeButton.setOnClickListener { dismiss() }

        // The optional button text is placed on titleBold, which is the view that acts as the
        // button.
        button?.let { mBinding.titleBold.setText(it) }
        // A click handler is attached only when a URL was given; otherwise titleBold stays inert.
        buttonUrl?.let {
            mBinding.titleBold.setOnClickListener { _ ->
                LinkOpener.openUrl(requireContext(), it)
            }
        }
    }
}
