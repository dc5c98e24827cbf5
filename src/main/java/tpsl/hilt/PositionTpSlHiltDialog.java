/*
 * Base class that prepares the PositionTpSlDialog bottom sheet for Hilt injection. On attach it
 * wraps the host context in a component-aware ContextWrapper. It then creates one
 * FragmentComponentManager lazily and injects the dialog once through PositionTpSlDialogInjector.
 * Hilt's view-model factory and an inflater carrying the same component are also supplied.
 */
package tpsl.hilt;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorritro.android.ui.base.BaseBottomSheetDialogFragment;
import com.dorritro.android.ui.futures.createorder.dialog.tpsl.PositionTpSlDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class PositionTpSlHiltDialog extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the cached wrapper even after the base context has gone.
   */
  private boolean useBaseContext;

  /**
   * volatile so the double-checked lock in getComponentManager publishes a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards a single injection per instance; both onAttach overloads call injectIfNecessary.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      useBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach useBaseContext is false, so this returns null rather than wrapping a
    // null context.
    if (super.getContext() == null && !useBaseContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds Hilt view models and falls back to the dialog's default factory
    // otherwise.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNecessary();
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater gives inflated views a context through which the dialog's component can
    // be found.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // The second null check under the lock keeps two threads from each creating a manager.
      synchronized (componentManagerLock) {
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

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set first, so a throwing injection is not attempted again on a later attach.
      injected = true;
      ((PositionTpSlDialogInjector) generatedComponent()).injectPositionTpSlDialog((PositionTpSlDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    // The androidx super.onAttach(context) can reach this overload first, so the cached context
    // and flag keep the work from repeating.
    super.onAttach(activity);
    // Check if Hilt Fragment had onAttach called multiple times with different Context.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // A dialog reattached to a different activity fails the check above before the wrapper is
    // reused.
    initializeComponentContext();
    injectIfNecessary();
  }
}
