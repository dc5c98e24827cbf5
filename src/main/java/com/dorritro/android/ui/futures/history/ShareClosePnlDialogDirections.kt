/*
 * Builds the navigation action from the futures history screen to the share-close-PnL dialog,
 * packing seven string values into a Bundle under fixed keys. Callers go through
 * createShareClosePnlAction, because the constructor and the action class are private.
 */
package com.dorritro.android.ui.futures.history

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorritro.android.R

class ShareClosePnlDialogDirections private constructor() {
  private data class ActionHistoryFuturesFragmentToShareClosePnlDialog(
     private val side: String,
     private val leverage: String,
     private val symbol: String,
     private val roe: String,
     private val entryPrice: String,
     private val exitPrice: String,
     private val closePositionTime: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_historyFuturesFragment_to_shareClosePnlDialog

    /**
     * Rebuilt on every read, so each access returns a new Bundle, and the receiving side must look
     * values up under these exact keys.
     */
    public override val arguments: Bundle
      get() {
        val __result = Bundle()
        __result.putString("side", this.side)
        __result.putString("leverage", this.leverage)
        __result.putString("symbol", this.symbol)
        __result.putString("roe", this.roe)
        __result.putString("entryPrice", this.entryPrice)
        __result.putString("exitPrice", this.exitPrice)
        __result.putString("closePositionTime", this.closePositionTime)
        return __result
      }
  }

  public companion object {
    /**
     * Returns the NavDirections interface so the concrete class stays hidden, and all seven values
     * are required and non-null.
     */
    public fun createShareClosePnlAction(
      side: String,
      leverage: String,
      symbol: String,
      roe: String,
      entryPrice: String,
      exitPrice: String,
      closePositionTime: String,
    ): NavDirections = ActionHistoryFuturesFragmentToShareClosePnlDialog(side,
            leverage, symbol, roe, entryPrice, exitPrice, closePositionTime)
  }
}
