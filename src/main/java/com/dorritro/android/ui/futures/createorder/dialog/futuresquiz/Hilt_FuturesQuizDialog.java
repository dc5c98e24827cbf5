/*
 * Bottom sheet dialog base that hands FuturesQuizDialog its dependencies. On attach it builds a
 * FragmentComponentManager context wrapper once, then injects once by casting generatedComponent()
 * to FuturesQuizDialogInjector. The component manager behind that call is created lazily under a
 * lock. getContext() and the layout inflater both expose wrapped contexts, so code reading either
 * sees the wrapper rather than the raw host context.
 */
package com.dorritro.android.ui.futures.createorder.dialog.futuresquiz;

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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_FuturesQuizDialog extends BottomSheetDialogFragment implements
    GeneratedComponentManager<Object> {
  /**
   * Set once by initializeContext() and kept for the dialog's life; null means no attach has
   * wrapped a context yet.
   */
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  // Make sure we only try to initialize components once.
  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A dialog that was already attached must not be attached to a different activity.
    ContextWrapper wrappedContext = contextWrapper;
    // Throws when a wrapper already exists and belongs to another activity. A first attach passes
    // because the wrapper is null, and a repeat attach to the same activity passes; a different
    // activity fails.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeContext();
    injectIfNecessary();
  }

  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before any attach the flag is still false, so a missing host context yields null. Once the
    // flag is true, the earlier wrapper is returned even without a host context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // If both onAttach overloads run, the null check in initializeContext() and the injected flag
    // keep the second call from doing anything.
    initializeContext();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Returns the component manager of this fragment, creating it on first use.
   */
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

  /**
   * Creates the component manager of this fragment.
   *
   * Override this to supply a different component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before the cast, so a failing cast or injection is not retried on a later
      // attach.
      injected = true;

      ((FuturesQuizDialogInjector) generatedComponent()).injectFuturesQuizDialog(
              (FuturesQuizDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  Hilt_FuturesQuizDialog() {
    super();
  }

  Hilt_FuturesQuizDialog(int contentLayoutId) {
    super(contentLayoutId);
  }
}
