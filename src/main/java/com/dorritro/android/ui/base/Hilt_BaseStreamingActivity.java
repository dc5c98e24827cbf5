package com.dorritro.android.ui.base;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Injects once, from the context-available listener, through the object returned by generatedComponent() cast to
 * StreamingActivityInjector.
 */
public abstract class Hilt_BaseStreamingActivity extends BaseActivity implements
        GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked locking in getComponentManager never hands another thread a
     * half-built instance.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private SavedStateHandleHolder viewModelComponentBuilder;
    // Make sure we only try to initialize components once.
    private boolean injected = false;

    Hilt_BaseStreamingActivity() {
        super();
        addContextListener();
    }

    private void addContextListener() {
        // Registered in the constructor so that injection runs as soon as a context is available.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initViewModelComponent() {
        // The builder is only set when the application is a GeneratedComponentManager; otherwise it stays null,
        // which onDestroy checks.
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelComponentBuilder = getComponentManager().getSavedStateHandleHolder();
            if (viewModelComponentBuilder.isInvalid()) {
                viewModelComponentBuilder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Returns the component manager of this activity, creating it on first use.
     */
    public final ActivityComponentManager getComponentManager() {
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
     * Creates the component manager of this activity.
     *
     * Override this to supply a different component manager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting so a second context-available callback, or a subclass listener
            // calling inject(), does nothing.
            injected = true;

            ((StreamingActivityInjector) generatedComponent()).injectBaseStreamingActivity(
                    (BaseStreamingActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViewModelComponent();
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first; the builder is released after it, and only if onCreate
        // created one.
        super.onDestroy();
        // The holder may be null if the activity was re-created without onCreate being called.
        if (viewModelComponentBuilder != null) {
            viewModelComponentBuilder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
