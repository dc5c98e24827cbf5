/*
 * Carries the symbol, quote and positionIdx navigation arguments for a close-position dialog and
 * rebuilds them from a Bundle. fromBundle reads the three keys in that order and throws
 * IllegalArgumentException at the first problem, so the message names only one argument even if
 * several are bad. No argument has a default value. equals, hashCode and toString all use all
 * three fields.
 */
package app.closeposition

import android.os.Bundle
import androidx.navigation.NavArgs

class ClosePositionDialogArgs(
    val symbol: String,
    val quote: String,
    val positionIdx: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClosePositionDialogArgs {
            // The class loader is set before any read so the bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = ClosePositionDialogArgs::class.java.classLoader
            // Each string is rejected in two ways: the key is absent, or the key is present but
            // maps to null.
            val symbol: String?
            if (bundle.containsKey("symbol")) {
                symbol = bundle.getString("symbol")
                if (symbol == null) {
                    throw IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"symbol\" is missing and does not have an android:defaultValue")
            }
            val quote: String?
            if (bundle.containsKey("quote")) {
                quote = bundle.getString("quote")
                if (quote == null) {
                    throw IllegalArgumentException("Argument \"quote\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"quote\" is missing and does not have an android:defaultValue")
            };val positionIdx = if (bundle.containsKey("positionIdx")) {
                bundle.getInt("positionIdx")
            } else {
                throw IllegalArgumentException("Required argument \"positionIdx\" is missing and does not have an android:defaultValue")
            }
            return ClosePositionDialogArgs(symbol, quote, positionIdx)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClosePositionDialogArgs) return false
        if (symbol != other.symbol) return false
        if (quote != other.quote) return false
        return positionIdx == other.positionIdx
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier hash. For example, with symbol hash 1 and quote hash 2, the
        // result is (31*1+2)*31+positionIdx = 1023+positionIdx. Int overflow wraps silently.
        var result = symbol.hashCode()
        result = 31 * result + quote.hashCode()
        result = 31 * result + positionIdx
        return result
    }

    override fun toString(): String {
        return "ClosePositionDialogArgs(symbol=$symbol, quote=$quote, positionIdx=$positionIdx)"
    }
}
