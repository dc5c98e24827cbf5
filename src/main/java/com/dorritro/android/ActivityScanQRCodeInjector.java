package com.dorritro.android;


/**
 * Hilt_ActivityScanQRCode casts generatedComponent() to this type, so the component must implement it.
 */
public interface ActivityScanQRCodeInjector {
    void injectActivityScanQRCode(ActivityScanQRCode activityScanQRCode);
}
