package com.dorritro.android;


/**
 * AppControllerBase casts generatedComponent() to this type, so the singleton component must implement it.
 */
public interface AppControllerInjector {
   void injectAppController(AppController appController);
}
