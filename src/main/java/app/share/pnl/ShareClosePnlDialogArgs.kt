/*
 * Parses seven required string navigation arguments from a Bundle into an immutable data class.
 * fromBundle checks each key in declaration order and throws IllegalArgumentException at the first
 * problem, so only one error is reported even when several arguments are wrong. Two failures are
 * told apart: a key absent from the bundle, and a key present but mapped to null.
 */
package app.share.pnl

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * All seven fields are non-null strings; values such as roe and the prices stay as text, with no
 * parsing here.
 */
data class ShareClosePnlDialogArgs(
    val side: String,
    val leverage: String,
    val symbol: String,
    val roe: String,
    val entryPrice: String,
    val exitPrice: String,
    val closePositionTime: String
) : NavArgs {


    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareClosePnlDialogArgs {
            // Assigned before any lookup so the bundle's contents unpack with this class's loader.
            bundle.classLoader = ShareClosePnlDialogArgs::class.java.classLoader
            // Presence is tested first because getString returns null both for a missing key and
            // for a stored null, and the two cases need different messages.
            if (!bundle.containsKey("side")) {
                throw IllegalArgumentException("Required argument \"side\" is missing and does not have an android:defaultValue")
            }
            // The elvis throw turns a stored null into an error, leaving side typed as a non-null
            // String.
            val side = bundle.getString("side")
                ?: throw IllegalArgumentException("Argument \"side\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("leverage")) {
                throw IllegalArgumentException("Required argument \"leverage\" is missing and does not have an android:defaultValue")
            }
            val leverage = bundle.getString("leverage")
                ?: throw IllegalArgumentException("Argument \"leverage\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("symbol")) {
                throw IllegalArgumentException("Required argument \"symbol\" is missing and does not have an android:defaultValue")
            }
            val symbol = bundle.getString("symbol")
                ?: throw IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("roe")) {
                throw IllegalArgumentException("Required argument \"roe\" is missing and does not have an android:defaultValue")
            }
            val roe = bundle.getString("roe")
                ?: throw IllegalArgumentException("Argument \"roe\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("entryPrice")) {
                throw IllegalArgumentException("Required argument \"entryPrice\" is missing and does not have an android:defaultValue")
            }
            val entryPrice = bundle.getString("entryPrice")
                ?: throw IllegalArgumentException("Argument \"entryPrice\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("exitPrice")) {
                throw IllegalArgumentException("Required argument \"exitPrice\" is missing and does not have an android:defaultValue")
            }
            val exitPrice = bundle.getString("exitPrice")
                ?: throw IllegalArgumentException("Argument \"exitPrice\" is marked as non-null but was passed a null value.")
            // Same two-step check as the earlier arguments; a bundle lacking only
            // closePositionTime still fails here after the other six pass.
            if (!bundle.containsKey("closePositionTime")) {
                throw IllegalArgumentException("Required argument \"closePositionTime\" is missing and does not have an android:defaultValue")
            }
            val closePositionTime = bundle.getString("closePositionTime")
                ?: throw IllegalArgumentException("Argument \"closePositionTime\" is marked as non-null but was passed a null value.")
            // Reached only when all seven values are present and non-null.
            return ShareClosePnlDialogArgs(
                side = side,
                leverage = leverage,
                symbol = symbol,
                roe = roe,
                entryPrice = entryPrice,
                exitPrice = exitPrice,
                closePositionTime = closePositionTime,
            )
        }
    }

}
