/*
 * Single-method contract for back presses; implementers return a Boolean outcome.
 */
package com.dorritro.android.ui.base

interface BackPressHandler {
    fun onBackPressed(): Boolean
}
