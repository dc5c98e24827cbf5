package com.dorritro.android;

import javax.inject.Singleton;

import app.di.ConfigProvider;

/**
 * Lists AppControllerInjector, which AppControllerBase needs for its cast of s().
 */
@Singleton
public abstract class SingletonComponentBase implements AppControllerInjector, ConfigProvider, ug.a_2.a_3,
        dagger.hilt.android.internal.managers.b_2.b_3, ah.a_2 {
}
