/*
 * Provides field injection and retained-component setup for an AppCompatActivity. The constructor
 * registers a context listener that calls injectActivity(). That method injects once, through the
 * component of a lazily created ActivityComponentManager cast to
 * ActivityTransactionHistoryInjector. After the framework's own onCreate, the activity fetches the
 * SavedStateHandleHolder and, if it is invalid, supplies the default view model creation extras;
 * onDestroy clears that holder. The default view model factory is routed through Hilt's activity
 * factory.
 */
package com.dorritro.android.ui.wallet.history;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_ActivityTransactionHistory extends AppCompatActivity implements
    GeneratedComponentManager<Object> {

  /**
   * Set in onCreate through initRetainedComponent and cleared in onDestroy; it is read nowhere
   * else in this class.
   */
  private SavedStateHandleHolder retainedComponentManager;

  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_ActivityTransactionHistory() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void initRetainedComponent() {
    // Only applications of type GeneratedComponentManager get a retained manager; otherwise it stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      retainedComponentManager = getComponentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid; a valid holder is left as
      // it is.
      if (retainedComponentManager.isInvalid()) {
        retainedComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    // The first check skips the lock once the manager exists, and the second, under componentLock,
    // keeps concurrent callers from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    // Only the first call injects; any later context callback returns without touching the
    // component.
    if (!injected) {
      injected = true;
      ((ActivityTransactionHistoryInjector) generatedComponent())
          .injectActivityTransactionHistory((ActivityTransactionHistory) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate so that getApplication and the default view model creation extras
    // are read from an already created activity.
    initRetainedComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not GeneratedComponentManager or onCreate never ran.
    if (retainedComponentManager != null) {
      retainedComponentManager.clear();
    }
  }
}
