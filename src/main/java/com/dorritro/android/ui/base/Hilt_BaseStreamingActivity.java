package com.dorritro.android.ui.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.a_2;
import dagger.hilt.android.internal.managers.g_2;

/**
 * Injects once, from the context-available listener, through the object returned by s() cast to
 * StreamingActivityInjector.
 */
public abstract class Hilt_BaseStreamingActivity extends AppCompatActivity implements
        ah.c_2 {
    /**
     * Volatile so the double-checked locking in getComponentManager never hands another thread a
     * half-built instance.
     */
    private volatile a_2 componentManager;

    private final Object componentLock = new Object();

    private g_2 viewModelComponentBuilder;
    // Make sure we only try to initialize components once.
    private boolean injected = false;

    Hilt_BaseStreamingActivity() {
        super();
        addContextListener();
    }

    private void addContextListener() {
        // Registered in the constructor so that injection runs as soon as a context is available.
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    private void initViewModelComponent() {
        // The builder is only set when the application is an ah.b_2; otherwise it stays null,
        // which onDestroy checks.
        if (getApplication() instanceof ah.b_2) {
            viewModelComponentBuilder = getComponentManager().b();
            if (viewModelComponentBuilder.b()) {
                viewModelComponentBuilder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Returns the component manager of this activity, creating it on first use.
     */
    public final a_2 getComponentManager() {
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
    protected a_2 createComponentManager() {
        return new a_2(this);
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting so a second context-available callback, or a subclass listener
            // calling inject(), does nothing.
            injected = true;

            ((StreamingActivityInjector) s()).injectBaseStreamingActivity(
                    (BaseStreamingActivity) ah.e_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return xg.a_2.a(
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
            viewModelComponentBuilder.a();
        }
    }

    @Override
    public final Object s() {
        return getComponentManager().s();
    }
}
