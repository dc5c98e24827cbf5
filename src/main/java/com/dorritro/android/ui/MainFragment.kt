/*
 * Runs the main screen: a pager with five pages (0 to 4) switched by a bottom navigation bar, with
 * each back press sent to the page of the selected tab. While the view is started, it collects
 * network restriction and auth state, app-wide navigation events, update events, banner loading
 * and promotions, and turns them into navigation, tab switches, dialogs or a permission request.
 * selectedTabId holds the last accepted tab so onResume can select it again. Because _binding is
 * never cleared here, a recreated view reuses the same root, pager and adapter. Tab switches
 * started from event and back handlers are posted to the main looper instead of being applied at
 * once.
 */
package com.dorritro.android.ui

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.dorritro.android.AppController
import com.dorritro.android.R
import com.dorritro.android.ui.MainViewModel.MainViewEvent
import com.dorritro.android.ui.base.BackPressHandler
import com.dorritro.android.ui.futures.FuturesViewModel
import com.dorritro.android.ui.futures.createorder.CreateOrderFuturesViewModel
import com.dorritro.android.ui.spot.SpotViewModel
import com.dorritro.android.utils.NavigationEvent
import com.dorritro.android.utils.StartType
import app.core.AppControllerViewModel
import app.core.PermissionRequester
import dagger.hilt.android.AndroidEntryPoint
import app.binding.MainNavBinding
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.network.NetworkMonitor
import app.notice.ToastHelper
import app.pager.CustomPagerAdapter
import app.promotion.CaldaNiaFragment
import app.update.UpdateDialogFragment
import app.utils.AnalyticsEvent
import app.utils.UiEvents
import app.utils.navigateSafely

@AndroidEntryPoint
class MainFragment : BaseFragment() {

    private var _binding: MainNavBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has set _binding.
     */
    val binding: MainNavBinding get() = _binding!!

    /**
     * exitPending is true only during the two-second window opened by handleHomeBack, and exitJob
     * holds that window's coroutine so a new window cancels the old one.
     */
    private var exitPending = false
    private var exitJob: Job? = null

    private var pagerAdapter: CustomPagerAdapter? = null

    /**
     * Tab selected again in onResume. It starts at home and is not updated when wallet is tapped
     * while logged out.
     */
    private var selectedTabId: Int = R.id.home

    /**
     * Makes the jump to the initial destination happen once per fragment instance, not again when
     * the view is recreated.
     */
    private var permissionRequested = false

    private lateinit var permissionManager: PermissionRequester

    @Inject
    lateinit var appControllerViewModel: AppControllerViewModel

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    private val mainViewModel: MainViewModel by activityViewModels()

