/*
 * Shows notifications and announcements as two pages of a ViewPager2 tied to a segmented tab
 * control, with a back icon that pops the navigation stack. onCreateView inflates the binding;
 * onViewCreated sets the adapter, picks the first page from the isNotification argument and wires
 * the listeners; onDestroyView drops binding and adapter. The flags syncingPage and scrollingPage
 * stop the tab control and the pager from echoing each other's changes back.
 */
package com.dorritro.android.ui.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavArgsLazy
import androidx.viewpager2.widget.ViewPager2
import app.market.ui.MarketPagerAdapter
import app.alerts.AlertsFragmentArgs
import app.alerts.BaseHiltFragment
import app.utils.AnalyticsEvent
import com.dorritro.android.ui.alert.announcement.AnnouncementsFragment
import com.dorritro.android.ui.alert.notification.NotificationsFragment
import com.dorritro.android.ui.base.BaseFragment
import app.binding.TabsBinding
import androidx.navigation.fragment.NavHostFragment

class AlertsFragment : BaseHiltFragment() {

    /**
     * Set only between onCreateView and onDestroyView; getBinding throws a NullPointerException
     * outside that window.
     */
    private var binding: TabsBinding? = null
    private var adapter: MarketPagerAdapter? = null
    /**
     * syncingPage is true while this code moves the pager, and scrollingPage while the pager
     * callback moves the tab control.
     */
    private var syncingPage = false
    private var scrollingPage = false

    /**
     * List order is the page index: 0 is notifications and 1 is announcements, which is why the
     * announcements case selects item 1.
     */
    private fun createPages(): ArrayList<BaseFragment> {
        return arrayListOf(
            NotificationsFragment(),
            AnnouncementsFragment()
        )
    }
    
    private fun getBinding(): TabsBinding = binding!!

    private fun resolveValue(lazy: NavArgsLazy<AlertsFragmentArgs>): AlertsFragmentArgs = lazy.value

    /**
     * Skips the move while either flag is set, so a tab position set by the page callback does not
     * move the pager a second time.
     */
    private fun selectPage(fragment: AlertsFragment, binding: TabsBinding, i: Int) {
        if (!fragment.syncingPage && !fragment.scrollingPage) {
            fragment.syncingPage = true
            binding.pager.setCurrentItem(i, true)
            fragment.syncingPage = false
        }
    }

    private fun navigateBack(fragment: AlertsFragment, view: View) {
        NavHostFragment.findNavController(fragment)
            .popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TabsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        binding = null
    }

    /**
     * Logs the screen-opened event on every resume, not only on the first one.
     */
    override fun onResume() {
        super.onResume()
        sendAnalyticsEvent(
            AnalyticsEvent("app_alerts_screen_opened")
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getBinding()
        // An existing adapter is kept only while its saved state holds more than two entries.
        if (adapter == null || (adapter?.saveState() as Bundle).size() <= 2) {
            adapter = MarketPagerAdapter(createPages(), childFragmentManager, lifecycle)
        }
        binding.pager.adapter = adapter

        try {
            // With no arguments the lambda throws IllegalStateException, which the catch below
            // logs, so the pager stays on page 0.
            val args = resolveValue(NavArgsLazy(AlertsFragmentArgs::class) { arguments ?: throw IllegalStateException("Fragment $this has null arguments") })
            if (!args.isNotification) {
                syncingPage = true
                // Passing false jumps straight to announcements without a smooth scroll.
                binding.pager.setCurrentItem(1, false)
                syncingPage = false
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        // A tab tap moves the pager via selectPage, for example tapping position 1 sets
        // syncingPage, scrolls to page 1, then clears the flag.
        binding.segmentedGroup.setOnPositionChangedListener {
            selectPage(this, binding, it)
        }

        // A swipe updates the tab control under scrollingPage, so the position listener's
        // selectPage call returns without touching the pager.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (!syncingPage && !scrollingPage) {
                    scrollingPage = true
                    binding.segmentedGroup.setPosition(position, true)
                    scrollingPage = false
                }
            }
        })
        // The back icon pops this screen off the navigation back stack.
        binding.icon.setOnClickListener {
            navigateBack(this, it)
        }
    }

}
