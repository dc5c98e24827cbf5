package com.dorritro.android;

/**
 * The build's constants (Android's generated BuildConfig; this build has no product flavours, so
 * it is kept by hand). STAGE marks a staging build: this is the release build.
 */
public final class BuildConfig {
    public static final boolean STAGE = false;
}
