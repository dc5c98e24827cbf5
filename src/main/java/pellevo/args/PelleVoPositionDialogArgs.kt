/*
 * Holds a symbol and a position index passed to a position dialog, and rebuilds them from a
 * Bundle; fromBundle throws IllegalArgumentException when either key is absent or the symbol is
 * null.
 */
package pellevo.args

import android.os.Bundle
import androidx.navigation.NavArgs

public data class PelleVoPositionDialogArgs(
  public val symbol: String,
  public val positionIdx: Int
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PelleVoPositionDialogArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(PelleVoPositionDialogArgs::class.java.classLoader)
      val __symbol : String?
      if (bundle.containsKey("symbol")) {
        __symbol = bundle.getString("symbol")
        // A key that is present but holds null is rejected just like a missing key.
        if (__symbol == null) {
          throw IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"symbol\" is missing and does not have an android:defaultValue")
      }
      val __positionIdx : Int
      // getInt yields 0 for a missing key, so the key is checked first; otherwise a real index of
      // 0 could not be told apart from an absent argument.
      if (bundle.containsKey("positionIdx")) {
        __positionIdx = bundle.getInt("positionIdx")
      } else {
        throw IllegalArgumentException("Required argument \"positionIdx\" is missing and does not have an android:defaultValue")
      }
      return PelleVoPositionDialogArgs(__symbol, __positionIdx)
    }
  }
}
