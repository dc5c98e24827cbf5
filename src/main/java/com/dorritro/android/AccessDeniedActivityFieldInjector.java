/*
 * Static setter that stores the given NetworkMonitor directly in an AccessDeniedActivity's
 * networkMonitor field.
 */
package com.dorritro.android;

import app.network.NetworkMonitor;

public final class AccessDeniedActivityFieldInjector {
    public static void setNetworkMonitor(AccessDeniedActivity receiver,
            NetworkMonitor instance) {
        receiver.networkMonitor = instance;
    }
}
