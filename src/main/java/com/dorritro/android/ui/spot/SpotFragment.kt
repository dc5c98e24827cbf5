/*
 * Runs the spot trading screen: a two-page pager (order entry, then chart) under icon tabs, a
 * start-side drawer holding the pair selector, a pull-to-refresh layout and a collapsible network
 * status bar. onCreateView inflates the binding, then onViewCreated wires the listeners. While the
 * view is resumed, it collects flows from the activity-scoped SpotViewModel and the injected
 * NetworkMonitor and passes each value to a bind or update method that writes to the views. The
 * leverage label depends on two of these flows at once, so both bindInstrumentInfo and
 * updateMarginTabs read the other flow's current value. All view access goes through the binding,
 * which exists only between onCreateView and onDestroyView.
 */
package com.dorritro.android.ui.spot

import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.binding.DrawerTabsBinding
import app.instruments.spot.SpotInstrumentsInfo
import app.market.ui.MarketPagerAdapter
import app.network.NetworkMonitor
import app.ticker.spot.SpotTicker
import com.dorritro.android.ui.base.HiltFragment as BaseTouchFragment
import app.touch.MotionEventBus
import app.utils.AnalyticsEvent
import app.utils.dpToPx
import app.utils.hideKeyboard
import app.utils.isNegativeNumber
import app.utils.isPositiveNumber
import app.utils.navigateSafely
import app.utils.setOnTabSelectedListener
import chartspot.ChartSpotFragment
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseFragment
import com.dorritro.android.ui.spot.createorder.CreateOrderSpotFragment
import com.dorritro.android.ui.spot.selectpair.NordeTecFragment
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SpotFragment : BaseTouchFragment() {

    private var _binding: DrawerTabsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; collectors run in the view
     * lifecycle scope, so they stop before the binding is cleared.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so its state outlives this fragment's view.
     */
    private val viewModel: SpotViewModel by activityViewModels()

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    private var pagerAdapter: MarketPagerAdapter? = null
    private var networkStatusJob: Job? = null

    /**
     * Fed from MotionEventBus: a finger down locks the drawer open and a finger up unlocks it;
     * other actions, such as move or cancel, leave the lock mode as it was.
     */
    private fun handleTouch(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
            }

            MotionEvent.ACTION_UP -> {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = DrawerTabsBinding.inflate(inflater, container, false).also { _binding = it }.root

    /**
     * The transition must begin before the height change so ChangeBounds records the old bounds
     * and animates the bar open to 24 dp.
     */
    private fun expandNetworkStatus() {
        TransitionManager.beginDelayedTransition(
            binding.root,
            TransitionSet().addTransition(ChangeBounds())
        )
        binding.content.apply {
            val layoutParams = this.layoutParams
            layoutParams.height = 24.dpToPx(resources)
            // Assigning the params back is what requests a new layout; changing the height field
            // alone would not resize the view.
            this.layoutParams = layoutParams
        }
    }

    /**
     * Mirrors expandNetworkStatus, animating the bar down to zero height.
     */
    private fun collapseNetworkStatus() {
        TransitionManager.beginDelayedTransition(
            binding.root,
            TransitionSet().addTransition(ChangeBounds())
        )
        binding.content.apply {
            val layoutParams = this.layoutParams
            layoutParams.height = 0.dpToPx(resources)
            this.layoutParams = layoutParams
        }
    }

    /**
     * The order sets the page indexes that the rest of the file relies on: 0 is order entry and 1
     * is the chart, for the tab icons, refresh enabling and the order actions.
     */
    private fun createFragments(): ArrayList<BaseFragment> {
        val fragments = ArrayList<BaseFragment>()
        fragments.add(CreateOrderSpotFragment())
        fragments.add(ChartSpotFragment())
        return fragments
    }

    private fun setRefreshEnabled(enabled: Boolean) {
        binding.lottieRefreshLayout.isEnabled = enabled
    }

    /**
     * An empty base or quote coin shows the placeholder string in the badge instead of a blank.
     */
    private fun bindInstrumentInfo(info: SpotInstrumentsInfo) {
        val fallback = getString(R.string.txt_placeholder)
        val baseCoin = info.baseCoin.ifEmpty { fallback }
        val quoteCoin = info.quoteCoin.ifEmpty { fallback }
        binding.badge.text = getString(R.string.app_badge_short, baseCoin, quoteCoin)

        // The leverage label is hidden if the instrument has no margin or spot is selected.
        // updateMarginTabs applies the same rule.
        binding.leverageTv.visibility =
            if (!info.isMarginEnabled || viewModel.spotSelectedFlow.value) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    private fun bindTicker(ticker: SpotTicker) {
        // An empty symbol leaves the previous title text in place.
        ticker.symbol.takeIf { it.isNotEmpty() }?.let { symbol ->
            binding.displayTitle.text = getString(R.string.app_main_title, symbol)
        }
        binding.displayTitle.setTextColor(
            requireContext().getColor(
                when {
                    ticker.price24hPcnt.isPositiveNumber() -> R.color.trading_green
                    ticker.price24hPcnt.isNegativeNumber() -> R.color.trading_red
                    else -> R.color.price_neutral
                }
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter before dropping the binding releases the pager's hold on it.
        binding.pager.adapter = null
        pagerAdapter = null
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Streams are cleared on pause, at the same moment the RESUMED-scoped collectors below are
        // cancelled.
        viewModel.clearPublicStreams()
    }

    override fun onResume() {
        super.onResume()
        sendAnalyticsEvent(AnalyticsEvent("app_spot_screen_opened"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pair selector (S1) is the drawer's panel.
        if (childFragmentManager.findFragmentById(R.id.pairDrawer) == null) {
            childFragmentManager.beginTransaction().replace(R.id.pairDrawer, NordeTecFragment()).commit()
        }

        binding.title.setClickListener {
            viewModel.selectSpot()
        }
        binding.marginTitle.setClickListener {
            viewModel.onMarginModeClicked()
        }

        val adapter = pagerAdapter
        // A new adapter is built when none exists or when its saved state bundle holds two entries
        // or fewer.
        val needCreatePagerAdapter = adapter == null || (adapter.saveState() as Bundle).size() <= 2

        if (needCreatePagerAdapter) {
            pagerAdapter = MarketPagerAdapter(
                fragments = createFragments(),
                fm = childFragmentManager,
                lifecycle = lifecycle,
            )
        }
        binding.pager.offscreenPageLimit = 2
        binding.pager.adapter = pagerAdapter

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Pull-to-refresh is allowed only on the order page (position 0), not on the
                // chart.
                setRefreshEnabled(position == 0)
            }
        })

        TabLayoutMediator(binding.navTabs, binding.pager) { tab, position ->
            tab.icon = AppCompatResources.getDrawable(
                requireContext(),
                if (position == 0) R.drawable.ic_coin_and_finger_touch else R.drawable.ic_candlestick_chart
            )
        }.attach()
        // A null tab gives a null position, which matches neither branch and sends no event.
        binding.navTabs.setOnTabSelectedListener {
            when (it?.position) {
                0 -> sendAnalyticsEvent(AnalyticsEvent("app_spot_screen_trade_segment_clicked"))
                1 -> sendAnalyticsEvent(AnalyticsEvent("app_spot_screen_chart_segment_clicked"))
            }
        }

        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {
                viewModel.onDrawerIsOpened(true)
            }

            override fun onDrawerClosed(drawerView: View) {
                viewModel.onDrawerIsOpened(false)
            }

            override fun onDrawerStateChanged(newState: Int) {
                // Any drawer state change, such as the start of a drag, hides the keyboard.
                hideKeyboard()
            }
        })

        binding.layoutChange.setClickListener {
            sendAnalyticsEvent(AnalyticsEvent("app_spot_screen_pair_selection_clicked"))
            // The same control toggles the drawer: it closes it if open, otherwise opens it.
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
        }

        binding.lottieRefreshLayout.setOnRefreshListener {
            viewModel.onScreenShown()
        }

        binding.layoutMain.setClickListener {
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Every collector below starts on each resume and is cancelled on each pause, so no
            // view is touched while the screen is paused.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    networkMonitor.spotStateFlow.collect { state ->
                        viewModel.setMarginMode(state.value == true)
                    }
                }
                launch {
                    networkMonitor.networkStatusFlow.collect {
                        // Null statuses are skipped and leave the bar as it is.
                        it ?: return@collect
                        updateNetworkStatus(it)
                    }
                }
                launch {
                    viewModel.spotSelectedFlow.collect {
                        updateMarginTabs(it)
                    }
                }
                launch {
                    viewModel.refreshingFlow.collect {
                        updateRefreshing(it)
                    }
                }

                launch {
                    viewModel.tickerFlow.collect {
                        bindTicker(it)
                    }
                }
                launch {
                    viewModel.instrumentInfoFlow.collect {
                        bindInstrumentInfo(it)
                    }
                }
                launch {
                    viewModel.orderActionFlow.collect { event ->
                        val action = event.takeValue() ?: return@collect
                        delay(100)
                        when (action) {
                            is SpotViewModel.OrderAction.CreateOrder -> {
                                // CreateOrder shows the order page with a smooth scroll, and
                                // NoOrderAction shows the chart page.
                                binding.pager.setCurrentItem(0, true)
                            }

                            SpotViewModel.OrderAction.NoOrderAction -> {
                                binding.pager.setCurrentItem(1, true)
                            }
                        }
                    }
                }
                launch {
                    viewModel.refreshTriggerFlow.collect { isFinished ->
                        if (!isFinished) {
                            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                                binding.drawerLayout.closeDrawer(GravityCompat.START)
                            }
                        }
                    }
                }
                launch {
                    viewModel.refreshRequestsFlow.collect {
                        // Each emission navigates to the help destination through navigateSafely.
                        val action = SpotNavDirections.toHelp()
                        findNavController().navigateSafely(action)
                    }
                }
                launch {
                    MotionEventBus.events.collect {
                        handleTouch(it)
                    }
                }
            }
        }
    }

    /**
     * The two tab titles swap colours: the selected mode gets tab_selected and the other gets
     * secondary.
     */
    private fun updateMarginTabs(isSpotSelected: Boolean) {
        binding.title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isSpotSelected) R.color.tab_selected else R.color.secondary
            )
        )
        binding.marginTitle.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isSpotSelected) R.color.secondary else R.color.tab_selected
            )
        )
        binding.leverageTv.visibility = run {
            if (isSpotSelected) {
                View.GONE
            } else {
                // The current instrument info is read here so that the label ends up right
                // whichever of the two flows emits last.
                if (viewModel.instrumentInfoFlow.value.isMarginEnabled) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    /**
     * Statuses other than CONNECTED, RECONNECTING and DISCONNECTED change nothing.
     */
    private suspend fun updateNetworkStatus(status: NetworkMonitor.ConnectionState) {
        when (status) {
            NetworkMonitor.ConnectionState.CONNECTED -> {
                // Reconnecting within the delay cancels the pending expansion, so a short drop
                // never shows the bar.
                networkStatusJob?.cancel()
                networkStatusJob = null
                collapseNetworkStatus()
            }

            NetworkMonitor.ConnectionState.RECONNECTING,
            NetworkMonitor.ConnectionState.DISCONNECTED -> {
                // The delayed expansion runs in its own job, so this collector keeps handling
                // further statuses during the 4 s delay.
                networkStatusJob?.cancel()
                // Show the network status bar only after a delay
                networkStatusJob = viewLifecycleOwner.lifecycleScope.launch {
                    // Each new RECONNECTING or DISCONNECTED status restarts the timer. For
                    // example, statuses at 0 s and 3 s expand the bar at 7 s. The job lives in the
                    // view lifecycle scope, so it still fires if the screen is paused during the
                    // wait, but it ends when the view is destroyed.
                    delay(4_000)
                    expandNetworkStatus()
                }
            }

            else -> {
                // do nothing
            }
        }
    }

    private fun updateRefreshing(loading: Boolean) {
        // This method only stops the spinner when loading ends; the layout starts it itself on a
        // swipe, so a true value does nothing here.
        if (!loading && binding.lottieRefreshLayout.isRefreshing) {
            binding.lottieRefreshLayout.isRefreshing = false
        }
    }
}
