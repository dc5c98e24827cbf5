/*
 * Hilt base for the bottom-sheet dialog. On attach it builds a component-backed context wrapper
 * once, then injects the dialog through the generated component once. The component manager is
 * created lazily and shared by generatedComponent and injectDialog. getContext, the layout
 * inflater and the default view-model factory go through that wrapper or the Hilt factory, so
 * views and view models see the component. Both onAttach overloads use the same wrap-then-inject
 * order.
 */
package app.meltario.inject;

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
import com.dorritro.android.ui.futures.createorder.dialog.meltario.MeltaRioDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class MeltaRioDialogBase extends BaseBottomSheetDialogFragment
    implements GeneratedComponentManager<Object> {

  /**
   * volatile so the double-checked creation in getComponentManager hands other threads a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager = null;
  private final Object componentLock = new Object();
  private ContextWrapper contextWrapper;
  private boolean contextReady;
  private boolean injected = false;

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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The concrete class must be MeltaRioDialog and the component an
   * MeltaRioInjector, or the casts fail.
   */
  protected void injectDialog() {
    if (injected) {
      return;
    }
    // Set before injecting, so when both onAttach overloads run, the second one skips injection.
    injected = true;
    ((MeltaRioInjector) generatedComponent()).injectMeltaRioDialog(
        (MeltaRioDialog) UnsafeCasts.unsafeCast(this)
    );
  }

  private void ensureComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // When the get-context fix is disabled this is true, so getContext keeps returning the
      // wrapper after the host context is gone.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null before attach, and after detach unless contextReady was set.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get the component-backed wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so that super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    ensureComponentContext();
    injectDialog();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // If a wrapper was already built for a different activity, the fragment was kept across hosts
    // and this check fails.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureComponentContext();
    injectDialog();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
