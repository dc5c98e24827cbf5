/*
 * Sealed set of start types; Default is its only case here.
 */
package com.dorritro.android.utils

sealed interface StartType {

    object Default : StartType
}
