/*
 * Rebuilds the Adjust Margin dialog's arguments from a navigation bundle. fromBundle reads
 * maxAddable, symbol and positionIdx in that order and throws IllegalArgumentException at the
 * first that is missing or, for the two strings, stored as null. No argument has a default, so the
 * caller must put all three keys.
 */
package dialog

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Args holder for the Adjust Margin dialog, read from the keys FuturesFragmentDirections.adjustMargin
 * puts in its bundle.
 */
data class AdjustMarginDialogArgs(
    val maxAddable: String,
    val symbol: String,
    val positionIdx: Int
) : NavArgs {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdjustMarginDialogArgs {
            bundle.setClassLoader(AdjustMarginDialogArgs::class.java.classLoader)
            // A key that is present but holds null gets its own message, apart from a missing key.
            val maxAddable: String = if (bundle.containsKey("maxAddable")) {
                bundle.getString("maxAddable") ?: throw IllegalArgumentException("Argument \"maxAddable\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"maxAddable\" is missing and does not have an android:defaultValue")
            }
            val symbol: String = if (bundle.containsKey("symbol")) {
                bundle.getString("symbol") ?: throw IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"symbol\" is missing and does not have an android:defaultValue")
            }
            // getInt gives 0 for an absent key, so containsKey is what makes a missing positionIdx
            // fail instead of reading as 0.
            val positionIdx: Int = if (bundle.containsKey("positionIdx")) {
                bundle.getInt("positionIdx")
            } else {
                throw IllegalArgumentException("Required argument \"positionIdx\" is missing and does not have an android:defaultValue")
            }
            return AdjustMarginDialogArgs(maxAddable, symbol, positionIdx)
        }
    }
}
