package app.notification.inject;

import app.component.ComponentSupport;
import app.component.GeneratedComponentHolder;
import app.component.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.s0_2;

import com.dorritro.android.ui.alert.notification.NotificationsFragment;
import com.dorritro.android.ui.base.BaseFragment;

import app.context.ContextChecks;

import app.viewmodel.ViewModelFactories;

import dagger.hilt.android.internal.managers.f_2;

public abstract class NotificationsFragmentBase extends BaseFragment
    implements GeneratedComponentHolder {

  /**
   * Volatile so the double-checked creation in getComponentManager publishes a fully built
   * manager.
   */
  private volatile f_2 componentManager = null;
  private final Object componentLock = new Object();
  private ContextWrapper componentContext;
  private boolean contextReady;
  private boolean injected = false;

  /**
   * Wraps only once; contextReady is fixed by the first call.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      contextReady = ContextChecks.isReady(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null only before a ready context was seen; otherwise the first wrapper is returned, even
    // after detach.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public s0_2.b_2 getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The wrapper is built once, so a later attach whose activity is a different object fails
    // here.
    Preconditions.checkState(
        wrapper == null || f_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().s();
  }

  public final f_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  /**
   * The concrete class must be NotificationsFragment and the component a NotificationsInjector, or
   * the casts fail.
   */
  protected void injectFragment() {
    if (injected) {
      return;
    }
    // Set before injecting, so running both onAttach overloads, or a failed injection, never
    // injects twice.
    injected = true;
    ((NotificationsInjector) generatedComponent()).injectNotificationsFragment(
        (NotificationsFragment) ComponentSupport.findHolder(this)
    );
  }
}
