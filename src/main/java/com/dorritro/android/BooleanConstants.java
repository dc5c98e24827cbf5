/*
 * Exposes Boolean.FALSE as a shared, boxed Boolean constant.
 */
package com.dorritro.android;

public final class BooleanConstants {
   public static final Boolean FALSE_VALUE = Boolean.FALSE;
}
