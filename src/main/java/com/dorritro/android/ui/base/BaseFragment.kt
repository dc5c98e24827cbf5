package com.dorritro.android.ui.base

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.dorritro.android.R
import com.dorritro.android.ui.MainFragmentDirections
import com.dorritro.android.utils.NavigationEvent
import app.utils.navigateSafely
import kotlinx.coroutines.launch
import app.utils.AnalyticsEvent
import app.utils.UiEvents
import app.utils.hideKeyboard
import app.utils.setOnSafeClickListener as setSafeClickListener

open class BaseFragment : Fragment() {
    /**
     * Every click hides the keyboard first, then calls onClick with the clicked view.
     */
    protected fun View.setClickListener(onClick: (View) -> Unit) {
        setOnClickListener {
            this@BaseFragment.hideKeyboard()
            onClick(it)
        }
    }

    // The screens call the shared safe click listener as a member.
    protected fun View.setOnSafeClickListener(onClick: (View) -> Unit) = setSafeClickListener(onClick)

    fun getThemeColor(@ColorRes id: Int): Int {
        return ContextCompat.getColor(requireContext(), id)
    }

    fun sendAnalyticsEvent(analyticsEvent: AnalyticsEvent) {
        // This needs a view: calling outside the view lifecycle throws, and the launch is
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            UiEvents.sendEvent(analyticsEvent)
        }
    }

    // The screens' other names for sendAnalyticsEvent.
    fun trackEvent(analyticsEvent: AnalyticsEvent) = sendAnalyticsEvent(analyticsEvent)
    fun logEvent(analyticsEvent: AnalyticsEvent) = sendAnalyticsEvent(analyticsEvent)

    /**
     * Navigates the activity's graph: the tab pages sit in a pager, outside any graph of their own.
     */
    suspend fun requireActivityAndNavigate(navigate: suspend FullScreenNavigator.() -> Unit) {
        FullScreenNavigator(requireActivity().findNavController(R.id.frgmCont_mainAct)).navigate()
    }
}

class FullScreenNavigator(private val navController: NavController) {
    fun loginFullScreen() =
        navController.navigateSafely(MainFragmentDirections.toLogin(false, R.id.mainFragment, false))

    fun profileFullScreen() = navController.navigateSafely(MainFragmentDirections.actionSecondTab())

    // The graph has no search screen: the Markets tab, with its keyword filter, is the search.
    suspend fun searchFullScreen() = UiEvents.emit(NavigationEvent.Empty)
}
