/*
 * Shows a wallet screen with four pages in a ViewPager2 that is linked to a TabLayout. Tab changes
 * are reported to an activity-scoped WalletViewModel, and pull-to-refresh is enabled only on the
 * first page. While the view is resumed, coroutines collect network state, ActionBus signals and
 * withdraw events. These either call the view model, switch pages or navigate. The binding exists
 * only between onCreateView and onDestroyView, and every getBinding call relies on that window.
 */
package com.dorritro.android.ui.wallet

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.dorritro.android.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject
import app.binding.WalletFragmentBinding
import app.market.ui.MarketPagerAdapter
import app.network.NetworkMonitor
import app.positionlist.ActionBus
import com.dorritro.android.ui.base.HiltFragment as PositionListFragment
import app.utils.AnalyticsEvent
import app.utils.navigateSafely
import app.nornelix.NorneLixFragment
import app.wallet.futures.WalletFuturesFragment
import belsario.BelsaRioFragment
import ui.wallet.spot.WalletSpotFragment

@AndroidEntryPoint
class WalletFragment : PositionListFragment(){

    /**
     * Set in onCreateView and cleared in onDestroyView; outside that span getBinding throws.
     */
    private var binding: WalletFragmentBinding? = null
    /**
     * Outlives the view, so it is still set when onViewCreated runs again unless onDestroyView has
     * already dropped it.
     */
    private var pagerAdapter: MarketPagerAdapter? = null
    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that activity
     * and survives view recreation.
     */
    private val viewModel by activityViewModels<WalletViewModel>()

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    /**
     * List order fixes page positions: 0 is BelsaRioFragment, 1 spot, 2 futures and 3
     * NorneLixFragment. configureTab titles and the ActionBus page jumps depend on this order.
     * Each call builds new fragment instances.
     */
    private fun createFragments(): ArrayList<Fragment> {
        val list = ArrayList<Fragment>()
        list.add(BelsaRioFragment())
        list.add(ui.wallet.spot.WalletSpotFragment())
        list.add(WalletFuturesFragment())
        list.add(NorneLixFragment())
        return list
    }

    private fun bindTabListener() {
        getBinding().tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is reported as index 0.
                viewModel.setTabIndex(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    fun getBinding() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return WalletFragmentBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached and both references are dropped, so the next onViewCreated sees
        // a null pagerAdapter and builds a fresh one.
        getBinding().viewPager.adapter = null
        pagerAdapter = null
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the RESUMED-bound collectors below: view model work stops once the screen
        // leaves the foreground.
        viewModel.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from other screens, not only on first open.
        logEvent(AnalyticsEvent("app_wallet_screen_opened"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindTabListener()
        val binding = getBinding()
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
            // The spinner is hidden after a fixed 1000 ms whatever the refresh outcome. The
            // callback uses the binding captured in this call.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.swipeRefresh.isRefreshing = false
            }, 1000)
        }
        // Reuse the existing adapter only when it has restored more than four saved entries
        if (pagerAdapter == null || (pagerAdapter?.saveState() as Bundle).size() <= 4) {
            // For example, a null adapter, or a saved-state Bundle holding 4 entries, leads here
            // and builds a new adapter with new fragments.
            pagerAdapter = MarketPagerAdapter(createFragments(), childFragmentManager, lifecycle)
        }

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only page 0 allows pull-to-refresh; on pages 1 to 3 the swipe gesture is
                // disabled.
                setRefreshEnabledOf(this@WalletFragment, position == 0)
            }
        })

        binding.viewPager.adapter = pagerAdapter
        // Tab titles come from configureTab by page position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(this, tab, position)
        }.attach()

        val lifecycleOwner = viewLifecycleOwner

        lifecycleOwner.lifecycleScope.launch {
            // Collectors start on each resume and are cancelled when the view drops below RESUMED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    networkMonitor.privateStateFlow.collect {
                        // Only an explicit true counts as active; false or null deactivates.
                        viewModel.setActive(it.value == true)
                    }
                }

                launch {
                    ActionBus.refreshFlow.collect {
                        viewModel.refresh()
                    }
                }

                launch {
                    ActionBus.retryFlow.collect {
                        // A retry signal jumps to page 3, the transaction_title tab; clear goes to
                        // page 2 and reload to page 1.
                        getBinding().viewPager.currentItem = 3
                    }
                }
                launch {
                    ActionBus.clearFlow.collect {
                        getBinding().viewPager.currentItem = 2
                    }
                }
                launch {
                    ActionBus.reloadFlow.collect {
                        getBinding().viewPager.currentItem = 1
                    }
                }
                launch {
                    viewModel.withdrawEventFlow.collect {
                        // Navigates only when takeValue yields a non-null value.
                        if (it.takeValue() != null) {
                            findNavController().navigateSafely(WalletFragmentDirections.toWithdraw(false))
                        }
                    }
                }
            }
        }
    }

    companion object {
        private fun configureTab(
            walletFragment: WalletFragment,
            tab: TabLayout.Tab,
            position: Int
        ) {
            // Positions beyond 3 get an empty title.
            val title = when (position) {
                0 -> walletFragment.getString(R.string.overview)
                1 -> walletFragment.getString(R.string.spot)
                2 -> walletFragment.getString(R.string.future)
                3 -> walletFragment.getString(R.string.transaction_title)
                else -> ""
            }
            tab.text = title
        }

        private fun setRefreshEnabledOf(self: WalletFragment, enabled: Boolean) {
            // Goes through getBinding, so it only works while the view exists.
            self.getBinding().swipeRefresh.isEnabled = enabled
        }
    }
}
