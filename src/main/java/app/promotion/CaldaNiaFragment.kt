package app.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ButtonRowBinding2
import app.utils.ImageLoader
import app.utils.LinkOpener
import app.caldania.model.CaldaNia
import com.dorritro.android.ui.base.BaseDialogFragment as AppDialogFragment

/**
 * caldaNia arrives only through the constructor, so the fragment must be created with a
 * banner in hand.
 */
class CaldaNiaFragment(private val caldaNia: CaldaNia) : AppDialogFragment() {

    /**
     * Used by the framework when it recreates the dialog; the banner cannot be restored, so a
     * recreated dialog closes itself.
     */
    constructor() : this(CaldaNia(0, "", "", "", "", "", 0, 0, 0, 0, 0, 0))

    private var binding: ButtonRowBinding2? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val bindingAnchor get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ButtonRowBinding2.inflate(inflater, container, false)
        return bindingAnchor.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the binding so the fragment keeps no reference to the destroyed views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        // Runs after onCreateView, so the binding is set here.
        with(bindingAnchor) {
            // Header button to close dialog
            imageRight.setOnClickListener { dismiss() }

            // Body banner button with image and link
            buttonBold.text = caldaNia.title
            buttonBold.setOnClickListener { openBannerLink(it) }
            ImageLoader.loadImage(requireContext(), caldaNia.imageUrl, bannerIv)
        }
    }

    private fun openBannerLink(viewSource: View) {
        LinkOpener.openUrl(requireContext(), caldaNia.actionButtonRedirectUrl)
    }
}
