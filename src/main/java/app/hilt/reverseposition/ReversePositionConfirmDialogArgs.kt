/*
 * Holds the two navigation arguments for the reverse-position confirm dialog and rebuilds them
 * from a Bundle, throwing IllegalArgumentException when either key is absent or symbol is null.
 */
package app.hilt.reverseposition

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReversePositionConfirmDialogArgs(val symbol: String, val positionIdx: Int) : NavArgs {
  companion object {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReversePositionConfirmDialogArgs {
      // The class loader is set on the bundle before anything is read from it.
      bundle.setClassLoader(ReversePositionConfirmDialogArgs::class.java.classLoader)
      val __symbol : String?
      if (bundle.containsKey("symbol")) {
        __symbol = bundle.getString("symbol")
        // getString returns null for a stored null and also for a value of another type, so both
        // cases are rejected here.
        if (__symbol == null) {
          throw IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"symbol\" is missing and does not have an android:defaultValue")
      }
      val __positionIdx : Int
      if (bundle.containsKey("positionIdx")) {
        // Unlike the String, an Int cannot be null; a key holding a non-Int value reads as 0
        // rather than failing.
        __positionIdx = bundle.getInt("positionIdx")
      } else {
        throw IllegalArgumentException("Required argument \"positionIdx\" is missing and does not have an android:defaultValue")
      }
      return ReversePositionConfirmDialogArgs(__symbol, __positionIdx)
    }
  }
}
