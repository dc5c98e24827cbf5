/*
 * Reads and writes booleans and strings in the app's private "dorritro" SharedPreferences. Every
 * boolean accessor ends in getBoolean or putBoolean, so getFlag, get, isEnabled and their setters
 * all share one set of keys.
 */
package storage

import android.content.Context
import android.content.SharedPreferences
import com.dorritro.android.AppController

/**
 * The app's flags and small values (DARK_MODE, BIOMETRIC_ENABLED, REGISTER_ID, ...), kept in the
 * "dorritro" SharedPreferences of the running application.
 */
object Analytics {
    /**
     * Looked up again on every access, so AppController's instance must exist before the first
     * call.
     */
    private val prefs: SharedPreferences
        get() = AppController.getInstance().getSharedPreferences("dorritro", Context.MODE_PRIVATE)

    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    @JvmStatic
    fun getString(key: String): String? = prefs.getString(key, null)

    /**
     * A null value removes the key, and getString then returns null again.
     */
    @JvmStatic
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    @JvmStatic
    @JvmOverloads
    fun getFlag(key: String, default: Boolean = false): Boolean = getBoolean(key, default)

    @JvmStatic
    fun setFlag(key: String, value: Boolean) = putBoolean(key, value)

    fun get(key: String, default: Boolean): Boolean = getBoolean(key, default)

    fun put(key: String, value: Boolean) = putBoolean(key, value)

    fun isEnabled(key: String): Boolean = getBoolean(key, false)
}
