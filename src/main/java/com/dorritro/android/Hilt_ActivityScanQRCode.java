package com.dorritro.android;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorritro.android.ui.base.BaseActivity;

/**
 * Base for ActivityScanQRCode. Injection runs from the context-available callback, and only the
 * first callback injects.
 */
public abstract class Hilt_ActivityScanQRCode extends BaseActivity implements ah.c_2 {

    /**
     * volatile, so the double-checked creation in getComponentManager hands other threads a fully
     * built manager.
     */
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    private final Object componentLock = new Object();

    private dagger.hilt.android.internal.managers.g_2 retainedComponentManager;

    /**
     * Set before the injector call, so a second callback or a failed injection never injects
     * again.
     */
    private boolean injected = false;

    Hilt_ActivityScanQRCode(){
        super();
        // Registered in the constructor so the listener exists before the first context-available
        // dispatch.
        registerContextListener();
    }
    private void registerContextListener(){
        addOnContextAvailableListener(new OnContextAvailableListener(){
            @Override
            public void onContextAvailable(Context context){
                injectActivity();
            }
        });
    }
    // Hands the default creation extras to the retained manager when it asks for them.
    private void injectOnCreate(){
        Application app = this.getApplication();
        if(app instanceof ah.b_2){
            retainedComponentManager = getComponentManager().b();
            if(retainedComponentManager.b()){
                retainedComponentManager.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * The unlocked read skips the lock once a manager exists. The locked re-check stops two
     * threads from each creating one.
     */
    public final dagger.hilt.android.internal.managers.a_2 getComponentManager(){
        if(componentManager==null){
            synchronized (componentLock){
                if(componentManager == null){
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    protected dagger.hilt.android.internal.managers.a_2 createComponentManager(){
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    protected void injectActivity(){
        if(!injected){
            injected = true;
            ((ActivityScanQRCodeInjector) s()).injectActivityScanQRCode((ActivityScanQRCode) ah.e_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        return xg.a_2.a(this,super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        injectOnCreate();
    }

    @Override
    protected void onDestroy(){
        // Stays null unless the application is an ah.b_2, so a() is called only on a manager
        // stored in injectOnCreate.
        super.onDestroy();
        if(retainedComponentManager != null){
            retainedComponentManager.a();
        }
    }

    @Override
    public final Object s(){
        return getComponentManager().s();
    }
}
