/*
 * Runs a futures trading screen inside a drawer layout, with a two-page pager (order entry at
 * index 0, chart at index 1), a pair selector fragment in the start drawer, a pull-to-refresh
 * header and a collapsible network status bar. The view binding is set in onCreateView and cleared
 * in onDestroyView, and every UI update reads it through getBinding, so updates may only run while
 * the view exists. Flows from the activity-scoped view model and the network monitor are collected
 * only while the view lifecycle is RESUMED. onPause stops the view model's work and onResume
 * checks futures access again.
 */
package com.dorritro.android.ui.futures

import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dorritro.android.ui.referral.navigateSafely
import market.ticker.PriceChangeState
import androidx.viewpager2.widget.ViewPager2
import ui.futures.chart.ChartFuturesFragment
import com.dorritro.android.ui.futures.selectpair.SelectFuturesPairFragment
import com.dorritro.android.R
import com.dorritro.android.ui.base.HiltFragment as BaseFragment
import com.dorritro.android.ui.futures.createorder.CreateOrderFuturesFragment
import com.dorritro.android.utils.NavigationEvent
import dagger.hilt.android.AndroidEntryPoint
import app.binding.DrawerScreenBinding
import app.result.OneShotEvent
import app.instruments.futures.FuturesInstrumentsInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.network.NetworkMonitor
import app.market.ui.MarketPagerAdapter
import app.notice.HedgeModeSpotlight
import futures.ticker.FuturesTicker
import app.utils.AnalyticsEvent
import app.utils.UiEvents
import app.utils.dpToPx
import app.utils.hideKeyboard
import app.utils.navigateSafely
import javax.inject.Inject

