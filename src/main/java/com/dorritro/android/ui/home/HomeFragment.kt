/*
 * Runs a home screen that shows banners, announcements, shortcut buttons, a segmented asset-pair
 * list and three trend tickers, all inside one RefreshListBinding layout. onViewCreated first sets
 * the adapters' click listeners, then attaches the adapters and view click handlers, and last
 * starts collectors that read flows from the activity-scoped HomeViewModel and pass each value to
 * a render function. Clicks log an AnalyticsEvent and then either call the view model, open a link
 * or navigate. The binding is valid only between onCreateView and onDestroyView. onResume and
 * onPause start and stop the view model's own collectors, in step with the view-lifecycle
 * collectors.
 */
package com.dorritro.android.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.PagerSnapHelper
import app.home.AnnouncementAdapter
import app.home.BannerAdapter
import app.home.HomeButtonAdapter
import app.home.HomeTwoAdapter
import app.ui.home.HiltHomeFragment
import app.ui.carousel.PageIndicatorDecoration
import com.dorritro.android.R
import app.binding.RefreshListBinding
import exchange.model.Announcement
import exchange.model.AssetPair
import exchange.model.Banner
import exchange.model.HomeButton
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ticker.spot.SpotTicker
import androidx.navigation.fragment.findNavController
import app.network.NetworkMonitor
import app.utils.AnalyticsEvent
import app.utils.LinkOpener
import app.utils.isNegativeNumber
import app.utils.isPositiveNumber
import app.utils.navigateSafely

class HomeFragment: HiltHomeFragment() {

    /**
     * Scoped to the host activity, so the same instance and its state outlive this fragment's view
     * and the fragment itself, and other fragments in that activity can share it.
     */
    internal val viewModel: HomeViewModel by activityViewModels()

    @Inject
    lateinit var networkMonitor: NetworkMonitor
    private var _binding: RefreshListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, for example from a listener or
     * coroutine that outlives the view.
     */
    private val binding get() = _binding!!

