/*
 * Shows an update or change-log dialog whose layout depends on two flags: forceUpdate hides Later
 * and blocks cancelling, recommendedUpdate offers both buttons but also blocks cancelling, and
 * with neither flag the dialog shows only the change log and can be cancelled. The binding exists
 * only between onCreateView and onDestroyView. Update opens updateUrl without dismissing.
 * Dismissing records changeLogVersion for plain dialogs and then runs the optional callback.
 */
package app.update

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DetailPanelBinding
import app.utils.LinkOpener
import com.dorritro.android.ui.base.BaseDialogFragment
import storage.Analytics

class UpdateDialogFragment(
    private val titleResId: Int,
    private val messageResId: Int,
    private val forceUpdate: Boolean = false,
    private val recommendedUpdate: Boolean = false,
    private val updateUrl: String = "",
    private val changeLog: List<String>? = null,
    private val changeLogVersion: Int = 214,
    private val onDismissCallback: (() -> Unit)? = null
) : BaseDialogFragment() {
    private val adapter = WhatsNewAdapter()
    private var binding: DetailPanelBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since binding is null outside
     * that span.
     */
    private val detailPanelBinding get() = binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DetailPanelBinding.inflate(inflater, container, false)
        return detailPanelBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(detailPanelBinding) {
            list.adapter = adapter
            // A null changeLog submits nothing, leaving the list empty.
            changeLog?.let { adapter.submitList(it) }
            caption.text = getString(titleResId)
            heading.text = getString(messageResId)
            // forceUpdate wins when both flags are set: forceUpdate=true with
            // recommendedUpdate=true takes this branch and hides Later.
            if (forceUpdate) {
                btnUpdate.visibility = View.VISIBLE
                btnLater.visibility = View.GONE
                btnSpace.visibility = View.GONE
                heading.textSize = 14f
                appUpdateHeaderIv.visibility = View.GONE
                appHeaderAndBackViewSpaceFiller.visibility = View.GONE
                setCancelable(false)
            } else if (recommendedUpdate) {
                btnUpdate.visibility = View.VISIBLE
                btnLater.visibility = View.VISIBLE
                btnSpace.visibility = View.VISIBLE
                heading.textSize = 16f
                appUpdateHeaderIv.visibility = View.VISIBLE
                appHeaderAndBackViewSpaceFiller.visibility = View.VISIBLE
                setCancelable(false)
            } else {
                btnUpdate.visibility = View.GONE
                btnLater.visibility = View.GONE
                btnSpace.visibility = View.GONE
                heading.textSize = 16f
                appUpdateHeaderIv.visibility = View.VISIBLE
                appHeaderAndBackViewSpaceFiller.visibility = View.VISIBLE
                setCancelable(true)
            }
            btnLater.setOnClickListener { onLaterClick(it) }
            btnUpdate.setOnClickListener { onUpdateClick(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view so it is not held past the view's lifetime;
        // detailPanelBinding throws after this.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only a plain change log dialog marks its version as seen
        if (!forceUpdate) {
            if (!recommendedUpdate) {
                // Stores the version as text under CHANGE_LOG, so the default 214 becomes "214".
                Analytics.putString("CHANGE_LOG", changeLogVersion.toString())
            }
        }
        // Runs on every dismissal, whatever the flags.
        onDismissCallback?.invoke()
    }


    private fun onLaterClick(view: View) {
        dismiss()
    }

    /**
     * Does not dismiss, so a forced dialog stays open after the link is opened.
     */
    private fun onUpdateClick(view: View) {
        LinkOpener.openUrl(requireContext(), updateUrl)
    }
}