@AndroidEntryPoint
class FuturesFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: DrawerScreenBinding? = null

    /**
     * Throws NullPointerException if read outside the view's lifetime, so callers must run while
     * the view exists.
     */
    val getBinding: DrawerScreenBinding
        get() = binding!!

    /**
     * Held on the fragment rather than the binding, and set to null together with the pager's
     * adapter in onDestroyView.
     */
    private var pagerAdapter: MarketPagerAdapter? = null

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    @Inject
    lateinit var spotlightManager: HedgeModeSpotlight

    /**
     * The pending delayed show of the network bar. A new disconnect replaces it and CONNECTED
     * cancels it.
     */
    private var networkJob: Job? = null

    /**
     * activityViewModels gives one instance per host activity, so the state outlives this
     * fragment's view.
     */
    private val viewModel: FuturesViewModel by activityViewModels()

    /**
     * The list order fixes the page indices: 0 is the order page and 1 is the chart. The icon
     * toggle, the order actions and updateFavoriteIcon all rely on these indices.
     */
    private fun createPages(): ArrayList<BaseFragment> = arrayListOf(
        CreateOrderFuturesFragment(),
        ChartFuturesFragment()
    )

    private fun showNetworkBar() {
        // The transition starts before the layout params change so that ChangeBounds animates the
        // height change instead of jumping.
        TransitionManager.beginDelayedTransition(
            getBinding.root,
            TransitionSet().addTransition(ChangeBounds())
        )
        val layoutParams = getBinding.networkStatusFl.layoutParams
        // Height is set in pixels, converted from 24 dp for the current screen density.
        layoutParams.height = dpToPx(24,  resources)
        getBinding.networkStatusFl.layoutParams = layoutParams
    }

    private fun hideNetworkStatus() {
        TransitionManager.beginDelayedTransition(
            getBinding.root,
            TransitionSet().addTransition(ChangeBounds())
        )
        val layoutParams = getBinding.networkStatusFl.layoutParams
        // Collapsing to zero height hides the bar but keeps it in the layout for the next show.
        layoutParams.height = dpToPx(0, resources)
        getBinding.networkStatusFl.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        return DrawerScreenBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before binding is cleared, because getBinding would throw afterwards.
        getBinding.pager.adapter = null
        pagerAdapter = null
        binding = null
    }

    override fun onPause() {
        // Stops the view model's work before the base pause, matching the collectors that stop
        // below RESUMED.
        viewModel.stopAll()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        sendAnalyticsEvent(AnalyticsEvent("app_futures_screen_opened"))
        viewModel.checkFuturesAccess()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Captured by the listeners below so they do not reread the nullable field.
        val bindingCache = getBinding

        // 1) Pager setup: reuse the adapter only if its saved state holds more than two entries
        pagerAdapter = pagerAdapter
            ?.takeIf { (it.saveState() as Bundle).size() > 2 }
            ?: MarketPagerAdapter(createPages(), childFragmentManager, lifecycle)

        // With two pages, a limit of 2 keeps both fragments alive, so switching pages does not
        // recreate them.
        bindingCache.pager.offscreenPageLimit = 2
        bindingCache.pager.adapter = pagerAdapter

        bindingCache.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // State 0 is the idle scroll state. Refresh is disabled during a drag or settle so
                // a horizontal swipe cannot start a pull-to-refresh, and the icon updates only
                // once the pager is idle.
                setSwipeRefreshEnabled(state == 0)
                updateFavoriteIcon(bindingCache.pager.currentItem, state == 0)
            }
        })

        // 2) icon click with pager
        bindingCache.imageIcon.setOnClickListener {
            // Any page other than 0 toggles to 0, so the icon flips between the two pages.
            val nextPagePosition =
                if (bindingCache.pager.currentItem == 0) 1 else 0
            bindingCache.pager.setCurrentItem(nextPagePosition, true)
        }

        // 3) icon click for more data
        bindingCache.imageCover.setOnClickListener {
            // The result comes back through moreOptionsGuestFlow or moreOptionsLoggedInFlow, which
            // are collected below.
            viewModel.onMoreOptionsClicked()
        }

        // 4) Drawer listener
        bindingCache.drawer.addDrawerListener(
            object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

                override fun onDrawerOpened(drawerView: View) {
                    // The view model's drawerOpenState is collected below and closes the drawer
                    // when it turns false.
                    viewModel.onDrawerIsOpened(true)
                }

                override fun onDrawerClosed(drawerView: View) {
                    viewModel.onDrawerIsOpened(false)
                }

                override fun onDrawerStateChanged(newState: Int) {
                    // Hides the keyboard on every state change, including the start of a drag, so
                    // it never covers the drawer.
                    this@FuturesFragment.hideKeyboard()
                }

            }
        )

        // 5) Pair selector
        // The pair selector (F2) is the drawer's panel.
        if (childFragmentManager.findFragmentById(R.id.fragmentNavigationDrawer) == null) {
            // Added only if no fragment holds the container yet, so a selector restored by the
            // fragment manager after recreation is not duplicated.
            childFragmentManager.beginTransaction().replace(R.id.fragmentNavigationDrawer, SelectFuturesPairFragment()).commit()
        }
        bindingCache.layoutChange.setClickListener {
            // Each click toggles the start drawer.
            sendAnalyticsEvent(AnalyticsEvent("app_futures_screen_pair_selection_clicked"))
            if (bindingCache.drawer.isDrawerOpen(Gravity.START)) {
                bindingCache.drawer.closeDrawer(Gravity.START)
            } else {
                bindingCache.drawer.openDrawer(Gravity.START)
            }
        }

        // 6) Refresh
        bindingCache.refreshLayout.setOnRefreshListener {
            // A pull calls the view model's onResume; the spinner is cleared later by loadingFlow.
            viewModel.onResume()
        }

        // 7) Prevent top click
        bindingCache.layoutMain.setClickListener {
            // do nothing
        }

        // 8) Lifecycle scope for spotlight
        viewLifecycleOwner.lifecycleScope.launch {
            // Waits 1000 ms after view creation. The view lifecycle scope cancels this if the view
            // is destroyed first, so getBinding is not read without a view.
            delay(1000)
            spotlightManager.showHedgeModeSpotlight(requireActivity(), getBinding)
        }

        // 9) Lifecycle scope for flow observing
        viewLifecycleOwner.lifecycleScope.launch {
            // All child collectors restart on each resume and are cancelled when the view drops
            // below RESUMED, so no UI update runs while paused.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {

                // Network state → update viewModel
                launch {
                    networkMonitor.futuresStateFlow.collect {
                        // A null or false value passes false; only true passes true.
                        viewModel.setDrawerOpened(it.value == true)
                    }
                }

                // Network connection status → show/hide bar
                launch {
                    // Null statuses are skipped.
                    networkMonitor.networkStatusFlow.collect { status ->
                        status?.let { onNetworkStatusChanged(it) }
                    }
                }

                // Loading indicator
                launch {
                    // Only a false value has any effect; see setRefreshing.
                    viewModel.loadingFlow.collect { loading ->
                        setRefreshing(loading)
                    }
                }

                // Pair info
                launch {
                    viewModel.pairInfoFlow.collect { pair ->
                        updateTitle(pair)
                    }
                }

                // Ticker data
                launch {
                    viewModel.tickerFlow.collect { ticker ->
                        updateHeaderText(ticker)
                    }
                }

                // Order action events
                launch {
                    // Events whose takeValue returns null are skipped without switching pages.
                    viewModel.orderActionFlow.collect { event ->
                        val action = event.takeValue() ?: return@collect

                        // Waits 100 ms before switching pages. Because this runs inside the
                        // collector, the next event waits too.
                        delay(100)
                        // CreateOrder moves to the order page (0) and Reset to the chart page (1),
                        // both without animation.
                        when (action) {
                            is FuturesViewModel.OrderAction.CreateOrder ->
                                getBinding.pager.setCurrentItem(0, false)

                            FuturesViewModel.OrderAction.Reset ->
                                getBinding.pager.setCurrentItem(1, false)
                        }
                    }
                }

                // Navigation event
                launch {
                    // Each event is handed to navigateOnEvent.
                    viewModel.loginRequiredFlow.collect { event ->
                        navigateOnEvent(event)
                    }
                }

                // Drawer state
                launch {
                    // Only closes the drawer; a true value does not open it.
                    viewModel.drawerOpenState.collect { isOpen ->
                        if (!isOpen && getBinding.drawer.isDrawerOpen(Gravity.START)) {
                            getBinding.drawer.closeDrawer(Gravity.START)
                        }
                    }
                }

                // More options → alerts navigation event
                launch {
                    viewModel.moreOptionsGuestFlow.collect {
                        // The guest path emits an app-wide navigation event instead of using this
                        // fragment's nav controller.
                        UiEvents.emit(NavigationEvent.GoToAlertsDefault())
                    }
                }

                // More options → alerts screen
                launch {
                    viewModel.moreOptionsLoggedInFlow.collect {
                        // The logged-in path navigates directly to the alerts destination.
                        navigateSafely(findNavController(), FuturesFragmentDirections.navigateToAlerts())
                    }
                }
            }
        }
    }

    private fun navigateOnEvent(event: OneShotEvent<Unit>) {
        // A null value means no navigation.
        val action = event.takeValue()
        if (action != null) {
            findNavController().navigateSafely(FuturesFragmentDirections.showTransactionListFragment())
        }
    }

    private fun setSwipeRefreshEnabled(enabled: Boolean) {
        getBinding.refreshLayout.isEnabled = enabled
    }

    private fun setRefreshing(loading: Boolean) {
        // Only turns the spinner off. A true loading value never starts it, so the spinner appears
        // only when the user pulls to refresh.
        if (!loading && getBinding.refreshLayout.isRefreshing) {
            getBinding.refreshLayout.isRefreshing = false
        }
    }

    private fun updateFavoriteIcon(pagerPosition: Int, isInFavorite: Boolean) {
        // The flag passed here is "pager idle", so the icon changes only at rest: page 0 shows
        // ic_chart and any other page shows ic_chart_active.
        if (isInFavorite) {
            if (pagerPosition == 0) {
                getBinding.imageIcon.setImageResource(R.drawable.ic_chart)
            } else {
                getBinding.imageIcon.setImageResource(R.drawable.ic_chart_active)
            }
        }
    }

    private fun updateHeaderText(ticker: FuturesTicker) {
        // bind header

        ticker.symbol.takeIf { it.isNotEmpty() }?.let {
            // An empty symbol leaves the previous title text in place.
            getBinding.titleSemiBold.text = getString(R.string.futures_header_pair, it)
        }

        // The color updates even when the symbol is empty: INCREASED gives green, DECREASED gives
        // red, and any other state gives white.
        getBinding.titleSemiBold.setTextColor(
            requireContext().getColor(
                when {
                    ticker.lastPriceState == PriceChangeState.INCREASED -> R.color.success_green
                    ticker.lastPriceState == PriceChangeState.DECREASED -> R.color.error_red
                    else -> R.color.generic_white
                }
            )
        )
    }

    private fun updateTitle(pairInfo: FuturesInstrumentsInfo) {
        val tv = getBinding.textBold
        val na = getString(R.string.txt_placeholder)
        // Empty fields become the placeholder string, so an empty symbol with a non-empty base
        // coin still formats both title arguments.
        val symbolText = pairInfo.symbol.ifEmpty { na }
        val baseCoinText = pairInfo.baseCoin.ifEmpty { na }

        tv.text = getString(R.string.futures_order_title, symbolText, baseCoinText)
    }

    /**
     * The delayed show runs as a child of the calling collector, so the collector keeps taking
     * new statuses and the pending show is cancelled together with the collector.
     */
    private suspend fun onNetworkStatusChanged(state: NetworkMonitor.ConnectionState) {
        // The other states leave both the bar and any pending job untouched.
        when (state) {
            NetworkMonitor.ConnectionState.CONNECTED -> {
                // cancel any “waiting-to-show” job and hide the bar
                networkJob?.cancel()
                networkJob = null
                // Hides immediately, so a short disconnect of under 4 s never shows the bar.
                hideNetworkStatus()
            }

            NetworkMonitor.ConnectionState.RECONNECTING,
            NetworkMonitor.ConnectionState.DISCONNECTED -> {
                // start a 4 s delay, then show the bar
                // if a previous job exists, cancel and re-launch with fresh 4 s delay
                CoroutineScope(currentCoroutineContext()).run {
                    networkJob?.cancel()
                    networkJob = launch {
                        delay(4_000)   // 4 seconds
                        // Reached only if neither CONNECTED nor the lifecycle dropping below
                        // RESUMED cancelled the job during the delay.
                        showNetworkBar()
                    }
                }
            }

            else -> {
                // other states leave the bar as it is
            }
        }
    }
}
