/*
 * Shows a referral screen that renders state from an activity-scoped ReferralViewModel and turns
 * taps into view-model calls, dialogs, web pages or navigation. onViewCreated starts the view
 * model, wires every click handler and then, only while the view is resumed, collects several
 * flows into small bind methods. The history list and the selected segment position both feed
 * bindReferralList, and each collector reads the other's current value, so a change to either
 * re-renders the list. The loading, empty and content areas are switched by
 * updateLoadingVisibility. The binding is only valid between onCreateView and onDestroyView.
 */
package com.dorritro.android.ui.referral

import app.ui.adapter.DistributionHistoryAdapter
import app.ui.adapter.ReferralChipAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dorritro.android.ui.base.BaseFragment
import com.dorritro.android.R
import app.ui.dialog2.OnConfirmDialogFragment
import app.binding.DetailLayoutBinding
import datefilter.DateFilterDialogFragment
import editcode.EditCodeDialogFragment
import kotlinx.coroutines.launch
import exchange.model.DistributionHistoryItem
import exchange.model.ReferralOverview
import exchange.model.UserReferralSetting
import app.utils.LinkOpener
import app.utils.copyTextToClipboard
import app.utils.navigateSafely

class ReferralFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views while it
     * sits on the back stack without one.
     */
    private var _binding: DetailLayoutBinding? = null
    /**
     * Scoped to the host activity, so it outlives this fragment's view and keeps its state across
     * view recreation.
     */
    private val viewModel: ReferralViewModel by activityViewModels()


    /**
     * Assigned in onViewCreated because it needs the activity's assets; the dateFilters collector
     * starts only after that assignment.
     */
    private lateinit var dateFilterAdapter: ReferralChipAdapter
    /**
     * One instance per fragment, reused across view recreations; onDestroyView detaches it from
     * the RecyclerView.
     */
    private val referralAdapter = DistributionHistoryAdapter()

    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * use it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DetailLayoutBinding.inflate(inflater, container, false)
            .also { _binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is activity-scoped and outlives this view, so its load job is cancelled
        // here explicitly; onViewCreated calls start() again when a new view is created.
        viewModel.cancelLoadJob()
        // Detaches the long-lived adapter from the RecyclerView before the binding is dropped.
        binding.referralRv.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including a return from the back stack.
        viewModel.start()

        val binding = binding

        // Tapping the footer title calls start() again, which acts as a retry from the error
        // footer.
        binding.includedFooter.titleText.setOnClickListener {
            viewModel.start()
        }

        // Setup adapters
        val assets = requireActivity().assets
        dateFilterAdapter = ReferralChipAdapter(assets)
        // Chip taps only notify the view model; the updated list comes back through the
        // dateFilters collector.
        dateFilterAdapter.setItemClickListener { viewModel.selectDateFilter(it) }
        binding.recyclerView1.adapter = dateFilterAdapter
        binding.referralRv.adapter = referralAdapter

        // Back button
        binding.imageView1.setOnClickListener {
            findNavController().navigateUp()
        }

        // Edit referral code dialog
        binding.referralCodeEditIv.setOnClickListener {
            val userReferralSetting = viewModel.userReferralSetting
            // Empty when there is no setting or no custom code, which selects the message variant
            // below.
            val customCode = userReferralSetting?.customCode ?: ""
            // With no custom code the second message is used; otherwise the message is formatted
            // with the setting id, or with an empty string if the setting is null.
            val messageTemplate = if (customCode.isEmpty()) {
                getString(R.string.referral_set_custom_referral_code_content2)
            } else {
                getString(
                    R.string.referral_set_custom_referral_code_content,
                    viewModel.userReferralSetting?.id ?: ""
                )
            }

            // The dialog starts with the current custom code; only the code from the positive
            // click is forwarded and its second argument is ignored.
            EditCodeDialogFragment(
                EditCodeDialogFragment.Mode.Params(
                    code = customCode,
                    message = messageTemplate,
                ),
                onPositiveClicked = { code, _ ->
                    viewModel.changeReferral(code)
                }
            ).show(childFragmentManager, null)
        }

        // Copy buttons
        binding.imageView7.setOnClickListener { copyTextToClipboard(binding.referralCodeTv) }
        binding.imageView9.setOnClickListener { copyTextToClipboard(binding.referralLinkTv) }
        binding.imageView10.setOnClickListener { copyTextToClipboard(binding.referralLinkTv2) }

        // Task center
        binding.textSemiBold4.setOnClickListener {
            LinkOpener.openUrl(
                context = requireContext(),
                url = "https://exchange.example/en/task-center?isMobile=true"
            )
        }
        // The whole row forwards to the label's handler, so both share one target.
        binding.layout4.setOnClickListener { binding.textSemiBold4.performClick() }

        // Promotion link
        binding.becomeAffiliateTv.setOnClickListener {
            LinkOpener.openUrl(
                context = requireContext(),
                url = "https://exchange.example/en/affiliate?isMobile=true"
            )
        }
        // Forwards to becomeAffiliateTv so the divider and the label open the same page.
        binding.divider1.setOnClickListener { binding.becomeAffiliateTv.performClick() }

        binding.textSemiBold2.setOnClickListener {
            shareReferral()
        }

        binding.cardView4.setOnClickListener {
            // Only affiliates open the dashboard; for others, or while the setting is null, the
            // tap does nothing.
            if (viewModel.userReferralSetting?.isAffiliate == true) {
                LinkOpener.openUrl(
                    context = requireContext(),
                    url = "https://exchange.example/en/dashboard/affiliate?isMobile=true"
                )
            }
        }



        // The position is only stored here; the selectedPosition collector re-renders the list.
        binding.segmentedButtonGroup.setOnPositionChangedListener { newPosition ->
            viewModel.setSelectedPosition(newPosition)
        }

        setupShareButton()

        // Observe state
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled on pause and restarted on resume, so flows that hold a
            // current value deliver it again on each resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch { viewModel.uiState.collect { handleState(it) } }
                launch { viewModel.dateFilters.collect { submitDateList(it) } }
                launch { viewModel.overview.collect { bindSummaryCard(it) } }
                launch {
                    viewModel.distributionHistories.collect {
                        // Pairs the new histories with the current position; position 0 means the
                        // history view.
                        bindReferralList(it, viewModel.selectedPosition.value == 0)
                    }
                }
                launch {
                    viewModel.selectedPosition.collect {
                        // Pairs the new position with the current histories so switching segments
                        // re-renders without a reload.
                        bindReferralList(viewModel.distributionHistories.value, it == 0)
                    }
                }
                launch {
                    viewModel.messageEvents.collect {
                        showSortDialog(it)
                    }
                }
                launch {
                    viewModel.affiliatePromotionEvents.collect {
                        showDateFilterDialog()
                    }
                }
            }
        }
    }

    // --- UI Handlers ---
    private fun handleState(state: ReferralViewModel.UiState) {
        // Idle and Loading both show the progress bar, because showLoading delegates to
        // showProgress; Error shows the no-item footer.
        when (state) {
            ReferralViewModel.UiState.Idle -> showLoading()
            ReferralViewModel.UiState.Error -> showNoItem()
            ReferralViewModel.UiState.Loading -> showProgress()
            is ReferralViewModel.UiState.Success -> showContent(state.userReferralSetting)
        }
    }

    private fun showSortDialog(position: Int) {
        OnConfirmDialogFragment(position)
            .show(childFragmentManager, null)
    }

    private fun showDateFilterDialog() {
        DateFilterDialogFragment()
            .show(childFragmentManager, null)
    }

    private fun submitDateList(list: List<ReferralViewModel.DateFilterItem>) {
        dateFilterAdapter.submitList(list)
    }

    private fun bindSummaryCard(overview: ReferralOverview) {
        binding.textSemiBold11.text = overview.totalEarnings
        binding.textSemiBold6.text = overview.totalReferrals.toString()
        binding.textSemiBold10.text = overview.todayEarnings
        binding.textSemiBold14.text = overview.monthEarnings
        binding.textSemiBold13.text = overview.lastEarnings
        binding.textSemiBold12.text = overview.lastReferrals
    }

    private fun bindReferralList(
        histories: List<DistributionHistoryItem>,
        isViewHistory: Boolean,
    ) {

        // Examples: history view gives VISIBLE headers; other view with an empty list gives
        // INVISIBLE, which keeps their space; other view with items gives GONE.
        val headerVisibility = when {
            isViewHistory -> View.VISIBLE
            histories.isEmpty() -> View.INVISIBLE
            else -> View.GONE
        }

        binding.recyclerView1.visibility = headerVisibility
        binding.overviewTitleTv.visibility = headerVisibility
        binding.overviewSubtitleTv.visibility = headerVisibility

        // The list shows only in the non-history view with items, and the empty state only in the
        // non-history view without items.
        binding.referralRv.isVisible = histories.isNotEmpty() && !isViewHistory

        binding.emptyState.root.isVisible = histories.isEmpty() && !isViewHistory

        binding.emptyState.root.isVisible = !(histories.isNotEmpty() || isViewHistory)

        // Submitted whatever the visibility, so the adapter already holds the data when the
        // segment changes.
        referralAdapter.submitList(histories)
    }

    private fun showLoading() {
        showProgress()

    }

    private fun showContent(setting: UserReferralSetting) {
        updateLoadingVisibility(
            isLoading = false,
            isNoItem = false,
            isContent = true
        )
        val binding = binding
        // Placeholder used below for every empty string field.
        val tempText = getString(R.string.txt_placeholder)
        // Only affiliates may edit their referral code.
        binding.referralCodeEditIv.isVisible = setting.isAffiliate
        binding.textBold8.text = getString(setting.type.title)

        // Spot share/distribution
        val spotDist = setting.spotDistribution.ifEmpty { tempText }
        binding.textBold6.text = getString(R.string.referral_spot_distribution, spotDist)

        // Futures share/distribution
        val futuresDist = setting.futuresDistribution.ifEmpty { tempText }
        binding.textBold1.text = getString(R.string.referral_futures_distribution, futuresDist)

        // Code, URL, Commission, Friend Discount
        binding.referralCodeTv.text = setting.customCode.ifEmpty { setting.id.toString() }
        binding.referralLinkTv.text = setting.registerUrl

        // Formats user then friend commission, each wrapped in the percent template; for example
        // an empty friendCommission becomes the placeholder inside its percent string.
        binding.textSemiBold5.text = getString(
            R.string.referral_commission_template,
            getString(
                R.string.referral_percent_template,
                setting.futuresCommissions.userCommission.ifEmpty { tempText }
            ),
            getString(
                R.string.referral_percent_template,
                setting.futuresCommissions.friendCommission.ifEmpty { tempText }
            )
        )

        binding.textSemiBold9.text = getString(
            R.string.referral_commission_template,
            getString(
                R.string.referral_percent_template,
                setting.spotCommissions.userCommission.ifEmpty { tempText }
            ),
            getString(
                R.string.referral_percent_template,
                setting.spotCommissions.friendCommission.ifEmpty { tempText }
            )
        )

        binding.referralLinkTv2.text = setting.registerUrl

        // Distribution time
        binding.textBold3.text =
            getString(R.string.referral_distributed_monthly, setting.nextDistributionTime.ifEmpty { tempText })

        // Promotion View
        binding.becomeAffiliateTv.isVisible = setting.isAffiliate.not()
        binding.secondLevelReferralCl.isVisible = setting.isAffiliate.not()
    }

    private fun showNoItem() {
        updateLoadingVisibility(
            isLoading = false,
            isNoItem = true,
            isContent = false
        )
    }

    private fun showProgress() {
        updateLoadingVisibility(
            isLoading = true,
            isNoItem = false,
            isContent = false
        )
    }

    private fun updateLoadingVisibility(
        isLoading: Boolean,
        isNoItem: Boolean,
        isContent: Boolean
    ) {
        val binding = binding

        // Only the content state shows the main layout; progress and no-item hide it.
        binding.layoutMain.visibility = if (isContent) View.VISIBLE else View.GONE
        // bindReferralList also sets this view. With content shown it follows the title, so the
        // header stays consistent.
        binding.overviewSubtitleTv.visibility = if (isContent) binding.overviewTitleTv.visibility else View.GONE

        // Exactly one of the three flags is true in every caller, so at most one footer view is
        // visible.
        binding.includedFooter.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.includedFooter.layoutNoItem.visibility = if (isNoItem) View.VISIBLE else View.GONE

    }

    private fun shareReferral() {
        // Reads the current state rather than a stored setting, so taps before a Success state are
        // ignored.
        val state = viewModel.uiState.value
        if (state is ReferralViewModel.UiState.Success) {
            val setting = state.userReferralSetting
            // Passes the spot distribution string as the navigation argument.
            navigateSafely(findNavController(), ReferralFragmentDirections.toReferralSettingFragment(setting.spotDistribution))
        }
    }

    /** Share referral => navigate to share dialog */
    private fun setupShareButton() {
        binding.textSemiBold1.setOnClickListener {
            // Uses the view model's stored setting, so nothing happens while it is null; the
            // referral id follows the same custom code or id rule as the code text.
            viewModel.userReferralSetting?.let { setting ->
                navigateSafely(
                    findNavController(),
                    ReferralFragmentDirections.toReferralShareDialog(
                        referralId = setting.customCode.ifEmpty { setting.id.toString() },
                        registerUrl = setting.registerUrl,
                        avatar = viewModel.avatarUrl
                    )
                )
            }
        }
    }
}
