/*
 * Hilt base for the notifications fragment. On attach it builds a context wrapper tied to the
 * fragment's component, then injects the fragment once through that component. The component
 * manager is created lazily under a lock and backs both generatedComponent and injection.
 * getContext, the cloned layout inflater and the default view-model factory route through the
 * wrapper or the Hilt factory. Each onAttach overload wraps first and injects second.
 */
package app.notification.inject;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorritro.android.ui.alert.notification.NotificationsFragment;
import com.dorritro.android.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class NotificationsFragmentBase extends BaseFragment
    implements GeneratedComponentManager<Object> {

  /**
   * volatile so the double-checked creation in getComponentManager publishes a complete manager.
   */
  private volatile FragmentComponentManager componentManager = null;
  private final Object componentLock = new Object();
  private ContextWrapper componentContext;
  private boolean contextReady;
  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // With the get-context fix disabled this is true, and getContext keeps returning the wrapper
      // after the host context is null.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null before attach, and after detach unless contextReady is true.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive the component-backed wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    // Attaching the superclass first makes super.getContext() non-null for the wrapper.
    super.onAttach(context);
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails when an existing wrapper belongs to a different activity, which happens when the
    // fragment is kept across hosts.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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

  /**
   * The concrete class must be NotificationsFragment and the component a NotificationsInjector, or
   * the casts fail.
   */
  protected void injectFragment() {
    if (injected) {
      return;
    }
    // Set first, so a second onAttach call returns early instead of injecting twice.
    injected = true;
    ((NotificationsInjector) generatedComponent()).injectNotificationsFragment(
        (NotificationsFragment) UnsafeCasts.unsafeCast(this)
    );
  }
}
