/*
 * Wraps the fragment's host context in a Hilt fragment component context and injects
 * AlertsFragment once, when the fragment attaches. Both onAttach overloads build the wrapper
 * context and then call inject, which casts generatedComponent() to AlertsFragmentInjector. The
 * component manager behind it is created lazily under double-checked locking. getContext and the
 * layout inflater hand out wrapped contexts, so code that reads the context sees the component
 * context rather than the raw host.
 */
package app.alerts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorritro.android.ui.alert.AlertsFragment;
import com.dorritro.android.ui.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base fragment that sets up the Hilt component context and injects {@link AlertsFragment}.
 */
public abstract class BaseHiltFragment extends BaseFragment
  implements GeneratedComponentManager<Object> {
  /**
   * Built once from the host context and reused afterwards; stays null until the first getContext
   * or onAttach call that has a host.
   */
  private ContextWrapper componentContext;
  private boolean contextAttached;
  /**
   * Volatile so that a manager published inside the lock is seen fully built by threads that read
   * it without locking.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // True only when the fragment get-context fix is disabled; in that case getContext keeps
      // returning the existing wrapper even after the host context is gone.
      contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  @Override
  public Context getContext() {
    // Returns null only while there is no host context and the flag is false, so a detached
    // fragment normally reports no context.
    if (super.getContext() == null && !contextAttached) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default factory, so view models requested here can get
    // Hilt-provided arguments.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a component wrapper so that views this fragment inflates see the
    // component context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both found it null from creating two managers.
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
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so the second onAttach overload does not inject
      // a second time.
      injected = true;
      ((AlertsFragmentInjector) generatedComponent()).injectAlertsFragment((AlertsFragment) UnsafeCasts.unsafeCast(this)
      );
    }
  }
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapperContext = componentContext;
    // Fails if a wrapper already exists for a different activity, for example a retained fragment
    // reattached to a recreated activity.
    Preconditions.checkState(
        wrapperContext == null
            || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initComponentContext();
    inject();
  }
  
}
