package com.dorritro.android;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Singleton;

import app.di.ConfigProvider;

/**
 * Lists AppControllerInjector, which AppControllerBase needs for its cast of generatedComponent().
 */
@Singleton
public abstract class SingletonComponentBase implements AppControllerInjector, ConfigProvider, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
