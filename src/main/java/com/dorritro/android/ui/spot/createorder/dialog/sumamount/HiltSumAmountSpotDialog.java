/*
 * Injects a bottom sheet dialog fragment through a FragmentComponentManager that is created on
 * first use under a lock. Attaching wraps the host context in a component-aware ContextWrapper,
 * once. It then casts the component to SumAmountSpotDialogInjector and injects the dialog, again
 * only once. The same wrapper backs getContext, views inflated by the fragment get their own
 * wrapper around the inflater, and view models default to Hilt's fragment factory.
 */
package com.dorritro.android.ui.spot.createorder.dialog.sumamount;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltSumAmountSpotDialog extends BottomSheetDialogFragment
    implements GeneratedComponentManager<Object> {

  private volatile FragmentComponentManager componentManager;

  private ContextWrapper contextWrapper;

  private boolean contextWrapperChecked;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltSumAmountSpotDialog() {
  }

  HiltSumAmountSpotDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // Fails with the message if the fragment was already attached under a different activity; a
    // first attach, with no wrapper yet, always passes.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureComponentContext();

    injectIfNeeded();
  }

  private void ensureComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only once, alongside the wrapper; getContext consults it whenever the framework
      // context is gone.
      contextWrapperChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while detached with the fix enabled; with the fix disabled, the wrapper
    // from the last attach keeps being returned.
    if (super.getContext() == null && !contextWrapperChecked) {
      return null;
    }
    ensureComponentContext();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    // The first check skips the lock once the manager exists, and the second check, inside the
    // lock, stops two threads from each creating one.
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

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectIfNeeded();
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Setting the flag first means any later attach, or a re-entrant call, returns without
      // injecting again.
      injected = true;
      ((SumAmountSpotDialogInjector) generatedComponent())
          .injectSumAmountSpotDialog((SumAmountSpotDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapper bound to this fragment, so views it inflates see that
    // context instead of the plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
