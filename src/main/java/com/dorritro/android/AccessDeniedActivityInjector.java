package com.dorritro.android;


/**
 * Hilt_AccessDeniedActivity casts generatedComponent() to this type, so the component must implement it.
 */
public interface AccessDeniedActivityInjector {
    void injectAccessDeniedActivity(AccessDeniedActivity accessDeniedActivity);
}
