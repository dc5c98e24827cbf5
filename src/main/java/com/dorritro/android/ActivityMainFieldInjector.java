/*
 * Static setter that assigns the given AppControllerViewModel to ActivityMain's sessionManager
 * field.
 */
package com.dorritro.android;

import app.core.AppControllerViewModel;

public final class ActivityMainFieldInjector {
    public static void setSessionManager(ActivityMain receiver, AppControllerViewModel instance) {
        receiver.sessionManager = instance;
    }
}
