/*
 * Supplies Hilt injection for the trade-signal dialog, a BaseBottomSheetDialogFragment. Attaching
 * wraps the host context and injects ShareTradeSignalDialog once, by casting the generated
 * component to ShareTradeSignalDialogEntryPoint. That component comes from a
 * FragmentComponentManager created lazily under a lock. getContext, the layout inflater and the
 * default ViewModel factory are all swapped for Hilt-aware versions bound to this fragment.
 */
package fenterio;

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

import com.dorritro.android.ui.base.BaseBottomSheetDialogFragment;
import com.dorritro.android.ui.futures.createorder.dialog.fenterio.ShareTradeSignalDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Implements GeneratedComponentManager so Hilt can reach this fragment's component through
 * generatedComponent().
 */
public abstract class BaseShareTradeSignalDialog extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object>   {
  /**
   * The ContextWrapper type
   */
  private ContextWrapper contextWrapper;

  /**
   * Stays false until initContext runs, then holds the FragmentGetContextFix flag. When true,
   * getContext keeps returning the wrapper after the fragment loses its context.
   */
  private boolean contextInitialized;

  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Guards injectIfNeeded, which both onAttach overloads call, so fields are injected only once.
   */
  private boolean injected = false;

  @Override
  public Context getContext() {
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
    // Overridable hook; componentManager() calls it only once and caches the result.
    return new FragmentComponentManager(this);
  }

  /**
   * Inject hilt if needed
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((ShareTradeSignalDialogEntryPoint) generatedComponent()).injectShareTradeSignalDialog((ShareTradeSignalDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater see a context bound to this fragment, so
    // lookups from them reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");

    // Whichever onAttach overload reaches these calls first does the work; later calls find the
    // wrapper set and the flag raised, and do nothing.
    initContext();
    injectIfNeeded();
  }

}
