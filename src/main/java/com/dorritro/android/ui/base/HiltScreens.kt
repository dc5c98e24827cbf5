/*
 * Gives fragment screens their Hilt wiring without generated Hilt classes. HiltFragmentParts holds
 * one fragment's state: its component manager, its wrapped context, the context-fix flag and
 * whether it has been injected. Each of the three open bases (plain fragment, dialog and
 * full-screen sheet) delegates getContext, generatedComponent, the view model factory, the layout
 * inflater and attach-time injection to one HiltFragmentParts. On attach, inject builds the
 * context wrapper first, then casts the fragment component to ScreenInjector and calls the
 * overload for the screen's concrete type.
 */
package com.dorritro.android.ui.base

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import chartspot.ChartSpotFragment
import com.dorritro.android.ui.MainFragment
import com.dorritro.android.ui.futures.FuturesFragment
import com.dorritro.android.ui.futures.createorder.CreateOrderFuturesFragment
import com.dorritro.android.ui.splash.SplashFragment
import com.dorritro.android.ui.spot.SpotFragment
import com.dorritro.android.ui.spot.createorder.CreateOrderSpotFragment
import com.dorritro.android.ui.spot.createorder.dialog.borrowrepay.BorrowRepayDialog
import com.dorritro.android.ui.wallet.WalletFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.futures.chart.ChartFuturesFragment

/**
 * The Hilt bases of the screens whose own Hilt classes the tree lacks (the Hilt Gradle plugin would
 * write one per @AndroidEntryPoint screen): the screens with injected fields or their own
 * @Inject view models share these three, one per kind of screen, and [ScreenInjector] injects them.
 */
internal class HiltFragmentParts(private val fragment: Fragment, private val hostContext: () -> Context?) {
    /**
     * Built once, from the first host context seen, and reused on every later call.
     */
    private var componentContext: ContextWrapper? = null
    private var fixDisabled = false
    private var injected = false
    val componentManager by lazy { FragmentComponentManager(fragment) }

    /** Null before attach unless the fix is disabled; then the fragment's wrapper of its host. */
    fun context(): Context? {
        // Before attach the host context is null and this returns null. Once the wrapper exists
        // and the fix was found disabled, the cached wrapper is returned even when the host
        // context is null again.
        if (hostContext() == null && !fixDisabled) return null
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(hostContext(), fragment)
            // The fix flag is read from the host context once, at the same moment the wrapper is
            // created.
            fixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(hostContext())
        }
        return componentContext
    }

    /**
     * The clone carries the component context wrapper, so views inflated by this fragment get the
     * fragment's Hilt context.
     */
    fun inflater(inflater: LayoutInflater): LayoutInflater =
        inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, fragment))

    /** Injects once, when first attached. */
    fun inject() {
        // onAttach can run again when the fragment is reattached; the flag limits injection to one
        // time per fragment instance.
        if (injected) return
        injected = true
        // Called for its side effect: it creates the wrapper and reads the fix flag before the
        // component is fetched.
        context()
        val component = componentManager.generatedComponent() as ScreenInjector
        // The when has no else branch, so a fragment of any type not listed here is attached
        // without being injected.
        when (fragment) {
            is MainFragment -> component.inject(fragment)
            is SplashFragment -> component.inject(fragment)
            is SpotFragment -> component.inject(fragment)
            is CreateOrderSpotFragment -> component.inject(fragment)
            is ChartSpotFragment -> component.inject(fragment)
            is BorrowRepayDialog -> component.inject(fragment)
            is FuturesFragment -> component.inject(fragment)
            is CreateOrderFuturesFragment -> component.inject(fragment)
            is ChartFuturesFragment -> component.inject(fragment)
            is WalletFragment -> component.inject(fragment)
        }
    }
}

/** The fragment component's injectors for the screens with injected fields. */
internal interface ScreenInjector {
    fun inject(fragment: MainFragment)
    fun inject(fragment: SplashFragment)
    fun inject(fragment: SpotFragment)
    fun inject(fragment: CreateOrderSpotFragment)
    fun inject(fragment: ChartSpotFragment)
    fun inject(fragment: BorrowRepayDialog)
    fun inject(fragment: FuturesFragment)
    fun inject(fragment: CreateOrderFuturesFragment)
    fun inject(fragment: ChartFuturesFragment)
    fun inject(fragment: WalletFragment)
}

open class HiltFragment : BaseFragment(), GeneratedComponentManager<Any> {
    /**
     * The lambda reads the superclass's context, which is the host context, so HiltFragmentParts
     * does not call back into the getContext override below.
     */
    private val hilt = HiltFragmentParts(this) { super.getContext() }
    override fun getContext(): Context? = hilt.context()
    override fun generatedComponent(): Any = hilt.componentManager.generatedComponent()
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    override fun onGetLayoutInflater(savedInstanceState: Bundle?) = hilt.inflater(super.onGetLayoutInflater(savedInstanceState))
    /**
     * Injection comes after super.onAttach, once the host context that context() needs is set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        hilt.inject()
    }
}

/**
 * Same delegation as HiltFragment, on top of BaseDialogFragment.
 */
open class HiltDialogFragment : BaseDialogFragment(), GeneratedComponentManager<Any> {
    private val hilt = HiltFragmentParts(this) { super.getContext() }
    override fun getContext(): Context? = hilt.context()
    override fun generatedComponent(): Any = hilt.componentManager.generatedComponent()
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    override fun onGetLayoutInflater(savedInstanceState: Bundle?) = hilt.inflater(super.onGetLayoutInflater(savedInstanceState))
    override fun onAttach(context: Context) {
        super.onAttach(context)
        hilt.inject()
    }
}

/**
 * Same delegation as HiltFragment, on top of FullScreenBottomSheetDialogFragment.
 */
open class HiltSheetFragment : FullScreenBottomSheetDialogFragment(), GeneratedComponentManager<Any> {
    private val hilt = HiltFragmentParts(this) { super.getContext() }
    override fun getContext(): Context? = hilt.context()
    override fun generatedComponent(): Any = hilt.componentManager.generatedComponent()
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    override fun onGetLayoutInflater(savedInstanceState: Bundle?) = hilt.inflater(super.onGetLayoutInflater(savedInstanceState))
    override fun onAttach(context: Context) {
        super.onAttach(context)
        hilt.inject()
    }
}
