/*
 * Base for a fragment that is injected when it attaches. Both onAttach overloads wrap the host
 * context for the fragment's component and then inject through WithdrawAssetFragmentEntryPoint,
 * guarded so it happens once. The component manager is built lazily under a lock and serves
 * generatedComponent. Context, inflater and view model factory all go through the same component.
 * The concrete class must be WithdrawAssetFragment, as inject casts this to it.
 */
package app.withdraw.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorritro.android.ui.base.BaseFragment;
import com.dorritro.android.ui.wallet.withdraw.withdrawasset.WithdrawAssetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltWithdrawAssetFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Flipped to true by the first inject call so later calls skip injection.
     */
    private boolean injected = false;

    /**
     * Used solely to guard creation of componentManager.
     */
    private final Object componentLock = new Object();

    /**
     * Runs its body only once. contextReady is fixed then and decides whether getContext may
     * return the wrapper while the fragment's own context is null.
     */
    private void setupComponent() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    volatile private FragmentComponentManager componentManager;

    /**
     * Double-checked locking on a volatile field: readers skip the lock after creation, and the
     * inner check prevents a second manager.
     */
    final public FragmentComponentManager getComponentManager() {
        if (componentManager == null)
        {
            synchronized(componentLock)
            {
                if (componentManager == null)
                {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    @Override
    final public Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Subclasses may override this; getComponentManager calls it no more than once.
     */
    protected FragmentComponentManager createComponentManager()
    {
        return new FragmentComponentManager(this);
    }

    private boolean contextReady;

    private ContextWrapper componentContext;

    /**
     * Returns null if the fragment has no context and contextReady is false. In every other case
     * it returns the wrapper, created when first needed.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        setupComponent();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setupComponent();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a previous attach wrapped another activity, because the
        // saved wrapper and component would still reference it.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        setupComponent();
        inject();
    }

    /**
     * The flag guarantees a single injection even when both attach overloads run or the fragment
     * is attached again.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((WithdrawAssetFragmentEntryPoint) generatedComponent()).injectFragment((WithdrawAssetFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
