/*
 * Wires PhoneVerifyMainFragment into Hilt dependency injection. Both onAttach overloads first
 * build a wrapped context in initComponentContext, then call injectIfNecessary. That method casts
 * the lazily created component to PhoneVerifyMainFragmentInjector and injects the fragment once
 * per instance. getContext and onGetLayoutInflater hand out the wrapped context, and view models
 * come from the factory that DefaultViewModelFactories returns.
 */
package app.ui.phoneverify;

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
import com.dorritro.android.ui.security.changephone.main.PhoneVerifyMainFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PhoneVerifyMainFragmentBase extends BaseFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in getComponentManager sees a manager that another
     * thread has fully published.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper componentContext;
    private boolean directBootAware;
    private boolean injected = false;

    public PhoneVerifyMainFragmentBase() {
    }

    private void initComponentContext() {
        // The body runs only while componentContext is null, so the wrapper and directBootAware
        // keep the values computed from the first context.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            directBootAware = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // directBootAware can only be true after initComponentContext has run. So with no
        // superclass context this returns either null (flag false) or the wrapper built earlier
        // (flag true).
        if (super.getContext() == null && !directBootAware) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNecessary();
    }

    /** Returns an inflater whose context is wrapped for this fragment's component. */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** Returns the generated component. */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /** Returns the component manager, creating it on first use. */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check under componentLock keeps two threads that both saw null
                // from each creating a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Default implementation for injecting this object with Hilt. */
    protected void injectIfNecessary() {
        // The flag is set first, so the repeat call from the other onAttach overload does nothing.
        // A component that does not implement PhoneVerifyMainFragmentInjector makes the cast throw
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((PhoneVerifyMainFragmentInjector) generatedComponent())
                    .injectFragment((PhoneVerifyMainFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /** Rejects a second attach to a different activity. */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, before any wrapper exists, or when the wrapper still belongs
        // to this activity; a different activity fails the check.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNecessary();
    }
}
