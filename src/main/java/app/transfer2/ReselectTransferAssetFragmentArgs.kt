/*
 * Holds the required accountType string navigation argument and rebuilds it from a Bundle,
 * rejecting a missing or null value.
 */
package app.transfer2

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReselectTransferAssetFragmentArgs(
  val accountType: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ReselectTransferAssetFragmentArgs {
      bundle.setClassLoader(ReselectTransferAssetFragmentArgs::class.java.classLoader)
      val __accountType : String?
      if (bundle.containsKey("accountType")) {
        // getString yields null both for a stored null and for a non-String value under this key,
        // so either case throws below. An empty string is accepted.
        __accountType = bundle.getString("accountType")
        if (__accountType == null) {
          throw IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountType\" is missing and does not have an android:defaultValue")
      }
      return ReselectTransferAssetFragmentArgs(__accountType)
    }
  }
}
