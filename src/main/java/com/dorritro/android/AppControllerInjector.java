package com.dorritro.android;

/**
 * AppControllerBase casts s() to this type, so the singleton component must implement it.
 */
public interface AppControllerInjector {
   void injectAppController(AppController appController);
}
