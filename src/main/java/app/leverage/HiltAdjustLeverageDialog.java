/*
 * Base for a bottom-sheet dialog that receives its dependencies when it attaches. Each onAttach
 * overload wraps the host context for the fragment's component and then injects through
 * AdjustLeverageDialogEntryPoint, at most once. The component manager is created lazily under a
 * lock and backs generatedComponent. getContext, onGetLayoutInflater and the view model factory
 * all route through the same component. The concrete subclass must be an AdjustLeverageDialog,
 * since inject casts this to that type.
 */
package app.leverage;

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

import com.dorritro.android.ui.base.BaseBottomSheetDialogFragment;
import com.dorritro.android.ui.futures.createorder.dialog.adjustleverage.AdjustLeverageDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltAdjustLeverageDialog extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Set on the first inject call so later attaches do not inject again.
     */
    private boolean injected = false;

    /**
     * Lock used only for the one-time creation of componentManager.
     */
    private final Object componentLock = new Object();

    /**
     * Creates the wrapper once. contextReady captures at that moment whether getContext may keep
     * returning the wrapper after the fragment's own context becomes null.
     */
    private void setupComponent() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    volatile private FragmentComponentManager componentManager;

    /**
     * Double-checked locking: the volatile read avoids the lock once a manager is set, and the
     * second null test inside the lock keeps two threads from each creating one.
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
     * Overridable hook for supplying a different manager; getComponentManager calls it at most
     * once per instance.
     */
    protected FragmentComponentManager createComponentManager()
    {
        return new FragmentComponentManager(this);
    }

    private boolean contextReady;

    private ContextWrapper componentContext;

    /**
     * Returns null while the fragment has no context, unless contextReady was set. Otherwise it
     * returns the wrapper, building it on first use.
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
        // Throws IllegalStateException if an earlier attach already wrapped a different activity,
        // because the saved wrapper and component would still point at that old activity.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        setupComponent();
        inject();
    }

    /**
     * The flag turns repeat calls into no-ops, so both onAttach overloads running, or a second
     * attach, still inject only once.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((AdjustLeverageDialogEntryPoint) generatedComponent()).injectDialog((AdjustLeverageDialog) UnsafeCasts.unsafeCast(this));
        }
    }
}
