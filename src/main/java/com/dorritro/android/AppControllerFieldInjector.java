/*
 * Static setters that write each given instance directly into the matching package-visible field
 * of an AppController, one setter per field. Each overwrites any earlier value without a null
 * check.
 */
package com.dorritro.android;

import app.core.AppControllerViewModel;
import app.core.TopicSubscriptionManager;
import app.network.NetworkMonitor;

public final class AppControllerFieldInjector {
    public static void setSessionTracker(AppController receiver, AppControllerViewModel instance) {
        receiver.sessionTracker = instance;
    }

    public static void setAppLogger(AppController receiver, TopicSubscriptionManager instance) {
        receiver.appLogger = instance;
    }

    public static void setAppNavigator(AppController receiver, NetworkMonitor instance) {
        receiver.appNavigator = instance;
    }
}
