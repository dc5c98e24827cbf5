package deposit

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The deposit nav host's argument: true when the wallet's selected asset is already known.
 */
data class DepositFragmentArgs(
    val assetSelected: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepositFragmentArgs {
            bundle.classLoader = DepositFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("assetSelected")) {
                throw IllegalArgumentException("Required argument \"assetSelected\" is missing and does not have an android:defaultValue")
            }
            return DepositFragmentArgs(bundle.getBoolean("assetSelected"))
        }
    }
}
