/*
 * Ties JalriBexFragment to a lazily built FragmentComponentManager, whose component inject casts
 * to JalriBexFragmentComponent. Either onAttach overload wraps the host context once and then
 * injects, with the injected flag keeping injection to a single run. getContext hands out that
 * wrapper, while the layout inflater is cloned with a wrapper for the same fragment so inflated
 * views see the component. The default view-model factory is obtained from Hilt using this
 * fragment and the superclass factory. These calls share the wrapper, contextCreated and injected
 * fields.
 */
package jalribex;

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
import com.dorritro.android.ui.wallet.deposit.jalribex.JalriBexFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base class for JalriBexFragment. It builds the fragment's component and injects it when the
 * fragment is attached.
 */
public abstract class HiltJalriBexFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
  private final Object componentLock = new Object();

  /**
   * Volatile so threads taking the fast path in getComponentManager see a fully built manager or
   * null.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  /**
   * Raised before injection; any further onAttach, for example through both overloads in one
   * attach, leaves the fields as first injected.
   */
  private boolean injected = false;

  /**
   * Set from FragmentGetContextFix only when the wrapper is created; true keeps getContext
   * returning the wrapper with no host context.
   */
  private boolean contextCreated;

  private ContextWrapper componentContext;

  /**
   * @return The component managing injecting dependencies to this instance object.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the behavior of the
   * component manager.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  private void initializeComponentContext() {
    // One wrapper per instance: whichever call comes first wraps the host context of that moment
    // and later calls reuse it.
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a host context, return null unless contextCreated is set
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory becomes Hilt's delegate, and this fragment lets Hilt build view
    // models through its component.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // The superclass call can run onAttach(Activity) before returning, so the wrapper and
    // injection may already be in place; the following calls then change nothing.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Inflates with a context wrapped for this fragment's component.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Injects the fragment's dependencies only once
  protected void inject() {
    if (!injected) {
      // The cast below needs this instance to be a JalriBexFragment and the component to implement
      // JalriBexFragmentComponent; otherwise a ClassCastException is thrown after the flag is
      // already set.
      injected = true;
      ((JalriBexFragmentComponent) generatedComponent()).injectJalriBexFragment((JalriBexFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // With a wrapper already present, the newly attached activity must be the one it resolves to;
    // a different activity fails here rather than keeping a wrapper bound to the old one.
    Preconditions.checkState(
        contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
