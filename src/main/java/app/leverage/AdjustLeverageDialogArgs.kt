/*
 * Rebuilds the leverage dialog's three navigation arguments from a Bundle. It fails fast with
 * IllegalArgumentException when any argument is absent or when a leverage string is null, and
 * exposes the values as read-only properties.
 */
package app.leverage

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Args holder for the Adjust Leverage dialog.
 */

data class AdjustLeverageDialogArgs(
    val isOneWayMode: Boolean,
    val longLeverage: String,
    val shortLeverage: String
) : NavArgs {
    /**
     * Alias that returns the same value as isOneWayMode.
     */
    val oneWayMode: Boolean get() = isOneWayMode

    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: android.os.Bundle): AdjustLeverageDialogArgs {
            // Sets the loader before any read so the Bundle unparcels its contents with this
            // class's loader.
            bundle.setClassLoader(AdjustLeverageDialogArgs::class.java.classLoader)
            // Keys are checked in the order isOneWayMode, longLeverage, shortLeverage, and the
            // first one missing decides which exception is thrown.
            val isOneWayMode: Boolean = if (bundle.containsKey("isOneWayMode")) {
                bundle.getBoolean("isOneWayMode")
            } else {
                throw IllegalArgumentException("Required argument \"isOneWayMode\" is missing and does not have an android:defaultValue")
            }
            val longLeverage: String = if (bundle.containsKey("longLeverage")) {
                // A key that is present but mapped to null fails with its own message, separate
                // from the missing-key case below.
                bundle.getString("longLeverage") ?: throw IllegalArgumentException("Argument \"longLeverage\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"longLeverage\" is missing and does not have an android:defaultValue")
            }
            val shortLeverage: String = if (bundle.containsKey("shortLeverage")) {
                bundle.getString("shortLeverage") ?: throw IllegalArgumentException("Argument \"shortLeverage\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"shortLeverage\" is missing and does not have an android:defaultValue")
            }
            return AdjustLeverageDialogArgs(isOneWayMode, longLeverage, shortLeverage)
        }
    }
}
