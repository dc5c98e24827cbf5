/*
 * Connects a fragment to a Hilt component through FragmentComponentManager and injects it once on
 * attach. Each onAttach overload builds a context wrapper and then calls inject, which fetches the
 * lazily built component and hands the fragment to GoogleAuthThreeFragmentInjector. getContext
 * returns that stored wrapper, while onGetLayoutInflater builds a fresh wrapper around each
 * inflater.
 */
package app.ui.googleauth;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorritro.android.ui.base.BaseFragment;
import com.dorritro.android.ui.security.googleauth.pages.three.GoogleAuthThreeFragment;

public abstract class GoogleAuthThreeFragmentBase extends BaseFragment
    implements GeneratedComponentManager<Object> {
  /**
   * Built on first use by getComponentManager; volatile so a thread that reads it non-null also
   * sees a fully constructed manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Null until the first attach and never replaced afterwards, so it keeps wrapping the first
   * context.
   */
  private ContextWrapper componentContext;

  private boolean contextChecked;

  /**
   * Runs only while no wrapper exists; every later attach keeps the first wrapper. contextChecked
   * records FragmentGetContextFix.isFragmentGetContextFixDisabled for getContext.
   */
  private void initializeContext() {
    if (componentContext == null) {
      // Uses super.getContext() because the getContext() override calls this method and would
      // recurse.
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the fix flag enabled, null comes back; with the flag disabled, the
    // stored wrapper is returned even after the host context is gone.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a fresh wrapper around it, so views inflated here resolve the
    // fragment's component.
    return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
  }

  /**
   * Returns the component from the component manager.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Returns the component manager that manages the component.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    // The unlocked read skips locking once the manager exists; the re-check under componentLock
    // keeps two threads from both creating one.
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
   * Creates the component manager. This can be overridden to return a different component manager
   * than the default.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  // Injects this fragment through the generated component only once.
  protected void inject() {
    // Setting the flag before the call means a second attach, or a retry after a failed injection,
    // does not inject again.
    if (!injected) {
      injected = true;
      ((GoogleAuthThreeFragmentInjector) generatedComponent()).injectGoogleAuthThreeFragment((GoogleAuthThreeFragment) UnsafeCasts.unsafeCast(this));
    }
  }
  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Hilt fragments should not be retained so we should always have the same activity.
    ContextWrapper wrapperContext = componentContext;
    // On a re-attach the wrapper already exists and is not rebuilt, so the activity it wraps must
    // be this one; otherwise checkState fails with the message below.
    Preconditions
        .checkState(
            wrapperContext == null
                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapperContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should"
                + " not be retained.");
    initializeContext();
    inject();
  }
}
