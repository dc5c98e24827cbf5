/*
 * Hilt base for PhoneVerifyChangeFragment. It wraps the fragment's context in a component context
 * wrapper and lazily builds one FragmentComponentManager. Both onAttach overloads inject the
 * fragment once, by casting the generated component to PhoneVerifyFragmentInjector. The order on
 * attach is: the wrapper is created first, then injection runs.
 */
package app.ui.changephone;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorritro.android.ui.base.BaseFragment;
import com.dorritro.android.ui.security.changephone.change.PhoneVerifyChangeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked locking in getComponentManager publishes a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;
  
  private final Object managerLock = new Object();
  
  /**
   * Guards injectIfNeeded so that both onAttach overloads, if both run, inject only once.
   */
  private boolean injected = false;
  
  private ContextWrapper componentContext;
  
  private boolean contextChecked;
  
  private void ensureContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // True when the FragmentGetContextFix is disabled; getContext then keeps returning the
      // wrapper even after the base context becomes null.
      this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }
  
  public Context getContext() {
    // Before attach, or after detach with the fix enabled, there is no base context, so null is
    // returned rather than building a wrapper around null.
    if (super.getContext() == null && !this.contextChecked) {
      return null;
    }
    ensureContext();
    return this.componentContext;
  }
  
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }
  
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // The cloned inflater carries a Hilt-aware context, so views inflated by this fragment can be
    // injected from its component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
  
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
  
  public final FragmentComponentManager getComponentManager() {
    // The unsynchronized check avoids locking once the manager exists; the second check inside the
    // lock stops two threads from each creating one.
    if (this.componentManager == null)
      synchronized (this.managerLock) {
        if (this.componentManager == null)
          this.componentManager = createComponentManager(); 
      }  
    return this.componentManager;
  }
  
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  
  protected void injectIfNeeded() {
    if (!this.injected) {
      // The flag is set before the injector runs, so a call that re-enters during injection does
      // not inject twice.
      this.injected = true;
      ((PhoneVerifyFragmentInjector)generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    } 
  }
  
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if a wrapper already exists for a different activity; on the first attach
    // componentContext is null, so the check passes.
    Preconditions.checkState(!(this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }
}
