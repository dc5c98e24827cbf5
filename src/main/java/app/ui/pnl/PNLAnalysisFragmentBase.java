/*
 * Attaches a bottom-sheet dialog fragment to a Hilt component through FragmentComponentManager and
 * injects it once on attach. Either onAttach overload first builds a context wrapper and then
 * calls inject, which obtains the lazily built component and gives the fragment to
 * PNLAnalysisFragmentInjector. getContext returns the stored wrapper, while onGetLayoutInflater
 * builds a new wrapper for each inflater.
 */
package app.ui.pnl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorritro.android.ui.base.ExpandedBottomSheetDialogFragment;
import com.dorritro.android.ui.wallet.pnlanalysis.PNLAnalysisFragment;

public abstract class PNLAnalysisFragmentBase extends ExpandedBottomSheetDialogFragment
    implements GeneratedComponentManager<Object> {
  /**
   * Built on first use by getComponentManager; volatile so a thread reading it non-null also sees
   * a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Null before the first attach and never reassigned after, so it always wraps the first context.
   */
  private ContextWrapper componentContext;

  private boolean contextChecked;

  /**
   * Creates the wrapper only once; re-attaching keeps the first one. contextChecked stores
   * FragmentGetContextFix.isFragmentGetContextFixDisabled and is read by getContext.
   */
  private void initializeContext() {
    if (componentContext == null) {
      // Goes to super.getContext() because the getContext() override calls back into this method.
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager that manages the component.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    // The unlocked check avoids locking after creation; the check repeated under componentLock
    // prevents two threads from each creating a manager.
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
    // Marking injected before the call means a later attach, or a retry after a failed injection,
    // skips injection.
    if (!injected) {
      injected = true;
      ((PNLAnalysisFragmentInjector) generatedComponent()).injectPNLAnalysisFragment((PNLAnalysisFragment) UnsafeCasts.unsafeCast(this));
    }
  }
  private boolean injected = false;

  @Override
  public Context getContext() {
    // When the host context is gone and the fix flag is enabled the result is null; with the flag
    // disabled the earlier wrapper is still returned.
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
    // Wraps each inflater in a new context wrapper so views inflated by it can resolve the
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

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Hilt fragments should not be retained so we should always have the same activity.
    ContextWrapper wrapperContext = componentContext;
    // Since an existing wrapper is never rebuilt, a re-attach must come from the activity that
    // wrapper holds; any other activity makes checkState fail.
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
