package com.dorritro.android.ui.wallet.history;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.context.b_2;

public abstract class Hilt_ActivityTransactionHistory extends AppCompatActivity implements
    ah.c_2 {

  private SavedStateHandleHolder retainedComponentManager;

  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_ActivityTransactionHistory() {
    // Registered in the constructor so injection runs once the context becomes available.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void a(Context context) {
        injectActivity();
      }
    });
  }

  private void initRetainedComponent() {
    // Only applications of type ah.b_2 get a retained manager; otherwise it stays null.
    if (getApplication() instanceof ah.b_2) {
      retainedComponentManager = getComponentManager().b();
      if (retainedComponentManager.b()) {
        retainedComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object s() {
    return getComponentManager().s();
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check under the lock stops two threads from each creating a manager.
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
    if (!injected) {
      // Set before the call, so a failing injection is never retried.
      injected = true;
      ((ActivityTransactionHistoryInjector) s())
          .injectActivityTransactionHistory((ActivityTransactionHistory) ah.e_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return xg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has already injected.
    initRetainedComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not ah.b_2 or onCreate never ran.
    if (retainedComponentManager != null) {
      retainedComponentManager.a();
    }
  }
}
