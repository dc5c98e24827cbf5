/*
 * Connects the time-in-force bottom-sheet dialog to its dependency-injection component and injects
 * it when attached. A FragmentComponentManager is created lazily under a lock and provides the
 * component that inject casts to ChooseTimeInForceDialogComponent. On attach the host context is
 * wrapped once, then injection runs. getContext returns that wrapper and the layout inflater is
 * cloned with a wrapper for the same dialog. The wrapper, contextCreated and injected fields are
 * shared by these calls across the lifecycle.
 */
package app.timeinforce;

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
import com.dorritro.android.ui.futures.createorder.dialog.timeinforce.ChooseTimeInForceDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltChooseTimeInForceDialogBase extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  private final Object componentLock = new Object();

  /**
   * Volatile, so a thread reading it outside the lock never sees a partly constructed manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  /**
   * Raised before the component is asked to inject, so later attaches skip injection for this
   * instance.
   */
  private boolean injected = false;

  /**
   * Taken from FragmentGetContextFix when the wrapper is first built; if true, getContext returns
   * the wrapper even after the host context has gone.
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
    // Built on first use only; a later host context is not rewrapped while this wrapper exists.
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
    // Hilt gets this dialog and the superclass factory, which it keeps as the delegate, so view
    // models can come from the dialog's component.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // The superclass may route this call through onAttach(Activity), so the wrapper and injection
    // can already exist; the guards turn the repeats into no-ops.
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

  // Injects the dialog's dependencies only once
  protected void inject() {
    if (!injected) {
      // After the flag, this instance is cast to ChooseTimeInForceDialog and the component to
      // ChooseTimeInForceDialogComponent; either cast fails with ClassCastException on any other
      // type.
      injected = true;
      ((ChooseTimeInForceDialogComponent) generatedComponent()).injectChooseTimeInForceDialog((ChooseTimeInForceDialog) UnsafeCasts.unsafeCast(this));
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
    // A wrapper from an earlier attach must resolve to the same activity as now; attaching to
    // another activity fails this check with the message below.
    Preconditions.checkState(
        contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
