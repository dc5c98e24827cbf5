package com.dorritro.android;


/**
 * Hilt_ActivityMain casts generatedComponent() to this type, so the component must implement it.
 */
public interface ActivityMainInjector {
    void injectActivityMain(ActivityMain activityMain);
}
