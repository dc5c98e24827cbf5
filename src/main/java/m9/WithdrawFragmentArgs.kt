package m9

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The withdraw nav host's argument: the graphs pass it as assetSelected, true when the wallet's
 * selected asset is already known.
 */
data class WithdrawFragmentArgs(
    val fromWallet: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WithdrawFragmentArgs {
            bundle.classLoader = WithdrawFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("assetSelected")) {
                throw IllegalArgumentException("Required argument \"assetSelected\" is missing and does not have an android:defaultValue")
            }
            return WithdrawFragmentArgs(bundle.getBoolean("assetSelected"))
        }
    }
}
