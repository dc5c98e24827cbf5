/*
 * Declares the Dagger component tree as root, then ActivityRetainedC, then ActivityC, then
 * FragmentC, with ViewModelC as a second child of ActivityRetainedC. Each child becomes reachable
 * through a builder module in its parent's module list, which binds Hilt's builder interface for
 * that level to the child's Subcomponent.Builder. Hilt's component managers then ask for those
 * builder interfaces to create each level at runtime.
 */
package com.dorritro.android;

import app.di.AppModule;
import app.di.BindingsModule;
import app.di.NetworkModule;
import app.di.ServiceModule;
import app.di.ViewModelKeysModule;
import app.di.ViewModelModule;
import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import javax.inject.Singleton;

/**
 * The root component that AppControllerBase builds, written by hand in place of the one Hilt's
 * Gradle plugin would generate; the Dagger compiler (kapt) generates DaggerAppComponent from it.
 * Each level extends the existing component base, whose interfaces are its entry points and
 * injectors: singleton, activity-retained, activity, fragment and view model, in Hilt's tree.
 */
@Singleton
@Component(modules = {ApplicationContextModule.class, AppModule.class, NetworkModule.class,
        ServiceModule.class, BindingsModule.class, AppComponent.RetainedBuilderModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class})
public abstract class AppComponent extends SingletonComponentBase {

    // Delegates to the Dagger-generated DaggerAppComponent; the ApplicationContextModule has to be
    // set through contextModule before build().
    public static Builder builder() {
        return DaggerAppComponent.builder();
    }

    @Component.Builder
    public interface Builder {
        /**
         * Supplies the ApplicationContextModule instance that provides the application context to
         * the whole tree.
         */
        Builder contextModule(ApplicationContextModule module);

        AppComponent build();
    }

    @ActivityRetainedScoped
    @Subcomponent(modules = {HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
            HiltWrapper_SavedStateHandleModule.class, ActivityBuilderModule.class, ViewModelBuilderModule.class})
    public abstract static class ActivityRetainedC extends ComponentBase {
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    @ActivityScoped
    @Subcomponent(modules = {HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
            ViewModelKeysModule.class, FragmentBuilderModule.class})
    public abstract static class ActivityC extends AppInjectorBase {
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    @FragmentScoped
    @Subcomponent
    public abstract static class FragmentC extends ViewModelInjectorBase {
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    @ViewModelScoped
    @Subcomponent(modules = {HiltWrapper_HiltViewModelFactory_ViewModelModule.class, ViewModelModule.class})
    public abstract static class ViewModelC extends ServiceInjectorBase {
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    // The @Binds exposes the subcomponent's builder under ActivityRetainedComponentBuilder, the
    // type Hilt asks the root for; the other three builder modules do the same for their levels.
    @Module(subcomponents = ActivityRetainedC.class)
    interface RetainedBuilderModule {
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    @Module(subcomponents = ActivityC.class)
    interface ActivityBuilderModule {
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    @Module(subcomponents = ViewModelC.class)
    interface ViewModelBuilderModule {
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    @Module(subcomponents = FragmentC.class)
    interface FragmentBuilderModule {
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }
}
