/*
 * Binds the referral-code list to the activity-scoped ReferralSettingViewModel. Its streams are
 * collected only while the view is started, loading starts on resume, and the referrals job is
 * cancelled on pause. Row actions from ReferralAdapter come back through the
 * ReferralActionListener methods. The create button passes the remaining count and the navigation
 * args' commission rate to the create dialog.
 */
package com.dorritro.android.ui.referral.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ReferralSettingBinding
import app.notice.ToastHelper
import app.referral.HiltReferralSettingFragment
import app.referral.ReferralActionListener
import app.referral.ReferralAdapter
import app.referral.ReferralSettingFragmentArgs
import app.utils.copyToClipboard
import app.utils.navigateSafely
import com.dorritro.android.R
import editcode.EditCodeDialogFragment
import exchange.model.UserReferral
import kotlinx.coroutines.launch

/**
 * Lists the user's referral codes: set one as default, edit its note, copy it, or create a new
 * one while codes remain.
 */
class ReferralSettingFragment : HiltReferralSettingFragment(), ReferralActionListener {

    /**
     * Non-null only between onCreateView and onDestroyView, so the view can be released while the
     * fragment lives on.
     */
    private var binding: ReferralSettingBinding? = null
    // Shared with CreateReferralDialog, which asks it to reload after a code is created.
    private val viewModel: ReferralSettingViewModel by activityViewModels()
    private val args: ReferralSettingFragmentArgs by navArgs()
    /**
     * Created with the fragment, so it outlives each view; onDestroyView detaches it from the list
     * so the old list is not kept.
     */
    private val adapter = ReferralAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ReferralSettingBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        adapter.listener = this
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        binding.backButton.setOnClickListener { findNavController().navigateUp() }
        binding.createButton.setOnClickListener {
            // The count is read when the button is clicked; the collector below disables the
            // button while the count is zero or less.
            findNavController().navigateSafely(
                ReferralSettingFragmentDirections.actionReferralSettingFragmentToCreateReferralDialog(
                    viewModel.totalReferralsFlow.value, args.commissionRate
                )
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiStateFlow.collect {
                        // Only Success states reach the list; any other state leaves the rows
                        // already shown.
                        if (it is ReferralSettingViewModel.UiState.Success) {
                            adapter.submitList(it.userReferrals)
                        }
                    }
                }
                launch {
                    viewModel.totalReferralsFlow.collect { binding.createButton.isEnabled = it > 0 }
                }
                launch {
                    // messagesFlow carries string resource ids, which are resolved to text here.
                    viewModel.messagesFlow.collect { ToastHelper.showSuccess(requireContext(), getString(it)) }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // start runs on each resume and cancelReferralsJob on each pause, so the referrals load
        // only while the screen is in front and reload when it returns.
        viewModel.start()
    }

    override fun onPause() {
        super.onPause()
        viewModel.cancelReferralsJob()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.list?.adapter = null
        binding = null
    }

    override fun onEdit(item: UserReferral) {
        EditCodeDialogFragment(
            EditCodeDialogFragment.Mode.Params(code = item.note, message = getString(R.string.referral_edit_note)),
            onPositiveClicked = { note, _ -> viewModel.onChangeReferral(item, note, item.tag) }
        ).show(childFragmentManager, null)
    }

    // The backend has no call to delete a referral code.
    override fun onDelete(item: UserReferral) {}

    override fun onSetAsDefault(item: UserReferral) = viewModel.onSetAsDefault(item)

    override fun onCopy(item: UserReferral) {
        // Copies the tag, or the numeric id when the tag is empty.
        item.tag.ifEmpty { item.id.toString() }.copyToClipboard(requireContext())
    }
}
