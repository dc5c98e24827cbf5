package com.dorritro.android;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e_2;

import io.sentry.android.core.performance.AppStartMetrics;

abstract class AppControllerBase extends MultiDexApplication implements ah.c_2 {

    /**
     * The component comes only from this supplier, which wraps the application itself for the
     * context module.
     */
    private final d_2 componentManager =
            new d_2(
                    new e_2() {
                        @Override
                        public Object get(){
                            return AppComponent.builder().contextModule(new yg.a_2(AppControllerBase.this)).build();
                        }
                    });

    private boolean initialized = false;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so injected fields are set before base startup
        // code. The two metric calls bracket the whole step.
        AppStartMetrics.onApplicationCreate(this);
        injectApplication();
        super.onCreate();
        AppStartMetrics.onApplicationPostCreate(this);
    }

    @Override
    public final Object s(){
        return getComponentManager().s();
    }

    public final d_2 getComponentManager(){
        return componentManager;
    }

    protected void injectApplication(){
        // Guards against injecting the application twice.
        if(!initialized){
            initialized = true;
            ((AppControllerInjector) s()).injectAppController((AppController) ah.e_2.a(this));
        }
    }
}
