/*
 * Supplies the OTP fragment with its dependency-injection component and injects it on attach.
 * getComponentManager lazily creates a FragmentComponentManager whose component inject casts to
 * OtpFragmentComponent. Each onAttach overload wraps the host context once, then injects.
 * getContext returns that wrapper, and the layout inflater is cloned with another wrapper bound to
 * the same fragment. The injected flag, the contextCreated flag and the wrapper are shared by
 * these calls across the fragment's lifecycle.
 */
package app.otp;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorritro.android.ui.auth.otp.OtpFragment;
import com.dorritro.android.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltOtpFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
  private final Object componentLock = new Object();

  /**
   * Volatile so the double-checked locking below publishes the manager safely to threads that skip
   * the lock.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  /**
   * Guards inject; it is raised before injection runs, so a second attach does not inject again.
   */
  private boolean injected = false;

  /**
   * Only written when the wrapper is created, from the FragmentGetContextFix flag; it lets
   * getContext return the wrapper while the host context is null.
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
    // Only the first call builds a wrapper; the host context seen at that moment stays wrapped for
    // the fragment's lifetime.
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
    // The superclass factory is passed on as the delegate, while Hilt uses this fragment to reach
    // its component for view models.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach(context) can call onAttach(Activity) first, so initialization and injection
    // may already be done when the next lines run; both are no-ops then.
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
      // The following cast requires this instance to be an OtpFragment and the component to
      // implement OtpFragmentComponent, otherwise a ClassCastException is thrown.
      injected = true;
      ((OtpFragmentComponent) generatedComponent()).injectOtpFragment((OtpFragment) UnsafeCasts.unsafeCast(this));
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
    // A wrapper left from an earlier attach must resolve to this same activity; a different
    // activity fails the check with the message below.
    Preconditions.checkState(
        contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
