/*
 * Base class that connects the reverse-position confirmation bottom sheet to Hilt. Attaching wraps
 * the host context and injects the ReversePositionConfirmDialog subclass through a component
 * obtained from a lazily created FragmentComponentManager. The wrapper, the manager and the
 * injected flag persist for the fragment's life, so repeated lifecycle calls reuse them.
 * getContext, the layout inflater and the view model factory all route through this
 * component-aware setup.
 */
package app.hilt.reverseposition;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorritro.android.ui.base.BaseBottomSheetDialogFragment;
import com.dorritro.android.ui.futures.createorder.dialog.reverse.ReversePositionConfirmDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ReversePositionConfirmDialogBase extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    /**
     * Set before injecting, so the two onAttach overloads together inject at most once.
     */
    private boolean injected = false;
    /**
     * True when the get-context fix flag is disabled; getContext then keeps returning the wrapper
     * after detach.
     */
    private boolean contextInjected;
    /**
     * Volatile because getComponentManager reads it outside the lock.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    private void initComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext() to avoid re-entering the overridden getContext.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // Rechecked under the lock so only one manager is ever stored.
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
            // If the component does not implement the injector interface, this cast fails at
            // runtime.
            this.injected = true;
            ((ReversePositionConfirmDialogInjector) generatedComponent()).injectReversePositionConfirmDialog((ReversePositionConfirmDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach, or after detach when the fix flag is clear.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is built around the superclass factory passed in here.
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
        // The clone carries a component-aware wrapper, so views inflated for this dialog reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when the fragment is attached again to an activity other than the one its wrapper
        // came from.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }
}
