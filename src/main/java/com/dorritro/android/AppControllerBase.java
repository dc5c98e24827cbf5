/*
 * Application base that builds the app-wide component lazily and injects the AppController
 * subclass during startup. The component manager calls the supplier on demand, and the supplier
 * builds AppComponent with an ApplicationContextModule wrapping this application.
 * generatedComponent() always delegates to that manager. onCreate records start metrics, injects,
 * runs super.onCreate(), then records post-create metrics.
 */
package com.dorritro.android;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import io.sentry.android.core.performance.AppStartMetrics;

abstract class AppControllerBase extends MultiDexApplication implements GeneratedComponentManager<Object> {

    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get(){
                            return AppComponent.builder().contextModule(new ApplicationContextModule(AppControllerBase.this)).build();
                        }
                    });

    /**
     * Guards injectApplication, so repeated calls inject only once.
     */
    private boolean initialized = false;

    @Override
    public void onCreate() {
        AppStartMetrics.onApplicationCreate(this);
        // Fields are injected before super.onCreate() runs.
        injectApplication();
        super.onCreate();
        AppStartMetrics.onApplicationPostCreate(this);
    }

    @Override
    public final Object generatedComponent(){
        return getComponentManager().generatedComponent();
    }

    public final ApplicationComponentManager getComponentManager(){
        return componentManager;
    }

    protected void injectApplication(){
        // The flag is set before the inject call, so a call made again during injection does not
        // inject twice.
        if(!initialized){
            initialized = true;
            ((AppControllerInjector) generatedComponent()).injectAppController((AppController) UnsafeCasts.unsafeCast(this));
        }
    }
}
