/*
 * Base class that gives the anti-phishing info fragment Hilt injection. Attaching wraps the host
 * context once, creates the FragmentComponentManager on demand, and injects the
 * AntiPhishingInfoFragment subclass through that manager's component. The manager and the wrapper
 * are shared across calls, so injection and context lookups all use the same component. Calls must
 * follow the fragment lifecycle: onAttach has to run before injection happens, and a second attach
 * to another activity is rejected.
 */
package app.hilt.antiphishing;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorritro.android.ui.base.BaseFragment;
import com.dorritro.android.ui.security.antiphishing.info.AntiPhishingInfoFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class AntiPhishingInfoFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    /**
     * When this fix flag reads as disabled, getContext still returns the wrapper after the
     * fragment detaches.
     */
    private boolean contextInjected;
    /**
     * Volatile so the unlocked first null check in getComponentManager sees a manager built on
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initComponentContext() {
        if (this.componentContext == null) {
            // Wraps the superclass context directly; calling the overridden getContext here would
            // loop back into this method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before any attach, super.getContext() is null and the flag is false, so callers get
        // null.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to DefaultViewModelFactories, which returns the factory
        // this fragment's view models use.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater see a context bound to this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * The null test repeats inside the lock so two racing threads do not create two managers.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // Marked before the call so a second onAttach overload does not inject twice; a thrown
            // injection is not attempted again.
            this.injected = true;
            ((AntiPhishingInfoFragmentInjector) generatedComponent()).injectAntiPhishingInfoFragment((AntiPhishingInfoFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects a reattach whose existing wrapper points at a different activity; a fresh
        // fragment has no wrapper and passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }
}