    private val futuresViewModel: FuturesViewModel by activityViewModels()
    private val createOrderViewModel: CreateOrderFuturesViewModel by activityViewModels()
    private val spotViewModel: SpotViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so it only takes back presses while
        // the fragment is at least started. It consumes every back press it gets, and a selected
        // id outside these five does nothing.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            when (binding.bottomNav.selectedItemId) {
                R.id.futures -> handleFuturesBack()
                R.id.home -> handleHomeBack()
                R.id.spot -> handleSpotBack()
                R.id.markets -> handleMarketBack()
                R.id.wallet -> handleWalletBack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returning the existing root keeps the pager, its adapter and the listeners from the
        // first onViewCreated. The inflater and container are ignored on these later calls.
        val existingRoot = _binding?.root
        if (existingRoot != null) return existingRoot
        _binding = MainNavBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        mainViewModel.cancelUpdateJob()
    }

    override fun onResume() {
        super.onResume()
        // Setting selectedItemId runs the item-selected listener, so this also moves the pager
        // through onNavigationItemSelected.
        if (binding.bottomNav.selectedItemId != selectedTabId) {
            binding.bottomNav.selectedItemId = selectedTabId
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        permissionManager = PermissionRequester(this)

        if (!permissionRequested) {
            permissionRequested = true
            findNavController().navigateSafely(
                MainFragmentDirections.toInitial()
            )
        }

        val safeBinding = binding

        // With page indices 0 to 4, a limit of five on each side keeps every tab page alive while
        // other tabs are shown.
        safeBinding.pager.offscreenPageLimit = 5

        // The adapter is created once. The back handlers later read its fragments list by the same
        // indices the tabs use.
        if (pagerAdapter == null) {
            val adapter = CustomPagerAdapter(childFragmentManager)
            pagerAdapter = adapter
            safeBinding.pager.adapter = adapter
        }
        safeBinding.bottomNav.setOnItemSelectedListener {
            onNavigationItemSelected(safeBinding, it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Every child collector below is cancelled when the view stops and launched again when
            // it starts, so each flow is collected anew on each start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    val restrictedFlow = networkMonitor.userRestrictedFlow
                        .onEach { Log.d("StartupBug", "onMainUserRestricted: $it") }

                    val biometricFlow = appControllerViewModel.authStateFlow
                        .onEach { Log.d("StartupBug", "onMainUserBiometric: ${it.value}") }
                        .map { it.value }

                    // combine emits only after both flows have produced a value, and then again on
                    // every change of either. Each emission calls start with the newest pair, and
                    // collect() with no action only keeps the chain running.
                    combine(restrictedFlow, biometricFlow) { isRestricted, isBiometric ->
                        mainViewModel.start(
                            isNewSession = isRestricted,
                            isActive = isBiometric
                        )
                    }.collect()
                }

                launch {
                    // Maps each app-wide navigation event to a destination or a posted tab switch.
                    // Event types not listed here are ignored.
                    UiEvents.utilsFlow.collect { event ->
                        when (event) {
                            is NavigationEvent.Done -> {
                                findNavController().navigateSafely(MainFragmentDirections.toHome())
                            }

                            is NavigationEvent.Empty -> {
                                postSelectMarketTab()
                            }

                            is NavigationEvent.GoToAlerts -> {
                                sendLoginState(event.isNotification)
                            }

                            is NavigationEvent.GoToAlertsDefault -> {
                                navigateToLogin(event.enabled)
                            }

                            is NavigationEvent.Idle -> {
                                findNavController().navigateSafely(MainFragmentDirections.toWallet())
                            }

                            is NavigationEvent.OpenWithType -> {
                                postNotificationEvent(event)
                            }

                            is NavigationEvent.StartTypeAction -> {
                                postSpotEvent(event.startType)
                            }

                            else -> {}
                        }
                    }
                }

                launch {
                    mainViewModel.events.collect { event ->
                        showEventDialog(event)
                    }
                }

                launch {
                    mainViewModel.bannersLoaded.collect {
                        // Runs once for every emission, so each banner load asks for the
                        // notification permission again.
                        permissionManager.requestPermission(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }

                launch {
                    // Each emitted model opens a new dialog. Nothing here checks whether one is
                    // already showing.
                    mainViewModel.promotionBanners.collect { model ->
                        CaldaNiaFragment(model)
                            .show(childFragmentManager, null)
                    }
                }
            }
        }
    }

    /**
     * Returns true for the five known tab ids and false for any other id, which the bar treats as
     * a rejected selection.
     */
    private fun onNavigationItemSelected(binding: MainNavBinding, item: MenuItem): Boolean {
        // Wallet only becomes the remembered tab when the user is logged in
        if (!(item.itemId == R.id.wallet && !AppController.getInstance().isLoggedIn2)) {
            selectedTabId = item.itemId
        }

        when (item.itemId) {
            R.id.home -> {
                logEvent(AnalyticsEvent("app_home_screen_bottom_navigation_clicked"))
                binding.pager.currentItem = 0
            }

            R.id.spot -> {
                logEvent(AnalyticsEvent("app_spot_screen_bottom_navigation_clicked"))
                binding.pager.currentItem = 1
            }

            R.id.markets -> {
                logEvent(AnalyticsEvent("app_market_screen_bottom_navigation_clicked"))
                binding.pager.currentItem = 2
            }

            R.id.futures -> {
                logEvent(AnalyticsEvent("app_futures_screen_bottom_navigation_clicked"))
                binding.pager.currentItem = 3
            }

            R.id.wallet -> {
                logEvent(AnalyticsEvent("app_wallet_screen_bottom_navigation_clicked"))

                // When logged out, the pager stays on its current page and the login screen opens
                // with isGoToAlert false.
                if (AppController.getInstance().isLoggedIn2) {
                    binding.pager.currentItem = 4
                } else {
                    navigateToLogin(false)

                }
            }

            else -> return false
        }
        return true
    }


    /**
     * The three update variants differ only in the arguments passed. An optional update marks the
     * update as recommended and has a URL, change log and dismiss callback. Change-logs-only has
     * no URL. A forced update has a URL but no change log or dismiss callback.
     */
    private fun showEventDialog(event: MainViewEvent) {
        when (event) {
            MainViewEvent.NoneEvent -> {

            }

            is MainViewEvent.OptionalUpdate -> {
                val dialog = UpdateDialogFragment(
                    titleResId = event.titleRes,
                    messageResId = event.messageRes,
                    recommendedUpdate = true,
                    updateUrl = event.updateUrl,
                    changeLog = event.whatsNewItems,
                    onDismissCallback = event.onDismissCallback
                )
                dialog.show(childFragmentManager, null)
            }

            is MainViewEvent.ShowChangeLogsOnly -> {
                UpdateDialogFragment(
                    titleResId = event.titleRes,
                    messageResId = event.messageRes,
                    changeLog = event.whatsNewItems,
                    onDismissCallback = event.onDismissCallback
                ).show(childFragmentManager, null)
            }

            is MainViewEvent.ForcedUpdate -> {
                UpdateDialogFragment(
                    titleResId = event.titleRes,
                    messageResId = event.messageRes,
                    forceUpdate = true,
                    updateUrl = event.updateUrl
                ).show(childFragmentManager, null)
            }
        }
    }

    /**
     * If the futures page does not consume the press (onBackPressed returns false), the bar
     * switches to home. If the adapter is null or the page is not a BackPressHandler, nothing
     * happens.
     */
    private fun handleFuturesBack() {
        val fragment = pagerAdapter?.fragments?.get(3)
        if (fragment is BackPressHandler && !fragment.onBackPressed()) {
            Handler(Looper.getMainLooper()).post {
                binding.bottomNav.selectedItemId = R.id.home
            }
        }
    }

    private fun handleHomeBack() {
        val fragment = pagerAdapter?.fragments?.get(0)
        if (fragment is BackPressHandler && !fragment.onBackPressed()) {
            // Example: the first unhandled press shows the toast and opens a 2000 ms window. A
            // second press inside it finishes the activity, and a press after it shows the toast
            // again. The finally block clears the flag even when the job is cancelled by a new
            // press or by the view's destruction.
            if (exitPending) {
                requireActivity().finish()
            } else {
                // A second back press within two seconds closes the app
                exitJob?.cancel()
                exitJob = viewLifecycleOwner.lifecycleScope.launch {
                    val message = getString(R.string.in_order_to_quit_press_back_again)

                    ToastHelper.showInfo(
                        requireContext(),
                        message,
                    )
                    exitPending = true
                    try {
                        delay(2000)
                    } finally {
                        exitPending = false
                    }
                }
            }
        }
    }

    private fun handleMarketBack() {
        val fragment = pagerAdapter?.fragments?.get(2)
        if (fragment is BackPressHandler && !fragment.onBackPressed()) {
            Handler(Looper.getMainLooper()).post {
                binding.bottomNav.selectedItemId = R.id.home
            }
        }
    }

    /**
     * Same rule as the futures page, with the switch to home done by postSelectHomeTab.
     */
    private fun handleSpotBack() {
        val fragment = pagerAdapter?.fragments?.get(1)
        if (fragment is BackPressHandler && !fragment.onBackPressed()) {
            postSelectHomeTab()
        }
    }

    private fun handleWalletBack() {
        val fragment = pagerAdapter?.fragments?.get(4)
        if (fragment is BackPressHandler && !fragment.onBackPressed()) {
            Handler(Looper.getMainLooper()).post {
                binding.bottomNav.selectedItemId = R.id.home
            }
        }
    }

    private fun sendLoginState(isGoToLogin: Boolean) {
        findNavController().navigateSafely(
            MainFragmentDirections.toLoginState(isGoToLogin)
        )
    }

    /**
     * For a Default start type, the futures state is reset and refreshed, and a trade signal is
     * set only when flag is exactly true, so null or false skips it. The futures tab is selected
     * in every case, which moves the pager to page 3.
     */
    private fun postNotificationEvent(event: NavigationEvent.OpenWithType) {
        Handler(Looper.getMainLooper()).post {
            if (event.startType is StartType.Default) {
                futuresViewModel.resetAndRefresh()
                if (event.flag == true) {
                    createOrderViewModel.setTradeSignal(event.listener)
                }
            }
            binding.bottomNav.selectedItemId = R.id.futures
        }
    }

    /**
     * Passes isGoToAlert, then this fragment's destination id, then false, to the login
     * destination.
     */
    private fun navigateToLogin(isGoToAlert: Boolean) {
        findNavController().navigateSafely(
            MainFragmentDirections.toLogin(
                isGoToAlert,
                R.id.mainFragment,
                false
            )
        )
    }

    /**
     * A Default start type resets the spot pair first. Any start type then selects the spot tab,
     * which moves the pager to page 1.
     */
    private fun postSpotEvent(startType: StartType) {
        Handler(Looper.getMainLooper()).post {
            if (startType is StartType.Default) {
                spotViewModel.resetForNewPairPublic()
            }
            binding.bottomNav.selectedItemId = R.id.spot
        }
    }

    private fun postSelectMarketTab() {
        Handler(Looper.getMainLooper()).post {
            binding.bottomNav.selectedItemId = R.id.markets
        }
    }

    private fun postSelectHomeTab() {
        Handler(Looper.getMainLooper()).post {
            binding.bottomNav.selectedItemId = R.id.home
        }
    }
}
