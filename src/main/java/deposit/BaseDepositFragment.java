/*
 * Adds Hilt injection to the deposit bottom sheet built on ExpandedBottomSheetDialogFragment. On
 * attach it wraps the host context, lazily creates one FragmentComponentManager, and injects
 * DepositFragment by casting the generated component to DepositEntryPoint. The context and layout
 * inflater are replaced by wrappers tied to this fragment, and ViewModels come from a Hilt-aware
 * default factory.
 */
package deposit;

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

import com.dorritro.android.ui.base.ExpandedBottomSheetDialogFragment;
import com.dorritro.android.ui.wallet.deposit.DepositFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseDepositFragment extends ExpandedBottomSheetDialogFragment implements GeneratedComponentManager<Object>   {
  /**
   * The ContextWrapper type
   */
  private ContextWrapper contextWrapper;

  private boolean contextInitialized;

  private volatile FragmentComponentManager componentManager;

  /**
   * A private lock object, so code that synchronizes on the fragment itself cannot stall component
   * creation.
   */
  private final Object lock = new Object();

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Before the first attach no context exists and contextInitialized is still false, so null is
    // returned rather than a wrapper around null.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager, creating it once under the lock.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          // createComponentManager runs at most once per fragment; the double check under the lock
          // keeps racing threads from building a second manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Inject hilt if needed
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((DepositEntryPoint) generatedComponent()).injectDepositFragment((DepositFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Non-Hilt ViewModels fall back to the factory the superclass would have used.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so the host context exists before the wrapper is built and
    // injection runs.
    super.onAttach(context);
    initContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Passes when nothing was wrapped yet or the wrapper's activity is this one; reattaching to
    // another activity throws IllegalStateException.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");

    initContext();
    injectIfNeeded();
  }

}
