/*
 * Ties a fragment to a Hilt component via FragmentComponentManager so it is injected once when
 * attached. Both onAttach overloads create a context wrapper, then call inject, which gets the
 * lazily built component and passes the fragment to HomeFragmentInjector. getContext hands back
 * the stored wrapper, whereas onGetLayoutInflater wraps each inflater anew.
 */
package app.ui.home;

import dagger.hilt.android.flags.FragmentGetContextFix;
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
import com.dorritro.android.ui.home.HomeFragment;

public abstract class HiltHomeFragment extends BaseFragment
    implements GeneratedComponentManager<Object> {
  /**
   * Created lazily by getComponentManager; volatile so a non-null read also sees the manager fully
   * built.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Stays null until the first attach and is never reassigned, so it keeps the first context.
   */
  private ContextWrapper componentContext;

  private boolean contextChecked;

  /**
   * Wraps only once, so a later re-attach keeps the first wrapper; contextChecked stores FragmentGetContextFix.isFragmentGetContextFixDisabled
   * for getContext.
   */
  private void initializeContext() {
    if (componentContext == null) {
      // Reads super.getContext(), since calling the getContext() override here would loop back
      // into this method.
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a host context and with the fix flag enabled this yields null; with the flag
    // disabled the old wrapper keeps being returned after detach.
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
    // Each inflater gets its own new wrapper, so views it inflates can reach the fragment's
    // component.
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
    // Double-checked locking: once set, the unlocked read returns fast; the second check under
    // componentLock stops two threads creating two managers.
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
    // The flag flips before injecting, so neither a repeat attach nor a failed injection triggers
    // another injection.
    if (!injected) {
      injected = true;
      ((HomeFragmentInjector) generatedComponent()).injectHomeFragment((HomeFragment) UnsafeCasts.unsafeCast(this));
    }
  }
  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Hilt fragments should not be retained so we should always have the same activity.
    ContextWrapper wrapperContext = componentContext;
    // The wrapper from an earlier attach is kept, so a re-attach must come from the same activity
    // it wraps or checkState fails.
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