    /**
     * The adapters belong to the fragment instance, not the view, so they keep their items across
     * view recreation and are attached to the new RecyclerViews each time onViewCreated runs.
     */
    private val bannerAdapter = BannerAdapter()
    private val homeButtonAdapter = HomeButtonAdapter()
    private val announcementAdapter = AnnouncementAdapter()
    private val assetPairAdapter = HomeTwoAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return RefreshListBinding.inflate(inflater, container, false)
            .also { _binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets a fragment on the back stack release its old view hierarchy.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopCollectors()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startCollectors()
        // Runs on every resume, so returning from another screen logs the open event again.
        trackEvent(AnalyticsEvent("app_home_screen_opened"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter listeners are set before the adapters are attached, and collection starts
        // last so render calls find every adapter in place.
        prepareAssetPairAdapter()
        prepareHomeButtonAdapter()
        prepareRecyclerView()
        prepareViewClick()
        collectStateWithLifecycle()
    }

    private fun prepareAssetPairAdapter() {
        // The segment position is read when the click happens, not when the item was bound;
        // positions outside 0 to 3 log no event but are still passed to onAssetPairClick.
        assetPairAdapter.setOnItemClickListener { assetPair ->
            when(binding.segmentedGroup.position){
                0 -> trackEvent(AnalyticsEvent("app_home_screen_top_pair_clicked"))
                1 ->  trackEvent(AnalyticsEvent("app_home_screen_gainers_pair_clicked"))
                2 -> trackEvent(AnalyticsEvent("app_home_screen_losers_pair_clicked"))
                3 ->  trackEvent(AnalyticsEvent("app_home_screen_new_pair_clicked"))
            }
            viewModel.onAssetPairClick(assetPair)
        }
    }

    private fun prepareHomeButtonAdapter() {
        // The destination and the analytics event are optional and independent: a button with
        // neither does nothing, and the action runs before its event is logged.
        homeButtonAdapter.setItemClickListener { homeButton ->
            homeButton.destinationAction?.let { handleHomeButtonAction(it) }
            homeButton.analyticsEvent?.let { trackEvent(it) }
        }
    }

    private fun handleHomeButtonAction(destination: HomeButton.HomeDestination) {
        // NoDestination goes to the view model's transfer handler, while a UrlDestination opens
        // its url directly, with no view model call.
        when (destination) {
            HomeButton.HomeDestination.NoDestination -> {
                viewModel.onTransferClick()
            }
            is HomeButton.HomeDestination.UrlDestination -> {
                LinkOpener.openUrl(requireContext(), destination.url)
            }
        }
    }

    private fun prepareRecyclerView() {
        binding.secondRecyclerList.apply {
            // With no item animator, submitList updates replace rows without change animations.
            itemAnimator = null
            adapter = homeButtonAdapter
        }

        binding.secondAutoScrollList.apply {
            bannerAdapter.setOnItemClickListener { item ->
                trackEvent(AnalyticsEvent("app_home_screen_banner_clicked"))
                LinkOpener.openUrl(requireContext(), item.targetUrl)
            }

            // Attach a snap helper only once
            if (onFlingListener == null) {
                // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if the
                // RecyclerView already has an OnFlingListener, which is why the null check comes
                // first.
                PagerSnapHelper().attachToRecyclerView(this)
            }
            adapter = bannerAdapter

            // The banner list gets a 4000 ms delay and the announcement list 5000 ms, so the two
            // carousels do not advance in lockstep.
            this.delayMillis = 4000L

            // Added once per call, and since each new view gets a fresh binding, each banner list
            // carries one indicator decoration.
            addItemDecoration(PageIndicatorDecoration(requireContext()))
        }

        binding.autoScrollList.apply {
            announcementAdapter.setOnItemClickListener { item ->
                item.url?.let {
                    trackEvent(AnalyticsEvent("app_home_screen_announcement_clicked"))
                    LinkOpener.openUrl(requireContext(), it)
                }
            }
            if (onFlingListener == null) {
                PagerSnapHelper().attachToRecyclerView(this)
            }
            adapter = announcementAdapter
            delayMillis = 5000L
        }
    }

    private fun prepareViewClick() {
        with (binding) {
            // Every position is passed to selectTab, but only positions 0 to 3 log a segment
            // event.
            segmentedGroup.setOnPositionChangedListener { position ->
                when (position) {
                    0 -> trackEvent(AnalyticsEvent("app_home_screen_top_segment_clicked"))
                    1 -> trackEvent(AnalyticsEvent("app_home_screen_gainers_segment_clicked"))
                    2 -> trackEvent(AnalyticsEvent("app_home_screen_losers_segment_clicked"))
                    3 -> trackEvent(AnalyticsEvent("app_home_screen_new_segment_clicked"))
                }
                viewModel.selectTab(position)
            }

            trendAssetOne.setOnClickListener {
                trackEvent(AnalyticsEvent("app_home_screen_trending_symbol_clicked"))
                viewModel.onFirstTrendCoinClick()
            }
            trendAssetTwo.setOnClickListener {
                trackEvent(AnalyticsEvent("app_home_screen_trending_symbol_clicked"))
                viewModel.onSecondTrendCoinClick()
            }
            trendAssetThree.setOnClickListener {
                trackEvent(AnalyticsEvent("app_home_screen_trending_symbol_clicked"))
                viewModel.onThirdTrendCoinClick()
            }

            frameContainer.setOnClickListener {
                trackEvent(AnalyticsEvent("app_home_screen_login_button_clicked"))
                // Launched in the view lifecycle scope, so the navigation is cancelled if the view
                // is destroyed before it runs.
                viewLifecycleOwner.lifecycleScope.launch {
                    requireActivityAndNavigate {
                        loginFullScreen()
                    }
                }
            }
            thirdCard.setOnClickListener {
                viewModel.toggleBalanceVisibility()
            }
            // The asset-pair list gets its adapter here, not in prepareRecyclerView, together with
            // the segment control that picks its content.
            recyclerList.adapter = assetPairAdapter
            fourthIcon.setOnClickListener {
                trackEvent(AnalyticsEvent("app_home_screen_announcement_button_clicked"))
                viewModel.onDepositClick()
            }
            headerFooter.iconCenter.setOnClickListener {
                trackEvent(AnalyticsEvent("app_home_screen_notification_button_clicked"))
                viewModel.onWithdrawClick()
            }
            headerFooter.layoutFooter.setOnClickListener {
                trackEvent(AnalyticsEvent("app_home_screen_search_button_clicked"))
                viewLifecycleOwner.lifecycleScope.launch {
                    requireActivityAndNavigate {
                        searchFullScreen()
                    }
                }
            }
            headerFooter.iconRight.setOnClickListener {
                trackEvent(AnalyticsEvent("app_home_screen_support_button_clicked"))
                LinkOpener.openUrl(requireContext(), "https://chatbox.exchange.example?isMobile=true")
            }
            headerFooter.iconLeft.setClickListener {
                trackEvent(AnalyticsEvent("app_home_screen_profile_button_clicked"))
                viewLifecycleOwner.lifecycleScope.launch {
                    requireActivityAndNavigate {
                        profileFullScreen()
                    }
                }
            }
            fifthCard.setOnClickListener {
                trackEvent(AnalyticsEvent("app_home_screen_taskCenter_button_clicked"))
                LinkOpener.openUrl(
                    requireContext(),
                    "https://exchange.example/en/task-center?isMobile=true"
                )
            }
            firstCard.setOnClickListener {
                trackEvent(AnalyticsEvent("app_home_screen_deposit_button_clicked"))
                viewModel.onTradeClick()
            }
            firstLabel.setOnClickListener {
                // The label forwards its click to the icon, so both share one handler and log one
                // event.
                firstIcon.performClick()
            }
            firstIcon.setOnClickListener {
                trackEvent(AnalyticsEvent("app_home_screen_blog_button_clicked"))
                LinkOpener.openUrl(
                    requireContext(),
                    "https://exchange.example/e-learning/blog?isMobile=true"
                )
            }
            sixthLabel.setOnClickListener {
                sixthIcon.performClick()
            }
            sixthIcon.setOnClickListener {
                trackEvent(AnalyticsEvent("app_home_screen_news_button_clicked"))
                LinkOpener.openUrl(
                    requireContext(),
                    "https://exchange.example/e-learning/news?isMobile=true"
                )
            }
            thirdLabel.setOnClickListener {
                thirdIcon.performClick()
            }
            thirdIcon.setOnClickListener {
                trackEvent(AnalyticsEvent("app_home_screen_demo_button_clicked"))
                LinkOpener.openUrl(
                    requireContext(),
                    "https://demo.exchange.example/?pair=BTC_USDT&isMobile=true"
                )
            }
            eighthLabel.setOnClickListener {
                eighthIcon.performClick()
            }
            eighthIcon.setOnClickListener {
                trackEvent(AnalyticsEvent("app_home_screen_withdraw_button_clicked"))
                viewModel.startWithdrawFlow()
            }
            secondLabel.setOnClickListener {
                secondIcon.performClick()
            }
            secondIcon.setOnClickListener {
                trackEvent(AnalyticsEvent("app_home_screen_community_button_clicked"))
                LinkOpener.openUrl(
                    requireContext(),
                    "https://exchange.example/en/community?ismobile=true"
                )
            }
            seventhLabel.setOnClickListener {
                seventhIcon.performClick()
            }
            seventhIcon.setOnClickListener {
                trackEvent(AnalyticsEvent("app_home_screen_top_trader_button_clicked"))
                LinkOpener.openUrl(
                    requireContext(),
                    "https://exchange.example/en/leaderboard?ismobile=true"
                )
            }
            refreshLayout.setOnRefreshListener {
                // The spinner this gesture shows is cleared by setRefreshing once uiState moves
                // out of Loading.
                viewModel.onRefresh()
            }
        }
    }

    private fun collectStateWithLifecycle() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle starts the block each time the view reaches RESUMED and cancels
            // every child collector when it drops below, which matches the onResume/onPause
            // window. Each flow gets its own launch so that one long-running collect cannot block
            // the others.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch { collectState() }
                launch { collectBanners() }
                launch { collectAnnouncements() }
                launch { collectHomeButtons() }
                launch { collectIsNetworkAvailable() }
                launch { collectAssetPairs() }
                launch { collectTrendCoins() }
                launch { collectUiEvents() }
                launch { collectDialogResults(this@HomeFragment) }
                launch { collectPromptResults(this@HomeFragment) }
                launch { collectRefreshResults(this@HomeFragment) }
                launch { collectNavigationResults(this@HomeFragment) }
                launch { collectNoticeResults(this@HomeFragment) }
                launch { collectRefreshState(this@HomeFragment) }
                launch { collectAlertEvents() }
            }
        }
    }

    private suspend fun collectState() {
        // collectLatest cancels an unfinished handler when a newer value arrives; these handlers
        // do not suspend, so in practice every value is rendered.
        viewModel.isLoggedIn.collectLatest { isLoggedIn ->
            updateHeaderState(isLoggedIn)
        }
    }

    private suspend fun collectBanners() {
        viewModel.banners.collectLatest { banners ->
            renderBanners(banners)
        }
    }

    private suspend fun collectAnnouncements() {
        viewModel.announcements.collectLatest { announcements ->
            renderAnnouncements(announcements)
        }
    }

    private suspend fun collectHomeButtons() {
        viewModel.homeButtons.collectLatest { buttons ->
            renderHomeButtons(buttons)
        }
    }

    private suspend fun collectIsNetworkAvailable() {
        viewModel.isLoggedIn.collectLatest { isLoggedIn ->
            setNetworkBannerVisible(isLoggedIn)
        }
    }

    private suspend fun collectAssetPairs() {
        // Loading calls setRefreshing(true), which changes nothing because setRefreshing only
        // clears the spinner. The other three states clear it, and every state then goes to
        // renderAssetPairs.
        viewModel.uiState.collectLatest { state ->
            when (state) {
                HomeViewModel.UiState.Loading -> setRefreshing(true)
                HomeViewModel.UiState.Empty -> setRefreshing(false)
                is HomeViewModel.UiState.Error -> setRefreshing(false)
                is HomeViewModel.UiState.Success -> {
                    setRefreshing(false)
                }
            }
            renderAssetPairs(state)
        }
    }

    private suspend fun collectTrendCoins() {
        viewModel.trendCoinsFlow.collectLatest { tickers ->
            renderTrendCoins(tickers)
        }
    }

    private suspend fun collectUiEvents() {
        // Uses collect rather than collectLatest, and navigates only when takeValue returns
        // non-null. The returned value is not used, so every event leads to the same destination.
        viewModel.assetClickEvent.collect { event ->
            event.takeValue()?.let { navigateToNextScreen() }
        }
    }

    internal fun navigateToNextScreen() {
        // Passes false as the directions' argument; navigateSafely receives the action built from
        // these generated directions.
        val action = HomeFragmentDirections.toWithdraw(false)
        findNavController().navigateSafely(action)
    }

    internal fun renderAssetPairs(state: HomeViewModel.UiState<List<AssetPair>?>) {
        when (state) {
            is HomeViewModel.UiState.Success -> {
                // ListAdapter.submitList(null) clears the list. Loading, Empty and Error leave the
                // last submitted list on screen.
                assetPairAdapter.submitList(state.value)
            }
            else -> Unit
        }
    }

    internal fun renderBanners(banners: List<Banner>) {
            bannerAdapter.setItems(banners)
        // An empty list does not start auto-scroll; the items are still replaced first, so the
        // carousel shows nothing.
        if(banners.isNotEmpty()){
            binding.secondAutoScrollList.startAutoScroll()
        }
    }

    internal fun renderAnnouncements(announcements: List<Announcement>) {
            announcementAdapter.setItems(announcements)
        if(announcements.isNotEmpty()){
            binding.autoScrollList.startAutoScroll()
        }
    }

    internal fun renderHomeButtons(buttons: List<HomeButton>) {
            homeButtonAdapter.submitList(buttons)
    }

    internal fun setNetworkBannerVisible(isAvailable: Boolean) {
        // Shows the login frame when the argument is false and hides it when true.
        binding.frameContainer.visibility = if (isAvailable) View.GONE else View.VISIBLE
    }

    internal fun updateHeaderState(isLoggedIn: Boolean) {
        with (binding) {
            // The second card appears only when logged in, and fifthIcon switches between two
            // drawables on the same flag.
            secondCard.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
            fifthIcon.setImageResource(if (isLoggedIn) R.drawable.image_eleven else R.drawable.signin_empty)
        }
    }

    internal fun setRefreshing(isLoading: Boolean) {
        with (binding) {
            // Only ever turns the spinner off, and only when it is showing; turning it on is left
            // to the swipe gesture.
            if (!isLoading && refreshLayout.isRefreshing) {
                refreshLayout.isRefreshing = false
            }
        }
    }

    private fun bindTrendCoin(
        baseTv: TextView,
        lastPriceTv: TextView,
        percentTv: TextView,
        ticker: SpotTicker
    ) {
        // removeSuffix strips "USDT" only at the end, so "BTCUSDT" shows "BTC" while "ETHBTC"
        // stays unchanged.
        baseTv.text = ticker.symbol.removeSuffix("USDT")
        val lastPrice = ticker.lastPrice
        // An empty price shows "--" instead of a blank field.
        lastPriceTv.text = if (lastPrice.isEmpty()) "--" else lastPrice
        // The text color depends on the 24h change: one color for positive, one for negative, and
        // a third for anything else, such as zero or an empty string.
        lastPriceTv.setTextColor(
            requireContext().getColor(
                if (ticker.price24hPcnt.isPositiveNumber()) 2131099802 else if (ticker.price24hPcnt.isNegativeNumber()) 2131099815 else 2131100577
            )
        )
        // An empty change leaves the previous text in place, because the same TextViews are reused
        // for each ticker update; a non-empty change is formatted through a string resource.
        ticker.price24hPcnt.takeIf { it.isNotEmpty() }?.let {
            percentTv.text = getString(2132017324, it)
        }
        percentTv.setTextColor(
            requireContext().getColor(
                if (ticker.price24hPcnt.isPositiveNumber()) 2131099802 else if (ticker.price24hPcnt.isNegativeNumber()) 2131099815 else 2131100577
            )
        )
    }

    private fun renderFirstTrend(ticker: SpotTicker) {
        with (binding) {
            bindTrendCoin(trendOneBaseTv, trendOneLastPriceTv, trendOnePcnt, ticker)
        }
    }

    private fun renderThirdTrend(ticker: SpotTicker) {
        with (binding) {
            bindTrendCoin(trendThreeBaseTv, trendThreeLastPriceTv, trendThreePcnt, ticker)
        }
    }

    private fun renderSecondTrend(ticker: SpotTicker) {
        with (binding) {
            bindTrendCoin(trendTwoBaseTv, trendTwoLastPriceTv, trendTwoPcnt, ticker)
        }
    }

    // Only the first three tickers are shown
    internal fun renderTrendCoins(tickers: List<SpotTicker>) {
        // With fewer than three tickers, the slots not reached keep whatever they showed before,
        // for example slot three after a two-item list.
        tickers.forEachIndexed { index, ticker ->
            when (index) {
                0 -> renderFirstTrend(ticker)
                1 -> renderSecondTrend(ticker)
                2 -> renderThirdTrend(ticker)
            }
        }
    }

    companion object {
        // The collectors' way to the fragment's view model.
        internal fun getViewModelOf(fragment: HomeFragment) = fragment.viewModel
    }
}
