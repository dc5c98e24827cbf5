/*
 * Typed navigation arguments for the transfer screen, rebuilt from a Bundle by fromBundle. Each of
 * the three string keys must be present and non-null, or fromBundle throws
 * IllegalArgumentException, since none has a default value.
 */
package app.transfer

import android.os.Bundle
import androidx.navigation.NavArgs

data class TransferFragmentArgs(
    val fromWallet: String,
    val toWallet: String,
    val selectedAsset: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read, for
            // use when the bundle unpacks its contents.
            bundle.classLoader = TransferFragmentArgs::class.java.classLoader
            val fromWallet = if (bundle.containsKey("fromWallet")) {
                // A key that is present but holds null is rejected apart from a missing key, so
                // the two cases give different messages.
                bundle.getString("fromWallet") ?: throw IllegalArgumentException("Argument \"fromWallet\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"fromWallet\" is missing and does not have an android:defaultValue")
            }
            
            val toWallet = if (bundle.containsKey("toWallet")) {
                bundle.getString("toWallet") ?: throw IllegalArgumentException("Argument \"toWallet\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"toWallet\" is missing and does not have an android:defaultValue")
            }
            
            val selectedAsset = if (bundle.containsKey("selectedAsset")) {
                bundle.getString("selectedAsset") ?: throw IllegalArgumentException("Argument \"selectedAsset\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"selectedAsset\" is missing and does not have an android:defaultValue")
            }
            
            // Reached only after all three values were read, so every field is non-null.
            return TransferFragmentArgs(fromWallet, toWallet, selectedAsset)
        }
    }
}
