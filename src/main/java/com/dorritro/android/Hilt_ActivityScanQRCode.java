/*
 * Activity base that wires dependency injection into ActivityScanQRCode through the activity's
 * component. The constructor registers a context-available listener whose callback casts the
 * component to ActivityScanQRCodeInjector and fills the subclass's fields once. The component
 * manager is created lazily, at most once, under componentLock. After super.onCreate, the
 * saved-state holder is kept when the application manages a generated component, and onDestroy
 * clears it. The default view-model factory is wrapped so that view models come from the
 * component.
 */
package com.dorritro.android;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorritro.android.ui.base.BaseActivity;

public abstract class Hilt_ActivityScanQRCode extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that a thread seeing it non-null outside the lock also sees a fully built
     * manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private dagger.hilt.android.internal.managers.SavedStateHandleHolder retainedComponentManager;

    /**
     * Set true before the inject call, so a later context-available callback does not inject
     * again.
     */
    private boolean injected = false;

    Hilt_ActivityScanQRCode(){
        super();
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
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
        if(app instanceof GeneratedComponentManager){
            retainedComponentManager = getComponentManager().getSavedStateHandleHolder();
            if(retainedComponentManager.isInvalid()){
                retainedComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager(){
        // The unlocked check keeps later calls lock-free, and the second check inside the lock
        // stops two threads from each creating a manager.
        if(componentManager==null){
            synchronized (componentLock){
                if(componentManager == null){
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager(){
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    protected void injectActivity(){
        if(!injected){
            injected = true;
            ((ActivityScanQRCodeInjector) generatedComponent()).injectActivityScanQRCode((ActivityScanQRCode) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        return DefaultViewModelFactories.getActivityFactory(this,super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        injectOnCreate();
    }

    @Override
    protected void onDestroy(){
        // Stays null unless the application is a GeneratedComponentManager, so clear() is called only on a manager
        // stored in injectOnCreate.
        super.onDestroy();
        if(retainedComponentManager != null){
            retainedComponentManager.clear();
        }
    }

    @Override
    public final Object generatedComponent(){
        // Final, so subclasses cannot swap out the component that injectActivity casts.
        return getComponentManager().generatedComponent();
    }
}
