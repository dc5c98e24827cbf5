/*
 * Base for a fragment that gets its dependencies on attach. Both onAttach overloads wrap the host
 * context for the fragment's component and then inject once through
 * ReferralSettingFragmentEntryPoint. A lazily created, lock-guarded component manager backs
 * generatedComponent. getContext, the layout inflater and the view model factory all resolve
 * through that component. Subclasses must be ReferralSettingFragment, because inject casts this to
 * that type.
 */
package app.referral;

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
import com.dorritro.android.ui.referral.setting.ReferralSettingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltReferralSettingFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Becomes true on the first inject call; every later call then does nothing.
     */
    private boolean injected = false;

    /**
     * Serializes the single creation of componentManager.
     */
    private final Object componentLock = new Object();

    /**
     * Builds the wrapper only once. contextReady records then whether getContext may still return
     * the wrapper when the fragment's own context is null.
     */
    private void setupComponent() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    volatile private FragmentComponentManager componentManager;

    /**
     * The volatile field allows a lock-free read once it is set; the repeated null test under the
     * lock ensures only one manager is ever assigned.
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
     * Hook that subclasses can override; getComponentManager invokes it at most once.
     */
    protected FragmentComponentManager createComponentManager()
    {
        return new FragmentComponentManager(this);
    }

    private boolean contextReady;

    private ContextWrapper componentContext;

    /**
     * Yields null while the fragment lacks a context, unless contextReady is true. Otherwise it
     * yields the wrapper, created on first call.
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
        // Raises IllegalStateException when a prior attach wrapped a different activity, since the
        // stored wrapper and component would refer to the stale one.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        setupComponent();
        inject();
    }

    /**
     * Because of the guard flag, injection happens once even if both onAttach overloads run or the
     * fragment attaches again.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ReferralSettingFragmentEntryPoint) generatedComponent()).injectFragment((ReferralSettingFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
